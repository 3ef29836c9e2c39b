/*
 * Stand-in for the Yandex Mobile Ads SDK's interstitial loader: no network; a load answers on the
 * main thread, with an ad when an ad unit id was given and an error when it is empty.
 */
package com.yandex.mobile.ads.interstitial;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.yandex.mobile.ads.common.AdRequestConfiguration;
import com.yandex.mobile.ads.common.AdRequestError;

public class InterstitialAdLoader {

    private InterstitialAdLoadListener listener;

    public InterstitialAdLoader(Context context) {
    }

    public void setAdLoadListener(InterstitialAdLoadListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequestConfiguration adRequestConfiguration) {
        String adUnitId = adRequestConfiguration.getAdUnitId();
        Log.d("InterstitialAdLoader", "loadAd " + adUnitId);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) {
                return;
            }
            if (adUnitId == null || adUnitId.isEmpty()) {
                listener.onAdFailedToLoad(new AdRequestError("No ad unit id"));
            } else {
                listener.onAdLoaded(new InterstitialAd(adUnitId));
            }
        });
    }
}
