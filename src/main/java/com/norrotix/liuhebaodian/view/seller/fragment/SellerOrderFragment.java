/*
 * Pages the seller's orders into a list through the inherited page machinery and, after a QR scan,
 * looks one order up and shows it in a text panel. A click opens the scanner with activity request
 * code 1. Its result sends the scanned text to the server with network request code 2, and
 * dataBack routes that reply to the panel. List pages are requested with network code 1.
 */
package com.norrotix.liuhebaodian.view.seller.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.norrotix.liuhebaodian.R;
import com.norrotix.liuhebaodian.mode.bean.OrderBean;
import com.norrotix.liuhebaodian.mode.utils.MyGsonUtil;
import com.norrotix.liuhebaodian.mode.utils.SkipUtil;
import com.norrotix.liuhebaodian.presenter.net.HttpClient;
import com.norrotix.liuhebaodian.view.common.fragment.PageListFragment;
import com.norrotix.liuhebaodian.view.seller.activity.QRScanActivity;

import java.util.List;

/**
 * The seller's order tab: the orders, and the order whose code is scanned.
 */
public class SellerOrderFragment extends PageListFragment<OrderBean> {
    /**
     * Indexed directly by the order's status number, so statuses run 0 to 4; status 2 shows the
     * third label.
     */
    private static final String[] STATUS = {"未接单", "待分派", "配送中", "已完成", "售后"};

    private TextView tvOrderInfo;

    @Override
    protected int getLayout() {
        return R.layout.fragment_seller_order;
    }

    @Override
    public void initView() {
        super.initView();
        tvOrderInfo = findViewById(R.id.tv_order_info);
        findViewById(R.id.tv_scan).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // Runs for every click delivered here, whatever the view; request code 1 is what
        // onActivityResult checks for.
        startActivityForResult(new Intent(getContext(), QRScanActivity.class), 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (Activity.RESULT_OK == resultCode && requestCode == 1) {
            // Code 2 keeps this lookup apart from list pages, which use 1, when the reply reaches
            // dataBack.
            HttpClient.getInstance(getContext()).sellerOrderInfo(data.getStringExtra(SkipUtil.DATA_KEY1), this, 2);
        }
    }

    @Override
    protected void requestPage(int page) {
        HttpClient.getInstance(getContext()).sellerOrderList(page, this, 1);
    }

    @Override
    protected TypeToken<List<OrderBean>> getTypeToken() {
        return new TypeToken<List<OrderBean>>() {
        };
    }

    @Override
    protected String getRowText(OrderBean bean) {
        // Builds three lines: the order number and status label, then shop, user and amount
        // followed by 元, then the add time; an order with amount 12 shows 12元 on its middle line.
        return bean.getOrder_sn() + "  " + STATUS[bean.getStatus()] + "\n" + bean.getShop_name() + "  "
                + bean.getUser_name() + "  " + bean.getAmount() + "元\n" + bean.getAdd_time();
    }

    @Override
    public void dataBack(Object data, int requestCode) {
        super.dataBack(data, requestCode);
        if (requestCode == 2) {
            OrderBean bean = MyGsonUtil.getBeanByJson(data, OrderBean.class);
            // Reuses the list row's three lines and adds phone and address as a fourth, then makes
            // the panel visible.
            tvOrderInfo.setText(getRowText(bean) + "\n" + bean.getPhone() + "  " + bean.getAddress());
            tvOrderInfo.setVisibility(View.VISIBLE);
        }
    }
}
