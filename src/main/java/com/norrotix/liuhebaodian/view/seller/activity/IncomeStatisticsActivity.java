/*
 * Lets a seller pick one shop and shows that shop's income in an IncomeStatisticsFragment held
 * below the picker. initData fetches the seller balance data, and its shops list becomes the
 * picker's choices. Tapping ll_shop opens the picker only once that list has arrived and is not
 * empty. Picking a shop updates the name label, remembers the position so it is preselected next
 * time, and hands the ShopBean to the fragment.
 */
package com.norrotix.liuhebaodian.view.seller.activity;

import android.view.View;
import android.widget.TextView;

import com.norrotix.liuhebaodian.R;
import com.norrotix.liuhebaodian.mode.bean.SellerBalance;
import com.norrotix.liuhebaodian.mode.bean.ShopBean;
import com.norrotix.liuhebaodian.mode.utils.MyGsonUtil;
import com.norrotix.liuhebaodian.mode.utils.PickerViewUtil;
import com.norrotix.liuhebaodian.presenter.net.HttpClient;
import com.norrotix.liuhebaodian.view.common.activity.BaseActivity;
import com.norrotix.liuhebaodian.view.seller.fragment.IncomeStatisticsFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Income statistics of the shop picked in the shop row.
 */
public class IncomeStatisticsActivity extends BaseActivity {
    private TextView tvShopName;
    private IncomeStatisticsFragment fragment;
    /**
     * Null until the balance reply arrives; onClick treats null and empty alike.
     */
    private List<ShopBean> shops;
    /**
     * The position last picked, starting at 0, so the first picker opens on the first shop.
     */
    private int index;

    @Override
    protected int getLayout() {
        return R.layout.activity_income_statistics;
    }

    @Override
    public void initView() {
        setTitle("收入统计");
        tvShopName = findViewById(R.id.tv_shop_name);
        findViewById(R.id.ll_shop).setOnClickListener(this);
        fragment = new IncomeStatisticsFragment();
        getSupportFragmentManager().beginTransaction().add(R.id.fl_statistics, fragment).commit();
    }

    @Override
    public void initData() {
        HttpClient.getInstance(getContext()).getSellerBalanceData(this, 1);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (shops == null || shops.size() == 0) {
            showInfo("暂无店铺数据");
            return;
        }
        List<String> list = new ArrayList<>();
        for (ShopBean shop : shops) {
            list.add(shop.getShop_name());
        }
        PickerViewUtil.showOptionsList("选择店铺", list, getActivity(), this, index);
    }

    @Override
    public void optionsBack(String options, int index) {
        super.optionsBack(options, index);
        this.index = index;
        tvShopName.setText(options);
        fragment.setShopBean(shops.get(index));
    }

    @Override
    public void dataBack(Object data, int requestCode) {
        super.dataBack(data, requestCode);
        // The request code is not checked, because this screen makes only request 1.
        shops = MyGsonUtil.getBeanByJson(data, SellerBalance.class).getShops();
    }
}
