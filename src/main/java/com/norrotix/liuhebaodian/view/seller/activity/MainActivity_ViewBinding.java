/*
 * Wires MainActivity's three radio buttons (rbt_order, rbt_goods, rbt_home) to the activity, and
 * undoes that wiring on unbind. The two-argument constructor finds each view under the given root.
 * It stores the order and goods buttons in the activity's fields and keeps every view in a private
 * field. Each view gets a debouncing click listener that passes the clicked view to onViewClicked.
 */
package com.norrotix.liuhebaodian.view.seller.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norrotix.liuhebaodian.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View rbtOrderView;
  private View rbtGoodsView;
  private View rbtHomeView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // The window's decor view is the search root, so the activity's content view must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rbt_order, "field 'rbtOrder' and method 'onViewClicked'");
    target.rbtOrder = Utils.castView(view, R.id.rbt_order, "field 'rbtOrder'", RadioButton.class);
    rbtOrderView = view;
    // Butterknife's debouncing listener drops a click that comes right after another one, across
    // all debounced views, until a reset posted to the main thread runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbt_goods, "field 'rbtGoods' and method 'onViewClicked'");
    target.rbtGoods = Utils.castView(view, R.id.rbt_goods, "field 'rbtGoods'", RadioButton.class);
    rbtGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The home button only gets a listener; the activity has no field for it, so unbind has no
    // target field to clear for it.
    view = Utils.findRequiredView(source, R.id.rbt_home, "method 'onViewClicked'");
    rbtHomeView = view;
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
    MainActivity target = this.target;
    // Only one unbind is allowed: the first call clears target, and any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbtOrder = null;
    target.rbtGoods = null;

    rbtOrderView.setOnClickListener(null);
    rbtOrderView = null;
    rbtGoodsView.setOnClickListener(null);
    rbtGoodsView = null;
    rbtHomeView.setOnClickListener(null);
    rbtHomeView = null;
  }
}
