/*
 * Read-only seller home summary: turnover, order counts and averages for today and yesterday, the
 * pending count, the notice texts and the fee page address. Money values are strings and counts
 * are ints.
 */
package com.norrotix.liuhebaodian.mode.bean;

import java.util.List;

/**
 * The seller's home summary over all of the seller's shops, with the notices and the fee page's address.
 */
public class SellerHomeData {
    private String nick_name;
    private String today_turnover;
    private String yesterday_turnover;
    private int today_order_num;
    private int yesterday_order_num;
    private String today_order_avg;
    private String yesterday_order_avg;
    private int order_pending;
    /**
     * Null when the key is missing from the parsed data and possibly empty, so check both before
     * showing notices.
     */
    private List<String> notices;
    /**
     * Only an address string; SkipUtil.startNewActivityWithDataAndTitle can carry it to a screen
     * in data_key1 together with a title.
     */
    private String service_charge_url;

    public String getNick_name() {
        return nick_name;
    }

    public String getToday_turnover() {
        return today_turnover;
    }

    public String getYesterday_turnover() {
        return yesterday_turnover;
    }

    public int getToday_order_num() {
        return today_order_num;
    }

    public int getYesterday_order_num() {
        return yesterday_order_num;
    }

    public String getToday_order_avg() {
        return today_order_avg;
    }

    public String getYesterday_order_avg() {
        return yesterday_order_avg;
    }

    public int getOrder_pending() {
        return order_pending;
    }

    public List<String> getNotices() {
        return notices;
    }

    public String getService_charge_url() {
        return service_charge_url;
    }
}
