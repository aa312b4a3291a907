/*
 * Holds a minimum and a maximum int, read-only through getters.
 */
package su.lanvevel.skylove.models;

public class Radius {

    private int min;
    private int max;

    public int getMin() {
        return min;
    }

    public int getMax() {
        return max;
    }
}
