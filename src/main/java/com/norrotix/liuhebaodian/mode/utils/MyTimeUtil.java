package com.norrotix.liuhebaodian.mode.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date text to time and back.
 */
public class MyTimeUtil {

    /**
     * "2026-12-17" to milliseconds; 0 when the text is no date.
     */
    public static long getYYMMDDLByString(String day) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(day).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    public static String getMMDD(long time) {
        return new SimpleDateFormat("MM-dd", Locale.CHINA).format(new Date(time));
    }
}
