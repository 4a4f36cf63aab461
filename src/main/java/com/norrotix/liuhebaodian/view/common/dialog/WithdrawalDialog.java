/*
 * Collects a withdrawal request. The constructor inflates dialog_withdrawal, binds its views, and
 * prefills the account field from PreferencesHelper's stored user info. Radio clicks show or hide
 * the account row, and the clear icons empty their fields. The confirm click validates the amount,
 * and the account when rbtAlipay is checked, before passing both to the listener set through
 * setDialogClickListener. Cancel and a successful confirm both call BoardUtil.closeBoard on the
 * amount field and dismiss the dialog.
 */
package com.norrotix.liuhebaodian.view.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norrotix.liuhebaodian.R;
import com.norrotix.liuhebaodian.mode.utils.BoardUtil;
import com.norrotix.liuhebaodian.mode.utils.MyTextUtil;
import com.norrotix.liuhebaodian.mode.utils.PreferencesHelper;
import com.norrotix.liuhebaodian.mode.utils.Tools;

public class WithdrawalDialog extends Dialog {
    @BindView(R.id.rbt_weixin)
    RadioButton rbtWeixin;
    @BindView(R.id.rbt_alipay)
    RadioButton rbtAlipay;
    @BindView(R.id.edit_money)
    EditText editMoney;
    @BindView(R.id.edit_account)
    EditText editAccount;
    @BindView(R.id.rl_account)
    RelativeLayout rlAccount;

    private Context context;
    private DialogClickListener dialogClickListener;

    public WithdrawalDialog(Context context) {
        super(context, R.style.dialog);
        this.context = context;
        init();
    }

    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_withdrawal, null);
        setContentView(view);
        ButterKnife.bind(this, view);
        // The user info is read only at construction, so a later change to the stored account
        // appears only in a newly built dialog.
        editAccount.setText(PreferencesHelper.getInstance().getUserInfo().getAlipay_number());
    }



    @OnClick({R.id.rbt_weixin, R.id.rbt_alipay, R.id.img_clear_input, R.id.tv_cancel, R.id.tv_sure, R.id.img_clear_account})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rbt_weixin:
                // This only toggles visibility; editAccount keeps its text, and that text is still
                // passed on confirm when rbtWeixin is checked.
                rlAccount.setVisibility(View.GONE);
                break;
            case R.id.rbt_alipay:
                rlAccount.setVisibility(View.VISIBLE);
                break;
            case R.id.img_clear_input:
                editMoney.setText("");
                break;
            case R.id.tv_cancel:
                BoardUtil.closeBoard(editMoney);
                dismiss();
                break;
            case R.id.tv_sure:
                String value = MyTextUtil.getValueByEditText(editMoney);
                String account = MyTextUtil.getValueByEditText(editAccount);
                // The empty and number checks come first so parseDouble never gets "" or ".". "0"
                // and "-5" are rejected, while "0.01" passes and is forwarded as the original string.
                if (TextUtils.isEmpty(value) || !MyTextUtil.isNumber(value) || Double.parseDouble(value) <= 0) {
                    Tools.ShowInfo("请输入大于0的提现金额");
                    return;
                }
                // accountType stays 0 unless rbtAlipay is checked, then becomes 1. For example,
                // amount 50 with rbtAlipay checked and an account filled in sends ("50", 1,
                // account).
                int accountType = 0;
                if (rbtAlipay.isChecked()) {
                    accountType = 1;
                    // The account is required only when rbtAlipay is checked.
                    if (TextUtils.isEmpty(account)) {
                        Tools.ShowInfo("请输入支付宝账号");
                        return;
                    }
                }

                // Without a listener, the checks still run but nothing is sent and the dialog
                // stays open.
                if (dialogClickListener != null) {
                    dialogClickListener.withdrawal(value, accountType, account);
                    BoardUtil.closeBoard(editMoney);
                    dismiss();
                }
                break;
            case R.id.img_clear_account:
                editAccount.setText("");
                break;
        }
    }

    public void setDialogClickListener(DialogClickListener dialogClickListener) {
        this.dialogClickListener = dialogClickListener;
    }

    /**
     * Receives the amount string that passed validation, the account type (0 or 1), and the
     * account text.
     */
    public interface DialogClickListener {
        void withdrawal(String value, int accountType, String account);
    }
}
