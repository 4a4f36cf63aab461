package com.norrotix.liuhebaodian.view.manager.fragment;

import com.google.gson.reflect.TypeToken;
import com.norrotix.liuhebaodian.mode.bean.OrderBean;
import com.norrotix.liuhebaodian.presenter.net.HttpClient;
import com.norrotix.liuhebaodian.view.common.fragment.PageListFragment;

import java.util.List;

/**
 * The manager's orders of one status and keyword, with pull-to-refresh and paging.
 */
public abstract class ManagerOrderListFragment extends PageListFragment<OrderBean> {
    private int status;
    private String keyword;

    /**
     * The status the list opens on.
     */
    protected abstract int getFirstStatus();

    @Override
    public void initData() {
        setOrderType(getFirstStatus(), null);
    }

    /**
     * Loads page 1 of the orders with this status and keyword; a null keyword filters nothing.
     */
    public void setOrderType(int status, String keyword) {
        this.status = status;
        this.keyword = keyword;
        refreshData();
    }

    @Override
    protected void requestPage(int page) {
        HttpClient.getInstance(getContext()).managerOrderList(status, keyword, page, this, 1);
    }

    @Override
    protected TypeToken<List<OrderBean>> getTypeToken() {
        return new TypeToken<List<OrderBean>>() {
        };
    }

    @Override
    protected String getRowText(OrderBean bean) {
        return bean.getOrder_sn() + "  ¥" + bean.getAmount() + "\n" + bean.getShop_name() + "  " + bean.getUser_name()
                + "\n" + bean.getAdd_time();
    }
}
