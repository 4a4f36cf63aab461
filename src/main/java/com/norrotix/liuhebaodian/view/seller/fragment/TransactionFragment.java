/*
 * Lists the seller's transaction records page by page: requestPage fetches a page with network
 * code 1, the type token lets the base class parse it into TransactionBeans, and each row shows
 * title and money over the add time.
 */
package com.norrotix.liuhebaodian.view.seller.fragment;

import com.google.gson.reflect.TypeToken;
import com.norrotix.liuhebaodian.mode.bean.TransactionBean;
import com.norrotix.liuhebaodian.presenter.net.HttpClient;
import com.norrotix.liuhebaodian.view.common.fragment.PageListFragment;

import java.util.List;

/**
 * The seller's transactions.
 */
public class TransactionFragment extends PageListFragment<TransactionBean> {

    @Override
    protected void requestPage(int page) {
        HttpClient.getInstance(getContext()).getTransactionRecord(page, this, 1);
    }

    @Override
    protected TypeToken<List<TransactionBean>> getTypeToken() {
        return new TypeToken<List<TransactionBean>>() {
        };
    }

    @Override
    protected String getRowText(TransactionBean bean) {
        return bean.getTitle() + "  " + bean.getMoney() + "\n" + bean.getAdd_time();
    }
}
