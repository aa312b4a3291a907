/*
 * Holds a user id, one photo with its id, name, age, city, distance, like count, online flag,
 * photo count and a type code. It also formats the distance as a short metres-or-kilometres label
 * and can carry an attached EventsModel.
 */
package su.lanvevel.skylove.models;

/**
 * Класс содержит наиболее важную информацию
 * о пользователе и его фото
 */
public class LikesPhotoModel {

    private String user_id;

    private String photo;
    private String photo_id;

    private String name;
    private int age;
    private String city;

    private int dist;
    private int likes;

    private boolean online;

    private int count_photo;
    /**
     * Defaults to 0 when no setType call is made.
     */
    private int type = 0;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getAge() {
        return age;
    }

    public int getCount_photo() {
        return count_photo;
    }

    public int getDist() {
        return dist;
    }

    /**
     * 0 gives "(0 м)" with no leading space; 750 gives " 750 м"; 2500 gives " 2 км" because
     * integer division drops the remainder. Negative values fall into the metres branch.
     */
    public String getDist3() {
        if (dist == 0)
            return "(0 м)";
        else if (dist < 1000)
            return " " + dist + " м";
        else
            return " " + dist / 1000 + " км";
    }

    public int getLikes() {
        return likes;
    }

    public boolean getOnline() {
        return online;
    }

    public String getPhoto_id() {
        return photo_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getCity() {
        return city;
    }

    public String getName() {
        return name;
    }

    public String getPhoto() {
        return photo;
    }

    /**
     * Declared after the methods and never filled by this class; it holds whatever
     * setAllEventsModel stored, or null.
     */
    private EventsModel allEventsModel;

    public EventsModel getAllEventsModel() {
        return allEventsModel;
    }

    public void setAllEventsModel(EventsModel allEventsModel) {
        this.allEventsModel = allEventsModel;
    }
}
