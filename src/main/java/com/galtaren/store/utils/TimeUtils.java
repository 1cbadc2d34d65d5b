package com.galtaren.store.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {

    /**
     * Now, in the given pattern.
     */
    public static String getDateByFormat(String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date());
    }

    /**
     * Today as "yyyy-MM-dd".
     */
    public static String getDate() {
        return getDateByFormat("yyyy-MM-dd");
    }

    /**
     * Now as "yyyy-MM-dd HH:mm:ss".
     */
    public static String getDateTime() {
        return getDateByFormat("yyyy-MM-dd HH:mm:ss");
    }

    /**
     * This month as "yyyy-MM".
     */
    public static String getMonth() {
        return getDateByFormat("yyyy-MM");
    }

    /**
     * The "yyyy-MM-dd" part of a "yyyy-MM-dd HH:mm:ss" text; other text is returned unchanged.
     */
    public static String getDateByDateTime(String dateTime) {
        if (dateTime == null) {
            return null;
        }
        try {
            Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(dateTime);
            return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date);
        } catch (ParseException e) {
            return dateTime;
        }
    }
}
