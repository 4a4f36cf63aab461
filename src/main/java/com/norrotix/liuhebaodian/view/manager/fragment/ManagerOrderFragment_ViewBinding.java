/*
 * Binds rbtNoGetOrder and editSearch into a ManagerOrderFragment and routes clicks from five
 * status buttons and the search icon to its onViewClicked. The six clicked views are kept in
 * fields of this binding so unbind can remove their listeners. unbind also nulls the two fragment
 * fields and throws if called a second time.
 */
package com.norrotix.liuhebaodian.view.manager.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norrotix.liuhebaodian.R;

public class ManagerOrderFragment_ViewBinding implements Unbinder {
  private ManagerOrderFragment target;

  /**
   * Holds the rbt_no_get_order view, the only clickable view that is also a fragment field; the
   * other five fields hold views bound only for their click.
   */
  private View view2131296674;

  private View view2131296687;

  private View view2131296662;

  private View view2131296661;

  private View view2131296649;

  private View view2131296503;

  /**
   * Requires source to contain every id used below; a missing one, or a rbt_no_get_order view that
   * is not a RadioButton, makes the lookup throw IllegalStateException.
   */
  @UiThread
  public ManagerOrderFragment_ViewBinding(final ManagerOrderFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rbt_no_get_order, "field 'rbtNoGetOrder' and method 'onViewClicked'");
    target.rbtNoGetOrder = Utils.castView(view, R.id.rbt_no_get_order, "field 'rbtNoGetOrder'", RadioButton.class);
    view2131296674 = view;
    // All six listeners call the one onViewClicked, which switches on the clicked view's id; the
    // debouncing wrapper drops repeat clicks arriving before the last one has been cleared.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rbt_wait_assigned, "method 'onViewClicked'");
    view2131296687 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbt_delivery_ing, "method 'onViewClicked'");
    view2131296662 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbt_completed, "method 'onViewClicked'");
    view2131296661 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbt_after_sales, "method 'onViewClicked'");
    view2131296649 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_search, "method 'onViewClicked'");
    view2131296503 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clearing target first marks the binding as released, so any later call fails at the null check
   * instead of touching stale views.
   */
  @Override
  @CallSuper
  public void unbind() {
    ManagerOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbtNoGetOrder = null;
    target.editSearch = null;

    // Removing the listeners drops their captured reference to the fragment from views that may
    // outlive it.
    view2131296674.setOnClickListener(null);
    view2131296674 = null;
    view2131296687.setOnClickListener(null);
    view2131296687 = null;
    view2131296662.setOnClickListener(null);
    view2131296662 = null;
    view2131296661.setOnClickListener(null);
    view2131296661 = null;
    view2131296649.setOnClickListener(null);
    view2131296649 = null;
    view2131296503.setOnClickListener(null);
    view2131296503 = null;
  }
}
