package com.norrotix.liuhebaodian.view.seller.fragment;

import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norrotix.liuhebaodian.R;
import com.norrotix.liuhebaodian.mode.utils.MyGsonUtil;
import com.norrotix.liuhebaodian.mode.utils.Tools;
import com.norrotix.liuhebaodian.view.common.fragment.BaseFragment;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A list read page by page with pull-to-refresh and load-more; subclasses ask for a page and word a row.
 */
public abstract class PageListFragment<T> extends BaseFragment {
    private LoadingLayout loading;
    private SmartRefreshLayout refresh;

    private List<String> rowList;
    private ArrayAdapter<String> adapter;
    private int page = 1;

    @Override
    protected int getLayout() {
        return R.layout.fragment_page_list;
    }

    @Override
    public void initView() {
        loading = findViewById(R.id.loading);
        refresh = findViewById(R.id.refresh);
        loading.setEmpty(R.layout.no_data_layout);
        XRefreshAddListener(refresh);
        rowList = new ArrayList<>();
        adapter = new ArrayAdapter<>(getContext(), R.layout.item_popup_line, rowList);
        ((ListView) findViewById(R.id.lv_data)).setAdapter(adapter);
    }

    @Override
    public void initData() {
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
            if (page == 1) {
                rowList.clear();
            }
            for (T bean : beans) {
                rowList.add(getRowText(bean));
            }
            adapter.notifyDataSetChanged();
            Tools.showLoading(loading, rowList.size() > 0);
        }
    }
}
