/*
 * Common screen frame. onCreate registers the activity in MyActivityGroup and shows activity_base.
 * It inflates the subclass's getLayout into the content area, binds ButterKnife, then calls
 * initView, initData and initListener in that order; onDestroy unregisters the activity. As the
 * NetCallBack for HttpClient, it shows failures and errors through Tools.ShowInfo and dismisses
 * DialogUtil's dialog when a request finishes. It also offers refresh hooks for
 * SmartRefreshLayout.
 */
package com.norrotix.liuhebaodian.view.common.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.norrotix.liuhebaodian.R;
import com.norrotix.liuhebaodian.mode.bean.UserInfo;
import com.norrotix.liuhebaodian.mode.utils.DialogUtil;
import com.norrotix.liuhebaodian.mode.utils.MyActivityGroup;
import com.norrotix.liuhebaodian.mode.utils.PickerViewUtil;
import com.norrotix.liuhebaodian.mode.utils.PreferencesHelper;
import com.norrotix.liuhebaodian.mode.utils.Tools;
import com.norrotix.liuhebaodian.presenter.net.NetCallBack;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Base of every screen: a title bar above the layout of getLayout, views bound with ButterKnife,
 * then initView, initData and initListener. It is HttpClient's callback.
 */
public abstract class BaseActivity extends FragmentActivity implements NetCallBack, View.OnClickListener,
        PickerViewUtil.OptionsListener {

    private View rootView;
    private View titleBar;
    private TextView tvTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyActivityGroup.addActivity(this);
        setContentView(R.layout.activity_base);
        rootView = findViewById(R.id.ll_base_root);
        titleBar = findViewById(R.id.rl_title_bar);
        tvTitle = findViewById(R.id.tv_base_title);
        findViewById(R.id.img_left_back).setOnClickListener(v -> finish());
        // attachToRoot true places the subclass layout inside fl_base_content. This must come
        // before ButterKnife.bind, which looks up the subclass's views in this tree.
        LayoutInflater.from(this).inflate(getLayout(), (ViewGroup) findViewById(R.id.fl_base_content), true);
        ButterKnife.bind(this);
        // initData runs after initView, so loading can use the views set up there; initListener
        // comes last.
        initView();
        initData();
        initListener();
    }

    protected abstract int getLayout();

    public abstract void initView();

    public abstract void initData();

    public void initListener() {
    }

    /**
     * Chosen over Activity.setTitle(CharSequence) for String arguments, it writes the custom title
     * bar. It works only after onCreate has set tvTitle.
     */
    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public void hideTitleBar() {
        titleBar.setVisibility(View.GONE);
    }

    public void setFitsSystemWindows(boolean fitSystemWindows) {
        rootView.setFitsSystemWindows(fitSystemWindows);
    }

    public Activity getActivity() {
        return this;
    }

    public Context getContext() {
        return this;
    }

    public Context getMContext() {
        return this;
    }

    public void showInfo(String msg) {
        Tools.ShowInfo(msg);
    }

    public UserInfo getUserInfo() {
        return PreferencesHelper.getInstance().getUserInfo();
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public void dataBack(Object data, int requestCode) {
    }

    @Override
    public void dataBack(Object data, int requestCode, Object type) {
    }

    @Override
    public void failBack(Object data, int requestCode) {
        // deliver passes the answer's msg here, and it is shown as text through String.valueOf.
        showInfo(String.valueOf(data));
    }

    @Override
    public void errorBack(String msg) {
        showInfo(msg);
    }

    /**
     * Runs after every request outcome, so a dialog opened before a request is closed whatever the
     * result.
     */
    @Override
    public void finishBack() {
        DialogUtil.getInstance().disMissDialog();
    }

    @Override
    public void optionsBack(String options, int index) {
    }

    /**
     * Connects the pull-to-refresh and load-more gestures to the overridable onXRefresh and
     * onXLoadMore hooks.
     */
    public void XRefreshAddListener(SmartRefreshLayout refreshLayout) {
        refreshLayout.setOnRefreshListener(layout -> onXRefresh());
        refreshLayout.setOnLoadMoreListener(layout -> onXLoadMore());
    }

    /**
     * Stops both indicators at once, whichever gesture started the load.
     */
    public void XRefreshComplete(SmartRefreshLayout refreshLayout) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    public void onXRefresh() {
    }

    public void onXLoadMore() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MyActivityGroup.removeActivity(this);
    }
}
