/*
 * Pay plugin that forwards each payment to the shared CxSDK singleton; pay never uses the stored
 * activity.
 */
package cc.ak.sdk.cxyx.plugin;

import android.app.Activity;

import cc.ak.sdk.bean.AkPayParam;
import cc.ak.sdk.cxyx.CxSDK;
import cc.ak.sdk.plugin.IPayPlugin;

public class CxPayPlugin implements IPayPlugin {
    private Activity mActivity;

    public CxPayPlugin(Activity activity) {
        mActivity = activity;
    }

    @Override
    public void pay(AkPayParam param) {
        CxSDK.getInstance().pay(param);
    }
}
