/*
 * Stand-in for the Yandex Mobile Ads SDK's banner view, so the app runs without the ad service:
 * no network; a load answers on the main thread, and a loaded banner is a plain solid colour of
 * the ad size's height.
 */
package com.yandex.mobile.ads.banner;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.FrameLayout;

import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdRequestError;

public class BannerAdView extends FrameLayout {

    private BannerAdSize adSize;
    private String adUnitId;
    private BannerAdEventListener listener;

    public BannerAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdSize(BannerAdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setBannerAdEventListener(BannerAdEventListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest adRequest) {
        Log.d("BannerAdView", "loadAd " + adUnitId);
        post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                if (listener != null) {
                    listener.onAdFailedToLoad(new AdRequestError("No ad unit id"));
                }
                return;
            }
            setMinimumHeight(adSize.getHeightInPixels(getContext()));
            setBackgroundColor(Color.rgb(0x3F, 0x51, 0xB5));
            if (listener != null) {
                listener.onAdLoaded();
            }
        });
    }

    public void destroy() {
        listener = null;
        setMinimumHeight(0);
        setBackground(null);
    }
}
