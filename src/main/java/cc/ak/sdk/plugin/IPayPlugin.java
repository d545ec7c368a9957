/*
 * Contract for the PAY_PLUGIN class, which receives the AkSDK.pay calls.
 */
package cc.ak.sdk.plugin;

import cc.ak.sdk.bean.AkPayParam;

public interface IPayPlugin {
    void pay(AkPayParam param);
}
