package com.norrotix.liuhebaodian.view.manager.fragment;

import android.widget.ListView;

import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norrotix.liuhebaodian.R;
import com.norrotix.liuhebaodian.mode.bean.OrderBean;
import com.norrotix.liuhebaodian.mode.utils.MyGsonUtil;
import com.norrotix.liuhebaodian.mode.utils.Tools;
import com.norrotix.liuhebaodian.presenter.net.HttpClient;
import com.norrotix.liuhebaodian.view.common.fragment.BaseFragment;
import com.norrotix.liuhebaodian.view.manager.adapter.ManagerOrderAdapter;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The manager's orders of one status and keyword, with pull-to-refresh and paging.
 */
public abstract class ManagerOrderListFragment extends BaseFragment {
    private SmartRefreshLayout refresh;
    private LoadingLayout loading;

    private ManagerOrderAdapter orderAdapter;
    private List<OrderBean> orderList;

    private int page = 1;
    private int status;
    private String keyword;

    /**
     * The status the list opens on.
     */
    protected abstract int getFirstStatus();

    @Override
    protected int getLayout() {
        return R.layout.layout_refresh_list;
    }

    @Override
    public void initView() {
        refresh = findViewById(R.id.refresh);
        loading = findViewById(R.id.loading);
        ListView lvData = findViewById(R.id.lv_data);
        orderList = new ArrayList<>();
        orderAdapter = new ManagerOrderAdapter(getContext(), orderList);
        lvData.setAdapter(orderAdapter);
        loading.setEmpty(R.layout.no_data_layout);
    }

    @Override
    public void initData() {
        setOrderType(getFirstStatus(), null);
    }

    @Override
    public void initListener() {
        super.initListener();
        XRefreshAddListener(refresh);
    }

    /**
     * Loads page 1 of the orders with this status and keyword; a null keyword filters nothing.
     */
    public void setOrderType(int status, String keyword) {
        this.status = status;
        this.keyword = keyword;
        page = 1;
        getData(true);
    }

    @Override
    public void onXRefresh() {
        super.onXRefresh();
        page = 1;
        getData(false);
    }

    @Override
    public void onXLoadMore() {
        super.onXLoadMore();
        page++;
        getData(false);
    }

    private void getData(boolean isLoading) {
        if (isLoading) {
            loading.showLoading();
        }
        HttpClient.getInstance(getContext()).managerOrderList(status, keyword, page, this, 1);
    }

    @Override
    public void dataBack(Object data, int requestCode) {
        super.dataBack(data, requestCode);
        List<OrderBean> tempData = MyGsonUtil.getBeanListByData(data, new TypeToken<List<OrderBean>>() {
        });
        if (page == 1) {
            orderList.clear();
        }
        orderList.addAll(tempData);
        orderAdapter.notifyDataSetChanged();
        Tools.showLoading(loading, orderList.size() > 0);
    }

    @Override
    public void finishBack() {
        super.finishBack();
        XRefreshComplete(refresh);
    }
}
