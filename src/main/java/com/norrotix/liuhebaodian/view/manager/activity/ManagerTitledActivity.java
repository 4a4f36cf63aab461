package com.norrotix.liuhebaodian.view.manager.activity;

import com.norrotix.liuhebaodian.R;
import com.norrotix.liuhebaodian.view.common.activity.BaseActivity;

/**
 * A screen of the manager's grid under its title; nothing in the app says more of what it holds.
 */
public abstract class ManagerTitledActivity extends BaseActivity {
    private final String title;

    protected ManagerTitledActivity(String title) {
        this.title = title;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_blank;
    }

    @Override
    public void initView() {
        setTitle(title);
    }

    @Override
    public void initData() {
    }
}
