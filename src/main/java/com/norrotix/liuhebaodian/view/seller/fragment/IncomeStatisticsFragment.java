/*
 * Shows a shop's income statistics, grouped by day, month or year, in a paged list, and shows the
 * details of a tapped row in a popup. Every list request goes through requestEarningsStatistics
 * with the current shop, type and page and is tagged as request 1. Its reply comes back through
 * the three-argument dataBack, which clears the list on page 1 and appends otherwise. Tapping a
 * row calls itemClick, which requests the details as request 2, and the two-argument dataBack
 * shows them in a popup. Until setShopBean supplies a shop, a list request only shows a prompt.
 */
package com.norrotix.liuhebaodian.view.seller.fragment;

import android.view.Gravity;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norrotix.liuhebaodian.R;
import com.norrotix.liuhebaodian.mode.bean.ShopBean;
import com.norrotix.liuhebaodian.mode.bean.StatisticalBean;
import com.norrotix.liuhebaodian.mode.bean.StatisticsBody;
import com.norrotix.liuhebaodian.mode.utils.MyGsonUtil;
import com.norrotix.liuhebaodian.mode.utils.Tools;
import com.norrotix.liuhebaodian.presenter.net.HttpClient;
import com.norrotix.liuhebaodian.view.common.customview.ShowAllListView;
import com.norrotix.liuhebaodian.view.common.fragment.BaseFragment;
import com.norrotix.liuhebaodian.view.common.pupupWindow.StatisticsInfoPopupWindow;
import com.norrotix.liuhebaodian.view.seller.adapter.IncomeStatisticsAdapter;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

public class IncomeStatisticsFragment extends BaseFragment implements IncomeStatisticsAdapter.AdapterListener {
    @BindView(R.id.loading)
    LoadingLayout loading;
    @BindView(R.id.lv_data)
    ShowAllListView lvData;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.radio_gp)
    RadioGroup radioGroup;
    @BindView(R.id.ll_root)
    RelativeLayout llRoot;

    /**
     * Passed to the adapter in initData; dataBack clears and appends to this same list instead of
     * replacing it.
     */
    private List<StatisticalBean> beanList;
    private IncomeStatisticsAdapter statisticsAdapter;

    // 统计维度：date / month / year
    private String type = "date";
    /**
     * One-based page of the list request: reset to 1 on a tab change or refresh, and raised by one
     * on load more.
     */
    private int page = 1;
    private ShopBean shopBean;

    /**
     * Period string of the last tapped row, kept so it can be handed to the popup when request 2
     * returns.
     */
    private String format_date;
    @Override
    protected int getLayout() {
        return R.layout.fragment_income_statistics;
    }

    @Override
    public void initView() {
        //空数据布局
        loading.setEmpty(R.layout.no_data_layout);
        //刷新加载方法
        XRefreshAddListener(refresh);
        refresh.setEnableAutoLoadMore(true);
    }

    @Override
    public void initData() {
        // Must run before any reply arrives, since dataBack writes into beanList and the adapter.
        beanList = new ArrayList<>();

        statisticsAdapter = new IncomeStatisticsAdapter(getContext(), beanList);
        statisticsAdapter.setAdapterListener(this);
        lvData.setAdapter(statisticsAdapter);
    }

    @OnClick({R.id.rbt_by_day, R.id.rbt_by_month, R.id.rbt_by_year})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rbt_by_day:
                type = "date";
                break;
            case R.id.rbt_by_month:
                type = "month";
                break;
            case R.id.rbt_by_year:
                type = "year";
                break;
        }
        // Changing the grouping restarts at page 1 so the reply replaces the list; for example,
        // tapping rbt_by_month sets type to month and page to 1, then loads with the loading view
        // shown.
        page = 1;
        requestEarningsStatistics(true);
    }

    // 刷新
    @Override
    public void onXRefresh() {
        super.onXRefresh();
        // Reloads page 1 without the loading view.
        page = 1;
        requestEarningsStatistics(false);
    }

    @Override
    public void onXLoadMore() {
        super.onXLoadMore();
        // The page is raised before the request, for example from 1 to 2, so the reply appends
        // instead of clearing.
        page++;
        requestEarningsStatistics(false);
    }

    @Override
    public void finishBack() {
        super.finishBack();
        // Also ends the refresh layout's pending refresh or load more.
        XRefreshComplete(refresh);
    }

    public void setShopBean(ShopBean bean) {
        shopBean = bean;
        // Loads with the current type and page, showing the loading view.
        requestEarningsStatistics(true);
    }

    private void requestEarningsStatistics(boolean isLoading) {
        // Without a shop no request is sent; a prompt asking the user to choose a shop is shown
        // instead.
        if (shopBean == null) {
            showInfo("请选择店铺");
        } else {
            if (isLoading) {
                loading.showLoading();
            }
            // The last argument tags the reply: 1 sends it to the three-argument dataBack as list
            // data.
            HttpClient.getInstance(getContext()).getEarningsStatistics(shopBean.getShop_id(), type, page, this, 1);
        }
    }

    @Override
    public void itemClick(StatisticalBean bean, String type, String fomat) {
        // Saved because the reply is handled later, in dataBack, where the popup needs this period
        // along with the details.
        format_date = fomat;
        // Request 2 uses the type the adapter passes for the row, not this fragment's type field.
        HttpClient.getInstance(getContext()).getSellerStatisticsInfo(shopBean.getShop_id(), type, fomat, this, 2);
    }

    @Override
    public void dataBack(Object object, int requestType) {
        super.dataBack(object, requestType);
        switch (requestType) {
            // Only request 2 is handled here; any other type gets only the base class handling.
            case 2:
                // 获取的详细数据
                List<StatisticsBody> bodyList = MyGsonUtil.getBeanListByJson(object, new TypeToken<List<StatisticsBody>>() {
                });
                StatisticsInfoPopupWindow popupWindow = new StatisticsInfoPopupWindow(getActivity());
                popupWindow.setDataBean(bodyList, format_date);
                // Anchored to the root layout at the bottom, with no offset.
                popupWindow.showAtLocation(llRoot, Gravity.BOTTOM, 0, 0);
                break;
        }
    }

    @Override
    public void dataBack(Object object, int requestType, Object object2) {
        super.dataBack(object, requestType, object2);
        switch (requestType) {
            case 1:
                // 获取的本月、年等统计数据
                List<StatisticalBean> dataBeans = MyGsonUtil.getBeanListByData(object, new TypeToken<List<StatisticalBean>>() {
                });
                // Page 1 replaces the list; later pages append, so page 2's rows follow page 1's.
                if (page == 1) {
                    beanList.clear();
                }
                beanList.addAll(dataBeans);
                // object2 is cast to String and passed to the adapter as the type of these rows.
                statisticsAdapter.setType((String) object2);
                // The flag shows whether the combined list has any rows, not whether this page
                // returned any.
                Tools.showLoading(loading, beanList.size() > 0);
                break;
        }
    }



}
