/*
 * Collects a bank card number, the bank where the account was opened and the holder's real name,
 * and hands them to a listener once all three are non-empty. The constructor inflates the layout
 * and binds the views before anything else runs, so the fields can be used right after
 * construction. Clicks on the three clear icons, cancel and confirm all go to onViewClicked, which
 * branches on the clicked view's id.
 */
package com.norrotix.liuhebaodian.view.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norrotix.liuhebaodian.R;
import com.norrotix.liuhebaodian.mode.utils.BoardUtil;
import com.norrotix.liuhebaodian.mode.utils.MyTextUtil;
import com.norrotix.liuhebaodian.mode.utils.Tools;

public class BindBankDialog extends Dialog {
    private Context context;
    /**
     * Optional receiver of the confirmed values; while it is null, a valid confirm still closes
     * the dialog but the entered values go nowhere.
     */
    private DialogClickListener dialogClickListener;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_title_intro)
    TextView tvTitleIntro;
    @BindView(R.id.edit_bank_number)
    EditText editBankNumber;
    @BindView(R.id.img_clear_bank_number)
    ImageView imgClearBankNumber;
    @BindView(R.id.edit_bank_name)
    EditText editBankName;
    @BindView(R.id.img_clear_bank_name)
    ImageView imgClearBankName;
    @BindView(R.id.edit_real_name)
    EditText editRealName;
    @BindView(R.id.img_clear_real_name)
    ImageView imgClearRealName;


    public BindBankDialog(Context context) {
        super(context, R.style.dialog);
        this.context = context;
        init();
    }

    /**
     * 初始化布局
     */
    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_bind_bank, null);
        setContentView(view);
        ButterKnife.bind(this, view);
    }

    /**
     * Confirm checks the fields in a fixed order (card number, bank name, real name) and stops at
     * the first empty one with that field's prompt, leaving the dialog open. For example, a filled
     * number with a blank bank name shows only the bank-name prompt, even if the real name is also
     * blank.
     */
    @OnClick({R.id.img_clear_bank_number, R.id.img_clear_bank_name, R.id.img_clear_real_name, R.id.tv_cancel, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_clear_bank_number:
                editBankNumber.setText("");
                break;
            case R.id.img_clear_bank_name:
                editBankName.setText("");
                break;
            case R.id.img_clear_real_name:
                editRealName.setText("");
                break;
            case R.id.tv_cancel:
                BoardUtil.closeBoardInDialog(this);
                dismiss();
                break;
            case R.id.tv_sure:
                String bankNumber = MyTextUtil.getValueByEditText(editBankNumber);
                String bankName = MyTextUtil.getValueByEditText(editBankName);
                String realName = MyTextUtil.getValueByEditText(editRealName);
                if (TextUtils.isEmpty(bankNumber)) {
                    Tools.ShowInfo("请输入正确的银行卡号");
                    return;
                } else if (TextUtils.isEmpty(bankName)) {
                    Tools.ShowInfo("请输入银行开户行");
                    return;
                } else if (TextUtils.isEmpty(realName)) {
                    Tools.ShowInfo("请输入您的真实姓名");
                    return;
                }
                // The dialog is dismissed before the callback, so the listener runs with this
                // dialog already closed.
                dismiss();
                if (dialogClickListener != null) {
                    dialogClickListener.bindBankByDialog(bankNumber, bankName ,realName);
                }
                break;
        }
    }

    public void setDialogClickListener(DialogClickListener listener) {
        this.dialogClickListener = listener;
    }

    public interface DialogClickListener {
        void bindBankByDialog(String bankNumber, String bankName, String realName);
    }
}
