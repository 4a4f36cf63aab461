/*
 * Login screen and entry point. initData checks PreferencesHelper for a saved user and, if there
 * is one, opens the manager or seller main screen and finishes. Otherwise the login button checks
 * both fields and posts them through HttpClient. On success, dataBack parses the user, saves it
 * and opens the same role-based screen.
 */
package com.norrotix.liuhebaodian.view.common.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.norrotix.liuhebaodian.R;
import com.norrotix.liuhebaodian.mode.bean.UserInfo;
import com.norrotix.liuhebaodian.mode.utils.MyGsonUtil;
import com.norrotix.liuhebaodian.mode.utils.MyTextUtil;
import com.norrotix.liuhebaodian.mode.utils.PreferencesHelper;
import com.norrotix.liuhebaodian.presenter.net.HttpClient;
import com.norrotix.liuhebaodian.view.manager.activity.ManagerMainActivity;
import com.norrotix.liuhebaodian.view.seller.activity.MainActivity;

/**
 * The launcher. A saved login goes straight to the role's main screen; otherwise account and
 * password are sent to the server and the user that comes back is saved.
 */
public class LoginActivity extends BaseActivity {
    private EditText editAccount;
    private EditText editPassword;

    @Override
    protected int getLayout() {
        return R.layout.activity_login;
    }

    @Override
    public void initView() {
        hideTitleBar();
        editAccount = findViewById(R.id.edit_account);
        editPassword = findViewById(R.id.edit_password);
        // Only this view gets the activity as its click listener, so onClick handles the login
        // button alone.
        findViewById(R.id.tv_login).setOnClickListener(this);
    }

    @Override
    public void initData() {
        UserInfo userInfo = getUserInfo();
        if (userInfo != null) {
            openMain(userInfo);
        }
    }

    @Override
    public void onClick(View view) {
        String account = MyTextUtil.getValueByEditText(editAccount);
        String password = MyTextUtil.getValueByEditText(editPassword);
        // Empty input stops here with a prompt, and no request is sent.
        if (TextUtils.isEmpty(account)) {
            showInfo("请输入账号");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            showInfo("请输入密码");
            return;
        }
        HttpClient.getInstance(getContext()).login(account, password, this, 1);
    }

    @Override
    public void dataBack(Object data, int requestCode) {
        super.dataBack(data, requestCode);
        // data is the JSON text of the answer's data. It is parsed into UserInfo and saved before
        // navigating, so the next launch skips the form.
        UserInfo userInfo = MyGsonUtil.getBeanByJson(data, UserInfo.class);
        PreferencesHelper.getInstance().saveUserInfo(userInfo);
        openMain(userInfo);
    }

    /**
     * Role 1 is a manager, any other a seller.
     */
    private void openMain(UserInfo userInfo) {
        startActivity(new Intent(this, userInfo.getRole() == 1 ? ManagerMainActivity.class : MainActivity.class));
        // finish removes the login screen, so back does not return to it.
        finish();
    }
}
