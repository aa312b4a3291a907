/*
 * A VIP offer: a duration string, an integer price and a currency string.
 */
package su.lanvevel.skylove.models.input;

public class VipCost {

    private String duration;
    private int price;
    private String currency;

    public String getDuration() {
        return duration;
    }

    public int getPrice() {
        return price;
    }

    public String getCurrency() {return currency;}

}
