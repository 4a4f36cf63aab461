/*
 * Sends info-level messages to Logcat, all under the single tag liuhebaodian, so one filter shows
 * them.
 */
package com.norrotix.liuhebaodian.mode.utils;

import android.util.Log;

/**
 * Logging under one tag.
 */
public class Debug {
    private static final String TAG = "liuhebaodian";

    public static void logI(String msg) {
        Log.i(TAG, msg);
    }
}
