package com.cxyx.sdk.result;

import com.cxyx.sdk.bean.CxUserInfo;

/** Stand-in for the CX channel SDK. */
public class CxLoginResult extends CxBaseResult {
    private CxUserInfo mUserInfo;

    public CxLoginResult(int code, CxUserInfo userInfo) {
        super(code);
        mUserInfo = userInfo;
    }

    public CxUserInfo getUserInfo() {
        return mUserInfo;
    }
}
