package com.norrotix.liuhebaodian.view.common.pupupWindow;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.norrotix.liuhebaodian.R;
import com.norrotix.liuhebaodian.mode.bean.EvaluationInfo;

/**
 * Shows one comment's detail: order, customer, stars, time and text.
 */
public class CommentDetailsPopupWindow extends PopupWindow {
    private final Activity activity;
    private final LinearLayout llItems;

    public CommentDetailsPopupWindow(Activity activity) {
        super(LayoutInflater.from(activity).inflate(R.layout.popup_statistics_info, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        this.activity = activity;
        View view = getContentView();
        ((TextView) view.findViewById(R.id.tv_title)).setText("评论详情");
        llItems = view.findViewById(R.id.ll_items);
        view.findViewById(R.id.tv_close).setOnClickListener(v -> dismiss());
        setBackgroundDrawable(new ColorDrawable(0));
    }

    public void setEvaluationInfo(EvaluationInfo info) {
        llItems.removeAllViews();
        addLine("订单号：" + info.getOrder_sn());
        addLine("顾客：" + info.getUser_name());
        addLine("评分：" + info.getStar() + "星");
        addLine("时间：" + info.getAdd_time());
        addLine(info.getContent());
    }

    private void addLine(String text) {
        TextView row = (TextView) LayoutInflater.from(activity).inflate(R.layout.item_popup_line, llItems, false);
        row.setText(text);
        llItems.addView(row);
    }
}
