/*
 * Wraps android.util.Log so that all SDK debug and error output shares the AkSDK tag.
 */
package cc.ak.sdk.util;

import android.util.Log;

public class LogUtil {
    private static final String TAG = "AkSDK";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void e(String msg, Throwable tr) {
        Log.e(TAG, msg, tr);
    }
}
