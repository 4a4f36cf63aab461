/*
 * A dialog with one text field. Clear empties the field, and cancel closes the keyboard and
 * dismisses. Sure checks that the name is not empty, passes it to the listener and closes. The
 * constructor calls init, which binds the views with ButterKnife.
 */
package com.norrotix.liuhebaodian.view.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norrotix.liuhebaodian.R;
import com.norrotix.liuhebaodian.mode.utils.BoardUtil;
import com.norrotix.liuhebaodian.mode.utils.MyTextUtil;
import com.norrotix.liuhebaodian.mode.utils.Tools;

/**
 * Asks for a new category's name and hands it to byDialogAddCategory.
 */
public class AddCategoryDialog extends Dialog {
    private Context context;
    private DialogClickListener dialogClickListener;

    @BindView(R.id.edit_category_name)
    EditText editCategoryName;

    public AddCategoryDialog(Context context) {
        super(context, R.style.dialog);
        this.context = context;
        init();
    }

    private void init() {
        // Inflated without a parent and bound after setContentView, so editCategoryName exists
        // before any click.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_add_category, null);
        setContentView(view);
        ButterKnife.bind(this, view);
    }

    @OnClick({R.id.img_clear_input, R.id.tv_cancel, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_clear_input:
                editCategoryName.setText("");
                break;
            case R.id.tv_cancel:
                BoardUtil.closeBoard(editCategoryName);
                dismiss();
                break;
            case R.id.tv_sure:
                String inputValue = MyTextUtil.getValueByEditText(editCategoryName);
                // An empty name shows a prompt and returns, leaving the dialog open for another
                // try.
                if (TextUtils.isEmpty(inputValue)) {
                    Tools.ShowInfo("请输入分类名称");
                    return;
                }
                // With no listener set, the name is dropped but the dialog still closes.
                if (dialogClickListener != null) {
                    dialogClickListener.byDialogAddCategory(inputValue);
                }
                // The keyboard is closed on both exit paths before dismiss.
                BoardUtil.closeBoard(editCategoryName);
                dismiss();
                break;
        }
    }

    public void setDialogClickListener(DialogClickListener listener) {
        this.dialogClickListener = listener;
    }

    public interface DialogClickListener {
        void byDialogAddCategory(String categoryName);
    }
}
