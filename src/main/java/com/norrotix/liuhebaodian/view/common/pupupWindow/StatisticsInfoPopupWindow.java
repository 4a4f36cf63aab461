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
import com.norrotix.liuhebaodian.mode.bean.StatisticsBody;

import java.util.List;

/**
 * Shows one period's detail, a line per item, under a title for the period's kind.
 */
public class StatisticsInfoPopupWindow extends PopupWindow {
    private final Activity activity;
    private final TextView tvTitle;
    private final LinearLayout llItems;

    public StatisticsInfoPopupWindow(Activity activity) {
        super(LayoutInflater.from(activity).inflate(R.layout.popup_statistics_info, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        this.activity = activity;
        View view = getContentView();
        tvTitle = view.findViewById(R.id.tv_title);
        llItems = view.findViewById(R.id.ll_items);
        view.findViewById(R.id.tv_close).setOnClickListener(v -> dismiss());
        setBackgroundDrawable(new ColorDrawable(0));
    }

    /**
     * format is the period's kind: date, month or year.
     */
    public void setDataBean(List<StatisticsBody> bodyList, String format) {
        tvTitle.setText("month".equals(format) ? "月统计详情" : "year".equals(format) ? "年统计详情" : "日统计详情");
        llItems.removeAllViews();
        if (bodyList == null) return;
        for (StatisticsBody body : bodyList) {
            TextView row = (TextView) LayoutInflater.from(activity).inflate(R.layout.item_popup_line, llItems, false);
            row.setText(body.getTitle() + "：" + body.getValue());
            llItems.addView(row);
        }
    }
}
