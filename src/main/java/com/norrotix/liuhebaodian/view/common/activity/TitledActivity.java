package com.norrotix.liuhebaodian.view.common.activity;

import com.norrotix.liuhebaodian.R;

/**
 * A screen under its title and no more: nothing in the app says more of what it holds.
 */
public abstract class TitledActivity extends BaseActivity {
    private final String title;

    protected TitledActivity(String title) {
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
