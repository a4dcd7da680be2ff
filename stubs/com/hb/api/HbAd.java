// Stand-in for the ad SDK's ad: showing one only tells its listener that it is shown, until it
// is destroyed.
package com.hb.api;

import android.app.Activity;

import com.hbsdk.ad.IHbAdListener;

public class HbAd {
    private final IHbAdListener listener;
    private boolean destroyed;

    public HbAd(Activity activity, IHbAdListener listener, HbAdType type) {
        this.listener = listener;
    }

    public void showAd(String position) {
        if (!destroyed) {
            listener.onAdShow();
        }
    }

    public void onStop() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestory() {
        destroyed = true;
    }
}
