/*
 * Formats a millisecond duration as a clock string.
 */
package evrenex.tingshu4.utils;

import android.text.format.DateFormat;

import java.util.Calendar;
import java.util.Date;

public class STimeUtil {
    public static CharSequence formatInt(int duration) {
        Calendar calendar = Calendar.getInstance();
        // Clearing moves the calendar to the epoch, so the resulting date holds only the duration.
        calendar.clear();

        calendar.add(Calendar.MILLISECOND, duration);

        Date time = calendar.getTime();

        // Whole hours pick the format: 3,725,000 ms gives hour 1 and "01:02:05", while 125,000 ms
        // gives "02:05".
        int hour = duration / 1000 / 60 / 60;
        CharSequence format;
        if (hour > 0) {
            format = "kk:mm:ss";
        } else {
            format = "mm:ss";
        }

        return DateFormat.format(format, time);
    }
}
