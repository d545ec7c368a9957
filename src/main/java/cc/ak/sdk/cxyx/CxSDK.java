/*
 * Bridges the AK SDK's user and payment calls to the CXPlatform channel SDK. `init` must run
 * first: it captures the activity, wires the float-view lifecycle hooks, the account-switch and
 * register listeners, then initializes the channel. Login and account switch both exchange the
 * channel token through HttpUtil for a server uid and account, which are kept here and copied into
 * AkSDKConfig. Pay creates an order through HttpUtil with the stored channel user, then hands it
 * to `cxPay`. Outcomes reach AkSDK's result callback as numeric codes with JSON payloads.
 */
package cc.ak.sdk.cxyx;

import android.app.Activity;
import android.text.TextUtils;

import cc.ak.sdk.AkSDK;
import cc.ak.sdk.AkSDKConfig;
import cc.ak.sdk.bean.AkPayParam;
import cc.ak.sdk.listener.adapter.ActivityAdapter;
import cc.ak.sdk.util.HttpUtil;
import cc.ak.sdk.util.LogUtil;
import cc.ak.sdk.util.StringUtil;

import com.cxyx.sdk.CXConfigManager;
import com.cxyx.sdk.CXPlatform;
import com.cxyx.sdk.FloatViewManager;
import com.cxyx.sdk.bean.CxUserInfo;
import com.cxyx.sdk.listener.CxCallBack;
import com.cxyx.sdk.result.CxBaseResult;
import com.cxyx.sdk.result.CxLoginResult;
import com.cxyx.sdk.result.CxPayResult;
import com.cxyx.sdk.util.UIUtil;

import org.json.JSONObject;

public class CxSDK {
    /**
     * Created lazily on the first getInstance call, so all plugins share this one object and its
     * login state.
     */
    private static CxSDK instance;

    private CxSDK() {
    }

    public static CxSDK getInstance() {
        if (instance == null) {
            instance = new CxSDK();
        }
        return instance;
    }

    /**
     * Captured in init, and every channel call passes it, so init must run before login, logout or
     * pay.
     */
    private Activity mActivity;
    /**
     * Channel user from the latest successful login or switch; pay checks it and its token, and
     * logout clears it.
     */
    private CxUserInfo mUser = null;
    /**
     * Server-issued uid and account from the HttpUtil login or reLogin response, mirrored into
     * AkSDKConfig and echoed in logout and pay results.
     */
    private String mUid;
    private String mAccount;

    public void init() {
        mActivity = AkSDK.getInstance().getActivity();
        //注册用户注册回调（用于自己的数据统计）
        registerSuccess();

        // Ties the float view to the host activity: it is shown on resume, hidden on stop and
        // destroyed on destroy.
        AkSDK.getInstance().setActivityListener(new ActivityAdapter(){
            @Override
            public void onResume() {
                //显示浮标
                FloatViewManager.showFloatView(mActivity);
                super.onResume();
            }

            @Override
            public void onStop() {
                super.onStop();
                //隐藏浮标（设备休眠时）
                FloatViewManager.hideFloatView();
            }

            @Override
            public void onDestroy() {
                super.onDestroy();
                //销毁浮标
                FloatViewManager.destoryFloatView();
            }
        });


        //渠道包切换账号回调，可根据自己需求操作切换账号时的ui
        CXPlatform.getInstance().setChangeAccountCallback(new CxCallBack<CxLoginResult>() {
            @Override
            public void onCallback(CxLoginResult result) {
                // Code 1 carries the new user, whose token is re-checked through HttpUtil.reLogin;
                // uid and account are replaced only when that call succeeds. Code -1 reports
                // result 6, and other codes are ignored.
                switch (result.getCode()) {
                    case 1:
                        mUser = result.getUserInfo();
                        HttpUtil.reLogin(mActivity, mUser.getToken(), new HttpUtil.SuccessCallback() {
                            @Override
                            public void onSuccess(JSONObject data) throws Exception {
                                mUid = data.getString("uid");
                                mAccount = data.getString("account");
                                AkSDKConfig.sUid = mUid;
                                AkSDKConfig.sAccount = mAccount;
                                FloatViewManager.showFloatView(mActivity);
                            }
                        });
                        break;
                    case -1:
                        AkSDK.getInstance().getResultCallback().onResult(6, StringUtil.toJSON("{msg:'切换失败'}"));
                        break;
                }
            }
        });
        // HttpUtil is initialized with an empty success handler, so nothing here depends on its
        // response.
        HttpUtil.init(mActivity, new HttpUtil.SuccessCallback() {
            @Override
            public void onSuccess(JSONObject data) throws Exception {

            }
        });
        //初始化渠道
        initChannel();

    }

    private void initChannel() {
        try {
            String gameId = AkSDKConfig.getInstance().getConfig("GAMEID");
            CXPlatform.getInstance().initSDK(mActivity, gameId);
            // Any AK_URL containing "lan" selects channel environment 1 and turns on
            // CXConfigManager debug; every other URL only clears the debug flag.
            if (AkSDKConfig.AK_URL.contains("lan")) {
                CXPlatform.getInstance().setEnviroment(1);
                CXConfigManager.isDebug = true;
                LogUtil.d("测试地址");
            } else {
                CXConfigManager.isDebug = false;
            }
        } catch (Exception ex) {
            // A failure reading GAMEID or initializing the channel is logged and reported as
            // result 2, rather than thrown out of init.
            LogUtil.e("初始化失败", ex);
            AkSDK.getInstance().getResultCallback().onResult(2, StringUtil.toJSON("{msg:'初始化失败'}"));
        }
    }

    public void login() {
        CXPlatform.getInstance().login(mActivity, new CxCallBack<CxLoginResult>() {
            @Override
            public void onCallback(CxLoginResult result) {
                // On code 1 the channel token is exchanged through HttpUtil.login, and uid,
                // account and the float view are set only when that call succeeds. Code -1 reports
                // result 4 with no payload.
                switch (result.getCode()) {
                    case 1: {
                        mUser = result.getUserInfo();
                        HttpUtil.login(mActivity, mUser.getToken(), new HttpUtil.SuccessCallback() {
                            @Override
                            public void onSuccess(JSONObject data) throws Exception {

                                //login成功后操作
                                mUid = data.getString("uid");
                                mAccount = data.getString("account");
                                AkSDKConfig.sUid = mUid;
                                AkSDKConfig.sAccount = mAccount;
                                FloatViewManager.showFloatView(mActivity);
                            }
                        });
                        break;
                    }
                    case -1: {
                        AkSDK.getInstance().getResultCallback().onResult(4, null);
                        break;
                    }
                }
            }
        });

    }

    public void logout() {
        CXPlatform.getInstance().logout(mActivity, new CxCallBack<CxBaseResult>() {
            @Override
            public void onCallback(CxBaseResult result) {
                switch (result.getCode()) {
                    case 1: {
                        // Result 7 reports the old uid and account before they are cleared.
                        // String.format renders null as "null", so logging out with no login
                        // yields uid 'null'.
                        AkSDK.getInstance().getResultCallback().onResult(7,
                            StringUtil.toJSON(String.format("{uid:'%s', account:'%s'}",
                                mUid, mAccount)));
                        mUser = null;
                        mUid = null;
                        mAccount = null;
                        break;
                    }
                    case -1: {
                        AkSDK.getInstance().getResultCallback().onResult(8, StringUtil.toJSON("{msg:'注销失败'}"));
                        break;
                    }
                }
            }
        });
    }


    public void pay(final AkPayParam param) {
        // With no user or token this only starts login and does not resume the payment, so the
        // caller has to call pay again.
        if(mUser == null || TextUtils.isEmpty(mUser.getToken())){
            login();
        } else {
            // The order is created with the channel user's uid, not mUid, and the returned orderid
            // is stored in param before cxPay runs.
            HttpUtil.pay(mActivity, mUser.getUid(), param, new HttpUtil.SuccessCallback() {
                @Override
                public void onSuccess(JSONObject data) throws Exception {
                    String orderid = data.getString("orderid");
                    param.setOrderID(orderid);
                    cxPay(param);
                }
            });
        }
    }

    /**
     * Expects param to already hold the order id from HttpUtil.pay. Code 1 reports result 9 with
     * uid, account, cp bill, order id, price and extension; code -1 reports result 11 with the
     * channel's message.
     */
    public void cxPay(final AkPayParam param) {
        CXPlatform.getInstance().pay(mActivity, param.getOrderID(), param.getProductName(),
            param.getPrice(), new CxCallBack<CxPayResult>() {
                @Override
                public void onCallback(CxPayResult result) {
                    switch (result.getCode()) {
                        case 1: {
                            AkSDK.getInstance().getResultCallback().onResult(9,
                                StringUtil.toJSON(String.format("{uid:'%s',account:'%s', cpOrderNo:'%s', orderNo:'%s', amount:'%s', extension:'%s'}",
                                    mUid, mAccount, param.getCpBill(), param.getOrderID(), String.valueOf(param.getPrice()), param.getExtension())));
                            break;
                        }
                        case -1: {
                            AkSDK.getInstance().getResultCallback().onResult(11, StringUtil.toJSON("{msg:'" + result.getMsg() + "'}"));
                            break;
                        }
                    }
                }
            });
    }

    public void registerSuccess() {
        // Runs when the channel reports a registration: it fetches the registered user, skips the
        // statistics call when that user is null, and returns this SDK object.
        UIUtil.Method<CxSDK> sendRegisterAction = new UIUtil.Method<CxSDK>() {
            @Override
            public CxSDK call() {
                CxUserInfo userInfo = CXPlatform.getInstance().getRegisterUserInfo();
                if (userInfo != null)
                    AkSDK.getInstance().registerStatistic(userInfo.getUid(), userInfo.getAccount());
                return CxSDK.this;
            }
        };
        CXPlatform.getInstance().addRegisterListener(sendRegisterAction);
    }
}
