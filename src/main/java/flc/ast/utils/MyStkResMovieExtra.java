package flc.ast.utils;

import java.util.List;

/**
 * The extra data of a movie from the resource server: its actors.
 */
public class MyStkResMovieExtra {
    public List<MyActorBean> actorList;

    public static class MyActorBean {
        public String name;
        public String img;
        public String role;
    }
}
