// Stand-in for the maker's time helper (stark.common.basic), which no registry serves.
package stark.common.basic.utils;

import java.util.Locale;

public class TimeUtil {

    /**
     * Formats a length in milliseconds as minutes and seconds, e.g. 83000 gives "01:23".
     */
    public static String getMmss(long millis) {
        long seconds = millis / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
