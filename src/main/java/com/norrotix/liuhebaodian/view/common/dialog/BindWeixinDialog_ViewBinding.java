/*
 * Binds BindWeixinDialog's QR image view and save row from a source view. Clicks on the row go to
 * the dialog's onViewClicked through a debouncing listener, which drops repeat taps until its
 * posted re-enable runs. The row is also kept here so unbind can remove its listener.
 */
package com.norrotix.liuhebaodian.view.common.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norrotix.liuhebaodian.R;

public class BindWeixinDialog_ViewBinding implements Unbinder {
  private BindWeixinDialog target;

  private View llDownView;

  @UiThread
  public BindWeixinDialog_ViewBinding(BindWeixinDialog dialog) {
    // The search starts from the window's decor view, which requires the content view to be set
    // already.
    this(dialog, dialog.getWindow().getDecorView());
  }

  @UiThread
  public BindWeixinDialog_ViewBinding(final BindWeixinDialog target, View source) {
    this.target = target;

    View view;
    target.imgWeixinCode = Utils.findRequiredViewAsType(source, R.id.img_weixin_code, "field 'imgWeixinCode'", ImageView.class);
    // Throws IllegalStateException with this description if the layout has no such id.
    view = Utils.findRequiredView(source, R.id.ll_down, "field 'llDown' and method 'onViewClicked'");
    target.llDown = Utils.castView(view, R.id.ll_down, "field 'llDown'", LinearLayout.class);
    llDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BindWeixinDialog target = this.target;
    // A second unbind throws, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgWeixinCode = null;
    target.llDown = null;

    llDownView.setOnClickListener(null);
    llDownView = null;
  }
}
