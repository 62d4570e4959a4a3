/*
 * Static helpers for dates, strings and screen units.
 */
package org.selrivo;

import android.content.Context;

import java.util.Calendar;

public class MyUtil {
    /** 当天零点的时间戳（毫秒），同一天内不变 */
    public static long getTodayTimestamp() {
        Calendar cal = Calendar.getInstance();
        // Clearing every field from hour to millisecond gives local midnight, so all calls on the
        // same day return the same value.
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTimeInMillis();
    }

    /** 字符串非空且不只是空白 */
    public static boolean isValid(String str) {
        return str != null && str.trim().length() > 0;
    }

    public static int convertDipToPixels(Context context, int dip) {
        // Adding 0.5 before the int cast rounds to the nearest pixel: 3 dip at density 1.5 gives
        // 4.5 + 0.5 = 5.0, which is 5.
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
