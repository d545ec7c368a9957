/*
 * User plugin whose constructor runs CxSDK.init, so it must be built before any login, logout or
 * payment. Login and logout forward to CxSDK, and the role events do nothing.
 */
package cc.ak.sdk.cxyx.plugin;

import android.app.Activity;

import cc.ak.sdk.bean.AkRoleParam;
import cc.ak.sdk.cxyx.CxSDK;
import cc.ak.sdk.plugin.IUserPlugin;

public class CxUserPlugin implements IUserPlugin {

    private Activity mActivity;

    public CxUserPlugin(Activity activity) {
        mActivity = activity;
        CxSDK.getInstance().init();
    }

    @Override
    public void login() {
        CxSDK.getInstance().login();
    }

    @Override
    public void logout() {
        CxSDK.getInstance().logout();
    }

    @Override
    public void createRole(AkRoleParam param) {

    }

    @Override
    public void enterGame(AkRoleParam param) {

    }

    @Override
    public void roleUpLevel(AkRoleParam param) {
    }
}
