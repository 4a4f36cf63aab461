/*
 * Wires an AddStoreActivityDialog to its layout. It stores the threshold and reduction inputs in
 * the dialog's fields and attaches debounced click listeners to four views: clear threshold, clear
 * reduction, cancel and confirm. All four forward to the dialog's onViewClicked, which branches on
 * the view id. The four views are kept so unbind can detach the listeners, and unbind may run only
 * once.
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

public class AddStoreActivityDialog_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; when null, a later unbind throws.
     */
    private AddStoreActivityDialog target;

    /**
     * The order of these views matches the wiring below: view1 is clear threshold, view2 is clear
     * reduction, view3 is cancel and view4 is confirm.
     */
    private View view1;
    private View view2;
    private View view3;
    private View view4;

    @UiThread
    public AddStoreActivityDialog_ViewBinding(AddStoreActivityDialog target) {
        // Uses the decor view of the dialog's window as the root for every id lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddStoreActivityDialog_ViewBinding(final AddStoreActivityDialog target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if its id is absent or the view is not an EditText, and the quoted
        // text names the field in the error.
        target.editFullMoney = Utils.findRequiredViewAsType(source, R.id.edit_full_money, "field 'editFullMoney'", EditText.class);
        target.editReduceMoney = Utils.findRequiredViewAsType(source, R.id.edit_reduce_money, "field 'editReduceMoney'", EditText.class);
        view = Utils.findRequiredView(source, R.id.img_clear_input_full, "method 'onViewClicked'");
        view1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_clear_input_reduce, "method 'onViewClicked'");
        view2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
        view3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onViewClicked'");
        view4 = view;
        // Debouncing on confirm means a fast double tap cannot run the add or edit callback twice.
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
        AddStoreActivityDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first turns any repeated call into the IllegalStateException above.
        this.target = null;

        // Once these are null, setType0Bean or a click routed through any other path would throw
        // on the missing fields.
        target.editFullMoney = null;
        target.editReduceMoney = null;

        // Detaching each listener releases the dialog reference captured by its anonymous class.
        view1.setOnClickListener(null);
        view1 = null;
        view2.setOnClickListener(null);
        view2 = null;
        view3.setOnClickListener(null);
        view3 = null;
        view4.setOnClickListener(null);
        view4 = null;
    }
}
