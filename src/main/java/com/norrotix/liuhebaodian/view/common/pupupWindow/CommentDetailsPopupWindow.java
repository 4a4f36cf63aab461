/*
 * Turns one EvaluationInfo into a titled popup of five lines: four labelled fields, then the
 * comment text.
 */
package com.norrotix.liuhebaodian.view.common.pupupWindow;

import android.app.Activity;

import com.norrotix.liuhebaodian.mode.bean.EvaluationInfo;

/**
 * Shows one comment's detail: order, customer, stars, time and text.
 */
public class CommentDetailsPopupWindow extends LinesPopupWindow {

    public CommentDetailsPopupWindow(Activity activity) {
        super(activity);
    }

    /**
     * Each call replaces the lines shown before.
     */
    public void setEvaluationInfo(EvaluationInfo info) {
        setLines("评论详情", "订单号：" + info.getOrder_sn(), "顾客：" + info.getUser_name(),
                "评分：" + info.getStar() + "星", "时间：" + info.getAdd_time(), info.getContent());
    }
}
