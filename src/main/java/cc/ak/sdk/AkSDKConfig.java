/*
 * Reads ak_config.properties from the classpath root into a lazily made singleton and answers key
 * lookups from it; a failed load is logged and leaves every key null.
 */
package cc.ak.sdk;

import java.util.Properties;

import cc.ak.sdk.util.LogUtil;

public class AkSDKConfig {
    private static AkSDKConfig instance;

    /**
     * Filled when the class initializes and left non-final; HttpUtil reads it on every post.
     */
    public static String AK_URL = getInstance().getConfig("AK_URL");
    public static String sUid;
    public static String sAccount;

    private Properties mConfig = new Properties();

    private AkSDKConfig() {
        try {
            mConfig.load(AkSDKConfig.class.getResourceAsStream("/ak_config.properties"));
        } catch (Exception ex) {
            LogUtil.e("读取配置失败", ex);
        }
    }

    public static AkSDKConfig getInstance() {
        if (instance == null) {
            instance = new AkSDKConfig();
        }
        return instance;
    }

    public String getConfig(String key) {
        return mConfig.getProperty(key);
    }
}
