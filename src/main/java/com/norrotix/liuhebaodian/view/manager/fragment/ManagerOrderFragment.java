/*
 * Shows orders in two child fragments, beforeOrderFragment for status codes 0 to 2 and
 * afterOrderFragment for 3 and 4, switched by a row of status buttons, with a keyword search over
 * the current status. A status button sets index, which picks the child to show, and orderStatus,
 * clears the search box and hands that child the status with a null keyword. The end of
 * onViewClicked then swaps the visible child if index changed. A search reuses both values and
 * sends the typed keyword instead. An EventBus message of type 1001 replays a click on the first
 * status button.
 */
package com.norrotix.liuhebaodian.view.manager.fragment;

import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.norrotix.liuhebaodian.R;
import com.norrotix.liuhebaodian.mode.utils.BoardUtil;
import com.norrotix.liuhebaodian.mode.utils.EventBusUtil;
import com.norrotix.liuhebaodian.mode.utils.MyTextUtil;
import com.norrotix.liuhebaodian.view.common.fragment.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ManagerOrderFragment extends BaseFragment {
    @BindView(R.id.rbt_no_get_order)
    RadioButton rbtNoGetOrder;
    @BindView(R.id.edit_search)
    EditText editSearch;
    /**
     * Status code from the last status button, 0 to 4; a search resends it together with the
     * keyword.
     */
    private int orderStatus = 0;
    private ManagerBeforeOrderFragment beforeOrderFragment;
    /**
     * 0 selects beforeOrderFragment and 1 selects afterOrderFragment, matching their positions in
     * fragments.
     */
    private int index;
    private int currentTabIndex;
    private List<Fragment> fragments;
    private ManagerAfterOrderFragment afterOrderFragment;

    @Override
    public void initView() {
        fragments = new ArrayList<>();
        beforeOrderFragment = new ManagerBeforeOrderFragment();
        afterOrderFragment = new ManagerAfterOrderFragment();
        if (getFragmentManager() != null) {
            FragmentTransaction trx = getChildFragmentManager().beginTransaction();
            // Both children were created just above, so each check passes and fragments becomes
            // [before, after], the order that onViewClicked indexes by.
            if (!beforeOrderFragment.isAdded()) {
                trx.add(R.id.fragment_container_manager_order, beforeOrderFragment);
                fragments.add(beforeOrderFragment);
            }
            if (!afterOrderFragment.isAdded()) {
                trx.add(R.id.fragment_container_manager_order, afterOrderFragment);
                fragments.add(afterOrderFragment);
            }
            trx.show(beforeOrderFragment).hide(afterOrderFragment);
            trx.commit();
        }

    }

    @Override
    public void initData() {
        // Paired with the unregister in onDestroy; EventBus throws if this fragment registers
        // again while it is still registered.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initListener() {
        super.initListener();
        editSearch.addTextChangedListener(this);
        // An empty box consumes the search action and only shows a hint; otherwise searchOrder
        // runs and returning false lets the editor continue its default handling.
        editSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (TextUtils.isEmpty(MyTextUtil.getValueByEditText(editSearch))) {
                    showInfo("请输入关键字");
                    return true;
                }
                searchOrder();

            }
            return false;
        });
    }

    @OnClick({R.id.rbt_no_get_order, R.id.rbt_wait_assigned, R.id.rbt_delivery_ing, R.id.rbt_completed, R.id.rbt_after_sales, R.id.img_search})
    public void onViewClicked(View view) {
        // Example: on rbt_delivery_ing (index 0), tapping rbt_completed sets index 1 and
        // orderStatus 3 and gives afterOrderFragment status 3 with no keyword; because
        // currentTabIndex is 0, the block below hides fragments[0] and shows fragments[1].
        switch (view.getId()) {
            case R.id.rbt_no_get_order://未接单
                index = 0;
                orderStatus = 0;
                // Each status switch clears the box, since the child receives a null keyword with
                // the new status.
                editSearch.setText("");
                beforeOrderFragment.setOrderType(orderStatus, null);
                break;
            case R.id.rbt_wait_assigned://待分派
                index = 0;
                orderStatus = 1;
                editSearch.setText("");
                beforeOrderFragment.setOrderType(orderStatus, null);
                break;
            case R.id.rbt_delivery_ing://配送中
                index = 0;
                orderStatus = 2;
                editSearch.setText("");
                beforeOrderFragment.setOrderType(orderStatus, null);
                break;
            case R.id.rbt_completed://已完成
                index = 1;
                orderStatus = 3;
                editSearch.setText("");
                afterOrderFragment.setOrderType(orderStatus, null);
                break;
            case R.id.rbt_after_sales://售后单
                index = 1;
                orderStatus = 4;
                editSearch.setText("");
                afterOrderFragment.setOrderType(orderStatus, null);
                break;
            // Search keeps index as it is, so no child swap follows; an empty box returns before
            // currentTabIndex is touched.
            case R.id.img_search:
                if (TextUtils.isEmpty(MyTextUtil.getValueByEditText(editSearch))) {
                    showInfo("请输入关键词");
                    return;
                }
                searchOrder();
                break;
            default:
                break;
        }
        // Moving among statuses 0 to 2 stays on one child and needs no transaction.
        if (currentTabIndex != index) {
            if (getFragmentManager() != null) {
                FragmentTransaction trx = getChildFragmentManager().beginTransaction();
                trx.hide(fragments.get(currentTabIndex));
                if (!fragments.get(index).isAdded()) {
                    trx.add(R.id.fragment_container, fragments.get(index));
                }
                trx.show(fragments.get(index)).hide(fragments.get(currentTabIndex)).commit();
            }
        }
        currentTabIndex = index;
    }

    /**
     * Sends the box text and the current orderStatus to the child chosen by index, then calls
     * BoardUtil.closeBoard on the box.
     */
    private void searchOrder() {
        String value = MyTextUtil.getValueByEditText(editSearch);
        if (index == 0) {
            beforeOrderFragment.setOrderType(orderStatus, value);
        } else if (index == 1) {
            afterOrderFragment.setOrderType(orderStatus, value);
        }
        BoardUtil.closeBoard(editSearch);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(EventBusUtil.Message message) {
        switch (message.getType()) {
            case 1001:
                // The post runs on a later pass of the main looper; setChecked fires no click
                // listener, so onViewClicked is called directly to apply status 0 and show the
                // first child.
                new Handler().post(() -> {
                    rbtNoGetOrder.setChecked(true);
                    onViewClicked(rbtNoGetOrder);
                });
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_manager_order;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
