/*
 * Read-only summary for the manager's home screen: today's and yesterday's order amount, count and
 * average, totals of shops, goods and horseman_num, the pending order count, the balance and the
 * grid items. Amounts and averages are strings while counts are ints, so anything computed from an
 * amount must parse it first, for example after MyTextUtil.isNumber.
 */
package com.norrotix.liuhebaodian.mode.bean;

import java.util.List;

/**
 * The manager's home summary. is_see_amount 0 hides the amounts, 1 shows them; admin_role lists the
 * grid items, each with its own number.
 */
public class ManagerHomeData {
    /**
     * Only a flag; nothing in this class hides the amounts, so checking it is left to whatever
     * renders them.
     */
    private int is_see_amount;
    private String today_order_amount;
    private int today_order_num;
    private String today_order_avg;
    private String yesterday_order_amount;
    private int yesterday_order_num;
    private String yesterday_order_avg;
    private int shop_num;
    private int goods_num;
    private int horseman_num;
    private int order_pending;
    private String balance;
    /**
     * Items keep the order of the parsed list; Gson leaves this null when the key is absent, so
     * check for null before iterating.
     */
    private List<AdminRoleBean> admin_role;

    public int getIs_see_amount() {
        return is_see_amount;
    }

    public String getToday_order_amount() {
        return today_order_amount;
    }

    public int getToday_order_num() {
        return today_order_num;
    }

    public String getToday_order_avg() {
        return today_order_avg;
    }

    public String getYesterday_order_amount() {
        return yesterday_order_amount;
    }

    public int getYesterday_order_num() {
        return yesterday_order_num;
    }

    public String getYesterday_order_avg() {
        return yesterday_order_avg;
    }

    public int getShop_num() {
        return shop_num;
    }

    public int getGoods_num() {
        return goods_num;
    }

    public int getHorseman_num() {
        return horseman_num;
    }

    public int getOrder_pending() {
        return order_pending;
    }

    public String getBalance() {
        return balance;
    }

    public List<AdminRoleBean> getAdmin_role() {
        return admin_role;
    }

    public static class AdminRoleBean {
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
