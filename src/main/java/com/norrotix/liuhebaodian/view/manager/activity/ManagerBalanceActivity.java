/*
 * Shows one balance string handed in by the opening screen; nothing is fetched here.
 */
package com.norrotix.liuhebaodian.view.manager.activity;

import com.norrotix.liuhebaodian.view.common.activity.TitledActivity;

import android.widget.TextView;

import com.norrotix.liuhebaodian.R;
import com.norrotix.liuhebaodian.mode.utils.SkipUtil;

/**
 * The manager's balance, as the home grid hands it on.
 */
public class ManagerBalanceActivity extends TitledActivity {
    public ManagerBalanceActivity() {
        super("账户余额");
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_manager_balance;
    }

    @Override
    public void initData() {
        TextView tvBalance = findViewById(R.id.tv_balance);
        // The extra under DATA_KEY1 is shown exactly as given, with no formatting or currency
        // sign.
        tvBalance.setText(getIntent().getStringExtra(SkipUtil.DATA_KEY1));
    }
}
