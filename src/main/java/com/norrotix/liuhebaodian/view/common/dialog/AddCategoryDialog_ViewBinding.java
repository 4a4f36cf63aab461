/*
 * Wires an AddCategoryDialog to its layout. The constructor looks up the name input and three
 * clickable views by resource id and stores the input in the dialog's field. It routes every click
 * to the dialog's single onViewClicked method, which tells the views apart by id. The clickable
 * views are kept so that unbind can detach their listeners later, and unbind works once per
 * binding.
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

public class AddCategoryDialog_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null here is how a second unbind call is detected.
     */
    private AddCategoryDialog target;

    /**
     * Held only so unbind can remove the click listeners; these are the clear-input, cancel and
     * confirm views, in that order.
     */
    private View view1;
    private View view2;
    private View view3;

    @UiThread
    public AddCategoryDialog_ViewBinding(AddCategoryDialog target) {
        // Searches from the window's decor view, so every id below must be somewhere inside the
        // dialog's window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddCategoryDialog_ViewBinding(final AddCategoryDialog target, View source) {
        this.target = target;

        View view;
        // Throws if the id is absent or the view is not an EditText; the quoted text names the
        // member in that error message.
        target.editCategoryName = Utils.findRequiredViewAsType(source, R.id.edit_category_name, "field 'editCategoryName'", EditText.class);
        view = Utils.findRequiredView(source, R.id.img_clear_input, "method 'onViewClicked'");
        view1 = view;
        // ButterKnife's debouncing listener ignores a tap that follows too closely after one it
        // has already accepted, so a double tap reaches onViewClicked only once.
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
        AddCategoryDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the rest means a repeated call fails at the check above instead
        // of calling setOnClickListener on the nulled views.
        this.target = null;

        target.editCategoryName = null;

        // Detaching the listeners drops the anonymous classes that hold the dialog, so the views
        // no longer keep it reachable.
        view1.setOnClickListener(null);
        view1 = null;
        view2.setOnClickListener(null);
        view2 = null;
        view3.setOnClickListener(null);
        view3 = null;
    }
}
