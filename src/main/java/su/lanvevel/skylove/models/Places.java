/*
 * Stores one description string, read back through getCity and written through setDescription.
 */
package su.lanvevel.skylove.models;

public class Places {

    private String description;

    public String getCity() {
        return description;
    }
    public void setDescription(String description) {
        this.description = description;
    }

}
