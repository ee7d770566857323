/*
 * Wraps one path, which is set only in the constructor and read through getPath.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

public class MyUrlBean {
    @Keep
    private String path;

    public MyUrlBean(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
