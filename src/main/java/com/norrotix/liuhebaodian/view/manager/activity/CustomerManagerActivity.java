package com.norrotix.liuhebaodian.view.manager.activity;

/**
 * Customer management.
 */
public class CustomerManagerActivity extends ManagerTitledActivity {
    public CustomerManagerActivity() {
        super("顾客管理");
    }
}
