/*
 * Connects QRScanActivity's back image and open button to its onClick method through debouncing
 * listeners found under the given root view. No activity fields are assigned, so unbind only
 * clears the two stored views' listeners and the target. A second unbind throws
 * IllegalStateException.
 */
package com.norrotix.liuhebaodian.view.seller.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norrotix.liuhebaodian.R;

public class QRScanActivity_ViewBinding implements Unbinder {
  private QRScanActivity target;

  private View imgLeftBackView;
  private View btOpenView;

  @UiThread
  public QRScanActivity_ViewBinding(QRScanActivity target) {
    // Searches from the window's decor view, so the layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QRScanActivity_ViewBinding(final QRScanActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_left_back, "method 'onClick'");
    // The view is kept only so unbind can detach its listener.
    imgLeftBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_open, "method 'onClick'");
    btOpenView = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;


    imgLeftBackView.setOnClickListener(null);
    imgLeftBackView = null;
    btOpenView.setOnClickListener(null);
    btOpenView = null;
  }
}
