/*
 * Shows the administrator's sales summary with a seven-day revenue line chart and a paged
 * statistics list grouped by day, month or year. One second after initData it requests the home
 * figures (code 1) and the first statistics page (code 5). The radio buttons reset page to 1 and
 * request again with a new type, while pull-to-refresh and load-more move the page. Replies return
 * through the two dataBack overloads, which render the figures, chart and list. Tapping a list row
 * requests details (code 3) that open in a bottom popup, using the format_date stored on that tap.
 */
package com.norrotix.liuhebaodian.view.manager.fragment;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineData;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norrotix.liuhebaodian.R;
import com.norrotix.liuhebaodian.mode.bean.ManagerHomeData;
import com.norrotix.liuhebaodian.mode.bean.ManagerStatistics;
import com.norrotix.liuhebaodian.mode.bean.StatisticalListBean;
import com.norrotix.liuhebaodian.mode.bean.StatisticsBody;
import com.norrotix.liuhebaodian.mode.utils.LineChartManager;
import com.norrotix.liuhebaodian.mode.utils.MyGsonUtil;
import com.norrotix.liuhebaodian.mode.utils.MyTimeUtil;
import com.norrotix.liuhebaodian.mode.utils.Tools;
import com.norrotix.liuhebaodian.presenter.net.HttpClient;
import com.norrotix.liuhebaodian.view.common.fragment.BaseFragment;
import com.norrotix.liuhebaodian.view.common.pupupWindow.StatisticsInfoPopupWindow;
import com.norrotix.liuhebaodian.view.manager.adapter.ManagerStatisticsAdapter;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

/**
 *  管理员首页
 */

@SuppressLint("SetTextI18n")
public class ManagerHomeFragment1 extends BaseFragment implements ManagerStatisticsAdapter.AdapterListener {


    @BindView(R.id.tv_today_amount)
    TextView tvTodayAmount;
    @BindView(R.id.tv_today_order)
    TextView tvTodayOrder;
    @BindView(R.id.tv_today_average_perice)
    TextView tvTodayAveragePerice;
    @BindView(R.id.tv_yesterday_amount)
    TextView tvYesterdayAmount;
    @BindView(R.id.tv_yesterday_order)
    TextView tvYesterdayOrder;
    @BindView(R.id.tv_yesterday_average_perice)
    TextView tvYesterdayAveragePerice;
    @BindView(R.id.loading)
    LoadingLayout loading;
    @BindView(R.id.refresh1)
    SmartRefreshLayout refresh1;
    @BindView(R.id.line_chart)
    LineChart lineChart;
    @BindView(R.id.rbt_by_day)
    RadioButton rbtByDay;
    @BindView(R.id.rbt_by_month)
    RadioButton rbtByMonth;
    @BindView(R.id.rbt_by_year)
    RadioButton rbtByYear;
    @BindView(R.id.lv_data)
    ListView lvData;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;


    /**
     * The adapter holds this same instance. Page 1 clears it and later pages append, after which
     * the adapter is notified.
     */
    private List<StatisticalListBean> beanList;
    private ManagerStatisticsAdapter statisticsAdapter;
    /**
     * Neither id is assigned in this class, so each request sends the default of 0.
     */
    private int areaId;
    private int shopId;
    /**
     * page and type are the paging and grouping sent with every statistics request; type is date,
     * month or year.
     */
    private int page = 1;
    private String type = "date";

    @Override
    public void initView() {
        beanList = new ArrayList<>();
        statisticsAdapter = new ManagerStatisticsAdapter(getActivity(), beanList);
        // Row taps come back through itemClick.
        statisticsAdapter.setAdapterListener(this);
        lvData.setAdapter(statisticsAdapter);

        // The layout the loading view shows when the list has no rows.
        loading.setEmpty(R.layout.no_data_layout);
    }

    @Override
    public void initData() {
        // Both first requests start one second later rather than at once. The list request shows
        // the loading overlay.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                getHomeData();
                requestStatisticsData(true);
            }
        }, 1000);
    }

    /**
     * 设置监听
     */
    @Override
    public void initListener() {
        super.initListener();
        XRefreshAddListener(refresh1);
    }


    /**
     * 获取首页数据
     */
    private void getHomeData() {
        HttpClient.getInstance(getContext()).managerHomeData(this,1);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_manager_home1;
    }

    @OnClick({R.id.rbt_by_day, R.id.rbt_by_month, R.id.rbt_by_year})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rbt_by_day:
                type = "date";
                page = 1;
                requestStatisticsData(true);
                break;
            case R.id.rbt_by_month:
                type = "month";
                page = 1;
                requestStatisticsData(true);
                break;
            case R.id.rbt_by_year:
                type = "year";
                page = 1;
                requestStatisticsData(true);
                break;
        }
    }

    @Override
    public void onXRefresh() {
        super.onXRefresh();
        // Pull-down starts again at the first page, without the loading overlay.
        page  =1;
        requestStatisticsData(false);
    }

    @Override
    public void onXLoadMore() {
        super.onXLoadMore();
        // dataBack appends this page because page is no longer 1.
        page++;
        requestStatisticsData(false);
    }

    /**
     * When result is true, the full loading view shows first. The radio buttons and the first load
     * pass true; refresh and load-more pass false. Code 5 is answered by the three-argument
     * dataBack.
     */
    private void requestStatisticsData(boolean result){
        if (result){
            loading.showLoading();
        }
        //请求统计数据
        HttpClient.getInstance(getContext()).managerStatistics(areaId, shopId, type, page, this,5);
    }

    private ManagerHomeData homeData;
    /* 返回数据
     * @param data
     * @param requestType
     * */
    @Override
    public void dataBack(Object data, int requestType) {
        super.dataBack(data, requestType);
        switch (requestType)
        {
            // 获取首页数据
            case 1:
                // A failed parse leaves homeData null and skips the view updates.
                homeData = MyGsonUtil.getBeanByJson(data, ManagerHomeData.class);
                if (homeData == null) return;

                // When is_see_amount is neither 0 nor 1, all six labels stay empty.
                String todayAmount = "";//今日营收
                String todayOrder = "";//今日客单数
                String todayAvgPrise = "";//今日客均
                String yesterdayAmount = "";//昨日营收
                String yesterdayOrder = "";//昨日客单
                String yesterdayAvgPrise = "";//昨日客均

                //是否查看营业额，0表示不显示，1表示显示
                if (homeData.getIs_see_amount() == 0/*not show*/)
                {
                    todayAmount = "***";
                    todayOrder = "***";
                    todayAvgPrise = "***";
                    yesterdayAmount = "昨日***";
                    yesterdayOrder = "昨日***";
                    yesterdayAvgPrise = "昨日***";
                } else if (homeData.getIs_see_amount() == 1/*show*/)
                {
                    todayAmount = homeData.getToday_order_amount();
                    todayOrder = String.valueOf(homeData.getToday_order_num());
                    todayAvgPrise = homeData.getToday_order_avg();
                    yesterdayAmount = "昨日"+homeData.getYesterday_order_amount();
                    yesterdayOrder = "昨日"+homeData.getYesterday_order_num();
                    yesterdayAvgPrise = "昨日"+homeData.getYesterday_order_avg();
                }

                tvTodayAmount.setText(todayAmount);
                tvTodayOrder.setText(todayOrder);
                tvTodayAveragePerice.setText(todayAvgPrise);
                tvYesterdayAmount.setText(yesterdayAmount);
                tvYesterdayOrder.setText(yesterdayOrder);
                tvYesterdayAveragePerice.setText(yesterdayAvgPrise);

                break;
            case 3:
                //统计信息
                List<StatisticsBody> bodyList = MyGsonUtil.getBeanListByJson(data, new TypeToken<List<StatisticsBody>>() {
                });
                // Shows the detail list parsed above with the format_date from the last itemClick,
                // anchored at the bottom of llRoot.
                StatisticsInfoPopupWindow window = new StatisticsInfoPopupWindow(getActivity());
                window.setDataBean(bodyList,format_date);
                window.showAtLocation(llRoot, Gravity.BOTTOM,0,0);
                break;
        }
    }



    /**
     * Handles the statistics reply (code 5). The third argument, cast to String, becomes the
     * adapter's type.
     */
    @Override
    public void dataBack(Object data, int requestType, Object type) {
        super.dataBack(data, requestType, type);
        if (requestType ==5){
            ManagerStatistics statistics = MyGsonUtil.getBeanByJson(data, ManagerStatistics.class);
            // A failed parse leaves the chart and list as they were. Otherwise the chart is
            // rebuilt from every reply, including load-more pages.
            if (statistics == null) return;
            //初始化线数据
            initLineChart(statistics.getStatistical_chart());

            // Only the first page replaces the list; other pages append. For example, page 2 adds
            // its rows after page 1's.
            if (page ==1){
                beanList.clear();
            }
            //统计数据集合
            List<StatisticalListBean> statisticalList = MyGsonUtil.getBeanListByJson(statistics.getStatistical_list().getData(), new TypeToken<List<StatisticalListBean>>() {
            });
            beanList.addAll(statisticalList); //添加数据结果

            statisticsAdapter.notifyDataSetChanged();

            statisticsAdapter.setType((String) type);

            // Tells the loading view whether any rows exist after the merge, so it can switch
            // between content and the empty layout.
            Tools.showLoading(loading,beanList.size()>0);
        }
    }

    @Override
    public void finishBack() {
        super.finishBack();
        // Stops whichever refresh or load-more animation is running.
        XRefreshComplete(refresh1);
    }

    /**
     * Set by itemClick and read when the code-3 reply arrives, so it always belongs to the most
     * recent tap.
     */
    private String format_date;

    @Override
    public void itemClick(StatisticalListBean bean,String time,String format_date) {
        this.format_date = format_date;
        // Detail request for the tapped row's time. Its reply is code 3 in the two-argument
        // dataBack.
        HttpClient.getInstance(getContext()).getManagerStatisticsInfo(areaId,shopId,time,format_date,this,3);
    }

    /**
     * 初始化折线图数据
     *
     * @param statisticsList
     */
    private void initLineChart(List<ManagerStatistics.StatisticalChartBean> statisticsList) {

        final int seven_number = 7;

        float[] values = new float[seven_number];

        // Fewer than seven points leave the chart untouched. More than seven plot only the first
        // seven, so 10 entries give indexes 0 to 6.
        if (statisticsList.size() < seven_number) return;

        for (int i = 0; i < seven_number; i++) {
            values[i] = (float) statisticsList.get(i).getTotal_amount();
        }

        List<String> xValue = new ArrayList<>();

        for (int i = 0; i < seven_number; i++) {
            // Each label is the entry's day string, parsed and reformatted through MyTimeUtil.
            xValue.add(MyTimeUtil.getMMDD(MyTimeUtil.getYYMMDDLByString(statisticsList.get(i).getDay())));
        }


        // The line name is set on LineChartManager right before initSingleLineChart builds the
        // data.
        LineChartManager.setLineName("七日营收");
        LineData lineData = LineChartManager.initSingleLineChart(getActivity(), seven_number, xValue, values);

        LineChartManager.initDataStyle(lineChart, lineData);
    }


}
