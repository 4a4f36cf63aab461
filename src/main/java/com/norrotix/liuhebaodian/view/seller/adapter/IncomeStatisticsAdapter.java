/*
 * Binds each StatisticalBean into item_list as time, amount followed by 元, order count and an
 * empty field, and reports taps together with the current period type.
 */
package com.norrotix.liuhebaodian.view.seller.adapter;

import android.content.Context;
import android.view.View;

import com.norrotix.liuhebaodian.R;
import com.norrotix.liuhebaodian.mode.bean.StatisticalBean;
import com.norrotix.liuhebaodian.view.common.adapter.BaseListAdapter;

import java.util.List;

/**
 * Rows of a shop's income per day, month or year; a tap hands on the row's period and the type.
 */
public class IncomeStatisticsAdapter extends BaseListAdapter<StatisticalBean> {
    /**
     * Null until setType is called, so taps before then report a null type.
     */
    private String type;
    private AdapterListener adapterListener;

    public IncomeStatisticsAdapter(Context context, List<StatisticalBean> list) {
        super(context, list, R.layout.item_list);
    }

    public void setAdapterListener(AdapterListener listener) {
        this.adapterListener = listener;
    }

    public void setType(String type) {
        this.type = type;
        notifyDataSetChanged();
    }

    @Override
    protected void initItem(View view, StatisticalBean bean) {
        setItem(view, bean.getTime(), bean.getTotal_amount() + "元", "订单数：" + bean.getOrder_num(), "");
        // The listener and the type are both read when a row is tapped, so taps before
        // setAdapterListener do nothing and a later setType applies to every row.
        view.setOnClickListener(v -> {
            if (adapterListener != null) {
                adapterListener.itemClick(bean, bean.getTime(), type);
            }
        });
    }

    public interface AdapterListener {
        /**
         * The second argument receives the row's time and the third the period type.
         */
        void itemClick(StatisticalBean bean, String type, String format);
    }
}
