/*
 * Lists the seller's withdrawal records page by page through PageListFragment. Each record gets a
 * two-line row: amount, account kind and status, then shop and time.
 */
package com.norrotix.liuhebaodian.view.seller.fragment;

import com.google.gson.reflect.TypeToken;
import com.norrotix.liuhebaodian.mode.bean.CashRecordBean;
import com.norrotix.liuhebaodian.presenter.net.HttpClient;
import com.norrotix.liuhebaodian.view.common.fragment.PageListFragment;

import java.util.List;

/**
 * The seller's withdrawal records.
 */
public class GetCashFragment extends PageListFragment<CashRecordBean> {
    /**
     * Indexed by account_type, so only 0, 1 and 2 map to a label; any other value throws
     * ArrayIndexOutOfBoundsException.
     */
    private static final String[] ACCOUNT_TYPES = {"微信", "支付宝", "银行卡"};

    @Override
    protected void requestPage(int page) {
        // Uses request code 1, the only code PageListFragment parses.
        HttpClient.getInstance(getContext()).getCashRecord(page, this, 1);
    }

    @Override
    protected TypeToken<List<CashRecordBean>> getTypeToken() {
        return new TypeToken<List<CashRecordBean>>() {
        };
    }

    @Override
    protected String getRowText(CashRecordBean bean) {
        return "提现" + bean.getMoney() + "元（" + ACCOUNT_TYPES[bean.getAccount_type()] + "）  " + bean.getStatus()
                + "\n" + bean.getShop_name() + "  " + bean.getAdd_time();
    }
}
