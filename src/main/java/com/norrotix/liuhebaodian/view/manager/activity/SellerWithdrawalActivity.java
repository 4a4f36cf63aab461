/*
 * Sets only its title, through TitledActivity's constructor, and adds no views or data.
 */
package com.norrotix.liuhebaodian.view.manager.activity;

import com.norrotix.liuhebaodian.view.common.activity.TitledActivity;

/**
 * Sellers' withdrawals.
 */
public class SellerWithdrawalActivity extends TitledActivity {
    public SellerWithdrawalActivity() {
        super("商家提现");
    }
}
