/*
 * The game's single listener; HttpUtil.answer delivers codes and JSON here on the UI thread.
 */
package cc.ak.sdk.listener;

import org.json.JSONObject;

/** Codes, done/failed: 1/2 init, 3/4 login, 5/6 switch, 7/8 logout, 9/11 pay. */
public interface IResultCallback {
    void onResult(int code, JSONObject data);
}
