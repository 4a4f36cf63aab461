/*
 * Wires a BindAlipayDialog to its layout. It stores the account input in the dialog's field and
 * gives the clear, cancel and confirm views debounced listeners that forward to the dialog's
 * onViewClicked. The clickable views are kept so unbind can detach those listeners, and unbind is
 * allowed only once.
 */
package com.norrotix.liuhebaodian.view.common.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norrotix.liuhebaodian.R;

public class BindAlipayDialog_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value means the bindings are already gone.
     */
    private BindAlipayDialog target;

    /**
     * Kept so unbind can remove the listeners from the clear, cancel and confirm views, in that
     * order.
     */
    private View view1;
    private View view2;
    private View view3;

    @UiThread
    public BindAlipayDialog_ViewBinding(BindAlipayDialog target) {
        // Searches for the ids from the decor view of the dialog's window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BindAlipayDialog_ViewBinding(final BindAlipayDialog target, View source) {
        this.target = target;

        View view;
        // Throws if the id is missing or the view is not an EditText; the quoted text names the
        // field in that error.
        target.editAccount = Utils.findRequiredViewAsType(source, R.id.edit_account, "field 'editAccount'", EditText.class);
        view = Utils.findRequiredView(source, R.id.img_clear_input, "method 'onViewClicked'");
        view1 = view;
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
        // The debounced confirm listener stops a quick double tap from passing the account to the
        // listener twice.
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
        BindAlipayDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before the cleanup makes any repeated call fail at the check above.
        this.target = null;

        // After this, editAccount is null in the dialog, so its click handling must not run.
        target.editAccount = null;

        // Detaching the listeners drops their captured reference to the dialog.
        view1.setOnClickListener(null);
        view1 = null;
        view2.setOnClickListener(null);
        view2 = null;
        view3.setOnClickListener(null);
        view3 = null;
    }
}
