/*
 * Sets only its title, through TitledActivity's constructor, and adds no views or data.
 */
package com.norrotix.liuhebaodian.view.manager.activity;

import com.norrotix.liuhebaodian.view.common.activity.TitledActivity;

/**
 * Customer management.
 */
public class CustomerManagerActivity extends TitledActivity {
    public CustomerManagerActivity() {
        super("顾客管理");
    }
}
