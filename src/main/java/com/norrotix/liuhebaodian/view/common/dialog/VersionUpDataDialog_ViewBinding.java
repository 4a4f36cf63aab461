/*
 * Binds a VersionUpDataDialog's views for ButterKnife. It stores the version and content text
 * views and both clickable views in the dialog's fields, and routes clicks on tv_upDate and
 * tv_cancel to onViewClicked. unbind undoes this once, clearing the fields and removing both
 * listeners.
 */
package com.norrotix.liuhebaodian.view.common.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norrotix.liuhebaodian.R;

public class VersionUpDataDialog_ViewBinding implements Unbinder {
  private VersionUpDataDialog target;

  /**
   * The two View fields keep the click sources so unbind can remove their listeners.
   */
  private View view2131297006;

  private View view2131296826;

  @UiThread
  public VersionUpDataDialog_ViewBinding(VersionUpDataDialog target) {
    // Searches from the window's decor view, which needs the content view already set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VersionUpDataDialog_ViewBinding(final VersionUpDataDialog target, View source) {
    this.target = target;

    View view;
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    // This view is both a field and a click source, so it is looked up once and then cast; a view
    // of another type throws with the given description.
    view = Utils.findRequiredView(source, R.id.tv_upDate, "field 'tvUpDate' and method 'onViewClicked'");
    target.tvUpDate = Utils.castView(view, R.id.tv_upDate, "field 'tvUpDate'", TextView.class);
    view2131297006 = view;
    // Debouncing filters rapid repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    view2131296826 = view;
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
    VersionUpDataDialog target = this.target;
    // A second unbind throws here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVersion = null;
    target.tvContent = null;
    target.tvUpDate = null;
    target.tvCancel = null;

    // Removing the listeners releases each anonymous class's captured reference to the dialog.
    view2131297006.setOnClickListener(null);
    view2131297006 = null;
    view2131296826.setOnClickListener(null);
    view2131296826 = null;
  }
}
