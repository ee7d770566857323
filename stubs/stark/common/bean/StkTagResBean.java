// Stand-in for the maker's tag bean (stark.common.bean), which no registry serves: a tag as the
// resource server lists it, and whether its row shows it selected.
package stark.common.bean;

public class StkTagResBean {
    private String hashid;
    private String name;
    private boolean selected;

    public String getHashid() {
        return hashid;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
