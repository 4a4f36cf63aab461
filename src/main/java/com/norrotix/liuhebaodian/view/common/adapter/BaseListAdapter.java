/*
 * Generic list adapter over a List the caller passes in. getView inflates the row layout only when
 * no recycled row is offered, then hands the row and its item to the subclass's initItem.
 */
package com.norrotix.liuhebaodian.view.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.norrotix.liuhebaodian.R;

import java.util.List;

/**
 * Base of the lists: keeps the rows and inflates each from one layout.
 */
public abstract class BaseListAdapter<T> extends BaseAdapter {
    protected Context context;
    /**
     * Stored by reference, so changes the caller makes to this list show after
     * notifyDataSetChanged.
     */
    protected List<T> list;
    private int layout;

    public BaseListAdapter(Context context, List<T> list, int layout) {
        this.context = context;
        this.list = list;
        this.layout = layout;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public T getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled rows keep their previous contents, so initItem must set every view it uses.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(layout, parent, false);
        }
        initItem(convertView, getItem(position));
        return convertView;
    }

    protected abstract void initItem(View view, T bean);

    /**
     * Fills a row of item_list.
     */
    protected void setItem(View view, String title, String amount, String content, String time) {
        ((TextView) view.findViewById(R.id.tv_title)).setText(title);
        ((TextView) view.findViewById(R.id.tv_amount)).setText(amount);
        ((TextView) view.findViewById(R.id.tv_content)).setText(content);
        ((TextView) view.findViewById(R.id.tv_time)).setText(time);
    }
}
