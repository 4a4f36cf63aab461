package com.norrotix.liuhebaodian.view.manager.activity;

/**
 * Sellers' withdrawals.
 */
public class SellerWithdrawalActivity extends ManagerTitledActivity {
    public SellerWithdrawalActivity() {
        super("商家提现");
    }
}
