/*
 * Binds each CommentBean into item_list as user name, star count, text and time, and sends row
 * taps to one listener set from outside.
 */
package com.norrotix.liuhebaodian.view.manager.adapter;

import android.content.Context;
import android.view.View;

import com.norrotix.liuhebaodian.R;
import com.norrotix.liuhebaodian.mode.bean.CommentBean;
import com.norrotix.liuhebaodian.view.common.adapter.BaseListAdapter;

import java.util.List;

/**
 * The comments of one kind; a tap asks for the comment's details.
 */
public class ManagerCommentAdapter extends BaseListAdapter<CommentBean> {
    /**
     * Must be set before any row is tapped, because the click handler calls it directly.
     */
    private AdapterListener adapterListener;

    public ManagerCommentAdapter(Context context, List<CommentBean> list) {
        super(context, list, R.layout.item_list);
    }

    @Override
    protected void initItem(View view, CommentBean bean) {
        // A 4-star comment shows its second field as "4星".
        setItem(view, bean.getUser_name(), bean.getStar() + "星", bean.getContent(), bean.getAdd_time());
        view.setOnClickListener(v -> adapterListener.showDetails(bean));
    }

    public void setAdapterListener(AdapterListener adapterListener) {
        this.adapterListener = adapterListener;
    }

    public interface AdapterListener {
        void showDetails(CommentBean bean);
    }
}
