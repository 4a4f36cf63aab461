/*
 * Wraps a context to start screens, putting an optional payload in the data_key1 extra and, in one
 * method, a title in data_title. Each getInstance call makes a new wrapper that holds nothing but
 * the context.
 */
package com.norrotix.liuhebaodian.mode.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.io.Serializable;

/**
 * Starts screens. The data goes in the extra data_key1 (a String or a Serializable), the title in
 * data_title.
 */
public class SkipUtil {
    public static final String DATA_KEY1 = "data_key1";
    public static final String DATA_TITLE = "data_title";

    private final Context context;

    private SkipUtil(Context context) {
        this.context = context;
    }

    public static SkipUtil getInstance(Context context) {
        return new SkipUtil(context);
    }

    public void startNewActivity(Class<?> clazz) {
        context.startActivity(new Intent(context, clazz));
    }

    public void startNewActivityWithData(Class<?> clazz, Object data) {
        context.startActivity(putData(new Intent(context, clazz), data));
    }

    /**
     * Needs an activity context; any other context fails the cast with a ClassCastException.
     */
    public void startNewActivityWithDataForResult(Class<?> clazz, Object data, int requestCode) {
        ((Activity) context).startActivityForResult(putData(new Intent(context, clazz), data), requestCode);
    }

    public void startNewActivityWithDataAndTitle(Class<?> clazz, String title, String data) {
        context.startActivity(putData(new Intent(context, clazz), data).putExtra(DATA_TITLE, title));
    }

    private Intent putData(Intent intent, Object data) {
        // String is tested first because String is also Serializable; null or any other type is
        // left out silently, so the target finds no extra.
        if (data instanceof String) {
            intent.putExtra(DATA_KEY1, (String) data);
        } else if (data instanceof Serializable) {
            intent.putExtra(DATA_KEY1, (Serializable) data);
        }
        return intent;
    }
}
