// Stand-in for the maker's click helper (stark.common.basic), which no registry serves.
package stark.common.basic.utils;

import android.os.SystemClock;

public class FastClickUtil {
    private static final long MIN_INTERVAL = 500;
    private static long lastClickTime = -MIN_INTERVAL;

    /**
     * True for a click that comes less than half a second after the one before it.
     */
    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        long interval = now - lastClickTime;
        lastClickTime = now;
        return interval >= 0 && interval < MIN_INTERVAL;
    }
}
