package flc.ast.bean;

import androidx.annotation.Keep;

/**
 * One play record. path is the record's key (the time it was played); the video's own path is
 * also where the list loads its picture from.
 */
public class MyPlayBean {
    @Keep
    private String path;
    public String videoPath;
    public String name;
    public String length;
    public String date;

    public MyPlayBean(String path, String videoPath, String name, String length, String date) {
        this.path = path;
        this.videoPath = videoPath;
        this.name = name;
        this.length = length;
        this.date = date;
    }

    public String getPath() {
        return path;
    }
}
