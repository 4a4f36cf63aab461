/*
 * Runs the seller balance screen: two record fragments share one container, and only the one for
 * the current tab is visible. initView adds both fragments with the cash fragment showing, and
 * initData asks HttpClient for the balance. The reply comes back through dataBack with request
 * code 1, which stores it in balance and prints the total. The withdraw button starts
 * SellerBalanceActivity for result code 1; a RESULT_OK return fetches the balance again and
 * refreshes the cash fragment. The fee link opens a web page whose URL arrives as the "data_key1"
 * intent extra.
 */
package com.norrotix.liuhebaodian.view.seller.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norrotix.liuhebaodian.R;
import com.norrotix.liuhebaodian.mode.bean.SellerBalance;
import com.norrotix.liuhebaodian.mode.utils.MyGsonUtil;
import com.norrotix.liuhebaodian.mode.utils.SkipUtil;
import com.norrotix.liuhebaodian.presenter.net.HttpClient;
import com.norrotix.liuhebaodian.view.common.activity.BaseActivity;
import com.norrotix.liuhebaodian.view.common.activity.WebContentActivity;
import com.norrotix.liuhebaodian.view.seller.fragment.GetCashFragment;
import com.norrotix.liuhebaodian.view.seller.fragment.TransactionFragment;

import java.util.ArrayList;
import java.util.List;

public class AccountBalanceActivity extends BaseActivity {

    @BindView(R.id.tv_balance)
    TextView tvBalance;

    /**
     * List order is the tab index, and onViewClicked reads it that way: position 0 is the cash
     * fragment and position 1 is the transaction fragment.
     */
    private List<Fragment> fragments;
    /**
     * Set only by the two tab buttons; the withdraw and fee clicks leave it unchanged, so they
     * never switch tabs.
     */
    private int index;
    /**
     * Starts at 0, which matches initView showing the cash fragment first.
     */
    private int currentTabIndex;
    private GetCashFragment cashFragment;
    /**
     * Holds null until the first balance reply; a withdraw click before that reply passes null to
     * SellerBalanceActivity.
     */
    private SellerBalance balance;
    private String serviceChargeUrl;

    @Override
    public void initView() {
        setTitle("账户余额");
        fragments = new ArrayList<>();
        cashFragment = new GetCashFragment();
        serviceChargeUrl = getIntent().getStringExtra("data_key1");
        TransactionFragment transactionFragment = new TransactionFragment();

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Both fragments are newly constructed here, so both checks pass and the list ends up as
        // [cash, transaction].
        if (!cashFragment.isAdded()) {
            transaction.add(R.id.fragment_container3, cashFragment);
            fragments.add(cashFragment);
        }

        if (!transactionFragment.isAdded()) {
            transaction.add(R.id.fragment_container3, transactionFragment);
            fragments.add(transactionFragment);
        }
        // Both fragments sit in the same container, so the transaction fragment must be hidden or
        // it would draw over the cash fragment.
        transaction.show(cashFragment).hide(transactionFragment);
        transaction.commit();
    }

    @Override
    public void initData() {
        searchSellerBalance();
    }

    @OnClick({R.id.rbt_get_cash_record, R.id.rbt_transaction_record, R.id.tv_poundage, R.id.bt_get_cash})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rbt_get_cash_record:
                index = 0;
                break;
            case R.id.rbt_transaction_record:
                index = 1;
                break;
            // The result code 1 used here is the one onActivityResult checks before refreshing.
            case R.id.bt_get_cash:
                SkipUtil.getInstance(getContext()).startNewActivityWithDataForResult(SellerBalanceActivity.class
                        , balance, 1);
                break;
            case R.id.tv_poundage:
                SkipUtil.getInstance(getContext()).startNewActivityWithDataAndTitle(WebContentActivity.class
                        , "手续费", serviceChargeUrl);
                break;
        }

        // Example: currentTabIndex is 0 and the transaction tab is clicked, so index is 1;
        // fragment 0 is hidden, fragment 1 is shown, and currentTabIndex becomes 1. A repeat click
        // on the same tab commits nothing.
        if (currentTabIndex != index) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.hide(fragments.get(currentTabIndex));
            if (!fragments.get(index).isAdded()) {
                transaction.add(R.id.fragment_container3, fragments.get(index));
            }
            transaction.show(fragments.get(index)).hide(fragments.get(currentTabIndex)).commit();
        }
        currentTabIndex = index;
    }

    @Override
    public void dataBack(Object data, int requestCode) {
        super.dataBack(data, requestCode);

        // This 1 is the HttpClient request code from searchSellerBalance. It is a separate channel
        // from the activity result code 1.
        switch (requestCode) {

            case 1:
                balance = MyGsonUtil.getBeanByJson(data, SellerBalance.class);
                tvBalance.setText(balance.getTotal_balance());
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the withdraw screen refreshes; a cancel, or any other
        // request code, leaves the balance and records as they are.
        if (Activity.RESULT_OK == resultCode && requestCode == 1) {
            searchSellerBalance();
            cashFragment.refreshData();
        }
    }

    /**
     * The reply goes to this activity's dataBack with request code 1.
     */
    private void searchSellerBalance() {
        HttpClient.getInstance(getContext()).getSellerBalanceData(this, 1);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_account_balance;
    }
}
