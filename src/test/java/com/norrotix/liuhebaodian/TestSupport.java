package com.norrotix.liuhebaodian;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;

import com.google.gson.Gson;
import com.norrotix.liuhebaodian.mode.bean.UserInfo;
import com.norrotix.liuhebaodian.mode.utils.PreferencesHelper;
import com.norrotix.liuhebaodian.presenter.net.HttpClient;
import com.norrotix.liuhebaodian.view.common.activity.LoginActivity;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import java.io.IOException;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import standin.BackendServer;

/**
 * Shared test steps: the backend stand-in in-process on a free port, signing in through the login
 * screen, waiting for answers, clicks that let the debouncer reset, toasts, JSON beans.
 */
public class TestSupport {

    /**
     * Starts a fresh stand-in and points the app at it; the caller stops it.
     */
    public static BackendServer startBackend() throws IOException {
        BackendServer server = BackendServer.start(0);
        System.setProperty("api.base", "http://127.0.0.1:" + server.getPort());
        return server;
    }

    /**
     * Signs in as a seed account through the launcher, as a user would.
     */
    public static void signIn(String account) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        HttpClient.getInstance(login).login(account, "123456", login, 1);
        await(() -> PreferencesHelper.getInstance().getUserInfo() != null);
    }

    /**
     * Lets the main looper run until the condition holds, as HttpClient answers from its own thread.
     */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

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
    public static void click(View view) {
        idle();
        view.performClick();
        idle();
    }

    public static void click(Dialog dialog, int id) {
        click(dialog.findViewById(id));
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
