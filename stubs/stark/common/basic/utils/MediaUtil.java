// Stand-in for the maker's media helper (stark.common.basic), which no registry serves: reads
// through Android's MediaMetadataRetriever.
package stark.common.basic.utils;

import android.media.MediaMetadataRetriever;

import stark.common.basic.media.MediaMetadataInfo;

public class MediaUtil {

    /**
     * The media's length in milliseconds, or 0 when it can't be read.
     */
    public static long getDuration(String path) {
        String duration = extract(path, MediaMetadataRetriever.METADATA_KEY_DURATION);
        return duration == null ? 0 : Long.parseLong(duration);
    }

    /**
     * The media's metadata, or null when it can't be read.
     */
    public static MediaMetadataInfo getMediaMetadataInfo(String path) {
        String bitrate = extract(path, MediaMetadataRetriever.METADATA_KEY_BITRATE);
        return bitrate == null ? null : new MediaMetadataInfo(Long.parseLong(bitrate));
    }

    private static String extract(String path, int key) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            return retriever.extractMetadata(key);
        } catch (RuntimeException e) {
            return null;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }
}
