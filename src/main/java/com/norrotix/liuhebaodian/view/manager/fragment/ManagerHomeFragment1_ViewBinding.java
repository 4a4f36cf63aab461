/*
 * Attaches the views of a ManagerHomeFragment1 layout to the fragment's fields and routes clicks
 * on the day, month and year radio buttons to its onViewClicked. The constructor does every lookup
 * and listener wiring in one pass over the given root view. unbind later reverses this by nulling
 * each field it set and detaching the three click listeners. The binding keeps the target and the
 * three clickable views as its own state between these two calls, and unbind may run only once.
 */
package com.norrotix.liuhebaodian.view.manager.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norrotix.liuhebaodian.R;

import ezy.ui.layout.LoadingLayout;

public class ManagerHomeFragment1_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null here is how unbind knows the bindings
   * were already released.
   */
  private ManagerHomeFragment1 target;

  /**
   * Kept so unbind can remove the listener from the by-day button; the two fields below do the
   * same for the by-month and by-year buttons.
   */
  private View view2131296656;

  private View view2131296657;

  private View view2131296658;

  /**
   * Must run on the main thread with the layout under source already inflated; each required
   * lookup throws IllegalStateException, quoting the field description, when the id is absent
   * under source or the view has the wrong type.
   */
  @UiThread
  public ManagerHomeFragment1_ViewBinding(final ManagerHomeFragment1 target, View source) {
    this.target = target;

    View view;
    target.tvTodayAmount = Utils.findRequiredViewAsType(source, R.id.tv_today_amount, "field 'tvTodayAmount'", TextView.class);
    target.tvYesterdayAmount = Utils.findRequiredViewAsType(source, R.id.tv_yesterday_amount, "field 'tvYesterdayAmount'", TextView.class);
    target.tvTodayOrder = Utils.findRequiredViewAsType(source, R.id.tv_today_order, "field 'tvTodayOrder'", TextView.class);
    target.tvYesterdayOrder = Utils.findRequiredViewAsType(source, R.id.tv_yesterday_order, "field 'tvYesterdayOrder'", TextView.class);
    target.tvTodayAveragePerice = Utils.findRequiredViewAsType(source, R.id.tv_today_average_perice, "field 'tvTodayAveragePerice'", TextView.class);
    target.tvYesterdayAveragePerice = Utils.findRequiredViewAsType(source, R.id.tv_yesterday_average_perice, "field 'tvYesterdayAveragePerice'", TextView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.lineChart = Utils.findRequiredViewAsType(source, R.id.line_chart, "field 'lineChart'", LineChart.class);
    // The radio button is fetched as a plain view first so the same reference can be cast into the
    // target field and also kept for detaching its listener later.
    view = Utils.findRequiredView(source, R.id.rbt_by_day, "field 'rbtByDay' and method 'onViewClicked'");
    target.rbtByDay = Utils.castView(view, R.id.rbt_by_day, "field 'rbtByDay'", RadioButton.class);
    view2131296656 = view;
    // All three buttons forward to the same onViewClicked, which has to tell them apart by the
    // clicked view; the debouncing wrapper swallows repeat clicks that arrive before the previous
    // click has been cleared.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbt_by_month, "field 'rbtByMonth' and method 'onViewClicked'");
    target.rbtByMonth = Utils.castView(view, R.id.rbt_by_month, "field 'rbtByMonth'", RadioButton.class);
    view2131296657 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbt_by_year, "field 'rbtByYear' and method 'onViewClicked'");
    target.rbtByYear = Utils.castView(view, R.id.rbt_by_year, "field 'rbtByYear'", RadioButton.class);
    view2131296658 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", ListView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingLayout.class);
    target.refresh1 = Utils.findRequiredViewAsType(source, R.id.refresh1, "field 'refresh1'", SmartRefreshLayout.class);
  }

  /**
   * Releases the fragment's view references; a second call throws IllegalStateException because
   * the first one set target to null.
   */
  @Override
  @CallSuper
  public void unbind() {
    ManagerHomeFragment1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means the fragment no longer references these views once unbound.
    target.tvTodayAmount = null;
    target.tvYesterdayAmount = null;
    target.tvTodayOrder = null;
    target.tvYesterdayOrder = null;
    target.tvTodayAveragePerice = null;
    target.tvYesterdayAveragePerice = null;
    target.llRoot = null;
    target.lineChart = null;
    target.rbtByDay = null;
    target.rbtByMonth = null;
    target.rbtByYear = null;
    target.lvData = null;
    target.loading = null;
    target.refresh1 = null;

    // The listeners are detached too, because each anonymous listener captures target and would
    // otherwise keep the fragment reachable from the views.
    view2131296656.setOnClickListener(null);
    view2131296656 = null;
    view2131296657.setOnClickListener(null);
    view2131296657 = null;
    view2131296658.setOnClickListener(null);
    view2131296658 = null;
  }
}
