package com.norrotix.liuhebaodian.view.manager.fragment;

/**
 * Orders not yet taken, waiting to be assigned or in delivery (statuses 0 to 2).
 */
public class ManagerBeforeOrderFragment extends ManagerOrderListFragment {

    @Override
    protected int getFirstStatus() {
        return 0;
    }
}
