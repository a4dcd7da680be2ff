/*
 * Unity player activity that wires the HbAd ad SDK, the MtPay and ControlCenter SDK, and Umeng
 * analytics into the activity lifecycle. onCreate starts the SDKs, builds a per-instance banner
 * and a static interstitial that the static ShowInterstialAd reaches, then shows the banner at
 * once. Later lifecycle callbacks forward to ControlCenter, HbAdEntry or Umeng, and to whichever
 * ad objects are non-null. onDestroy tears both ads down and clears the interstitial. The back key
 * is taken over by an MtPay exit dialog.
 */
package hair.feelinggame.com.pluckitplugin;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.KeyEvent;

import com.hb.api.HbAd;
import com.hb.api.HbAdEntry;
import com.hb.api.HbAdType;
import com.hbsdk.Ut;
import com.hbsdk.ad.HbAdError;
import com.hbsdk.ad.IHbAdListener;
import com.mt.pay.callback.ExitCallback;
import com.mt.util.ControlCenter;
import com.mt.util.MtPay;
import com.umeng.analytics.MobclickAgent;
import com.unity3d.player.UnityPlayerActivity;

public class PluckItActivity extends UnityPlayerActivity{

    /**
     * Banner ad, built and shown in onCreate; each activity instance has its own.
     */
    private HbAd hbAd;
    /**
     * Static so the static ShowInterstialAd can reach it without an activity reference. onDestroy
     * clears it, so the next onCreate builds it again, bound to that activity.
     */
    private static HbAd hbAdInterstial = null;
    /**
     * Does nothing while no interstitial exists: before the first onCreate, or between onDestroy
     * and the next onCreate.
     */
    public static void ShowInterstialAd()
    {
        if (null != hbAdInterstial)
        {
            hbAdInterstial.showAd("100000465");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MtPay.start(this);
        HbAdEntry.onActivityCreate(this);
        Log.d("PluckIt", "Pluck It Activity onCreate onCreate onCreate onCreate onCreate onCreate onCreate onCreate onCreate onCreate");

        // hbAd is an instance field, so on a fresh activity it is always null here and a banner is
        // built on each onCreate.
        if (null == hbAd)
        {
            // The listener only logs each ad event; nothing in the game reacts to show, failure,
            // readiness, click or dismissal.
            hbAd = new HbAd(this, new IHbAdListener() {
                @Override
                public void onAdShow() {
                    Ut.logD("ad show");
                }

                @Override
                public void onAdFailed(HbAdError hbAdError) {
                    Ut.logD("ad show fail:" + hbAdError.toString());
                }

                @Override
                public void onAdReady() {
                    Ut.logD("ad ready");
                }

                @Override
                public void onAdClick() {
                    Ut.logD("ad click");
                }

                @Override
                public void onAdDismissed() {
                    Ut.logD("ad dismiss");
                }
            }, HbAdType.BANNER);
        }

        // Keeps an interstitial that a live activity instance still holds instead of building a
        // second one.
        if (null == hbAdInterstial)
        {
            // Same logging-only listener as the banner, but typed as interstitial, and it is not
            // shown here; it waits for a call to ShowInterstialAd.
            hbAdInterstial = new HbAd(this, new IHbAdListener() {
                @Override
                public void onAdShow() {
                    Ut.logD("ad show");
                }

                @Override
                public void onAdFailed(HbAdError hbAdError) {
                    Ut.logD("ad show fail:" + hbAdError.toString());
                }

                @Override
                public void onAdReady() {
                    Ut.logD("ad ready");
                }

                @Override
                public void onAdClick() {
                    Ut.logD("ad click");
                }

                @Override
                public void onAdDismissed() {
                    Ut.logD("ad dismiss");
                }
            }, HbAdType.INTERSTIAL);
        }

        Ut.logD("展示banner---->");
        // Only the banner is shown at the end of onCreate.
        hbAd.showAd("100000464");
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (null != hbAd)
        {
            hbAd.onStop();
        }
        if (null != hbAdInterstial)
        {
            hbAdInterstial.onStop();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        ControlCenter.onStart(this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        ControlCenter.onRestart(this);
    }

    @Override
    protected void onResume() {
        // Umeng session tracking is paired: onResume here and onPause below, each after the super
        // call.
        super.onResume();
        //友盟
        MobclickAgent.onResume(this);
        ControlCenter.onResume(this);

        if (null != hbAd)
        {
            hbAd.onResume();
        }
        if (null != hbAdInterstial)
        {
            hbAdInterstial.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        //友盟
        MobclickAgent.onPause(this);
        ControlCenter.onPause(this);

        if (null != hbAd)
        {
            hbAd.onPause();
        }
        if (null != hbAdInterstial)
        {
            hbAdInterstial.onPause();
        }
    }

    @Override
    protected void onDestroy() {
        // ControlCenter is told before super.onDestroy, while HbAdEntry and both ad objects are
        // torn down after it.
        ControlCenter.onDestroy(this);
        super.onDestroy();
        HbAdEntry.onDestory(this);
        if (null != hbAd)
        {
            // The banner field is left set; it belongs to this instance, which is going away.
            hbAd.onDestory();
        }
        if (null != hbAdInterstial)
        {
            hbAdInterstial.onDestory();
            hbAdInterstial = null;
        }
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        ControlCenter.onNewIntent(this, intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each result is passed to both SDKs unfiltered, whatever the request code.
        ControlCenter.onActivityResult(this, requestCode, resultCode, data);
        HbAdEntry.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is always consumed by returning true and never reaches the superclass; leaving the
        // app only happens by confirming the MtPay exit dialog.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            MtPay.exitSdk(PluckItActivity.this, new ExitCallback() {
                @Override
                public void onConfirmExit() {
                    // Confirming finishes the activity, then kills this process; System.exit(0)
                    // only runs if killProcess returns.
                    finish();
                    android.os.Process.killProcess(android.os.Process.myPid());
                    System.exit(0);
                }

                // Cancelling leaves the activity running, and the back press stays consumed.
                @Override
                public void onCancelExit() {
                }
            });
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        HbAdEntry.onRequestPermissionsResult(requestCode, permissions, grantResults);

    }

}
