package com.cxyx.sdk;

import android.app.Activity;

import com.cxyx.sdk.bean.CxUserInfo;
import com.cxyx.sdk.listener.CxCallBack;
import com.cxyx.sdk.result.CxBaseResult;
import com.cxyx.sdk.result.CxLoginResult;
import com.cxyx.sdk.result.CxPayResult;
import com.cxyx.sdk.util.UIUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/** Stand-in for the CX channel SDK: guest sign-in, no payment. */
public class CXPlatform {
    private static CXPlatform instance;

    public static CXPlatform getInstance() {
        if (instance == null) {
            instance = new CXPlatform();
        }
        return instance;
    }

    private CxUserInfo mUser;
    private CxCallBack<CxLoginResult> mLoginCallback;
    private CxCallBack<CxLoginResult> mChangeAccountCallback;
    private List<UIUtil.Method<?>> mRegisterListeners = new ArrayList<UIUtil.Method<?>>();

    public void initSDK(Activity activity, String gameId) {
    }

    public void setEnviroment(int environment) {
    }

    public void setChangeAccountCallback(CxCallBack<CxLoginResult> callback) {
        mChangeAccountCallback = callback;
    }

    public void addRegisterListener(UIUtil.Method<?> listener) {
        mRegisterListeners.add(listener);
    }

    public CxUserInfo getRegisterUserInfo() {
        return mUser;
    }

    private CxLoginResult registerGuest() {
        String id = UUID.randomUUID().toString();
        mUser = new CxUserInfo(id, "guest-" + id, id);
        for (UIUtil.Method<?> listener : mRegisterListeners) {
            listener.call();
        }
        return new CxLoginResult(1, mUser);
    }

    public void login(Activity activity, CxCallBack<CxLoginResult> callback) {
        mLoginCallback = callback;
        wxLogin(activity, callback);
    }

    public void wxLogin(Activity activity, CxCallBack<CxLoginResult> callback) {
        (callback != null ? callback : mLoginCallback).onCallback(mUser == null ? registerGuest() : new CxLoginResult(1, mUser));
    }

    void changeAccount() {
        mChangeAccountCallback.onCallback(mUser == null ? new CxLoginResult(-1, null) : registerGuest());
    }

    public void logout(Activity activity, CxCallBack<CxBaseResult> callback) {
        callback.onCallback(new CxBaseResult(mUser == null ? -1 : 1));
        mUser = null;
    }

    public void pay(Activity activity, String orderId, String productName, float price, CxCallBack<CxPayResult> callback) {
        callback.onCallback(new CxPayResult(-1, "unpaid"));
    }
}
