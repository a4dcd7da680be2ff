// Stand-in for the ad SDK's entry hooks: each does nothing.
package com.hb.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class HbAdEntry {
    public static void attachBaseContext(Context context) {
    }

    public static void onApplicationCreate() {
    }

    public static void onActivityCreate(Activity activity) {
    }

    public static void onDestory(Activity activity) {
    }

    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }
}
