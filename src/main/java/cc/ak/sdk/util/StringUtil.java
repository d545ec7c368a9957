/*
 * Parses text into a JSONObject, logging the text and returning null when parsing fails.
 */
package cc.ak.sdk.util;

import org.json.JSONObject;

public class StringUtil {
    public static JSONObject toJSON(String text) {
        try {
            return new JSONObject(text);
        } catch (Exception ex) {
            LogUtil.e(text, ex);
            return null;
        }
    }
}
