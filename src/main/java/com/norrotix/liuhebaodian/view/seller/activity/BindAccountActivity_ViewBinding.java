/*
 * Butter Knife binding for BindAccountActivity. The constructor finds the text views and rows in
 * the layout and writes them into the activity's fields. It also gives five views debounced click
 * listeners that call onViewClicked. Three of those views are both fields and click targets, while
 * the password and version views only get a listener. unbind clears the fields and the listeners
 * in one pass.
 */
package com.norrotix.liuhebaodian.view.seller.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norrotix.liuhebaodian.R;

public class BindAccountActivity_ViewBinding implements Unbinder {
  private BindAccountActivity target;

  private View view2131296706;

  private View view2131296708;

  private View view2131296707;

  private View view2131296834;

  private View view2131296710;

  @UiThread
  public BindAccountActivity_ViewBinding(BindAccountActivity target) {
    // The decor view is used as the search root, so every id is looked up across the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindAccountActivity_ViewBinding(final BindAccountActivity target, View source) {
    this.target = target;

    View view;
    target.tvAlipayNumber = Utils.findRequiredViewAsType(source, R.id.tv_alipay_number, "field 'tvAlipayNumber'", TextView.class);
    target.tvWeixinNumber = Utils.findRequiredViewAsType(source, R.id.tv_weixin_number, "field 'tvWeixinNumber'", TextView.class);
    // One lookup serves both the field binding and the click binding. castView then checks that
    // the view really is a RelativeLayout before it is assigned.
    view = Utils.findRequiredView(source, R.id.rl_bind_alipay, "field 'rlBindAlipay' and method 'onViewClicked'");
    target.rlBindAlipay = Utils.castView(view, R.id.rl_bind_alipay, "field 'rlBindAlipay'", RelativeLayout.class);
    view2131296706 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_bind_weixin, "field 'rlBindWeixin' and method 'onViewClicked'");
    target.rlBindWeixin = Utils.castView(view, R.id.rl_bind_weixin, "field 'rlBindWeixin'", RelativeLayout.class);
    view2131296708 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain text views are only read and written by the activity, so they are found without a
    // listener.
    target.tvBankCard = Utils.findRequiredViewAsType(source, R.id.tv_bank_card, "field 'tvBankCard'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_bind_bank_card, "field 'rlBindBankCard' and method 'onViewClicked'");
    target.rlBindBankCard = Utils.castView(view, R.id.rl_bind_bank_card, "field 'rlBindBankCard'", RelativeLayout.class);
    view2131296707 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvVersionName = Utils.findRequiredViewAsType(source, R.id.tv_version_name, "field 'tvVersionName'", TextView.class);
    // No field is kept for this view in the activity; the local field here exists only so unbind
    // can detach the listener.
    view = Utils.findRequiredView(source, R.id.tv_change_password, "method 'onViewClicked'");
    view2131296834 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_check_version, "method 'onViewClicked'");
    view2131296710 = view;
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
    BindAccountActivity target = this.target;
    // target is nulled right after this check, so calling unbind twice throws here instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's view fields are nulled so it no longer holds views after unbinding.
    target.tvAlipayNumber = null;
    target.tvWeixinNumber = null;
    target.rlBindAlipay = null;
    target.rlBindWeixin = null;
    target.tvBankCard = null;
    target.rlBindBankCard = null;
    target.tvVersionName = null;

    // Each listener holds the activity, so it is removed before the stored view reference is
    // dropped.
    view2131296706.setOnClickListener(null);
    view2131296706 = null;
    view2131296708.setOnClickListener(null);
    view2131296708 = null;
    view2131296707.setOnClickListener(null);
    view2131296707 = null;
    view2131296834.setOnClickListener(null);
    view2131296834 = null;
    view2131296710.setOnClickListener(null);
    view2131296710 = null;
  }
}
