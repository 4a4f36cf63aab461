/*
 * Shows a dialog with a title and one text field. When the user confirms non-empty text, the
 * dialog passes that text, along with a caller-supplied object, to a listener. Construction
 * inflates the layout and binds the views straight away, so setTitle, initEditValue and setObject
 * can all be called before show. All three buttons go to onViewClicked: clear empties the field,
 * while cancel and confirm close the keyboard and dismiss.
 */
package com.norrotix.liuhebaodian.view.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norrotix.liuhebaodian.R;
import com.norrotix.liuhebaodian.mode.utils.BoardUtil;
import com.norrotix.liuhebaodian.mode.utils.MyTextUtil;
import com.norrotix.liuhebaodian.mode.utils.Tools;

public class AddNoticeDialog extends Dialog {


    private Context context;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.edit_store_notice)
    EditText editStoreNotice;

    private DialogClickListener dialogClickListener;

    /**
     * Opaque value from the caller. It is never read here; it is returned as-is with the text so
     * the listener knows which item the text belongs to.
     */
    private Object object;

    public void setObject(Object object) {
        this.object = object;
    }

    public interface DialogClickListener {
        /**
         * Called only with text that MyTextUtil.getValueByEditText returned as non-empty, together
         * with the current object, which may be null if setObject was never called.
         */
        void inputNoticeByDialog(String message, Object object);

    }

    public void setDialogClickListener(DialogClickListener dialogClickListener) {
        this.dialogClickListener = dialogClickListener;
    }

    public AddNoticeDialog(Context context) {
        super(context, R.style.dialog);
        this.context = context;
        init();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    private void init() {
        // Inflated with a null parent, so the dialog's content frame supplies the layout
        // parameters when setContentView attaches it.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_add_notice, null);
        setContentView(view);
        // Fills tvTitle and editStoreNotice and attaches the click handlers; until this runs, both
        // fields are null.
        ButterKnife.bind(this, view);
    }
    public void initEditValue(String oldNotice){
        editStoreNotice.setText(oldNotice);
    }

    /**
     * For a String argument this overload is chosen over Dialog.setTitle(CharSequence), so the
     * text goes to the layout's own title view and is also used as the field's hint.
     */
    public void setTitle(String tittle) {
        tvTitle.setText(tittle);
        editStoreNotice.setHint(tittle);
    }


    @OnClick({R.id.img_clear_input, R.id.tv_cancel, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_clear_input:
                editStoreNotice.setText("");
                break;
            case R.id.tv_cancel:
                BoardUtil.closeBoard(editStoreNotice);
                dismiss();
                break;
            case R.id.tv_sure:
                String inputValue = MyTextUtil.getValueByEditText(editStoreNotice);
                // An empty value returns early, so the dialog stays open and the listener is not
                // called.
                if (TextUtils.isEmpty(inputValue)) {
                    Tools.ShowInfo("内容不能为空");
                    return;
                }
                // With no listener set, confirming still closes the keyboard and the dialog, and
                // the entered text is dropped.
                if (dialogClickListener != null) {
                    dialogClickListener.inputNoticeByDialog(inputValue,object);
                }
                BoardUtil.closeBoard(editStoreNotice);
                dismiss();
                break;
        }
    }
}
