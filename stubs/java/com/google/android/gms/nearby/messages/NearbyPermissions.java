// Stand-in for Play services Nearby Messages (not served): flags for MessagesOptions.setPermissions.
package com.google.android.gms.nearby.messages;

public final class NearbyPermissions {

    /** Bluetooth Low Energy only. */
    public static final int BLE = 1;

    private NearbyPermissions() {
    }
}
