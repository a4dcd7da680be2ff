/*
 * Application subclass that starts the ControlCenter, ad and Umeng SDKs and exposes itself through
 * a static field, so other classes can record level completions as Umeng events.
 */
package hair.feelinggame.com.pluckitplugin;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.hb.api.HbAdEntry;
import com.mt.util.ControlCenter;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.util.HashMap;

public class PluckItApplication extends Application {

    /**
     * Set in attachBaseContext, which runs before onCreate and before any activity, so game code
     * calling in later finds it non-null.
     */
    public static PluckItApplication PluckItApplicationInstance = null;

    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(context);
        ControlCenter.initDex(this);
        HbAdEntry.attachBaseContext(this);

        PluckItApplicationInstance = this;
        Log.d("PluckIt", "PluckItApplication onCreate attachBaseContext attachBaseContext attachBaseContext attachBaseContext attachBaseContext attachBaseContext attachBaseContext attachBaseContext ");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.d("PluckIt", "PluckItApplication onCreate onCreate onCreate onCreate onCreate onCreate onCreate onCreate onCreate onCreate");

        //umeng
        //友盟
        UMConfigure.init(this, UMConfigure.DEVICE_TYPE_PHONE, null);
        HbAdEntry.onApplicationCreate();

        ControlCenter.init(this);
    }

    public void RecordFinishGameLevel(String levelId, String time)
    {
        // Packs both strings under fixed keys; for example levelId "3" and time "42" send
        // FinishLevel with {levelId=3, time=42}.
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("levelId", levelId);
        map.put("time", time);
        MobclickAgent.onEvent(this, "FinishLevel", map);
    }

}
