/*
 * No-op lifecycle hooks that AkSDK calls on whatever instance is set as its activity listener.
 */
package cc.ak.sdk.listener.adapter;

public class ActivityAdapter {
    public void onResume() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }
}
