/*
 * Singleton that forwards two calls: showing PluckItActivity's static interstitial ad, and
 * recording a finished level through the application instance.
 */
package hair.feelinggame.com.pluckitplugin;

import android.util.Log;

public class CallToShowAd {
    private static final CallToShowAd ourInstance = new CallToShowAd();

    public static CallToShowAd getInstance() {
        return ourInstance;
    }

    private CallToShowAd() {
    }

    public void ShowInterstialAd()
    {
        Log.d("PluckIt", "ShowInterstialAd ShowInterstialAd ShowInterstialAd ShowInterstialAd ShowInterstialAd");
        PluckItActivity.ShowInterstialAd();
    }

    public void RecordFinishGameLevel(String levelId, String time)
    {
        // PluckItApplicationInstance is set in attachBaseContext; before that it is null and this
        // call throws.
        PluckItApplication.PluckItApplicationInstance.RecordFinishGameLevel(levelId, time);
    }
}
