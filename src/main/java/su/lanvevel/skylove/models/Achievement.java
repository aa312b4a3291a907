/*
 * Holds one achievement's id, title, description, price, timestamp and image, and gives display
 * forms of the title and date next to the raw values.
 */
package su.lanvevel.skylove.models;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Achievement {

    private int achievement_id;
    private String title;
    private String description;
    private int price;
    /**
     * Seconds since the epoch, not milliseconds; getLocalizedDate scales it by 1000 before
     * building a Date.
     */
    private long date;
    private String image;

    public int getAchievementId() {
        return achievement_id;
    }

    /**
     *
     * @return title with prefix 'Достижение'
     */
    public String getTitle() {
        return "Достижение " + title;
    }
    public String getTitleRaw() {
        return title;
    }

    /**
     *
     * @return description
     */
    public String getDescription() {
        return description;
    }

    /**
     *
     * @return price
     */
    public int getPrice() {
        return price;
    }

    /**
     * Formats the date.
     * @return e.g. 11.05.2018
     */
    public String getLocalizedDate() {
        // Uses the default time zone, so date 0 gives "01.01.1970" in UTC but "31.12.1969" west of
        // it; a new formatter is made on each call.
        return new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(new Date(date * 1000L));
    }

    /**
     *
     * @return image
     */
    public String getImage() {
        return image;
    }


}
