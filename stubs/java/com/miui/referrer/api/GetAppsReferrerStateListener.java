// Stand-in for the listener interface of Xiaomi's GetApps install-referrer library (not served).
// AppsFlyer implements it in a class it loads at init; with only this interface present, its own
// check for GetAppsReferrerClient finds no client and the Xiaomi referrer is skipped.
package com.miui.referrer.api;

public interface GetAppsReferrerStateListener {
    void onGetAppsReferrerSetupFinished(int responseCode);

    void onGetAppsServiceDisconnected();
}
