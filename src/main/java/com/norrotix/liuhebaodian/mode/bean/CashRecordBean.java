package com.norrotix.liuhebaodian.mode.bean;

/**
 * One withdrawal record. account_type 0 is WeChat, 1 Alipay, 2 bank card; status is a text such as 审核中.
 */
public class CashRecordBean {
    private String money;
    private int account_type;
    private String account;
    private String shop_name;
    private String status;
    private String add_time;

    public String getMoney() {
        return money;
    }

    public int getAccount_type() {
        return account_type;
    }

    public String getAccount() {
        return account;
    }

    public String getShop_name() {
        return shop_name;
    }

    public String getStatus() {
        return status;
    }

    public String getAdd_time() {
        return add_time;
    }
}
