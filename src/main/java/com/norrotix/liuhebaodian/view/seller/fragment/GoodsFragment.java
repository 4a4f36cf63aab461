/*
 * Shows the seller's categories as text rows and lets the seller add one through
 * AddCategoryDialog. initData asks for the list with request code 1, and a confirmed dialog sends
 * the new name with code 2. A code-2 reply shows a notice and asks for the list again, so the new
 * category appears only after that second reply. The adapter and categoryList are built in
 * initView, before any reply can arrive.
 */
package com.norrotix.liuhebaodian.view.seller.fragment;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.google.gson.reflect.TypeToken;
import com.norrotix.liuhebaodian.R;
import com.norrotix.liuhebaodian.mode.bean.CategoryBean;
import com.norrotix.liuhebaodian.mode.utils.MyGsonUtil;
import com.norrotix.liuhebaodian.presenter.net.HttpClient;
import com.norrotix.liuhebaodian.view.common.dialog.AddCategoryDialog;
import com.norrotix.liuhebaodian.view.common.fragment.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The seller's goods tab: the categories, and adding one.
 */
public class GoodsFragment extends BaseFragment implements AddCategoryDialog.DialogClickListener {
    /**
     * Holds display strings, not beans; each code-1 reply rebuilds it from scratch.
     */
    private List<String> categoryList;
    private ArrayAdapter<String> adapter;

    @Override
    protected int getLayout() {
        return R.layout.fragment_goods;
    }

    @Override
    public void initView() {
        categoryList = new ArrayList<>();
        adapter = new ArrayAdapter<>(getContext(), R.layout.item_popup_line, categoryList);
        ((ListView) findViewById(R.id.lv_data)).setAdapter(adapter);
        findViewById(R.id.tv_add_category).setOnClickListener(this);
    }

    @Override
    public void initData() {
        getCategoryList();
    }

    private void getCategoryList() {
        HttpClient.getInstance(getContext()).sellerCategoryList(this, 1);
    }

    @Override
    public void onClick(View view) {
        // Only tv_add_category has this fragment as its click listener, so each call opens a new
        // dialog.
        super.onClick(view);
        AddCategoryDialog dialog = new AddCategoryDialog(getContext());
        dialog.setDialogClickListener(this);
        dialog.show();
    }

    @Override
    public void byDialogAddCategory(String categoryName) {
        HttpClient.getInstance(getContext()).addCategory(categoryName, this, 2);
    }

    @Override
    public void dataBack(Object data, int requestCode) {
        super.dataBack(data, requestCode);
        switch (requestCode) {
            case 1:
                List<CategoryBean> beans = MyGsonUtil.getBeanListByJson(data, new TypeToken<List<CategoryBean>>() {
                });
                categoryList.clear();
                for (CategoryBean bean : beans) {
                    // A category named Fruit with 12 goods shows as "Fruit  （12件商品）".
                    categoryList.add(bean.getName() + "  （" + bean.getGoods_num() + "件商品）");
                }
                adapter.notifyDataSetChanged();
                break;
            case 2:
                showInfo("添加成功");
                getCategoryList();
                break;
        }
    }
}
