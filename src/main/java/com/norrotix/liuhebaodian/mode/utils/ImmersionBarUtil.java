/*
 * Sets the status bar on an activity's window: a colour from a resource, optionally with dark or
 * light icons, or a transparent bar with the content laid out beneath it.
 */
package com.norrotix.liuhebaodian.mode.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;

/**
 * Colours the status bar.
 */
public class ImmersionBarUtil {

    public static void setBarColor(Activity activity, int colorRes) {
        activity.getWindow().setStatusBarColor(activity.getResources().getColor(colorRes));
    }

    public static void setBarColorAndDarkTextColor(Activity activity, int colorRes, boolean darkText) {
        setBarColor(activity, colorRes);
        View decor = activity.getWindow().getDecorView();
        // Starting from the current flags changes only the light-status-bar bit, so other
        // visibility flags survive.
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(darkText ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    public static void setTransparentStatusBar(Activity activity) {
        Window window = activity.getWindow();
        // Replaces all visibility flags, including any light-status-bar bit set earlier.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }
}
