package com.norrotix.liuhebaodian.mode.utils;

import android.widget.TextView;

/**
 * Reads the trimmed text of an input or a text view, and tells whether it is a number.
 */
public class MyTextUtil {

    public static String getValueByEditText(TextView editText) {
        return editText.getText().toString().trim();
    }

    public static String getValueByTextView(TextView textView) {
        return textView.getText().toString().trim();
    }

    public static boolean isNumber(String value) {
        try {
            Double.parseDouble(value);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
