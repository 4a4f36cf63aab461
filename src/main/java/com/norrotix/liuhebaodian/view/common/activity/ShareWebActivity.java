package com.norrotix.liuhebaodian.view.common.activity;

import com.norrotix.liuhebaodian.R;

/**
 * Invite friends. Nothing in the app says more than its name, so it is a titled screen.
 */
public class ShareWebActivity extends BaseActivity {

    @Override
    protected int getLayout() {
        return R.layout.activity_blank;
    }

    @Override
    public void initView() {
        setTitle("邀请好友");
    }

    @Override
    public void initData() {
    }
}
