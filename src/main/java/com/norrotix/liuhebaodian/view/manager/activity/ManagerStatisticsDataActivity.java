package com.norrotix.liuhebaodian.view.manager.activity;

import com.norrotix.liuhebaodian.view.common.activity.TitledActivity;

import com.norrotix.liuhebaodian.R;
import com.norrotix.liuhebaodian.view.manager.fragment.ManagerHomeFragment1;

/**
 * The statistics page of the manager's tabs as a screen of its own.
 */
public class ManagerStatisticsDataActivity extends TitledActivity {
    public ManagerStatisticsDataActivity() {
        super("数据统计");
    }

    @Override
    public void initView() {
        super.initView();
        getSupportFragmentManager().beginTransaction().add(R.id.fl_base_content, new ManagerHomeFragment1()).commit();
    }
}
