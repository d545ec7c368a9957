package com.cxyx.sdk;

/** Stand-in for the CX channel SDK. */
public class CXConfigManager {
    public static boolean isDebug;
}
