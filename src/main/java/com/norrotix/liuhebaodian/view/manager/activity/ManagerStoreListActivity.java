/*
 * Sets only its title, through TitledActivity's constructor, and adds no views or data.
 */
package com.norrotix.liuhebaodian.view.manager.activity;

import com.norrotix.liuhebaodian.view.common.activity.TitledActivity;

/**
 * The stores.
 */
public class ManagerStoreListActivity extends TitledActivity {
    public ManagerStoreListActivity() {
        super("门店管理");
    }
}
