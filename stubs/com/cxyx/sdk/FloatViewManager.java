package com.cxyx.sdk;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** Stand-in for the CX channel SDK's float view: "CX", tapped to switch account. */
public class FloatViewManager {
    private static TextView sView;

    public static void showFloatView(Activity activity) {
        if (sView == null || sView.getContext() != activity) {
            sView = new TextView(activity);
            sView.setText("CX");
            sView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CXPlatform.getInstance().changeAccount();
                }
            });
            activity.addContentView(sView, new ViewGroup.LayoutParams(-2, -2));
        }
        sView.setVisibility(View.VISIBLE);
    }

    public static void hideFloatView() {
        sView.setVisibility(View.GONE);
    }

    public static void destoryFloatView() {
        ((ViewGroup) sView.getParent()).removeView(sView);
        sView = null;
    }
}
