// Stand-in for Play services Nearby Messages (not served): callbacks for messages of nearby devices.
package com.google.android.gms.nearby.messages;

public abstract class MessageListener {

    public void onFound(Message message) {
    }

    public void onLost(Message message) {
    }
}
