package com.norrotix.liuhebaodian.view.seller.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.norrotix.liuhebaodian.R;
import com.norrotix.liuhebaodian.mode.bean.StatisticalBean;

import java.util.List;

/**
 * Rows of a shop's income per day, month or year; a tap hands on the row's period and the type.
 */
public class IncomeStatisticsAdapter extends BaseAdapter {
    private Context context;
    private List<StatisticalBean> list;
    private String type;
    private AdapterListener adapterListener;

    public IncomeStatisticsAdapter(Context context, List<StatisticalBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setAdapterListener(AdapterListener listener) {
        this.adapterListener = listener;
    }

    public void setType(String type) {
        this.type = type;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.item_popup_line, parent, false));
        StatisticalBean bean = list.get(position);
        view.setText(bean.getTime() + "\n订单数：" + bean.getOrder_num() + "    收入：" + bean.getTotal_amount() + "元");
        view.setOnClickListener(v -> {
            if (adapterListener != null) {
                adapterListener.itemClick(bean, bean.getTime(), type);
            }
        });
        return view;
    }

    public interface AdapterListener {
        void itemClick(StatisticalBean bean, String type, String format);
    }
}
