package com.norrotix.liuhebaodian.view.common.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.norrotix.liuhebaodian.mode.bean.UserInfo;
import com.norrotix.liuhebaodian.mode.utils.DialogUtil;
import com.norrotix.liuhebaodian.mode.utils.PickerViewUtil;
import com.norrotix.liuhebaodian.mode.utils.PreferencesHelper;
import com.norrotix.liuhebaodian.mode.utils.Tools;
import com.norrotix.liuhebaodian.presenter.net.NetCallBack;
import com.norrotix.liuhebaodian.view.common.dialog.CommonDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Base of every tab and page: inflates getLayout, binds it with ButterKnife, then initView,
 * initData and initListener. It is HttpClient's callback, a TextWatcher and CommonDialog's listener.
 */
public abstract class BaseFragment extends Fragment implements NetCallBack, View.OnClickListener, TextWatcher,
        CommonDialog.DialogClickListener, PickerViewUtil.OptionsListener {

    private View rootView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayout(), container, false);
        rootView = view;
        ButterKnife.bind(this, view);
        initView();
        initData();
        initListener();
        return view;
    }

    protected abstract int getLayout();

    public abstract void initView();

    public abstract void initData();

    public void initListener() {
    }

    public <T extends View> T findViewById(int id) {
        return rootView.findViewById(id);
    }

    public Context getMContext() {
        return getActivity();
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
        showInfo(String.valueOf(data));
    }

    @Override
    public void errorBack(String msg) {
        showInfo(msg);
    }

    @Override
    public void finishBack() {
        DialogUtil.getInstance().disMissDialog();
    }

    @Override
    public void optionsBack(String options, int index) {
    }

    @Override
    public void dialogSure() {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    public void XRefreshAddListener(SmartRefreshLayout refreshLayout) {
        refreshLayout.setOnRefreshListener(layout -> onXRefresh());
        refreshLayout.setOnLoadMoreListener(layout -> onXLoadMore());
    }

    public void XRefreshComplete(SmartRefreshLayout refreshLayout) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    public void onXRefresh() {
    }

    public void onXLoadMore() {
    }
}
