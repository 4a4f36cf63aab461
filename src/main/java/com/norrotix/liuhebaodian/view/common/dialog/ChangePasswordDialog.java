/*
 * Collects the old password and the new password typed twice, and passes the old and new values to
 * a listener once all are filled and the two new entries match. The layout is inflated and bound
 * in the constructor, so the bound views exist from construction on. Each clear icon empties its
 * own field. Cancel calls BoardUtil.closeBoardInDialog and then closes, and confirm validates
 * before anything leaves the dialog.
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

public class ChangePasswordDialog extends Dialog {
    private Context context;
    private DialogClickListener dialogClickListener;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_title_intro)
    TextView tvTitleIntro;
    @BindView(R.id.edit_old_password)
    EditText editOldPassword;
    @BindView(R.id.img_clear_old_password)
    ImageView imgClearOldPassword;
    @BindView(R.id.edit_new_password)
    EditText editNewPassword;
    @BindView(R.id.img_clear_new_password)
    ImageView imgClearNewPassword;
    @BindView(R.id.edit_new_password_again)
    EditText editNewPasswordAgain;
    @BindView(R.id.img_clear_new_password_again)
    ImageView imgClearNewPasswordAgain;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_sure)
    TextView tvSure;


    public ChangePasswordDialog(Context context) {
        super(context, R.style.dialog);
        this.context = context;
        init();
    }

    /**
     * 初始化布局
     */
    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_change_password, null);
        setContentView(view);
        ButterKnife.bind(this, view);
    }

    /**
     * Confirm checks the old, new and repeated fields, then their equality, and the first failure
     * shows its prompt and returns with the dialog still open. For example, new "abc1" and
     * repeated "abc2" with the old password filled pass every emptiness check and stop at the
     * mismatch prompt.
     */
    @OnClick({R.id.img_clear_new_password, R.id.img_clear_old_password, R.id.img_clear_new_password_again, R.id.tv_cancel, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_clear_new_password:
                editNewPassword.setText("");
                break;
            case R.id.img_clear_old_password:
                editOldPassword.setText("");
                break;
            case R.id.img_clear_new_password_again:
                editNewPasswordAgain.setText("");
                break;
            case R.id.tv_cancel:
                BoardUtil.closeBoardInDialog(this);
                dismiss();
                break;
            case R.id.tv_sure:
                String oldPassword = MyTextUtil.getValueByEditText(editOldPassword);
                String newPassword = MyTextUtil.getValueByEditText(editNewPassword);
                String newPasswordAgain = MyTextUtil.getValueByEditText(editNewPasswordAgain);
                if (TextUtils.isEmpty(oldPassword)) {
                    Tools.ShowInfo("请输入账号原密码");
                    return;
                } else if (TextUtils.isEmpty(newPassword)) {
                    Tools.ShowInfo("请输入账号新密码");
                    return;
                } else if (TextUtils.isEmpty(newPasswordAgain)) {
                    Tools.ShowInfo("请再次输入账号新密码");
                    return;
                } else if (!newPassword.equals(newPasswordAgain)) {
                    Tools.ShowInfo("两次输入的新密码不一致，请重新输入");
                    return;
                }

                // Dismissal sits inside the null check, so with no listener set a valid confirm
                // leaves the dialog open and sends nothing. With a listener, the dialog closes
                // before the callback runs.
                if (dialogClickListener != null) {
                    dismiss();
                    // Only the old password and the first new entry are passed on, since the
                    // repeated entry has already been checked equal to it.
                    dialogClickListener.changPasswordByDialog(oldPassword, newPassword);
                }
                break;
        }
    }

    public void setDialogClickListener(DialogClickListener listener) {
        this.dialogClickListener = listener;
    }

    public interface DialogClickListener {
        void changPasswordByDialog(String oldPassword, String newPassword);
    }
}
