/*
 * Binds SellerBalanceActivity's views, found under a root view, into its @BindView fields. It
 * routes seven clickable views to its onClick through debouncing listeners. A view that is both a
 * field and a click target is looked up once and then cast. The shop row and the three radio
 * buttons are click targets only, kept in private fields so their listeners can be removed. unbind
 * nulls the ten activity fields and clears the seven listeners, and it may run once. Each required
 * lookup throws if the id is missing or the view has the wrong type.
 */
package com.norrotix.liuhebaodian.view.seller.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norrotix.liuhebaodian.R;

public class SellerBalanceActivity_ViewBinding implements Unbinder {
  private SellerBalanceActivity target;

  /**
   * These views are stored so unbind can detach their listeners, including views that have no
   * field on the activity.
   */
  private View tvAllMoneyView;
  private View tvBankNumberView;
  private View tvSubmitView;
  private View llShopView;
  private View rbtWxView;
  private View rbtAlipayView;
  private View rbtBankView;

  @UiThread
  public SellerBalanceActivity_ViewBinding(SellerBalanceActivity target) {
    // Uses the decor view as the root, so the activity's layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SellerBalanceActivity_ViewBinding(final SellerBalanceActivity target, View source) {
    this.target = target;

    View view;
    // Views with no click handling are found and type-checked in one call.
    target.imgShopLogo = Utils.findRequiredViewAsType(source, R.id.img_shop_logo, "field 'imgShopLogo'", ImageView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvShopBalance = Utils.findRequiredViewAsType(source, R.id.tv_shop_balance, "field 'tvShopBalance'", TextView.class);
    target.editMoney = Utils.findRequiredViewAsType(source, R.id.edit_money, "field 'editMoney'", EditText.class);
    target.editAlipayNumber = Utils.findRequiredViewAsType(source, R.id.edit_alipay_number, "field 'editAlipayNumber'", EditText.class);
    target.rlAlipay = Utils.findRequiredViewAsType(source, R.id.rl_alipay, "field 'rlAlipay'", RelativeLayout.class);
    // The description string, naming both the field and the method, is what the library puts in
    // its error message if the view is missing.
    view = Utils.findRequiredView(source, R.id.tv_all_money, "field 'tvAllMoney' and method 'onClick'");
    target.tvAllMoney = Utils.castView(view, R.id.tv_all_money, "field 'tvAllMoney'", TextView.class);
    tvAllMoneyView = view;
    // Debouncing drops a click that comes right after another one, across all debounced views,
    // until a reset posted to the main thread runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlBank = Utils.findRequiredViewAsType(source, R.id.rl_bank, "field 'rlBank'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_bank_number, "field 'tvBankNumber' and method 'onClick'");
    target.tvBankNumber = Utils.castView(view, R.id.tv_bank_number, "field 'tvBankNumber'", TextView.class);
    tvBankNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ll_shop and the radio buttons have no activity field; only their listeners are bound.
    view = Utils.findRequiredView(source, R.id.ll_shop, "method 'onClick'");
    llShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbt_wx, "method 'onClick'");
    rbtWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbt_alipay, "method 'onClick'");
    rbtAlipayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbt_bank, "method 'onClick'");
    rbtBankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy keeps the activity reachable for clearing its fields after this.target is set
    // to null.
    SellerBalanceActivity target = this.target;
    // A second unbind throws here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgShopLogo = null;
    target.tvShopName = null;
    target.tvShopBalance = null;
    target.editMoney = null;
    target.editAlipayNumber = null;
    target.rlAlipay = null;
    target.tvAllMoney = null;
    target.rlBank = null;
    target.tvBankNumber = null;
    target.tvSubmit = null;

    // Removing the listeners means the views no longer refer to the activity after unbind.
    tvAllMoneyView.setOnClickListener(null);
    tvAllMoneyView = null;
    tvBankNumberView.setOnClickListener(null);
    tvBankNumberView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    llShopView.setOnClickListener(null);
    llShopView = null;
    rbtWxView.setOnClickListener(null);
    rbtWxView = null;
    rbtAlipayView.setOnClickListener(null);
    rbtAlipayView = null;
    rbtBankView.setOnClickListener(null);
    rbtBankView = null;
  }
}
