/*
 * Starts the channel's wxLogin with the activity given to entry and a null callback; the
 * constructor keeps nothing.
 */
package cc.ak.sdk.cxyx.plugin;

import android.app.Activity;

import cc.ak.sdk.plugin.IWXPlugin;

import com.cxyx.sdk.CXPlatform;

public class CxWxPlugin implements IWXPlugin {

    public CxWxPlugin(Activity activity) {
    }

    @Override
    public void entry(Activity activity) {
        CXPlatform.getInstance().wxLogin(activity, null);
    }
}
