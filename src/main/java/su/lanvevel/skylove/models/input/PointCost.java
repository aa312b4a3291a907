/*
 * A points package offer: the point count, an integer price and a currency string.
 */
package su.lanvevel.skylove.models.input;

public class PointCost {

    private int count;
    private int price;
    private String currency;

    public int getCount() {
        return count;
    }

    public int getPrice() {
        return price;
    }

    public String getCurrency() {return currency;}

}
