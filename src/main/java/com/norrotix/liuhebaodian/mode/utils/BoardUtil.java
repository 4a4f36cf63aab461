/*
 * Hides the soft keyboard through the window token of a view; the dialog and activity variants use
 * the focused view and fall back to the window's decor view when nothing has focus.
 */
package com.norrotix.liuhebaodian.mode.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Closes the soft keyboard.
 */
public class BoardUtil {

    public static void closeBoard(View view) {
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            // Flag 0 puts no restriction on the hide, so the keyboard closes however it was
            // opened.
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void closeBoardInDialog(Dialog dialog) {
        View view = dialog.getCurrentFocus();
        closeBoard(view != null ? view : dialog.getWindow().getDecorView());
    }

    public static void closeBoardInActivity(Activity activity) {
        View view = activity.getCurrentFocus();
        closeBoard(view != null ? view : activity.getWindow().getDecorView());
    }
}
