package com.norrotix.liuhebaodian.view.manager.activity;

/**
 * Sellers' applications to join.
 */
public class SellerApplyEnterActivity extends ManagerTitledActivity {
    public SellerApplyEnterActivity() {
        super("申请入驻");
    }
}
