package com.cxyx.sdk.result;

/** Stand-in for the CX channel SDK's result: 1 done, -1 failed. */
public class CxBaseResult {
    private int mCode;

    public CxBaseResult(int code) {
        mCode = code;
    }

    public int getCode() {
        return mCode;
    }
}
