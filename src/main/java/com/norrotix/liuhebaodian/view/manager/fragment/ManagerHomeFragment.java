/*
 * Drives the administrator's home screen. It fills a greeting, a version label, sales figures,
 * shop, goods and rider counts, a pending-order banner, a balance and a grid of role entries from
 * network replies, and it routes taps to other screens or dialogs. Each request goes out through
 * HttpClient with this fragment as the callback and a request code: 1 for home data, 2 for the
 * version check and 3 for the balance. dataBack switches on that code to parse and render each
 * reply. Pull-to-refresh sends codes 1 and 3 again, and finishBack stops its indicator. Confirm
 * and call actions from the dialogs it opens come back through dialogSure, startUpDate and
 * startCallPhone.
 */
package com.norrotix.liuhebaodian.view.manager.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.permissions.RxPermissions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norrotix.liuhebaodian.R;
import com.norrotix.liuhebaodian.mode.bean.ManagerBalance;
import com.norrotix.liuhebaodian.mode.bean.ManagerHomeData;
import com.norrotix.liuhebaodian.mode.bean.Version;
import com.norrotix.liuhebaodian.mode.downapk.InstallUtils;
import com.norrotix.liuhebaodian.mode.utils.Debug;
import com.norrotix.liuhebaodian.mode.utils.DialogUtil;
import com.norrotix.liuhebaodian.mode.utils.MyActivityGroup;
import com.norrotix.liuhebaodian.mode.utils.MyGsonUtil;
import com.norrotix.liuhebaodian.mode.utils.SkipUtil;
import com.norrotix.liuhebaodian.mode.utils.Tools;
import com.norrotix.liuhebaodian.presenter.net.HttpClient;
import com.norrotix.liuhebaodian.view.common.activity.ShareWebActivity;
import com.norrotix.liuhebaodian.view.common.customview.ShowAllGridView;
import com.norrotix.liuhebaodian.view.common.dialog.CallPhoneDialog;
import com.norrotix.liuhebaodian.view.common.dialog.CommonDialog;
import com.norrotix.liuhebaodian.view.common.dialog.VersionUpDataDialog;
import com.norrotix.liuhebaodian.view.common.fragment.BaseFragment;
import com.norrotix.liuhebaodian.view.manager.activity.CustomerManagerActivity;
import com.norrotix.liuhebaodian.view.manager.activity.ManagerBalanceActivity;
import com.norrotix.liuhebaodian.view.manager.activity.ManagerCommentActivity;
import com.norrotix.liuhebaodian.view.manager.activity.ManagerMainActivity;
import com.norrotix.liuhebaodian.view.manager.activity.ManagerStatisticsDataActivity;
import com.norrotix.liuhebaodian.view.manager.activity.ManagerStoreListActivity;
import com.norrotix.liuhebaodian.view.manager.activity.RiderManagerActivity;
import com.norrotix.liuhebaodian.view.manager.activity.SellerApplyEnterActivity;
import com.norrotix.liuhebaodian.view.manager.activity.SellerWithdrawalActivity;
import com.norrotix.liuhebaodian.view.manager.adapter.ManagerHomeItemAdapter;
import com.norrotix.liuhebaodian.view.seller.activity.ComplaintsActivity;

import java.util.ArrayList;
import java.util.List;

/**
 *  管理员首页
 */

@SuppressLint("SetTextI18n")
public class ManagerHomeFragment extends BaseFragment implements ManagerHomeItemAdapter.HomeItemListener,
         VersionUpDataDialog.DialogClickListener, CallPhoneDialog.DialogClickListener {


    @BindView(R.id.tv_user_nick_name)
    TextView tvUserNickName;
    @BindView(R.id.tv_version_name)
    TextView tvVersionName;
    @BindView(R.id.img_head)
    ImageView imgHead;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    /**
     * itemAdapter holds this same list instance. dataBack edits it in place and then calls
     * notifyDataSetChanged, so assigning a new list here would leave the grid showing the old one.
     */
    private List<ManagerHomeData.AdminRoleBean> homeItemList;

    private ManagerHomeItemAdapter itemAdapter;
    @BindView(R.id.gv_data)
    ShowAllGridView gvData;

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
    @BindView(R.id.tv_manager_shop_count)
    TextView tvManagerShopCount;
    @BindView(R.id.tv_manager_goods_count)
    TextView tvManagerGoodsCount;
    @BindView(R.id.tv_manager_rider_count)
    TextView tvManagerRiderCount;

    /**
     * Shows the formatted pending-order message built in dataBack. It sits inside llWaitOrder,
     * which is hidden when nothing is pending.
     */
    @BindView(R.id.tv_manager_order_count)
    TextView tvOrderCountWaitDeal;

    @BindView(R.id.ll_manager)
    LinearLayout llManager;
    @BindView(R.id.ll_seller)
    LinearLayout llSeller;
    @BindView(R.id.ll_wait_order)
    LinearLayout llWaitOrder;


    @Override
    public void initView() {
        homeItemList = new ArrayList<>();

        itemAdapter = new ManagerHomeItemAdapter(getContext(), homeItemList);
        gvData.setAdapter(itemAdapter);

        // The adapter reports grid taps back through itemManagerClick.
        itemAdapter.setItemListener(this);

        // Fetches the balance (code 3) once the grid is set up. initData fetches the home data on
        // its own.
        getData();
    }

    @Override
    public void initData() {
        tvUserNickName.setText("欢迎您，管理员");
        tvVersionName.setText("当前版本："+ Tools.getCurrentVersionName());
        // Code 1; its reply fills the figures, counts and grid in dataBack.
        getHomeData();
    }

    /**
     * 设置监听
     */
    @Override
    public void initListener() {
        super.initListener();
        // Only pull-down refresh is used; this screen has no paging.
        refresh.setEnableLoadMore(false);
        XRefreshAddListener(refresh);
    }


    private void getData(){
        HttpClient.getInstance(getContext()).managerDrawalNeedData(this,3);
    }

    @Override
    public void onXRefresh() {
        super.onXRefresh();
        getHomeData();
        getData();
    }

    /**
     * 获取首页数据
     */
    private void getHomeData() {
        HttpClient.getInstance(getContext()).managerHomeData(this,1);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_manager_home;
    }

    /**
     * ButterKnife routes these six view ids here. super.onClick runs first, so the base handling
     * still happens.
     */
    @OnClick({R.id.tv_call_sever,R.id.rl_check_version, R.id.tv_invite,R.id.tv_login_out,R.id.tv_opinice_back,R.id.tv_manager_order_count})
    @Override
    public void onClick(final View view)
    {
        super.onClick(view);
        switch (view.getId())
        {
            case R.id.tv_call_sever://联系客服
                // The phone dialog opens only after CALL_PHONE is granted; a refusal shows a hint
                // instead. Confirming in the dialog calls back into startCallPhone.
                RxPermissions permissions = new RxPermissions(getActivity());
                permissions.request(Manifest.permission.CALL_PHONE).subscribe(aBoolean -> {
                    if (aBoolean)
                    {
                        CallPhoneDialog phoneDialog = new CallPhoneDialog(getContext());
                        phoneDialog.setTitle("是否拨打客服电话");
                        phoneDialog.setPhoneNumber("1234567890");
                        phoneDialog.setDialogClickListener(ManagerHomeFragment.this);
                        phoneDialog.show();

                    } else
                    {
                        showInfo("需要打开权限");
                    }
                });
                break;
            case R.id.rl_check_version://检查更新
                // A progress dialog is shown before the version request. The reply arrives in
                // dataBack as code 2.
                DialogUtil.getInstance().showDialog(getMContext());
                HttpClient.getInstance(getContext()).checkVersion(this, 2);
                break;

            case R.id.tv_login_out://退出登录
                // Confirming leads to dialogSure, which logs out.
                CommonDialog dialog = new CommonDialog(getContext());
                dialog.setTitle("是否退出登录");
                dialog.setDialogClickListener(this);
                dialog.show();
                break;
            case R.id.tv_invite://邀请好友
                SkipUtil.getInstance(getContext()).startNewActivity(ShareWebActivity.class);
                break;
            case R.id.tv_opinice_back://意见反馈
                SkipUtil.getInstance(getContext()).startNewActivity(ComplaintsActivity.class);
                break;
            case R.id.tv_manager_order_count://去处理未处理订单
                // Assumes the host is ManagerMainActivity and switches it to its order tab.
                // getActivity returns null once the fragment is detached, hence the check.
                ManagerMainActivity activity = (ManagerMainActivity) getActivity();
                if (activity != null)
                {
                    activity.clickOrderTab();
                }
                break;
        }
    }


    /**
     * 处理点击的图标
     * @param position
     */
    @Override
    public void itemManagerClick(int position) {
        // Positions 1 to 10 each map to a fixed screen or action, and any other position does
        // nothing. Case 9 opens the same logout confirmation as tv_login_out.
        switch (position)
        {
            case 1://充值&账户
                // Passes the balance from the last parsed home data, so it depends on a code-1
                // reply having arrived first.
                SkipUtil.getInstance(getContext()).startNewActivityWithData(ManagerBalanceActivity.class,homeData.getBalance());
                break;
            case 2://数据统计
                SkipUtil.getInstance(getContext()).startNewActivity(ManagerStatisticsDataActivity.class);
                break;
            case 3://商家提现
                SkipUtil.getInstance(getContext()).startNewActivity(SellerWithdrawalActivity.class);
                break;
            case 4://顾客管理
                SkipUtil.getInstance(getContext()).startNewActivity(CustomerManagerActivity.class);
                break;
            case 5://骑手管理
                SkipUtil.getInstance(getContext()).startNewActivity(RiderManagerActivity.class);
                break;
            case 6://门店管理
                SkipUtil.getInstance(getContext()).startNewActivity(ManagerStoreListActivity.class);
                break;
            case 7://评价管理
                SkipUtil.getInstance(getContext()).startNewActivity(ManagerCommentActivity.class);
                break;
            case 8://申请入驻
                SkipUtil.getInstance(getContext()).startNewActivity(SellerApplyEnterActivity.class);
                break;
            case 9://切换账号
                CommonDialog dialog = new CommonDialog(getContext());
                dialog.setTitle("是否退出登录");
                dialog.setDialogClickListener(this);
                dialog.show();
                break;
            case 10://意见反馈
                SkipUtil.getInstance(getContext()).startNewActivity(ComplaintsActivity.class);
                break;
        }
    }


    /**
     * Last successfully parsed home data. It stays null until the first code-1 reply parses.
     */
    private ManagerHomeData homeData;

    private ManagerBalance balance;
    /* 返回数据
     * @param data
     * @param requestType
     * */
    @Override
    public void dataBack(Object data, int requestType) {
        // requestType is the code given when the request was sent: 1 home data, 2 version, 3
        // balance.
        super.dataBack(data, requestType);
        switch (requestType)
        {
            // 获取首页数据
            case 1:
                Debug.logI("首页："+data);
                ManagerHomeData newHomeData = MyGsonUtil.getBeanByJson(data, ManagerHomeData.class);
                // Unparseable data returns here, leaving homeData, every view and the item grid as
                // they were.
                if (newHomeData == null) return;
                homeData = newHomeData;

                // These defaults stay empty when is_see_amount is neither 0 nor 1, so all six
                // labels are blanked.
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
                    // Amounts and averages are shown as the server's strings; only the order
                    // counts are converted. Yesterday's values get the 昨日 prefix, so an amount of
                    // 120.5 shows as 昨日120.5.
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

                tvManagerShopCount.setText(String.valueOf(homeData.getShop_num()));
                tvManagerGoodsCount.setText(String.valueOf(homeData.getGoods_num()));
                tvManagerRiderCount.setText(String.valueOf(homeData.getHorseman_num()));

                //待处理订单
                llWaitOrder.setVisibility(homeData.getOrder_pending()>0?View.VISIBLE:View.GONE);
                // Builds a three-part coloured message around the count. For example, 3 pending
                // orders give 您有  3个订单待处理 with the 3 in blue. When the count is 0 or less, the row
                // above is hidden.
                tvOrderCountWaitDeal.setText(Html.fromHtml("<font color='#999999'>您有  </font>"
                        +"<font color='#1b8adb'>"+homeData.getOrder_pending()+"</font>"
                        +"<font color='#999999'>个订单待处理</font>"));

                // Rebuilt in place from admin_role; a null role list leaves the grid empty.
                homeItemList.clear();
                if (homeData.getAdmin_role() != null)
                {
                    homeItemList.addAll(homeData.getAdmin_role());
                }
                // Removes only the entry at index 8, the ninth. With 9 roles the grid shows 8, and
                // with 10 it shows 9.
                if (homeItemList.size() > 8)
                {
                    homeItemList.remove(8);
                }
                itemAdapter.notifyDataSetChanged();
                break;

            case 2://获取版本信息
                Version version = MyGsonUtil.getBeanByJson(data,Version.class);
                // The update dialog appears only when the server's version code is strictly higher
                // than the installed one. An equal or lower code shows the up-to-date hint.
                if (version.getVersion_code() > Tools.getCurrentVersionCode())
                {
                    VersionUpDataDialog dialog = new VersionUpDataDialog(getContext());
                    dialog.initData (version);
                    // The dialog's update action calls back into startUpDate with this version.
                    dialog.setDialogClickListener(this);
                    dialog.show();
                }else
                {
                    showInfo("当前已是最新版本");
                }
                break;

            case 3:
                // Kept in balance; its total_balance is shown in tvBalance.
                balance = MyGsonUtil.getBeanByJson(data, ManagerBalance.class);
                tvBalance.setText(balance.getTotal_balance());
                break;
        }
    }
    @BindView(R.id.tv_balance)
    TextView tvBalance;

    @Override
    public void finishBack() {
        super.finishBack();
        // Ends the pull-to-refresh animation started by onXRefresh.
        XRefreshComplete(refresh);
    }

    @Override
    public void dialogSure() {
        super.dialogSure();
        // Shared by both logout confirmations, from tv_login_out and from grid case 9.
        MyActivityGroup.exitLogin(getActivity());
    }





    /**
     * 开启更新
     */
    @Override
    public void startUpDate(Version version) {
        // Hands the uri from the version reply to InstallUtils.updateApk.
        InstallUtils.updateApk(getActivity(),version.getUri());
    }

    @Override
    public void startCallPhone(String number) {
        // Receives the number from the CallPhoneDialog and starts the call through Tools.
        Tools.startCall(getMContext(), number);
    }

}
