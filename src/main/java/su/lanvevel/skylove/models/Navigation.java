/*
 * Holds an int array and returns the element at a given position.
 */
package su.lanvevel.skylove.models;

public class Navigation {

    private int[] icons;

    public Navigation(int[] icons) {
        this.icons = icons;
    }

    public int getIcon(int position) {
        // An out-of-range position throws ArrayIndexOutOfBoundsException.
        return icons[position];
    }

}
