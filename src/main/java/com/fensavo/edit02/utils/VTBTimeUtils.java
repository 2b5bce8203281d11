package com.fensavo.edit02.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Time stamps that make saved file names unique.
 */
public class VTBTimeUtils {

    /** The current time in milliseconds, as text. */
    public static String currentDateParserLong() {
        return String.valueOf(System.currentTimeMillis());
    }

    /** The current date and time, as yyyyMMddHHmmssSSS. */
    public static String getNowDate() {
        return new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.US).format(new Date());
    }
}
