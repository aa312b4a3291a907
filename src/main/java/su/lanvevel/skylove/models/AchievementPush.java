/*
 * Carries an achievement notification's title, description, image, image border and price, all
 * read-only through getters.
 */
package su.lanvevel.skylove.models;

public class AchievementPush {

    private String ach_title;
    private String description;
    private String image;
    private String img_border;
    private int price;

    /**
     * Returns ach_title as stored, with no prefix added.
     */
    public String getTitle() {
        return ach_title;
    }
    public String getDescription() {
        return description;
    }
    public String getImage() {
        return image;
    }
    public String getImg_border() {
        return img_border;
    }
    public int getPrice() {
        return price;
    }

}
