package com.norrotix.liuhebaodian.view.seller.activity;

import com.norrotix.liuhebaodian.R;
import com.norrotix.liuhebaodian.view.common.activity.BaseActivity;

/**
 * Feedback. Nothing in the app says more than its name, so it is a titled screen.
 */
public class ComplaintsActivity extends BaseActivity {

    @Override
    protected int getLayout() {
        return R.layout.activity_blank;
    }

    @Override
    public void initView() {
        setTitle("意见反馈");
    }

    @Override
    public void initData() {
    }
}
