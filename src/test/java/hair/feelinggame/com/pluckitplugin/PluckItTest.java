package hair.feelinggame.com.pluckitplugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.ArgumentMatchers.same;
import static org.mockito.Mockito.mockStatic;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.KeyEvent;

import com.umeng.analytics.MobclickAgent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.MockedStatic;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.security.Permission;
import java.util.HashMap;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PluckItTest {

    /** Robolectric keeps static fields between tests, so each test starts with no interstitial. */
    @Before
    public void dropInterstitial() throws Exception {
        Field field = PluckItActivity.class.getDeclaredField("hbAdInterstial");
        field.setAccessible(true);
        field.set(null, null);
    }

    /**
     * Counts log lines tagged "Ut" whose text is exactly "ad show"; calling ShadowLog.clear()
     * inside a test restarts this count.
     */
    private static int adsShown() {
        int count = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Ut")) {
            if (item.msg.equals("ad show")) {
                count++;
            }
        }
        return count;
    }

    @Test
    public void launchStartsApplicationThenLauncherActivity() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // Resolves the launcher activity from the manifest instead of naming it, so the test fails
        // on zero or on several launcher entries for this package.
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(launch, 0);
        assertEquals(1, found.size());
        Class<? extends Activity> type = Class.forName(found.get(0).activityInfo.name).asSubclass(Activity.class);
        // setup() runs create, start, postCreate and resume, which is why isResumed() is expected
        // to be true.
        Activity activity = Robolectric.buildActivity(type, launch).setup().get();

        assertTrue(app instanceof PluckItApplication);
        // Checks that the application's static instance field holds the same object Robolectric
        // created, not a copy.
        assertSame(app, PluckItApplication.PluckItApplicationInstance);
        assertTrue(activity instanceof PluckItActivity);
        assertTrue(activity.isResumed());
    }

    @Test
    public void openingActivityShowsBanner() {
        Robolectric.buildActivity(PluckItActivity.class).setup();
        assertEquals(1, adsShown());
    }

    @Test
    public void gameShowsInterstitialOnceBuiltAndAfterRecreate() {
        // No activity has been built yet in this test, so the expected result is that nothing is
        // shown and the count stays 0.
        CallToShowAd.getInstance().ShowInterstialAd();
        assertEquals(0, adsShown());

        // The first activity is fully destroyed before the second is built, so a show that only
        // counts once proves the interstitial belongs to the live activity.
        Robolectric.buildActivity(PluckItActivity.class).setup().pause().stop().destroy();
        Robolectric.buildActivity(PluckItActivity.class).setup();
        // Each setup logs one banner show, as openingActivityShowsBanner expects; without
        // clearing, the count after the next call would be 3 rather than 1.
        ShadowLog.clear();
        CallToShowAd.getInstance().ShowInterstialAd();
        assertEquals(1, adsShown());
    }

    @Test
    public void backAsksBeforeLeaving() {
        PluckItActivity activity = Robolectric.buildActivity(PluckItActivity.class).setup().get();
        // A key other than back must not be consumed, so onKeyDown returns false.
        assertFalse(activity.onKeyDown(KeyEvent.KEYCODE_A, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)));

        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        // Stay leads to onCancelExit; idling the main looper runs any posted work before checking
        // that the activity keeps running.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(activity.isFinishing());

        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        // A one-element array lets the anonymous SecurityManager record the exit code; -1 means
        // exit was never called.
        final int[] status = {-1};
        SecurityManager old = System.getSecurityManager();
        // checkPermission is left empty so every other check, including restoring the old manager,
        // passes; checkExit records the code and throws, so System.exit does not end the test JVM.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int code) {
                status[0] = code;
                throw new SecurityException("exit");
            }
        });
        // The SecurityException from checkExit can surface from the click or from the looper, so
        // it is swallowed here and the old manager is always restored.
        try {
            ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            ShadowLooper.idleMainLooper();
        } catch (SecurityException expected) {
        } finally {
            System.setSecurityManager(old);
        }
        assertTrue(activity.isFinishing());
        assertEquals(0, status[0]);
    }

    @Test
    public void lifecycleReachesEveryHook() {
        ActivityController<PluckItActivity> controller = Robolectric.buildActivity(PluckItActivity.class).setup();
        // Walks through restart and newIntent so every hook the activity overrides is reached; the
        // test only expects no exception and a destroyed activity.
        controller.pause().stop().restart().start().resume().newIntent(new Intent());
        // The controller has no helpers for these two callbacks, so they are called directly; the
        // request codes are arbitrary.
        controller.get().onActivityResult(1, Activity.RESULT_OK, new Intent());
        controller.get().onRequestPermissionsResult(2, new String[] {"android.permission.CAMERA"}, new int[] {0});
        controller.pause().stop().destroy();
        assertTrue(controller.get().isDestroyed());
    }

    @Test
    public void finishedLevelGoesToUmeng() {
        Application app = RuntimeEnvironment.getApplication();
        HashMap<String, String> level = new HashMap<String, String>();
        level.put("levelId", "3");
        level.put("time", "12.5");
        HashMap<String, String> noTime = new HashMap<String, String>();
        noTime.put("levelId", "3");
        // The key is kept with a null value because eq compares maps with equals, and a map that
        // left "time" out would not match.
        noTime.put("time", null);
        // mockStatic turns MobclickAgent's static methods into no-ops that can be verified, and
        // only until the try block closes.
        try (MockedStatic<MobclickAgent> agent = mockStatic(MobclickAgent.class)) {
            CallToShowAd.getInstance().RecordFinishGameLevel("3", "12.5");
            CallToShowAd.getInstance().RecordFinishGameLevel("3", null);
            // same() requires the application object itself to be passed as the context, not
            // another Context.
            agent.verify(() -> MobclickAgent.onEvent(same(app), eq("FinishLevel"), eq(level)));
            agent.verify(() -> MobclickAgent.onEvent(same(app), eq("FinishLevel"), eq(noTime)));
        }
    }
}
