/*
 * Robolectric tests that drive AkSDK end to end against a local AkServer, with ExampleGame
 * collecting the results. Each test re-inits the singleton SDK, and next takes results oldest
 * first, so every SDK call that reports a result must be matched by a next with its expected code.
 */
package cc.ak.sdk.cxyx;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import cc.ak.sdk.AkSDK;
import cc.ak.sdk.AkSDKConfig;
import cc.ak.sdk.bean.AkPayParam;

import com.cxyx.sdk.CXConfigManager;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import server.AkServer;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class CxSDKTest {
    /**
     * Static so the server starts once on a free port and later tests reuse it.
     */
    private static String sUrl;
    private ExampleGame mGame = new ExampleGame();
    private Activity mActivity = Robolectric.buildActivity(Activity.class).setup().get();
    private AkSDK mSdk = AkSDK.getInstance();

    @Before
    public void init() throws Exception {
        if (sUrl == null) {
            sUrl = AkServer.start(0);
        }
        AkSDKConfig.AK_URL = sUrl;
        mSdk.init(mActivity, mGame);
        next(1);
    }

    /**
     * Waits up to about 5 s, then takes the oldest result and checks its code; with none queued,
     * remove(0) throws and the test fails.
     */
    private JSONObject next(int code) throws Exception {
        mGame.await(1);
        Object[] result = mGame.mResults.remove(0);
        assertEquals(code, result[0]);
        return (JSONObject) result[1];
    }

    @Test
    public void signInOutAndFloatViewFollowGame() throws Exception {
        mSdk.login();
        String uid = next(3).getString("uid");
        mSdk.wxEntry(mActivity);
        next(3);
        // The float view is the first content child, because the bare test activity sets no
        // layout.
        View view = ((ViewGroup) mActivity.findViewById(android.R.id.content)).getChildAt(0);
        PrintStream console = System.out;
        ByteArrayOutputStream server = new ByteArrayOutputStream();
        System.setOut(new PrintStream(server));
        view.performClick();
        String switched = next(5).getString("uid");
        assertNotEquals(uid, switched);
        // Polls for up to 5 s for AkServer's printed register line, since that post runs on its
        // own thread and reports no code.
        for (int i = 0; i < 500 && !server.toString().contains("register: gameid=1001&uid="); i++) {
            Thread.sleep(10);
        }
        System.setOut(console);
        assertTrue(server.toString().contains("register: gameid=1001&uid="));
        mSdk.logout();
        assertEquals(switched, next(7).getString("uid"));
        mSdk.logout();
        // A second logout with nobody signed in reports 8.
        next(8);
        view.performClick();
        // Tapping the float view while signed out reports 6.
        next(6);
        mSdk.onStop();
        assertEquals(View.GONE, view.getVisibility());
        mSdk.onResume();
        assertEquals(View.VISIBLE, view.getVisibility());
        mSdk.onDestroy();
        assertNull(view.getParent());
    }

    @Test
    public void payAnswersUnpaidAndAfterLogoutSignsIn() throws Exception {
        mSdk.login();
        next(3);
        AkPayParam param = new AkPayParam("bill", "gems", 6.0f, "level");
        mSdk.pay(param);
        assertEquals("unpaid", next(11).getString("msg"));
        mSdk.logout();
        next(7);
        mSdk.pay(param);
        // Paying while signed out triggers a sign-in, which is reported as 3.
        next(3);
    }

    @Test
    public void lanServerTurnsDebugOnAndMissingOneFails() throws Exception {
        assertFalse(CXConfigManager.isDebug);
        // Nothing listens on port 1, so init's post fails and reports 2.
        AkSDKConfig.AK_URL = "http://localhost:1/lan/";
        mSdk.init(mActivity, mGame);
        next(2);
        assertTrue(CXConfigManager.isDebug);
    }
}
