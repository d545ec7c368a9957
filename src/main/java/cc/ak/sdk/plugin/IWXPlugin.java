/*
 * Contract for the WX_PLUGIN class, which AkSDK.wxEntry passes the given activity.
 */
package cc.ak.sdk.plugin;

import android.app.Activity;

public interface IWXPlugin {
    void entry(Activity activity);
}
