package com.norrotix.liuhebaodian.mode.bean;

/**
 * One comment's detail: the comment and its order.
 */
public class EvaluationInfo extends CommentBean {
    private String order_sn;

    public String getOrder_sn() {
        return order_sn;
    }
}
