/*
 * One transaction line with title, amount and time, all kept as parsed strings, so no number or
 * date handling happens here.
 */
package com.norrotix.liuhebaodian.mode.bean;

/**
 * One line of the seller's transaction record.
 */
public class TransactionBean {
    private String title;
    private String money;
    private String add_time;

    public String getTitle() {
        return title;
    }

    public String getMoney() {
        return money;
    }

    public String getAdd_time() {
        return add_time;
    }
}
