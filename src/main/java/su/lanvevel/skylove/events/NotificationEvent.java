/*
 * Bundles push data as a string-to-string map together with an Android Intent; both references are
 * fixed once constructed.
 */
package su.lanvevel.skylove.events;

import android.content.Intent;

import java.util.Map;

public class NotificationEvent {

    public final Map<String, String> pushData;
    public final Intent intent;

    /*
    / конструктор
     */
    public NotificationEvent(Map<String, String> pushData, Intent intent) {
        this.pushData = pushData;
        this.intent = intent;
    }

}
