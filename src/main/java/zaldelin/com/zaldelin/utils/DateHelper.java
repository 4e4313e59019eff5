/*
 * Converts between Date and String using a pattern supplied by the caller under the English
 * locale, and counts whole days between two dates.
 */
package zaldelin.com.zaldelin.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateHelper {
    public static String formatDateWithPattern(Date date, String pattern){
        if(date == null){
            return null;
        }
        return new SimpleDateFormat(pattern, Locale.ENGLISH).format(date);
    }

    /**
     * Null or empty input and unparseable text both yield null.
     */
    public static Date formatDateWithPattern(String date, String pattern){
        if(TextUtils.isEmpty(date)){
            return null;
        }

        SimpleDateFormat formatter = new SimpleDateFormat(pattern, Locale.ENGLISH);

        try {
            return formatter.parse(date);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * The millisecond difference is divided by 86,400,000 and truncated toward zero, so 36 hours
     * gives 1, and d2 before d1 gives a negative count.
     */
    public static int daysBetween(Date d1, Date d2){
        return (int) ((d2.getTime() - d1.getTime()) / (1000 * 60 * 60 * 24));
    }
}
