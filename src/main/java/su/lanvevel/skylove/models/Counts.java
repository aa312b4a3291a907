/*
 * Holds two read-only totals, likes and views, read through camel-case getters over snake-case
 * fields.
 */
package su.lanvevel.skylove.models;

public class Counts {

    private int count_likes;

    private int count_views;

    public int getCountLikes() {
        return count_likes;
    }

    public int getCountViews() {
        return count_views;
    }

}
