// Stand-in for Play services Nearby (com.google.android.gms:play-services-nearby, not served):
// the entry point that hands out a MessagesClient.
package com.google.android.gms.nearby;

import android.content.Context;

import com.google.android.gms.nearby.messages.MessagesClient;
import com.google.android.gms.nearby.messages.MessagesOptions;

public final class Nearby {

    private Nearby() {
    }

    public static MessagesClient getMessagesClient(Context context) {
        return new MessagesClient();
    }

    public static MessagesClient getMessagesClient(Context context, MessagesOptions options) {
        // the options only narrow the radios used, and none are used here
        return new MessagesClient();
    }
}
