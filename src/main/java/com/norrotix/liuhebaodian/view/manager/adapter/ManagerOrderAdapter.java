package com.norrotix.liuhebaodian.view.manager.adapter;

import android.content.Context;
import android.view.View;

import com.norrotix.liuhebaodian.R;
import com.norrotix.liuhebaodian.mode.bean.OrderBean;

import java.util.List;

/**
 * The manager's orders: number, amount, shop and customer, time.
 */
public class ManagerOrderAdapter extends ManagerBaseAdapter<OrderBean> {

    public ManagerOrderAdapter(Context context, List<OrderBean> list) {
        super(context, list, R.layout.item_manager_list);
    }

    @Override
    protected void initItem(View view, OrderBean bean) {
        setItem(view, bean.getOrder_sn(), "¥" + bean.getAmount(), bean.getShop_name() + "  " + bean.getUser_name(), bean.getAdd_time());
    }
}
