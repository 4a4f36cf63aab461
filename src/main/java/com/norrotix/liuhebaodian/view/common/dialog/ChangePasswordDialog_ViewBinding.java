/*
 * ButterKnife binding for ChangePasswordDialog. The constructor looks up each required view in the
 * dialog's view tree and assigns it to the matching dialog field. It attaches a debouncing
 * listener that forwards clicks to onViewClicked for the three clear buttons, cancel and sure.
 * unbind clears those fields and detaches the listeners, and can succeed only once. The view
 * fields here keep the clickable views, so unbind can still remove their listeners after the
 * dialog's own fields are nulled.
 */
package com.norrotix.liuhebaodian.view.common.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norrotix.liuhebaodian.R;

/**
 * Fills ChangePasswordDialog's fields from the layout and routes the three clear buttons, cancel
 * and sure to onViewClicked; unbind reverses both.
 */
public class ChangePasswordDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and a null target marks the binding as already cleared.
   */
  private ChangePasswordDialog target;

  /**
   * Held only so that unbind can remove the click listeners these five views carry.
   */
  private View imgClearOldPasswordView;
  private View imgClearNewPasswordView;
  private View imgClearNewPasswordAgainView;
  private View tvCancelView;
  private View tvSureView;

  @UiThread
  public ChangePasswordDialog_ViewBinding(ChangePasswordDialog target) {
    // Uses the dialog window's decor view as the search root, so the dialog's content must already
    // be set. A missing id makes the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePasswordDialog_ViewBinding(final ChangePasswordDialog target, View source) {
    this.target = target;

    View view;
    // The description string appears only in the exception message when the view is absent or of
    // the wrong type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTitleIntro = Utils.findRequiredViewAsType(source, R.id.tv_title_intro, "field 'tvTitleIntro'", TextView.class);
    target.editOldPassword = Utils.findRequiredViewAsType(source, R.id.edit_old_password, "field 'editOldPassword'", EditText.class);
    // Clickable views are fetched untyped and then cast, so the plain View can also be stored for
    // unbind.
    view = Utils.findRequiredView(source, R.id.img_clear_old_password, "field 'imgClearOldPassword' and method 'onViewClicked'");
    target.imgClearOldPassword = Utils.castView(view, R.id.img_clear_old_password, "field 'imgClearOldPassword'", ImageView.class);
    imgClearOldPasswordView = view;
    // DebouncingOnClickListener ignores further clicks on any bound view until the current one has
    // been handled, so a double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.editNewPassword = Utils.findRequiredViewAsType(source, R.id.edit_new_password, "field 'editNewPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_clear_new_password, "field 'imgClearNewPassword' and method 'onViewClicked'");
    target.imgClearNewPassword = Utils.castView(view, R.id.img_clear_new_password, "field 'imgClearNewPassword'", ImageView.class);
    imgClearNewPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.editNewPasswordAgain = Utils.findRequiredViewAsType(source, R.id.edit_new_password_again, "field 'editNewPasswordAgain'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_clear_new_password_again, "field 'imgClearNewPasswordAgain' and method 'onViewClicked'");
    target.imgClearNewPasswordAgain = Utils.castView(view, R.id.img_clear_new_password_again, "field 'imgClearNewPasswordAgain'", ImageView.class);
    imgClearNewPasswordAgainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    tvSureView = view;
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
    ChangePasswordDialog target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the check above fails on any later call.
    this.target = null;

    target.tvTitle = null;
    target.tvTitleIntro = null;
    target.editOldPassword = null;
    target.imgClearOldPassword = null;
    target.editNewPassword = null;
    target.imgClearNewPassword = null;
    target.editNewPasswordAgain = null;
    target.imgClearNewPasswordAgain = null;
    target.tvCancel = null;
    target.tvSure = null;

    // Removing the listeners stops these views from reaching the dialog through the anonymous
    // listener classes.
    imgClearOldPasswordView.setOnClickListener(null);
    imgClearOldPasswordView = null;
    imgClearNewPasswordView.setOnClickListener(null);
    imgClearNewPasswordView = null;
    imgClearNewPasswordAgainView.setOnClickListener(null);
    imgClearNewPasswordAgainView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
