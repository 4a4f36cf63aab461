/*
 * Static helpers used across screens, taking the application context from MyApplication where one
 * is needed: app version lookup, short toasts, the content or empty state of a LoadingLayout,
 * two-decimal formatting, masking of account numbers and direct phone calls.
 */
package com.norrotix.liuhebaodian.mode.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.widget.Toast;

import com.norrotix.liuhebaodian.MyApplication;

import java.util.Locale;

import ezy.ui.layout.LoadingLayout;

/**
 * Small helpers shared by the screens: version, toast, loading state, number and text formats, calls.
 */
public class Tools {

    public static int getCurrentVersionCode() {
        PackageInfo info = getPackageInfo();
        // 0, and an empty name below, mean the package lookup failed.
        return info == null ? 0 : info.versionCode;
    }

    public static String getCurrentVersionName() {
        PackageInfo info = getPackageInfo();
        return info == null ? "" : info.versionName;
    }

    private static PackageInfo getPackageInfo() {
        Context context = MyApplication.getContext();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static void ShowInfo(String msg) {
        Toast.makeText(MyApplication.getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Shows the content when there is data, otherwise the empty layout.
     */
    public static void showLoading(LoadingLayout loading, boolean hasData) {
        if (hasData) {
            loading.showContent();
        } else {
            loading.showEmpty();
        }
    }

    public static String transDoubleTo2F(double value) {
        // Locale.CHINA fixes the decimal point; 3.456 gives 3.46.
        return String.format(Locale.CHINA, "%.2f", value);
    }

    /**
     * Hides the middle of an account number, e.g. 13812345678 shows as 138****5678.
     */
    public static String getValueWithStar(String value) {
        if (value == null || value.length() < 3) return value;
        // More than 7 characters keep 3 in front and 4 at the end, otherwise 1 and 1, so abcde
        // gives a***e; values shorter than 3 come back unchanged.
        int head = value.length() > 7 ? 3 : 1;
        int tail = value.length() > 7 ? 4 : 1;
        StringBuilder builder = new StringBuilder(value.substring(0, head));
        for (int i = head; i < value.length() - tail; i++) {
            builder.append('*');
        }
        return builder.append(value.substring(value.length() - tail)).toString();
    }

    public static void startCall(Context context, String phoneNumber) {
        // ACTION_CALL dials at once without showing the dialer and needs the CALL_PHONE
        // permission.
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNumber));
        // NEW_TASK lets the call start from a context that is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
