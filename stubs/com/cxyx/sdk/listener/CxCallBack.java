package com.cxyx.sdk.listener;

/** Stand-in for the CX channel SDK. */
public interface CxCallBack<T> {
    void onCallback(T result);
}
