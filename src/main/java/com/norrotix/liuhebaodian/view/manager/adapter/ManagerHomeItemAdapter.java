/*
 * Binds each AdminRoleBean's name into item_manager_home and reports row taps to one
 * HomeItemListener.
 */
package com.norrotix.liuhebaodian.view.manager.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.norrotix.liuhebaodian.R;
import com.norrotix.liuhebaodian.mode.bean.ManagerHomeData;
import com.norrotix.liuhebaodian.view.common.adapter.BaseListAdapter;

import java.util.List;

/**
 * The manager's home grid; a tap hands on the item's own number from admin_role.
 */
public class ManagerHomeItemAdapter extends BaseListAdapter<ManagerHomeData.AdminRoleBean> {
    /**
     * Set this before rows can be tapped; the click handler calls it directly.
     */
    private HomeItemListener itemListener;

    public ManagerHomeItemAdapter(Context context, List<ManagerHomeData.AdminRoleBean> list) {
        super(context, list, R.layout.item_manager_home);
    }

    @Override
    protected void initItem(View view, ManagerHomeData.AdminRoleBean bean) {
        ((TextView) view.findViewById(R.id.tv_name)).setText(bean.getName());
        // The value passed is the bean's id, so an item with id 7 at list position 0 reports 7,
        // whatever the parameter is called.
        view.setOnClickListener(v -> itemListener.itemManagerClick(bean.getId()));
    }

    public void setItemListener(HomeItemListener itemListener) {
        this.itemListener = itemListener;
    }

    public interface HomeItemListener {
        void itemManagerClick(int position);
    }
}
