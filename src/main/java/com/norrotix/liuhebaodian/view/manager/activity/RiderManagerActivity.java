/*
 * Sets only its title, through TitledActivity's constructor, and adds no views or data.
 */
package com.norrotix.liuhebaodian.view.manager.activity;

import com.norrotix.liuhebaodian.view.common.activity.TitledActivity;

/**
 * Rider management.
 */
public class RiderManagerActivity extends TitledActivity {
    public RiderManagerActivity() {
        super("骑手管理");
    }
}
