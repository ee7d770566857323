/*
 * Holds one saved movie entry whose public fields MyCollAdapter reads directly; the id stays
 * private behind getId and setId.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

import flc.ast.utils.MyStkResMovieExtra;

import java.util.List;

public class MyCollBean {
    public String name;
    public String desc;
    public String length;
    public String imgUrl;
    public List<MyStkResMovieExtra.MyActorBean> actorList;

    @Keep
    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
