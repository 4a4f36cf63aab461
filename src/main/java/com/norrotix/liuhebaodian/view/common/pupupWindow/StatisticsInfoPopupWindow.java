package com.norrotix.liuhebaodian.view.common.pupupWindow;

import android.app.Activity;

import com.norrotix.liuhebaodian.mode.bean.StatisticsBody;

import java.util.List;

/**
 * Shows one period's detail, a line per item, under a title for the period's kind.
 */
public class StatisticsInfoPopupWindow extends LinesPopupWindow {

    public StatisticsInfoPopupWindow(Activity activity) {
        super(activity);
    }

    /**
     * format is the period's kind: date, month or year.
     */
    public void setDataBean(List<StatisticsBody> bodyList, String format) {
        String[] lines = new String[bodyList == null ? 0 : bodyList.size()];
        for (int i = 0; i < lines.length; i++) {
            lines[i] = bodyList.get(i).getTitle() + "：" + bodyList.get(i).getValue();
        }
        setLines("month".equals(format) ? "月统计详情" : "year".equals(format) ? "年统计详情" : "日统计详情", lines);
    }
}
