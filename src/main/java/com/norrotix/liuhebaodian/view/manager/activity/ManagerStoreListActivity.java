package com.norrotix.liuhebaodian.view.manager.activity;

/**
 * The stores.
 */
public class ManagerStoreListActivity extends ManagerTitledActivity {
    public ManagerStoreListActivity() {
        super("门店管理");
    }
}
