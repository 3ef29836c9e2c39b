package com.Telsalor.polarbears;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoader;

/**
 * Launcher: opens the wallpaper grid and finishes, so back from the grid leaves the app. Holds the
 * interstitial state that SecongPage shares: the tap counter, the loader and the loaded ad.
 */
public class MainActivity extends AppCompatActivity {

    public static int clickCounterAd = 0;
    public static InterstitialAd mInterstitialAd = null;
    public static InterstitialAdLoader mInterstitialAdLoader = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(this, SecongPage.class));
        finish();
    }
}
