package com.norrotix.liuhebaodian;

import android.app.Application;
import android.content.Context;

/**
 * Keeps the application context for Tools, PreferencesHelper and the static toast.
 */
public class MyApplication extends Application {
    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
