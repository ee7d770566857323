// Stand-in for the maker's private-to-public file helper (stark.common.basic), which no registry
// serves.
package stark.common.basic.utils;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.os.Environment;

import com.blankj.utilcode.util.FileUtils;

import java.io.File;

public class FileP2pUtil {

    /**
     * Copies the video at path into the public Movies folder as name and lets the media library
     * know of it. False when the copy fails.
     */
    public static boolean copyPrivateVideoToPublic(Context context, String path, String name) {
        File dst = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), name);
        if (!FileUtils.copy(new File(path), dst)) {
            return false;
        }
        MediaScannerConnection.scanFile(context, new String[]{dst.getPath()}, null, null);
        return true;
    }
}
