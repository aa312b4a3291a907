/*
 * Pairs a label string with a value and an extra value, both untyped Objects, so callers choose
 * the runtime types and must cast when reading them.
 */
package su.lanvevel.skylove.models;

/**
 * Класс для хранения значений параметров пользовательской информации
 * и их описанием
 */
public class InfoItem {

    private String info;
    private Object value;
    private Object additional_value;

    /**
     * The label is fixed here with no setter; only the two values can be replaced later.
     */
    public InfoItem(String info, Object value, Object additional_value) {
        this.info = info;
        this.value = value;
        this.additional_value = additional_value;
    }

    public String getInfo() {
        return info;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }

    public Object getAdditional_value() {
        return additional_value;
    }

    public void setAdditional_value(Object additional_value) {
        this.additional_value = additional_value;
    }
}
