/*
 * Shows a single-choice list dialog and reports the tapped row's text and index to the listener.
 */
package com.norrotix.liuhebaodian.mode.utils;

import android.app.Activity;
import android.app.AlertDialog;

import java.util.List;

/**
 * A one-column picker; the chosen row and its position go to optionsBack.
 */
public class PickerViewUtil {

    public interface OptionsListener {
        void optionsBack(String options, int index);
    }

    public static void showOptionsList(String title, List<String> list, Activity activity, OptionsListener listener, int selected) {
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setSingleChoiceItems(list.toArray(new String[0]), selected, (dialog, which) -> {
                    // Dismissed before the callback, so a single tap closes it and reports once.
                    dialog.dismiss();
                    listener.optionsBack(list.get(which), which);
                })
                .show();
    }
}
