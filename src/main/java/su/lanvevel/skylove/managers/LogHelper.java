/*
 * Writes error and info lines to the Android log under one fixed tag, naming the caller's tag
 * inside each message.
 */
package su.lanvevel.skylove.managers;

import android.util.Log;

@SuppressWarnings("unused")
public class LogHelper {

    String TAG = "SkyLove";

    public void logError(String tag, String message) {
        Log.e(TAG, "<" + tag + ">:: " + message);
    }

    public void logInfo(String tag, String message) {
        Log.i(TAG, "<" + tag + ">:: " + message);
    }

    /**
     * Logs under the caller's own tag in 4,000-character pieces: 9,000 characters give 4,000,
     * 4,000 and 1,000.
     */
    public void largeLogInfo(String tag, String content) {
        if (content.length() > 4000) {
            Log.i(tag, content.substring(0, 4000));
            largeLogInfo(tag, content.substring(4000));
        } else {
            Log.i(tag, content);
        }
    }
}
