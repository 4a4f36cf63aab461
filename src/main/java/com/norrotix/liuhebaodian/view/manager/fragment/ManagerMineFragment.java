/*
 * Supplies the fragment_manager_mine layout to BaseFragment, and its initData and initView hooks
 * do nothing.
 */
package com.norrotix.liuhebaodian.view.manager.fragment;

import com.norrotix.liuhebaodian.R;
import com.norrotix.liuhebaodian.view.common.fragment.BaseFragment;

public class ManagerMineFragment extends BaseFragment {
    @Override
    protected int getLayout() {
        return R.layout.fragment_manager_mine;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

    }


}
