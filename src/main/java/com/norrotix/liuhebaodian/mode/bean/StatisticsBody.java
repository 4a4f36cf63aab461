package com.norrotix.liuhebaodian.mode.bean;

/**
 * One line of a period's detail, such as 订单数 and 12.
 */
public class StatisticsBody {
    private String title;
    private String value;

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }
}
