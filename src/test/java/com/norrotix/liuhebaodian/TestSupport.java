package com.norrotix.liuhebaodian;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Looper;

import com.google.gson.Gson;
import com.norrotix.liuhebaodian.mode.bean.UserInfo;
import com.norrotix.liuhebaodian.mode.utils.PreferencesHelper;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import java.util.List;

import org.robolectric.shadows.ShadowToast;

/**
 * Shared test steps: a saved user, clicks that let the debouncer reset, toasts, JSON beans.
 */
public class TestSupport {

    public static <T> T gson(String json, Class<T> clazz) {
        return new Gson().fromJson(json, clazz);
    }

    public static void saveUser(String json) {
        PreferencesHelper.getInstance().saveUserInfo(gson(json, UserInfo.class));
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Idles first so the view is attached: ButterKnife's debouncer re-enables clicks through the
     * view's own queue.
     */
    public static void click(Dialog dialog, int id) {
        idle();
        dialog.findViewById(id).performClick();
        idle();
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    public static CodeUtils.AnalyzeCallback analyzeInto(List<Object> results) {
        return new CodeUtils.AnalyzeCallback() {
            @Override
            public void onAnalyzeSuccess(Bitmap bitmap, String result) {
                results.add(result);
            }

            @Override
            public void onAnalyzeFailed() {
                results.add("failed");
            }
        };
    }
}
