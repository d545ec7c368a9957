/*
 * Turns each request into a form-encoded POST on a new thread, then passes the reply to answer on
 * the UI thread. answer calls the optional SuccessCallback and then the game's result callback.
 * Every body starts with the configured GAMEID, and AkSDK.init must have set the result callback
 * before any reply arrives.
 */
package cc.ak.sdk.util;

import android.app.Activity;

import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.Scanner;

import cc.ak.sdk.AkSDK;
import cc.ak.sdk.AkSDKConfig;
import cc.ak.sdk.bean.AkPayParam;

import org.json.JSONObject;

/** Posts to AK_URL + action off the UI thread; reports the codes (0: none) on it. */
public class HttpUtil {
    /**
     * Runs on the UI thread before the success code is sent; if it throws, the fail code is
     * reported instead.
     */
    public interface SuccessCallback {
        void onSuccess(JSONObject data) throws Exception;
    }

    public static void init(Activity activity, SuccessCallback callback) {
        post(activity, "init", 1, 2, callback);
    }

    public static void login(Activity activity, String token, SuccessCallback callback) {
        post(activity, "login", 3, 4, callback, "token", token);
    }

    public static void reLogin(Activity activity, String token, SuccessCallback callback) {
        // Uses the same server action as login but reports the switch codes 5 and 6.
        post(activity, "login", 5, 6, callback, "token", token);
    }

    public static void pay(Activity activity, String uid, AkPayParam param, SuccessCallback callback) {
        post(activity, "pay", 0, 11, callback, "uid", uid, "cpBill", param.getCpBill(), "productName",
            param.getProductName(), "price", String.valueOf(param.getPrice()), "extension", param.getExtension());
    }

    public static void register(Activity activity, String uid, String account) {
        post(activity, "register", 0, 0, null, "uid", uid, "account", account);
    }

    private static void post(final Activity activity, final String action, final int successCode,
                             final int failCode, final SuccessCallback callback, final String... fields) {
        new Thread() {
            // A field rather than a local, so the Runnable can read what the try assigns; it stays
            // null when any step fails.
            private String mReply;

            @Override
            public void run() {
                try {
                    String body = "gameid=" + AkSDKConfig.getInstance().getConfig("GAMEID");
                    // Fields come in name, value pairs and only the values are URL-encoded. For
                    // example, with GAMEID G, uid 42 and account ak 42 give
                    // gameid=G&uid=42&account=ak+42. A null value throws here, so nothing is sent.
                    for (int i = 0; i < fields.length; i += 2) {
                        body += "&" + fields[i] + "=" + URLEncoder.encode(fields[i + 1], "UTF-8");
                    }
                    URLConnection conn = new URL(AkSDKConfig.AK_URL + action).openConnection();
                    conn.setDoOutput(true);
                    conn.getOutputStream().write(body.getBytes());
                    mReply = new Scanner(conn.getInputStream()).useDelimiter("\\A").next();
                } catch (Exception ex) {
                    LogUtil.e(action, ex);
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        answer(successCode, failCode, callback, mReply);
                    }
                });
            }
        }.start();
    }

    /**
     * Success needs code 0 with a data object; otherwise failCode goes out with the server's msg.
     * For example, code 1 with msg unknown on login gives 4 and {msg:'unknown'}. A null or
     * unparsable reply, a missing msg or a throwing callback keeps the default message.
     */
    private static void answer(int successCode, int failCode, SuccessCallback callback, String reply) {
        String msg = "请求失败";
        try {
            JSONObject json = new JSONObject(reply);
            if (json.getInt("code") == 0) {
                JSONObject data = json.getJSONObject("data");
                if (callback != null) {
                    callback.onSuccess(data);
                }
                if (successCode != 0) {
                    AkSDK.getInstance().getResultCallback().onResult(successCode, data);
                }
                return;
            }
            msg = json.getString("msg");
        } catch (Exception ex) {
            LogUtil.e(msg, ex);
        }
        if (failCode != 0) {
            AkSDK.getInstance().getResultCallback().onResult(failCode, StringUtil.toJSON("{msg:'" + msg + "'}"));
        }
    }
}
