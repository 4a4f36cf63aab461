/*
 * A single shared instance holds at most one progress dialog; showing a new one first dismisses
 * the old, and dismissing also drops the reference.
 */
package com.norrotix.liuhebaodian.mode.utils;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

import com.norrotix.liuhebaodian.R;

/**
 * One progress dialog at a time.
 */
public class DialogUtil {
    private static final DialogUtil instance = new DialogUtil();
    private Dialog dialog;

    public static DialogUtil getInstance() {
        return instance;
    }

    public void showDialog(Context context) {
        disMissDialog();
        dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(new ProgressBar(context));
        // The back key cannot close it, so disMissDialog must be called when the work ends.
        dialog.setCancelable(false);
        dialog.show();
    }

    public void disMissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // Cleared even when not showing, so an old dialog and its context are not kept.
        dialog = null;
    }
}
