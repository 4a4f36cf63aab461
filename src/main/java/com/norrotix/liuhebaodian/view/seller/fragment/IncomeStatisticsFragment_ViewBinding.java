/*
 * Binds IncomeStatisticsFragment's five view fields from a source view and sends clicks on the
 * day, month and year buttons to its onViewClicked. The three buttons are kept in private fields
 * so that unbind can detach their listeners. unbind clears the fragment's fields and the listeners
 * once; a second call throws IllegalStateException.
 */
package com.norrotix.liuhebaodian.view.seller.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norrotix.liuhebaodian.R;
import com.norrotix.liuhebaodian.view.common.customview.ShowAllListView;

import ezy.ui.layout.LoadingLayout;

public class IncomeStatisticsFragment_ViewBinding implements Unbinder {
  private IncomeStatisticsFragment target;

  /**
   * Held only for unbind; the fragment has no field for these buttons.
   */
  private View rbtByDayView;

  private View rbtByMonthView;

  private View rbtByYearView;

  @UiThread
  public IncomeStatisticsFragment_ViewBinding(final IncomeStatisticsFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or has the wrong type, so the layout must contain
    // all five views.
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", RelativeLayout.class);
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", ShowAllListView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingLayout.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_gp, "field 'radioGroup'", RadioGroup.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    View view;
    // All three buttons share onViewClicked, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.rbt_by_day, "method 'onViewClicked'");
    rbtByDayView = view;
    // Debounced, so a fast double tap on a button sends only one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbt_by_month, "method 'onViewClicked'");
    rbtByMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbt_by_year, "method 'onViewClicked'");
    rbtByYearView = view;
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
    // Reading this.target and then clearing it means unbind can run only once.
    IncomeStatisticsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llRoot = null;
    target.lvData = null;
    target.loading = null;
    target.radioGroup = null;
    target.refresh = null;

    // Removing the listeners drops the anonymous classes' hold on the fragment.
    rbtByDayView.setOnClickListener(null);
    rbtByDayView = null;
    rbtByMonthView.setOnClickListener(null);
    rbtByMonthView = null;
    rbtByYearView.setOnClickListener(null);
    rbtByYearView = null;
  }
}
