// Stand-in for the ad SDK's error, the type that a failed ad carries.
package com.hbsdk.ad;

public class HbAdError {
}
