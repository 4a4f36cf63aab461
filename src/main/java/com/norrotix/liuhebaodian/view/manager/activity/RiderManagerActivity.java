package com.norrotix.liuhebaodian.view.manager.activity;

/**
 * Rider management.
 */
public class RiderManagerActivity extends ManagerTitledActivity {
    public RiderManagerActivity() {
        super("骑手管理");
    }
}
