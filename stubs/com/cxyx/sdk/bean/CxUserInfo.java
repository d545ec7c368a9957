package com.cxyx.sdk.bean;

/** Stand-in for the CX channel SDK. */
public class CxUserInfo {
    private String mUid;
    private String mAccount;
    private String mToken;

    public CxUserInfo(String uid, String account, String token) {
        mUid = uid;
        mAccount = account;
        mToken = token;
    }

    public String getUid() {
        return mUid;
    }

    public String getAccount() {
        return mAccount;
    }

    public String getToken() {
        return mToken;
    }
}
