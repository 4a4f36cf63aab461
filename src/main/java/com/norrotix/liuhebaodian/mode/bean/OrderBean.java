/*
 * One order as read from parsed data; it is Serializable, so SkipUtil.putData can pass it to
 * another screen in the data_key1 extra.
 */
package com.norrotix.liuhebaodian.mode.bean;

import java.io.Serializable;

/**
 * One order. status 0 未接单, 1 待分派, 2 配送中, 3 已完成, 4 售后.
 */
public class OrderBean implements Serializable {
    private int order_id;
    private String order_sn;
    private String shop_name;
    private String user_name;
    private String phone;
    private String address;
    /**
     * Kept as text, so sums or comparisons need parsing first.
     */
    private String amount;
    /**
     * Only 0 to 4 carry a meaning; no label is defined here for any other code.
     */
    private int status;
    private String add_time;

    public int getOrder_id() {
        return order_id;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public String getShop_name() {
        return shop_name;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getPhone() {
        return phone;
    }

    public String getAddress() {
        return address;
    }

    public String getAmount() {
        return amount;
    }

    public int getStatus() {
        return status;
    }

    public String getAdd_time() {
        return add_time;
    }
}
