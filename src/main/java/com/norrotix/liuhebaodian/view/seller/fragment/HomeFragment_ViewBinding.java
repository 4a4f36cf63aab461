/*
 * Connects a HomeFragment's view fields to views found under a source view, routes clicks on three
 * views to the fragment's onClick, and undoes all of this in unbind. The constructor looks up each
 * view by resource id through Utils, which throws when a required view is absent and puts the
 * quoted description in the message. The three clickable views are also kept in private fields so
 * that unbind can detach their listeners. unbind works once: it clears target, so a second call
 * throws IllegalStateException.
 */
package com.norrotix.liuhebaodian.view.seller.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sunsky.marqueeview.MarqueeView;
import com.norrotix.liuhebaodian.R;
import com.norrotix.liuhebaodian.view.common.customview.ShowAllGridView;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value marks the binding as already
   * cleared.
   */
  private HomeFragment target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View llWaitOrderView;

  private View tvInviteView;

  private View tvNoOrderView;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // Reused for each view that needs both a click listener and, for two of them, a typed field.
    View view;
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", ImageView.class);
    target.tvUserNickName = Utils.findRequiredViewAsType(source, R.id.tv_user_nick_name, "field 'tvUserNickName'", TextView.class);
    target.tvTodayTurnover = Utils.findRequiredViewAsType(source, R.id.tv_today_turnover, "field 'tvTodayTurnover'", TextView.class);
    target.tvYesterdayTurnover = Utils.findRequiredViewAsType(source, R.id.tv_yesterday_turnover, "field 'tvYesterdayTurnover'", TextView.class);
    target.tvTodayOrder = Utils.findRequiredViewAsType(source, R.id.tv_today_order, "field 'tvTodayOrder'", TextView.class);
    target.tvYesterdayOrder = Utils.findRequiredViewAsType(source, R.id.tv_yesterday_order, "field 'tvYesterdayOrder'", TextView.class);
    target.tvTodayAveragePerice = Utils.findRequiredViewAsType(source, R.id.tv_today_average_perice, "field 'tvTodayAveragePerice'", TextView.class);
    target.tvYesterdayAveragePerice = Utils.findRequiredViewAsType(source, R.id.tv_yesterday_average_perice, "field 'tvYesterdayAveragePerice'", TextView.class);
    target.gvData = Utils.findRequiredViewAsType(source, R.id.gv_data, "field 'gvData'", ShowAllGridView.class);
    target.llSeller = Utils.findRequiredViewAsType(source, R.id.ll_seller, "field 'llSeller'", LinearLayout.class);
    // The field tvOrderCountWaitDeal is bound to the id tv_manager_order_count, whose name does
    // not match it.
    target.tvOrderCountWaitDeal = Utils.findRequiredViewAsType(source, R.id.tv_manager_order_count, "field 'tvOrderCountWaitDeal'", TextView.class);
    // Found first as a plain View so that this same instance can be cast for the field and also
    // given a listener; castView then checks that it is a LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_wait_order, "field 'llWaitOrder' and method 'onClick'");
    target.llWaitOrder = Utils.castView(view, R.id.ll_wait_order, "field 'llWaitOrder'", LinearLayout.class);
    llWaitOrderView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread runs a re-enable
    // posted after the first click, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three clickable views call the same target.onClick, which has to tell them apart by
        // the view passed in.
        target.onClick(p0);
      }
    });
    target.rlNews = Utils.findRequiredViewAsType(source, R.id.rl_news, "field 'rlNews'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_invite, "field 'tvInvite' and method 'onClick'");
    target.tvInvite = Utils.castView(view, R.id.tv_invite, "field 'tvInvite'", TextView.class);
    tvInviteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.marqueeView = Utils.findRequiredViewAsType(source, R.id.marqueeView, "field 'marqueeView'", MarqueeView.class);
    // tv_no_order gets only a listener; the fragment has no field for it, so nothing is cast.
    view = Utils.findRequiredView(source, R.id.tv_no_order, "method 'onClick'");
    tvNoOrderView = view;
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
    // A local copy lets the method clear this.target before the work below, so any later call hits
    // the null check.
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refresh = null;
    target.imgHead = null;
    target.tvUserNickName = null;
    target.tvTodayTurnover = null;
    target.tvYesterdayTurnover = null;
    target.tvTodayOrder = null;
    target.tvYesterdayOrder = null;
    target.tvTodayAveragePerice = null;
    target.tvYesterdayAveragePerice = null;
    target.gvData = null;
    target.llSeller = null;
    target.tvOrderCountWaitDeal = null;
    target.llWaitOrder = null;
    target.rlNews = null;
    target.tvInvite = null;
    target.marqueeView = null;

    // Each listener is an anonymous class that holds the fragment, so it is detached before the
    // stored view is dropped.
    llWaitOrderView.setOnClickListener(null);
    llWaitOrderView = null;
    tvInviteView.setOnClickListener(null);
    tvInviteView = null;
    tvNoOrderView.setOnClickListener(null);
    tvNoOrderView = null;
  }
}
