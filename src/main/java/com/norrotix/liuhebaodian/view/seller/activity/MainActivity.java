/*
 * Hosts the seller's three tabs in one container. initView adds all three fragments once, shows
 * home and hides the others; a tab tap then hides the current fragment and shows the chosen one.
 * Hiding rather than replacing keeps each tab's views and loaded data alive between switches. Each
 * fragment's list position is its tab index (0 order, 1 goods, 2 home), and currentTabIndex
 * records which one is showing.
 */
package com.norrotix.liuhebaodian.view.seller.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.norrotix.liuhebaodian.R;
import com.norrotix.liuhebaodian.view.common.activity.BaseActivity;
import com.norrotix.liuhebaodian.view.seller.fragment.GoodsFragment;
import com.norrotix.liuhebaodian.view.seller.fragment.HomeFragment;
import com.norrotix.liuhebaodian.view.seller.fragment.SellerOrderFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Seller home screen: the order, goods and home tabs share one container and are shown or hidden.
 */
public class MainActivity extends BaseActivity {

    @BindView(R.id.rbt_order)
    RadioButton rbtOrder;
    @BindView(R.id.rbt_goods)
    RadioButton rbtGoods;

    /**
     * Both start at 2, matching home as the fragment initView shows.
     */
    private int currentTabIndex = 2;
    private int index = 2;

    private List<Fragment> fragments;

    @Override
    protected int getLayout() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        hideTitleBar();
        fragments = new ArrayList<>();
        SellerOrderFragment orderFragment = new SellerOrderFragment();
        GoodsFragment goodsFragment = new GoodsFragment();
        HomeFragment homeFragment = new HomeFragment();
        fragments.add(orderFragment);
        fragments.add(goodsFragment);
        fragments.add(homeFragment);

        FragmentTransaction trx = getSupportFragmentManager().beginTransaction();
        for (Fragment fragment : fragments) {
            trx.add(R.id.fragment_container, fragment);
        }
        // Adding and hiding happen in the same commit, so only home is visible once the
        // transaction runs.
        trx.show(homeFragment).hide(orderFragment).hide(goodsFragment);
        trx.commit();
    }

    @Override
    public void initData() {
    }

    @OnClick({R.id.rbt_order, R.id.rbt_goods, R.id.rbt_home})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rbt_order:
                index = 0;
                break;
            case R.id.rbt_goods:
                index = 1;
                break;
            case R.id.rbt_home:
                index = 2;
                break;
        }
        // A tap on the tab already showing commits nothing.
        if (currentTabIndex != index) {
            getSupportFragmentManager().beginTransaction().hide(fragments.get(currentTabIndex))
                    .show(fragments.get(index)).commit();
        }
        currentTabIndex = index;
    }

    /**
     * Lets a fragment switch to the order tab: it reuses the click path, then checks the radio
     * button so the tab bar matches the switch.
     */
    public void clickOrderTab() {
        onViewClicked(rbtOrder);
        rbtOrder.setChecked(true);
    }
}
