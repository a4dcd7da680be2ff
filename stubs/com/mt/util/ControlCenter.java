// Stand-in for the billing SDK's hooks: each does nothing.
package com.mt.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class ControlCenter {
    public static void initDex(Context context) {
    }

    public static void init(Context context) {
    }

    public static void onStart(Activity activity) {
    }

    public static void onRestart(Activity activity) {
    }

    public static void onResume(Activity activity) {
    }

    public static void onPause(Activity activity) {
    }

    public static void onDestroy(Activity activity) {
    }

    public static void onNewIntent(Activity activity, Intent intent) {
    }

    public static void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    }
}
