// Stand-in for the maker's file helper (stark.common.basic), which no registry serves.
package stark.common.basic.utils;

import com.blankj.utilcode.util.PathUtils;

import java.util.UUID;

public class FileUtil {

    /**
     * A path for a new file in folder (e.g. "/myTemp") under the app's storage root, ending in
     * extension (e.g. ".mp4").
     */
    public static String generateFilePath(String folder, String extension) {
        return PathUtils.getFilesPathExternalFirst() + folder + "/" + UUID.randomUUID() + extension;
    }
}
