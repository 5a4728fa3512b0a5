// Stand-in for the maker's time formatting helper (stark.common.basic.utils.TimeUtil).
package stark.common.basic.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtil {

    /** The time (ms since the epoch) in the given SimpleDateFormat pattern. */
    public static String timeByPattern(long time, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time));
    }

    /** A duration in ms as mm:ss (minutes may pass 59). */
    public static String getMmss(long duration) {
        long seconds = duration / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
