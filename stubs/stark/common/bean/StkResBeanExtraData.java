// Stand-in for the maker's resource bean (stark.common.bean), which no registry serves: a resource
// as the resource server lists it, with its extra data of type T.
package stark.common.bean;

public class StkResBeanExtraData<T> {
    private int id;
    private String name;
    private String desc;
    private String url;
    private String thumbUrl;
    private T extraData;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public String getUrl() {
        return url;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public T getExtraData() {
        return extraData;
    }
}
