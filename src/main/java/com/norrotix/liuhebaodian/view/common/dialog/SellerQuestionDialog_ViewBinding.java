/*
 * Connects a SellerQuestionDialog to its layout views as a ButterKnife Unbinder. The constructor
 * looks up eleven required views by id, stores them in the dialog's fields, and wires the tv_know
 * view so its clicks call the dialog's onViewClicked. unbind reverses this by nulling those fields
 * and detaching the click listener. The two steps form a one-shot pair: after unbind runs, the
 * binding cannot be reused.
 */
package com.norrotix.liuhebaodian.view.common.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norrotix.liuhebaodian.R;

public class SellerQuestionDialog_ViewBinding implements Unbinder {
  private SellerQuestionDialog target;

  /**
   * Holds the click source so unbind can remove its listener; the binding keeps no other reference
   * to it.
   */
  private View view2131296885;

  @UiThread
  public SellerQuestionDialog_ViewBinding(SellerQuestionDialog target) {
    // Uses the window's decor view as the search root, so the dialog's content view must already
    // be set or the lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SellerQuestionDialog_ViewBinding(final SellerQuestionDialog target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent from source, and the quoted description
    // names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvGoodsTotalPrice = Utils.findRequiredViewAsType(source, R.id.goods_total_price, "field 'tvGoodsTotalPrice'", TextView.class);
    target.tvPtFree = Utils.findRequiredViewAsType(source, R.id.tv_pt_free, "field 'tvPtFree'", TextView.class);
    target.rlPt = Utils.findRequiredViewAsType(source, R.id.rl_pt, "field 'rlPt'", RelativeLayout.class);
    target.tvSdReduce = Utils.findRequiredViewAsType(source, R.id.tv_sd_reduce, "field 'tvSdReduce'", TextView.class);
    target.rlSd = Utils.findRequiredViewAsType(source, R.id.rl_sd, "field 'rlSd'", RelativeLayout.class);
    target.tvMjReduce = Utils.findRequiredViewAsType(source, R.id.tv_mj_reduce, "field 'tvMjReduce'", TextView.class);
    target.rlMj = Utils.findRequiredViewAsType(source, R.id.rl_mj, "field 'rlMj'", RelativeLayout.class);
    target.tvSellerIncome = Utils.findRequiredViewAsType(source, R.id.tv_seller_income, "field 'tvSellerIncome'", TextView.class);
    target.rlEnd = Utils.findRequiredViewAsType(source, R.id.rl_end, "field 'rlEnd'", RelativeLayout.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    // tv_know gets no field on the dialog; it is looked up only to attach the click handler.
    view = Utils.findRequiredView(source, R.id.tv_know, "method 'onViewClicked'");
    view2131296885 = view;
    // The debouncing listener filters rapid repeat clicks before they reach the dialog.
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
    SellerQuestionDialog target = this.target;
    // Clearing target first makes a second unbind throw here instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvGoodsTotalPrice = null;
    target.tvPtFree = null;
    target.rlPt = null;
    target.tvSdReduce = null;
    target.rlSd = null;
    target.tvMjReduce = null;
    target.rlMj = null;
    target.tvSellerIncome = null;
    target.rlEnd = null;
    target.tvContent = null;

    // Detaching the listener drops the anonymous class's hold on the dialog, which it captured as
    // target.
    view2131296885.setOnClickListener(null);
    view2131296885 = null;
  }
}
