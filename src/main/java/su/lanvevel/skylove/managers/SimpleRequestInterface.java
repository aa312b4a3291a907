/*
 * Callback with one success and one failure method, carrying no data.
 */
package su.lanvevel.skylove.managers;

public interface SimpleRequestInterface {
    void onSuccess();
    void onError();
}
