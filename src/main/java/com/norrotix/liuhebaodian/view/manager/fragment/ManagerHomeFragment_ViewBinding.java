/*
 * Binds the views of a ManagerHomeFragment layout into the fragment's fields and sends clicks on
 * six views to its single onClick method. The constructor finds every view under the given root,
 * casting each to its field type. It also keeps a reference to each clickable view in a field of
 * this binding. unbind undoes both steps by nulling the fragment's fields and removing the six
 * listeners, and it may be called only once, since the first call clears target.
 */
package com.norrotix.liuhebaodian.view.manager.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norrotix.liuhebaodian.R;
import com.norrotix.liuhebaodian.view.common.customview.ShowAllGridView;

public class ManagerHomeFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind and is null afterwards, which makes a repeated unbind throw.
   */
  private ManagerHomeFragment target;

  /**
   * These six view fields let unbind reach every clickable view, including the five that have no
   * matching field on the fragment.
   */
  private View view2131296880;

  private View view2131296888;

  private View view2131296892;

  private View view2131296910;

  private View view2131296825;

  private View view2131296710;

  /**
   * Runs on the main thread with source already inflated; any id missing under source, or a view
   * of an unexpected type, makes the lookup throw IllegalStateException with the quoted field
   * description.
   */
  @UiThread
  public ManagerHomeFragment_ViewBinding(final ManagerHomeFragment target, View source) {
    this.target = target;

    View view;
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", ImageView.class);
    target.tvUserNickName = Utils.findRequiredViewAsType(source, R.id.tv_user_nick_name, "field 'tvUserNickName'", TextView.class);
    target.tvTodayAmount = Utils.findRequiredViewAsType(source, R.id.tv_today_amount, "field 'tvTodayAmount'", TextView.class);
    target.tvYesterdayAmount = Utils.findRequiredViewAsType(source, R.id.tv_yesterday_amount, "field 'tvYesterdayAmount'", TextView.class);
    target.tvTodayOrder = Utils.findRequiredViewAsType(source, R.id.tv_today_order, "field 'tvTodayOrder'", TextView.class);
    target.tvYesterdayOrder = Utils.findRequiredViewAsType(source, R.id.tv_yesterday_order, "field 'tvYesterdayOrder'", TextView.class);
    target.tvTodayAveragePerice = Utils.findRequiredViewAsType(source, R.id.tv_today_average_perice, "field 'tvTodayAveragePerice'", TextView.class);
    target.tvYesterdayAveragePerice = Utils.findRequiredViewAsType(source, R.id.tv_yesterday_average_perice, "field 'tvYesterdayAveragePerice'", TextView.class);
    // gvData is typed as ShowAllGridView, so the layout must declare that custom class at gv_data
    // or the cast fails.
    target.gvData = Utils.findRequiredViewAsType(source, R.id.gv_data, "field 'gvData'", ShowAllGridView.class);
    target.llSeller = Utils.findRequiredViewAsType(source, R.id.ll_seller, "field 'llSeller'", LinearLayout.class);
    target.tvManagerShopCount = Utils.findRequiredViewAsType(source, R.id.tv_manager_shop_count, "field 'tvManagerShopCount'", TextView.class);
    target.tvManagerGoodsCount = Utils.findRequiredViewAsType(source, R.id.tv_manager_goods_count, "field 'tvManagerGoodsCount'", TextView.class);
    target.tvManagerRiderCount = Utils.findRequiredViewAsType(source, R.id.tv_manager_rider_count, "field 'tvManagerRiderCount'", TextView.class);
    target.llManager = Utils.findRequiredViewAsType(source, R.id.ll_manager, "field 'llManager'", LinearLayout.class);
    // The view is looked up by tv_manager_order_count but stored in tvOrderCountWaitDeal, so
    // searching the code for one name will not find the other.
    view = Utils.findRequiredView(source, R.id.tv_manager_order_count, "field 'tvOrderCountWaitDeal' and method 'onClick'");
    target.tvOrderCountWaitDeal = Utils.castView(view, R.id.tv_manager_order_count, "field 'tvOrderCountWaitDeal'", TextView.class);
    view2131296892 = view;
    // Like every listener here, it forwards to the one onClick, which must distinguish the six
    // sources by view id; the debouncing wrapper drops repeat clicks that arrive before the
    // previous one has been cleared.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llWaitOrder = Utils.findRequiredViewAsType(source, R.id.ll_wait_order, "field 'llWaitOrder'", LinearLayout.class);
    target.tvVersionName = Utils.findRequiredViewAsType(source, R.id.tv_version_name, "field 'tvVersionName'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    // From here on the views are bound only for their click and not to any fragment field, so the
    // binding's own field is the only kept reference.
    view = Utils.findRequiredView(source, R.id.tv_invite, "method 'onClick'");
    view2131296880 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_opinice_back, "method 'onClick'");
    view2131296910 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_call_sever, "method 'onClick'");
    view2131296825 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_check_version, "method 'onClick'");
    view2131296710 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_out, "method 'onClick'");
    view2131296888 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls each fragment field set by the constructor, then detaches the six listeners; the detach
   * order differs from the declaration order, but every listener is covered.
   */
  @Override
  @CallSuper
  public void unbind() {
    ManagerHomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refresh = null;
    target.imgHead = null;
    target.tvUserNickName = null;
    target.tvTodayAmount = null;
    target.tvYesterdayAmount = null;
    target.tvTodayOrder = null;
    target.tvYesterdayOrder = null;
    target.tvTodayAveragePerice = null;
    target.tvYesterdayAveragePerice = null;
    target.gvData = null;
    target.llSeller = null;
    target.tvManagerShopCount = null;
    target.tvManagerGoodsCount = null;
    target.tvManagerRiderCount = null;
    target.llManager = null;
    target.tvOrderCountWaitDeal = null;
    target.llWaitOrder = null;
    target.tvVersionName = null;
    target.tvBalance = null;

    // Detaching matters because each listener captures target, and a view kept alive elsewhere
    // would otherwise keep the fragment reachable.
    view2131296892.setOnClickListener(null);
    view2131296892 = null;
    view2131296880.setOnClickListener(null);
    view2131296880 = null;
    view2131296910.setOnClickListener(null);
    view2131296910 = null;
    view2131296825.setOnClickListener(null);
    view2131296825 = null;
    view2131296710.setOnClickListener(null);
    view2131296710 = null;
    view2131296888.setOnClickListener(null);
    view2131296888 = null;
  }
}
