/*
 * Stand-in for the Yandex Mobile Ads SDK's interstitial ad: show only logs that it was shown.
 */
package com.yandex.mobile.ads.interstitial;

import android.app.Activity;
import android.util.Log;

public class InterstitialAd {

    private final String adUnitId;

    InterstitialAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void show(Activity activity) {
        Log.d("InterstitialAd", "shown " + adUnitId + " on " + activity.getClass().getSimpleName());
    }
}
