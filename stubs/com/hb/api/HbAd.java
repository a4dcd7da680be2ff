// Stand-in for the ad SDK's ad: showing one only tells its listener that it is shown.
package com.hb.api;

import android.app.Activity;

import com.hbsdk.ad.IHbAdListener;

public class HbAd {
    private final IHbAdListener listener;

    public HbAd(Activity activity, IHbAdListener listener, HbAdType type) {
        this.listener = listener;
    }

    public void showAd(String position) {
        listener.onAdShow();
    }

    public void onStop() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestory() {
    }
}
