/*
 * Runs an account settings screen that shows which Alipay, WeChat and bank card accounts are
 * bound, and offers a password change and an update check. Each action sends an HttpClient request
 * with a code, and the reply comes back through dataBack. Code 1 (an Alipay or bank binding)
 * triggers a new user info fetch with code 2. Code 2 stores the user info, then redraws the three
 * rows. Code 3 confirms a password change. Code 4 compares version codes and may offer an update
 * through VersionUpDataDialog.
 */
package com.norrotix.liuhebaodian.view.seller.activity;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norrotix.liuhebaodian.R;
import com.norrotix.liuhebaodian.mode.bean.UserInfo;
import com.norrotix.liuhebaodian.mode.bean.Version;
import com.norrotix.liuhebaodian.mode.downapk.InstallUtils;
import com.norrotix.liuhebaodian.mode.utils.BoardUtil;
import com.norrotix.liuhebaodian.mode.utils.DialogUtil;
import com.norrotix.liuhebaodian.mode.utils.MyGsonUtil;
import com.norrotix.liuhebaodian.mode.utils.PreferencesHelper;
import com.norrotix.liuhebaodian.mode.utils.Tools;
import com.norrotix.liuhebaodian.presenter.net.HttpClient;
import com.norrotix.liuhebaodian.view.common.activity.BaseActivity;
import com.norrotix.liuhebaodian.view.common.dialog.BindAlipayDialog;
import com.norrotix.liuhebaodian.view.common.dialog.BindBankDialog;
import com.norrotix.liuhebaodian.view.common.dialog.BindWeixinDialog;
import com.norrotix.liuhebaodian.view.common.dialog.ChangePasswordDialog;
import com.norrotix.liuhebaodian.view.common.dialog.VersionUpDataDialog;

/**
 * Takes the submit callbacks of the Alipay, bank, password and update dialogs, so each dialog
 * passes its input back to this activity.
 */
@SuppressLint("SetTextI18n")
public class BindAccountActivity extends BaseActivity implements BindAlipayDialog.DialogClickListener, BindBankDialog.DialogClickListener, ChangePasswordDialog.DialogClickListener, VersionUpDataDialog.DialogClickListener {

    @BindView(R.id.tv_alipay_number)
    TextView tvAlipayNumber;
    @BindView(R.id.tv_weixin_number)
    TextView tvWeixinNumber;
    @BindView(R.id.rl_bind_alipay)
    RelativeLayout rlBindAlipay;
    @BindView(R.id.rl_bind_weixin)
    RelativeLayout rlBindWeixin;
    @BindView(R.id.tv_bank_card)
    TextView tvBankCard;
    @BindView(R.id.rl_bind_bank_card)
    RelativeLayout rlBindBankCard;
    @BindView(R.id.tv_version_name)
    TextView tvVersionName;

    @Override
    public void initView() {
        setTitle("账号设置");
        tvVersionName.setText("当前版本：" + Tools.getCurrentVersionName());
    }

    @Override
    public void initData() {
        // The reply arrives as code 2, which also updates the stored user info.
        HttpClient.getInstance(getContext()).getUserInfo(this, 2);
    }

    @OnClick({R.id.rl_bind_alipay, R.id.rl_bind_weixin, R.id.rl_bind_bank_card
            , R.id.tv_change_password, R.id.rl_check_version})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_bind_alipay:
                BindAlipayDialog alipayDialog = new BindAlipayDialog(getContext());
                alipayDialog.setDialogClickListener(this);
                alipayDialog.show();
                break;
            case R.id.rl_bind_weixin:
                // The activity sets no listener here and does not implement BindWeixinDialog's
                // listener, so it gets no callback from this dialog.
                new BindWeixinDialog(getContext()).show();
                break;
            case R.id.rl_bind_bank_card:
                BindBankDialog bindBankDialog = new BindBankDialog(getContext());
                bindBankDialog.setDialogClickListener(this);
                bindBankDialog.show();
                break;
            case R.id.tv_change_password:
                ChangePasswordDialog changePasswordDialog = new ChangePasswordDialog(getContext());
                changePasswordDialog.setDialogClickListener(this);
                changePasswordDialog.show();
                break;
            case R.id.rl_check_version:
                // A loading dialog is shown before the version request, whose reply is handled as
                // code 4.
                DialogUtil.getInstance().showDialog(getContext());
                HttpClient.getInstance(getContext()).checkVersion(this, 4);
                break;
        }
    }

    @Override
    public void bindAlipayByDialog(String alipayNumber) {
        // A null or empty entry is rejected with a prompt, and no request is sent.
        if (TextUtils.isEmpty(alipayNumber)) {
            showInfo("请输入支付宝账号");
            return;
        }
        // Only the Alipay number is filled in; the other three fields are passed as null. Code 1
        // shares the success handling used for bank binding.
        HttpClient.getInstance(getContext()).upDateUserInfo(alipayNumber
                , null, null, null, this, 1);
    }

    @Override
    public void bindBankByDialog(String bankCardNumber, String bankName, String account) {
        HttpClient.getInstance(getContext()).bindBankCard(bankCardNumber
                , bankName, this, 1);
    }

    @Override
    public void changPasswordByDialog(String oldP, String newP) {
        // Code 3 only shows a success message; the stored user info is not fetched again.
        HttpClient.getInstance(getContext()).changePassword(oldP, newP, this, 3);
    }

    @Override
    public void dataBack(Object data, int requestCode) {
        super.dataBack(data, requestCode);
        switch (requestCode) {

            case 1:
                // The keyboard opened for the dialog's input is closed first. The user info is
                // then fetched again so the rows show the new binding.
                BoardUtil.closeBoardInActivity(this);
                showInfo("操作成功");
                HttpClient.getInstance(getContext()).getUserInfo(this, 2);
                break;
            case 2:
                UserInfo userInfo = MyGsonUtil.getBeanByJson(data, UserInfo.class);
                // The profile is saved to preferences before it is displayed, so later reads of
                // the stored user info get this reply.
                PreferencesHelper.getInstance().saveUserInfo(userInfo);
                displayUserInfo(userInfo);
                break;
            case 3:
                showInfo("修改成功");
                break;

            case 4: {
                Version version = MyGsonUtil.getBeanByJson(data, Version.class);
                // Example: a server version code of 12 against an installed 11 opens the update
                // dialog. A server code of 11 or lower shows the up-to-date message instead.
                if (version.getVersion_code() > Tools.getCurrentVersionCode()) {
                    VersionUpDataDialog dialog = new VersionUpDataDialog(getContext());
                    dialog.initData(version);
                    dialog.setDialogClickListener(this);
                    dialog.show();
                } else {
                    showInfo("当前已是最新版本");
                }
            }
            break;
        }
    }

    @Override
    public void startUpDate(Version version) {
        // Called by VersionUpDataDialog's listener; it passes the server's download URI to
        // InstallUtils.updateApk.
        InstallUtils.updateApk(getActivity(), version.getUri());
    }

    /**
     * Every row follows one rule. A bound value is shown, masked for Alipay and the bank card and
     * as a fixed label for WeChat, and its row is disabled so it cannot be rebound. An empty value
     * clears the text and enables the row again.
     */
    private void displayUserInfo(UserInfo uf) {

        if (!TextUtils.isEmpty(uf.getAlipay_number())) {
            tvAlipayNumber.setText(Tools.getValueWithStar(uf.getAlipay_number()));
            rlBindAlipay.setEnabled(false);
        } else {
            rlBindAlipay.setEnabled(true);
            tvAlipayNumber.setText("");
        }

        if (!TextUtils.isEmpty(uf.getWechat_number())) {
            tvWeixinNumber.setText("已绑定");
            rlBindWeixin.setEnabled(false);
        } else {
            rlBindWeixin.setEnabled(true);
            tvWeixinNumber.setText("");
        }

        if (!TextUtils.isEmpty(uf.getBank_card())) {
            tvBankCard.setText(Tools.getValueWithStar(uf.getBank_card()));
            rlBindBankCard.setEnabled(false);
        } else {
            rlBindBankCard.setEnabled(true);
            tvBankCard.setText("");
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_account_bind;
    }
}
