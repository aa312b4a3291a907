// Stand-in for Play services Nearby Messages (not served). Without Play services there is no
// Bluetooth/ultrasound exchange with other devices: publishing and subscribing are accepted, and
// no other device is ever found, so listeners are never called (a device never finds its own
// messages either).
package com.google.android.gms.nearby.messages;

import android.content.Intent;
import android.util.Log;

public class MessagesClient {

    private static final String TAG = "NearbyMessages";

    public void publish(Message message) {
        publish(message, null);
    }

    public void publish(Message message, PublishOptions options) {
        Log.i(TAG, "publish " + message + ": no nearby medium on this device");
    }

    public void unpublish(Message message) {
        Log.i(TAG, "unpublish " + message);
    }

    public void subscribe(MessageListener listener) {
        subscribe(listener, null);
    }

    public void subscribe(MessageListener listener, SubscribeOptions options) {
        Log.i(TAG, "subscribe: no nearby medium on this device, nothing will be found");
    }

    public void unsubscribe(MessageListener listener) {
        Log.i(TAG, "unsubscribe");
    }

    /**
     * Found/lost intents are sent only by Play services for background subscriptions; none exist
     * here, so an intent never carries messages and the listener is not called.
     */
    public void handleIntent(Intent intent, MessageListener listener) {
    }
}
