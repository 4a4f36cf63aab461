package com.norrotix.liuhebaodian.mode.bean;

/**
 * One goods category of the seller with its number of goods.
 */
public class CategoryBean {
    private int category_id;
    private String name;
    private int goods_num;

    public int getCategory_id() {
        return category_id;
    }

    public String getName() {
        return name;
    }

    public int getGoods_num() {
        return goods_num;
    }
}
