/*
 * Keeps one growing list of beans for a ListView: initData asks for page 1, pull-to-refresh starts
 * again at page 1 and load-more asks for the next page. Replies with request code 1 are parsed
 * with getTypeToken; they replace the list on page 1 and are appended otherwise. The LoadingLayout
 * is then told whether any rows exist. The page field is shared by the request and reply paths, so
 * a reply is handled by the page number current when it arrives.
 */
package com.norrotix.liuhebaodian.view.common.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norrotix.liuhebaodian.R;
import com.norrotix.liuhebaodian.mode.utils.MyGsonUtil;
import com.norrotix.liuhebaodian.mode.utils.Tools;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A list read page by page with pull-to-refresh and load-more; subclasses ask for a page and word a row.
 */
public abstract class PageListFragment<T> extends BaseFragment {
    private LoadingLayout loading;
    private SmartRefreshLayout refresh;

    private List<T> beanList;
    private ArrayAdapter<T> adapter;
    /**
     * The page last asked for; it starts at 1 and only refreshData sets it back.
     */
    private int page = 1;

    @Override
    protected int getLayout() {
        return R.layout.layout_refresh_list;
    }

    @Override
    public void initView() {
        loading = findViewById(R.id.loading);
        refresh = findViewById(R.id.refresh);
        loading.setEmpty(R.layout.no_data_layout);
        XRefreshAddListener(refresh);
        beanList = new ArrayList<>();
        // Rows are TextViews from item_popup_line whose text is replaced by getRowText, so a
        // bean's toString is never shown.
        adapter = new ArrayAdapter<T>(getContext(), R.layout.item_popup_line, beanList) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView view = (TextView) super.getView(position, convertView, parent);
                view.setText(getRowText(getItem(position)));
                return view;
            }
        };
        ((ListView) findViewById(R.id.lv_data)).setAdapter(adapter);
    }

    @Override
    public void initData() {
        // initView has already built the adapter by now, as BaseFragment calls it first.
        refreshData();
    }

    public void refreshData() {
        page = 1;
        requestPage(page);
    }

    @Override
    public void onXRefresh() {
        super.onXRefresh();
        refreshData();
    }

    @Override
    public void onXLoadMore() {
        super.onXLoadMore();
        // Example: after a refresh page is 1; two load-mores ask for pages 2 and 3, and each reply
        // is appended.
        page++;
        requestPage(page);
    }

    @Override
    public void finishBack() {
        super.finishBack();
        XRefreshComplete(refresh);
    }

    /**
     * Asks for one page with request code 1.
     */
    protected abstract void requestPage(int page);

    protected abstract TypeToken<List<T>> getTypeToken();

    protected abstract String getRowText(T bean);

    @Override
    public void dataBack(Object data, int requestCode) {
        super.dataBack(data, requestCode);
        if (requestCode == 1) {
            List<T> beans = MyGsonUtil.getBeanListByData(data, getTypeToken());
            // Only a page-1 reply clears, so a refresh replaces the rows while later pages add to
            // them.
            if (page == 1) {
                beanList.clear();
            }
            beanList.addAll(beans);
            adapter.notifyDataSetChanged();
            Tools.showLoading(loading, beanList.size() > 0);
        }
    }
}
