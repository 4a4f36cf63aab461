/*
 * Connects a BindBankDialog to its layout. Each view id is looked up in a source view and stored
 * into the dialog's package-private fields. The clear icons, cancel and confirm get click
 * listeners that forward to the dialog's onViewClicked. The views that carry listeners are kept in
 * fields here so unbind can detach them later. Construction must happen after the layout is in
 * place, and unbind may run only once.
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

public class BindBankDialog_ViewBinding implements Unbinder {
  private BindBankDialog target;

  private View clearBankNumberView;
  private View clearBankNameView;
  private View clearRealNameView;
  private View cancelView;
  private View sureView;

  /**
   * The search root is the dialog window's decor view, so the content view must already be set
   * when this runs.
   */
  @UiThread
  public BindBankDialog_ViewBinding(BindBankDialog dialog) {
    this(dialog, dialog.getWindow().getDecorView());
  }

  @UiThread
  public BindBankDialog_ViewBinding(final BindBankDialog target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException, naming the field from the given
    // description, when the id is missing from the source. A layout that lacks any of these ids
    // therefore fails here rather than at first use.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTitleIntro = Utils.findRequiredViewAsType(source, R.id.tv_title_intro, "field 'tvTitleIntro'", TextView.class);
    target.editBankNumber = Utils.findRequiredViewAsType(source, R.id.edit_bank_number, "field 'editBankNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_clear_bank_number, "field 'imgClearBankNumber' and method 'onViewClicked'");
    target.imgClearBankNumber = Utils.castView(view, R.id.img_clear_bank_number, "field 'imgClearBankNumber'", ImageView.class);
    clearBankNumberView = view;
    // ButterKnife's debouncing listener drops further clicks until the re-enable step it posts to
    // the main thread has run. A quick double tap on confirm therefore reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.editBankName = Utils.findRequiredViewAsType(source, R.id.edit_bank_name, "field 'editBankName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_clear_bank_name, "field 'imgClearBankName' and method 'onViewClicked'");
    target.imgClearBankName = Utils.castView(view, R.id.img_clear_bank_name, "field 'imgClearBankName'", ImageView.class);
    clearBankNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.editRealName = Utils.findRequiredViewAsType(source, R.id.edit_real_name, "field 'editRealName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_clear_real_name, "field 'imgClearRealName' and method 'onViewClicked'");
    target.imgClearRealName = Utils.castView(view, R.id.img_clear_real_name, "field 'imgClearRealName'", ImageView.class);
    clearRealNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Cancel and confirm are wired only for clicks and have no dialog fields, so their description
    // names just the method.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onViewClicked'");
    sureView = view;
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
    BindBankDialog target = this.target;
    // The target is cleared first, so a second call fails with this exception instead of reaching
    // views that are already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvTitleIntro = null;
    target.editBankNumber = null;
    target.imgClearBankNumber = null;
    target.editBankName = null;
    target.imgClearBankName = null;
    target.editRealName = null;
    target.imgClearRealName = null;

    // Removing the listeners stops the views from holding the forwarding callbacks, which keep a
    // reference to the dialog.
    clearBankNumberView.setOnClickListener(null);
    clearBankNumberView = null;
    clearBankNameView.setOnClickListener(null);
    clearBankNameView = null;
    clearRealNameView.setOnClickListener(null);
    clearRealNameView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    sureView.setOnClickListener(null);
    sureView = null;
  }
}
