package com.cxyx.sdk.util;

/** Stand-in for the CX channel SDK's helpers: the listener type. */
public class UIUtil {
    public interface Method<T> {
        T call();
    }
}
