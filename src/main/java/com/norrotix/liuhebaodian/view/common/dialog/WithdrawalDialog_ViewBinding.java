/*
 * Wires a WithdrawalDialog to its layout through ButterKnife. The constructor fills the dialog's
 * five view fields and attaches a click handler to six views, and every handler forwards to the
 * dialog's single onViewClicked. Each click source is also kept in its own field, so that unbind,
 * which may run only once, can null the dialog fields and detach every listener.
 */
package com.norrotix.liuhebaodian.view.common.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norrotix.liuhebaodian.R;

public class WithdrawalDialog_ViewBinding implements Unbinder {
  private WithdrawalDialog target;

  /**
   * There is one field per clickable view, and each must match a setOnClickListener(null) call in
   * unbind.
   */
  private View view2131296689;

  private View view2131296650;

  private View view2131296478;

  private View view2131296826;

  private View view2131296990;

  private View view2131296474;

  @UiThread
  public WithdrawalDialog_ViewBinding(WithdrawalDialog target) {
    // Looks up views from the window's decor view, so the dialog's content must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawalDialog_ViewBinding(final WithdrawalDialog target, View source) {
    this.target = target;

    View view;
    target.editMoney = Utils.findRequiredViewAsType(source, R.id.edit_money, "field 'editMoney'", EditText.class);
    // The radio buttons are both fields and click sources, so each is found once and then cast; a
    // view of another type throws with a message naming the field.
    view = Utils.findRequiredView(source, R.id.rbt_weixin, "field 'rbtWeixin' and method 'onViewClicked'");
    target.rbtWeixin = Utils.castView(view, R.id.rbt_weixin, "field 'rbtWeixin'", RadioButton.class);
    view2131296689 = view;
    // Debouncing filters rapid repeat clicks before they reach onViewClicked, where the dialog's
    // switch tells the sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbt_alipay, "field 'rbtAlipay' and method 'onViewClicked'");
    target.rbtAlipay = Utils.castView(view, R.id.rbt_alipay, "field 'rbtAlipay'", RadioButton.class);
    view2131296650 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.editAccount = Utils.findRequiredViewAsType(source, R.id.edit_account, "field 'editAccount'", EditText.class);
    target.rlAccount = Utils.findRequiredViewAsType(source, R.id.rl_account, "field 'rlAccount'", RelativeLayout.class);
    // The clear icons and the cancel and confirm views only need click handling, so no dialog
    // field is set for them.
    view = Utils.findRequiredView(source, R.id.img_clear_input, "method 'onViewClicked'");
    view2131296478 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    view2131296826 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onViewClicked'");
    view2131296990 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_clear_account, "method 'onViewClicked'");
    view2131296474 = view;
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
    WithdrawalDialog target = this.target;
    // A repeated unbind throws here because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editMoney = null;
    target.rbtWeixin = null;
    target.rbtAlipay = null;
    target.editAccount = null;
    target.rlAccount = null;

    // Detaching the listeners drops each anonymous class's captured reference to the dialog.
    view2131296689.setOnClickListener(null);
    view2131296689 = null;
    view2131296650.setOnClickListener(null);
    view2131296650 = null;
    view2131296478.setOnClickListener(null);
    view2131296478 = null;
    view2131296826.setOnClickListener(null);
    view2131296826 = null;
    view2131296990.setOnClickListener(null);
    view2131296990 = null;
    view2131296474.setOnClickListener(null);
    view2131296474 = null;
  }
}
