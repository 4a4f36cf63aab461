/*
 * Sets only its title, through TitledActivity's constructor, and adds no views or data of its own.
 */
package com.norrotix.liuhebaodian.view.manager.activity;

import com.norrotix.liuhebaodian.view.common.activity.TitledActivity;

/**
 * Sellers' applications to join.
 */
public class SellerApplyEnterActivity extends TitledActivity {
    public SellerApplyEnterActivity() {
        super("申请入驻");
    }
}
