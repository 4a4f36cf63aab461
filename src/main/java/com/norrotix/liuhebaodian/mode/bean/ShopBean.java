/*
 * Serializable like SellerBalance, which holds a list of these, so both can pass through an intent
 * extra; balance is a double that Tools.transDoubleTo2F can format.
 */
package com.norrotix.liuhebaodian.mode.bean;

import java.io.Serializable;

/**
 * One of the seller's shops with its balance.
 */
public class ShopBean implements Serializable {
    private int shop_id;
    private String shop_name;
    private String logo;
    private double balance;

    public int getShop_id() {
        return shop_id;
    }

    public String getShop_name() {
        return shop_name;
    }

    public String getLogo() {
        return logo;
    }

    public double getBalance() {
        return balance;
    }
}
