/*
 * Holds search filters for gender, age range and radius. Both constructors overwrite the gender
 * and age defaults, so only the radius default can survive construction.
 */
package su.lanvevel.skylove.models;

public class Search {

    private int gender = 0;
    private int age_min = 18;
    private int age_max = 30;

    private int radius = 100;

    /**
     * radius is boxed so that null keeps the default: new Search(1, 20, 25, null) ends with radius
     * 100. Nothing checks that age_min is no greater than age_max.
     */
    public Search (int gender, int age_min, int age_max, Integer radius) {
        this.gender = gender;
        this.age_min = age_min;
        this.age_max = age_max;
        if (radius != null)
            this.radius = radius;
    }

    /**
     * Copies all four ints, so later setter calls on either object leave the other unchanged.
     */
    public Search(Search search) {
        this.gender = search.getGender();
        this.age_min = search.getAgeMin();
        this.age_max = search.getAgeMax();
        this.radius = search.getRadius();
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public int getAgeMin() {
        return age_min;
    }

    public void setAgeMin(int age_min) {
        this.age_min = age_min;
    }

    public int getAgeMax() {
        return age_max;
    }

    public void setAgeMax(int age_max) {
        this.age_max = age_max;
    }

    public int getRadius() {
        return radius;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }
}
