package com.norrotix.liuhebaodian.view.manager.fragment;

/**
 * Completed and after-sales orders (statuses 3 and 4).
 */
public class ManagerAfterOrderFragment extends ManagerOrderListFragment {

    @Override
    protected int getFirstStatus() {
        return 3;
    }
}
