/*
 * Wires an AddNoticeDialog to its layout. It stores the notice input and the title text view in
 * the dialog's fields and gives the clear, cancel and confirm views debounced listeners. Each
 * listener forwards to the dialog's onViewClicked. Only one unbind call is allowed.
 */
package com.norrotix.liuhebaodian.view.common.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norrotix.liuhebaodian.R;

public class AddNoticeDialog_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value makes any later unbind throw.
     */
    private AddNoticeDialog target;

    /**
     * Kept only so unbind can detach the listeners from the clear, cancel and confirm views.
     */
    private View view1;
    private View view2;
    private View view3;

    @UiThread
    public AddNoticeDialog_ViewBinding(AddNoticeDialog target) {
        // Searches from the decor view of the dialog's window for the ids below.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddNoticeDialog_ViewBinding(final AddNoticeDialog target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if its id is missing or has the wrong view type; the quoted
        // text names the field in that error.
        target.editStoreNotice = Utils.findRequiredViewAsType(source, R.id.edit_store_notice, "field 'editStoreNotice'", EditText.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.img_clear_input, "method 'onViewClicked'");
        view1 = view;
        // The debouncing wrapper drops a second tap that arrives too soon after an accepted one,
        // so confirm cannot report the same text twice from a double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
        view2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onViewClicked'");
        view3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AddNoticeDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes a repeated call fail at the check rather than at the nulled
        // view fields below.
        this.target = null;

        // After this point the dialog's view fields are null, and calling setTitle or
        // initEditValue would throw.
        target.editStoreNotice = null;
        target.tvTitle = null;

        // Removing the listeners releases their references to the dialog.
        view1.setOnClickListener(null);
        view1 = null;
        view2.setOnClickListener(null);
        view2 = null;
        view3.setOnClickListener(null);
        view3 = null;
    }
}
