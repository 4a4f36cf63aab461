/*
 * Stores the signed-in UserInfo as one JSON string in the private preferences file liuhebaodian,
 * through a shared helper created on first use. Saving null removes the entry, which is how logout
 * clears the user.
 */
package com.norrotix.liuhebaodian.mode.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.norrotix.liuhebaodian.MyApplication;
import com.norrotix.liuhebaodian.mode.bean.UserInfo;

/**
 * Keeps the signed-in user in the shared preferences. getUserInfo is null when nobody is signed in.
 */
public class PreferencesHelper {
    private static final String KEY_USER_INFO = "user_info";
    private static PreferencesHelper instance;

    public static synchronized PreferencesHelper getInstance() {
        if (instance == null) {
            instance = new PreferencesHelper();
        }
        return instance;
    }

    private SharedPreferences getPreferences() {
        // Looked up on every call from the application context, so MyApplication.onCreate must
        // have run first.
        return MyApplication.getContext().getSharedPreferences("liuhebaodian", Context.MODE_PRIVATE);
    }

    public void saveUserInfo(UserInfo userInfo) {
        // apply writes in the background, but a read right after already sees the new value in
        // memory.
        getPreferences().edit().putString(KEY_USER_INFO, userInfo == null ? null : new Gson().toJson(userInfo)).apply();
    }

    public UserInfo getUserInfo() {
        String json = getPreferences().getString(KEY_USER_INFO, null);
        return json == null ? null : new Gson().fromJson(json, UserInfo.class);
    }
}
