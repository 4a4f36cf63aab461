package com.norrotix.liuhebaodian.mode.utils;

import android.app.Activity;
import android.content.Intent;

import com.norrotix.liuhebaodian.view.common.activity.LoginActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The open activities, so the app can close them all on exit or logout.
 */
public class MyActivityGroup {
    private static final List<Activity> activities = new ArrayList<>();

    public static void addActivity(Activity activity) {
        activities.add(activity);
    }

    public static void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public static void exitApp() {
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        activities.clear();
    }

    /**
     * Clears the saved user, closes every screen and opens the login screen.
     */
    public static void exitLogin(Activity activity) {
        PreferencesHelper.getInstance().saveUserInfo(null);
        activity.startActivity(new Intent(activity, LoginActivity.class));
        exitApp();
    }
}
