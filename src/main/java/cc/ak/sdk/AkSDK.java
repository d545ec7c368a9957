/*
 * Single entry point for the game: init stores the activity and result listener and builds the
 * user, pay and WX plugins by reflection. The other methods forward to those plugins or to the
 * registered activity listener, so init must come first.
 */
package cc.ak.sdk;

import android.app.Activity;

import cc.ak.sdk.bean.AkPayParam;
import cc.ak.sdk.listener.IResultCallback;
import cc.ak.sdk.listener.adapter.ActivityAdapter;
import cc.ak.sdk.plugin.IPayPlugin;
import cc.ak.sdk.plugin.IUserPlugin;
import cc.ak.sdk.plugin.IWXPlugin;
import cc.ak.sdk.util.HttpUtil;
import cc.ak.sdk.util.LogUtil;

public class AkSDK {
    private static AkSDK instance;

    private AkSDK() {
    }

    public static AkSDK getInstance() {
        if (instance == null) {
            instance = new AkSDK();
        }
        return instance;
    }

    private Activity mActivity;
    private IResultCallback mResultCallback;
    private ActivityAdapter mActivityListener;
    private IUserPlugin mUserPlugin;
    private IPayPlugin mPayPlugin;
    private IWXPlugin mWXPlugin;

    public void init(Activity activity, IResultCallback callback) {
        // Set before the plugins are built because createPlugin passes mActivity to each plugin
        // constructor.
        mActivity = activity;
        mResultCallback = callback;
        mUserPlugin = (IUserPlugin) createPlugin("USER_PLUGIN");
        mPayPlugin = (IPayPlugin) createPlugin("PAY_PLUGIN");
        mWXPlugin = (IWXPlugin) createPlugin("WX_PLUGIN");
    }

    /**
     * Reads a class name from the config under key and calls that class's public one-Activity
     * constructor. A missing key, an unknown class or constructor, or a throwing constructor is
     * logged and gives null, which leaves that plugin field null.
     */
    private Object createPlugin(String key) {
        try {
            return Class.forName(AkSDKConfig.getInstance().getConfig(key)).getConstructor(Activity.class).newInstance(mActivity);
        } catch (Exception ex) {
            LogUtil.e(key, ex);
            return null;
        }
    }

    public Activity getActivity() {
        return mActivity;
    }

    public IResultCallback getResultCallback() {
        return mResultCallback;
    }

    public void setActivityListener(ActivityAdapter listener) {
        mActivityListener = listener;
    }

    public void onResume() {
        mActivityListener.onResume();
    }

    public void onStop() {
        mActivityListener.onStop();
    }

    public void onDestroy() {
        mActivityListener.onDestroy();
    }

    public void login() {
        mUserPlugin.login();
    }

    public void logout() {
        mUserPlugin.logout();
    }

    public void pay(AkPayParam param) {
        mPayPlugin.pay(param);
    }

    public void wxEntry(Activity activity) {
        mWXPlugin.entry(activity);
    }

    /**
     * No result code reaches the game for this post, whether it succeeds or fails.
     */
    public void registerStatistic(String uid, String account) {
        HttpUtil.register(mActivity, uid, account);
    }
}
