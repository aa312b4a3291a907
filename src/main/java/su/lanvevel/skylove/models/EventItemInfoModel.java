package su.lanvevel.skylove.models;

/**
 * One row of the event info list: an icon, a title and a text. The text may hold HTML line
 * breaks and stays null until it is known.
 */
public class EventItemInfoModel {

    private String title;
    private String text;
    private int iconResourceId;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getIconResourceId() {
        return iconResourceId;
    }

    public void setIconResourceId(int iconResourceId) {
        this.iconResourceId = iconResourceId;
    }
}
