/*
 * ButterKnife binder for ManagerMainActivity. It stores only the order radio button in a field,
 * because clickOrderTab needs it, and wires all three tab buttons to onViewClicked with debounced
 * listeners. The three clickable views are kept so unbind can detach their listeners and clear the
 * references. A second unbind throws.
 */
package com.norrotix.liuhebaodian.view.manager.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norrotix.liuhebaodian.R;

public class ManagerMainActivity_ViewBinding implements Unbinder {
  private ManagerMainActivity target;

  private View view2131296676;

  private View view2131296667;

  private View view2131296691;

  @UiThread
  public ManagerMainActivity_ViewBinding(ManagerMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManagerMainActivity_ViewBinding(final ManagerMainActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rbt_order, "field 'rbtOrder' and method 'onViewClicked'");
    target.rbtOrder = Utils.castView(view, R.id.rbt_order, "field 'rbtOrder'", RadioButton.class);
    view2131296676 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The home and personal tabs only need a click handler, so no activity field is assigned for
    // them.
    view = Utils.findRequiredView(source, R.id.rbt_home, "method 'onViewClicked'");
    view2131296667 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbt_wo, "method 'onViewClicked'");
    view2131296691 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagerMainActivity target = this.target;
    // A second unbind fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbtOrder = null;

    // Detaching listeners releases the anonymous classes that hold the activity.
    view2131296676.setOnClickListener(null);
    view2131296676 = null;
    view2131296667.setOnClickListener(null);
    view2131296667 = null;
    view2131296691.setOnClickListener(null);
    view2131296691 = null;
  }
}
