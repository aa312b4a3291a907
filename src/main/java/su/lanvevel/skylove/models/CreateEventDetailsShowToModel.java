package su.lanvevel.skylove.models;

/**
 * One "who may see the event" choice: the key sent to the server, its localized text and whether
 * it is the chosen one.
 */
public class CreateEventDetailsShowToModel {

    private int key;
    private String value;
    private boolean selected = false;

    public int getKey() {
        return key;
    }

    public void setKey(int key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
