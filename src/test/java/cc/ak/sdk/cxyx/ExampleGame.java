/*
 * A minimal game integration: it records every SDK result and, in play, shows the call order init,
 * login, pay and logout, waiting for each asynchronous result before the next step.
 */
package cc.ak.sdk.cxyx;

import android.app.Activity;

import cc.ak.sdk.AkSDK;
import cc.ak.sdk.bean.AkPayParam;
import cc.ak.sdk.listener.IResultCallback;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/** The start, the game's part; see README. */
@RunWith(RobolectricTestRunner.class)
public class ExampleGame implements IResultCallback {
    /**
     * Each entry is {code, data}; play never clears the list, so its await counts are running
     * totals.
     */
    List<Object[]> mResults = new ArrayList<Object[]>();

    @Override
    public void onResult(int code, JSONObject data) {
        System.out.println("result " + code + ": " + data);
        mResults.add(new Object[] {code, data});
    }

    @Test
    public void play() throws Exception {
        AkSDK sdk = AkSDK.getInstance();
        sdk.init(Robolectric.buildActivity(Activity.class).setup().get(), this);
        await(1);
        sdk.onResume();
        sdk.login();
        await(2);
        sdk.pay(new AkPayParam("bill-1", "60 gems", 6.0f, "level 3"));
        await(3);
        sdk.logout();
        sdk.onStop();
        sdk.onDestroy();
    }

    /**
     * Idles the main looper on each pass so that replies posted through runOnUiThread are
     * delivered on this thread; it gives up silently after about 5 s.
     */
    void await(int results) throws InterruptedException {
        for (int i = 0; i < 500 && mResults.size() < results; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
    }
}
