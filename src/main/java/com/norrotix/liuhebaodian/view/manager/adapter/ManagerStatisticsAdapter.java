/*
 * Binds each StatisticalListBean into item_list as time, amount after a ¥ sign, order count and an
 * empty fourth field, and reports taps together with the current period type.
 */
package com.norrotix.liuhebaodian.view.manager.adapter;

import android.content.Context;
import android.view.View;

import com.norrotix.liuhebaodian.R;
import com.norrotix.liuhebaodian.mode.bean.StatisticalListBean;
import com.norrotix.liuhebaodian.view.common.adapter.BaseListAdapter;

import java.util.List;

/**
 * The manager's statistics by date, month or year; a tap hands on the row's time and the type.
 */
public class ManagerStatisticsAdapter extends BaseListAdapter<StatisticalListBean> {
    private AdapterListener adapterListener;
    /**
     * Starts as "date"; setType changes it and redraws the rows.
     */
    private String type = "date";

    public ManagerStatisticsAdapter(Context context, List<StatisticalListBean> list) {
        super(context, list, R.layout.item_list);
    }

    @Override
    protected void initItem(View view, StatisticalListBean bean) {
        setItem(view, bean.getTime(), "¥" + bean.getTotal_amount(), "订单数：" + bean.getOrder_num(), "");
        // The type is read from the field when a row is tapped, so a later setType applies to
        // every row at once; the listener must already be set.
        view.setOnClickListener(v -> adapterListener.itemClick(bean, bean.getTime(), type));
    }

    public void setType(String type) {
        this.type = type;
        notifyDataSetChanged();
    }

    public void setAdapterListener(AdapterListener adapterListener) {
        this.adapterListener = adapterListener;
    }

    public interface AdapterListener {
        void itemClick(StatisticalListBean bean, String time, String format_date);
    }
}
