package com.norrotix.liuhebaodian.mode.bean;

/**
 * One period of a shop's income statistics; time is a day, month or year.
 */
public class StatisticalBean {
    private String time;
    private int order_num;
    private String total_amount;

    public String getTime() {
        return time;
    }

    public int getOrder_num() {
        return order_num;
    }

    public String getTotal_amount() {
        return total_amount;
    }
}
