/*
 * Loads the seller's home summary with one request and fills the nickname, today's and yesterday's
 * figures, the pending-order row and the notice marquee from its reply. Pull-to-refresh repeats
 * the same request, and finishBack stops the refresh animation when a request ends. A fixed
 * four-item grid opens the balance, income, account and feedback screens; the balance screen
 * receives serviceChargeUrl from the last reply. Taps on the pending-order row or tv_no_order
 * switch the host MainActivity to its order tab, and tv_invite opens the share page.
 */
package com.norrotix.liuhebaodian.view.seller.fragment;

import android.text.Html;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sunsky.marqueeview.MarqueeView;
import com.norrotix.liuhebaodian.R;
import com.norrotix.liuhebaodian.mode.bean.SellerHomeData;
import com.norrotix.liuhebaodian.mode.utils.MyGsonUtil;
import com.norrotix.liuhebaodian.mode.utils.SkipUtil;
import com.norrotix.liuhebaodian.presenter.net.HttpClient;
import com.norrotix.liuhebaodian.view.common.activity.ShareWebActivity;
import com.norrotix.liuhebaodian.view.common.customview.ShowAllGridView;
import com.norrotix.liuhebaodian.view.common.fragment.BaseFragment;
import com.norrotix.liuhebaodian.view.seller.activity.AccountBalanceActivity;
import com.norrotix.liuhebaodian.view.seller.activity.BindAccountActivity;
import com.norrotix.liuhebaodian.view.seller.activity.ComplaintsActivity;
import com.norrotix.liuhebaodian.view.seller.activity.IncomeStatisticsActivity;
import com.norrotix.liuhebaodian.view.seller.activity.MainActivity;

/**
 * Seller home: the day's figures over all shops, pending orders, notices and the grid of screens.
 */
public class HomeFragment extends BaseFragment {

    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.img_head)
    ImageView imgHead;
    @BindView(R.id.tv_user_nick_name)
    TextView tvUserNickName;
    @BindView(R.id.tv_today_turnover)
    TextView tvTodayTurnover;
    @BindView(R.id.tv_yesterday_turnover)
    TextView tvYesterdayTurnover;
    @BindView(R.id.tv_today_order)
    TextView tvTodayOrder;
    @BindView(R.id.tv_yesterday_order)
    TextView tvYesterdayOrder;
    @BindView(R.id.tv_today_average_perice)
    TextView tvTodayAveragePerice;
    @BindView(R.id.tv_yesterday_average_perice)
    TextView tvYesterdayAveragePerice;
    @BindView(R.id.gv_data)
    ShowAllGridView gvData;
    @BindView(R.id.ll_seller)
    LinearLayout llSeller;
    /**
     * Bound to tv_manager_order_count; it carries the pending-order sentence built in dataBack.
     */
    @BindView(R.id.tv_manager_order_count)
    TextView tvOrderCountWaitDeal;
    @BindView(R.id.ll_wait_order)
    LinearLayout llWaitOrder;
    @BindView(R.id.rl_news)
    RelativeLayout rlNews;
    @BindView(R.id.tv_invite)
    TextView tvInvite;
    @BindView(R.id.marqueeView)
    MarqueeView marqueeView;

    /**
     * Null until the first home reply, so opening the balance screen before then passes null.
     */
    private String serviceChargeUrl;

    @Override
    protected int getLayout() {
        return R.layout.fragment_home;
    }

    @Override
    public void initView() {
        // Grid positions 0 to 3 follow this array and must stay in step with the cases in
        // itemClick.
        gvData.setAdapter(new ArrayAdapter<>(getContext(), R.layout.item_popup_line,
                new String[]{"账户余额", "收入统计", "账号设置", "意见反馈"}));
        gvData.setOnItemClickListener((parent, view, position, id) -> itemClick(position));
    }

    @Override
    public void initData() {
        getHomeData();
    }

    @Override
    public void initListener() {
        super.initListener();
        // Load-more is turned off, so only onXRefresh is ever triggered here.
        refresh.setEnableLoadMore(false);
        XRefreshAddListener(refresh);
    }

    private void getHomeData() {
        HttpClient.getInstance(getContext()).sellerHomeData(this, 1);
    }

    @Override
    public void onXRefresh() {
        super.onXRefresh();
        getHomeData();
    }

    @OnClick({R.id.ll_wait_order, R.id.tv_invite, R.id.tv_no_order})
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.ll_wait_order:
            case R.id.tv_no_order:
                ((MainActivity) getActivity()).clickOrderTab();
                break;
            case R.id.tv_invite:
                SkipUtil.getInstance(getContext()).startNewActivity(ShareWebActivity.class);
                break;
        }
    }

    private void itemClick(int position) {
        // Positions outside 0 to 3 do nothing.
        switch (position) {
            case 0:
                SkipUtil.getInstance(getContext()).startNewActivityWithData(AccountBalanceActivity.class, serviceChargeUrl);
                break;
            case 1:
                SkipUtil.getInstance(getContext()).startNewActivity(IncomeStatisticsActivity.class);
                break;
            case 2:
                SkipUtil.getInstance(getContext()).startNewActivity(BindAccountActivity.class);
                break;
            case 3:
                SkipUtil.getInstance(getContext()).startNewActivity(ComplaintsActivity.class);
                break;
        }
    }

    @Override
    public void dataBack(Object data, int requestType) {
        super.dataBack(data, requestType);
        if (requestType == 1) {
            SellerHomeData homeData = MyGsonUtil.getBeanByJson(data, SellerHomeData.class);
            // Stored for the balance screen, which receives it as its data on a later grid tap.
            serviceChargeUrl = homeData.getService_charge_url();
            tvUserNickName.setText(homeData.getNick_name());
            tvTodayTurnover.setText(homeData.getToday_turnover());
            // String.valueOf is needed, because setText with an int would be taken as a string
            // resource id.
            tvTodayOrder.setText(String.valueOf(homeData.getToday_order_num()));
            tvTodayAveragePerice.setText(homeData.getToday_order_avg());
            tvYesterdayTurnover.setText("昨日" + homeData.getYesterday_turnover());
            tvYesterdayOrder.setText("昨日" + homeData.getYesterday_order_num());
            tvYesterdayAveragePerice.setText("昨日" + homeData.getYesterday_order_avg());

            // The row is hidden when nothing is pending; with 3 pending it shows, and the 3
            // appears in blue between two grey parts of the sentence.
            llWaitOrder.setVisibility(homeData.getOrder_pending() > 0 ? View.VISIBLE : View.GONE);
            tvOrderCountWaitDeal.setText(Html.fromHtml("<font color='#999999'>您有  </font>"
                    + "<font color='#1b8adb'>" + homeData.getOrder_pending() + "</font>"
                    + "<font color='#999999'>个订单待处理</font>"));
            // Hands the notices from each reply to the marquee.
            marqueeView.startWithList(homeData.getNotices());
        }
    }

    @Override
    public void finishBack() {
        // super dismisses the loading dialog; then both refresh animations are ended.
        super.finishBack();
        XRefreshComplete(refresh);
    }
}
