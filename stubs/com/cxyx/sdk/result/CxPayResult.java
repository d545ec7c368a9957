package com.cxyx.sdk.result;

/** Stand-in for the CX channel SDK's payment result. */
public class CxPayResult extends CxBaseResult {
    private String mMsg;

    public CxPayResult(int code, String msg) {
        super(code);
        mMsg = msg;
    }

    public String getMsg() {
        return mMsg;
    }
}
