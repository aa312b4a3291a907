package su.lanvevel.skylove.models;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * One profile info row. Entry 0 of the values holds the field key, its value and its additional
 * value; the age range row adds its lower and upper bound as entries 1 and 2.
 */
public class InfoList {

    private List<InfoItem> values;
    /**
     * Hidden rows are fields the user has not filled in; they show a reveal prompt instead.
     */
    private boolean hidden = false;
    /**
     * Open rows show the editable list instead of the read-only line.
     */
    private boolean open = false;

    public InfoList(InfoItem[] values) {
        // A list of its own, so the caller's array is not shared with the adapters.
        this.values = new ArrayList<>(Arrays.asList(values));
    }

    public List<InfoItem> getValues() {
        return values;
    }

    public boolean isHidden() {
        return hidden;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }
}
