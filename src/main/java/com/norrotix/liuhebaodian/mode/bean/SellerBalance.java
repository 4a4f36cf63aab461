package com.norrotix.liuhebaodian.mode.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The seller's balance over all shops, the Alipay account on file and each shop.
 */
public class SellerBalance implements Serializable {
    private String total_balance;
    private String alipay_number;
    private List<ShopBean> shops;

    public String getTotal_balance() {
        return total_balance;
    }

    public String getAlipay_number() {
        return alipay_number;
    }

    public List<ShopBean> getShops() {
        return shops;
    }
}
