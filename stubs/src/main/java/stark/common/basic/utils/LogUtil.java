// Stand-in for the maker's log helper (stark.common.basic.utils.LogUtil).
package stark.common.basic.utils;

import android.util.Log;

public class LogUtil {
    private static final String TAG = "LogUtil";

    /** Logs the values, separated by spaces, as an error. */
    public static void e(Object... values) {
        StringBuilder sb = new StringBuilder();
        for (Object v : values) {
            if (sb.length() > 0) sb.append(' ');
            sb.append(v);
        }
        Log.e(TAG, sb.toString());
    }
}
