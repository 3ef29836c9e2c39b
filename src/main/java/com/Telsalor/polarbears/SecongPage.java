/*
 * Shows a three-column grid of 84 remote image addresses, with a sticky banner ad, a rating
 * prompt, a store link and a link to InfoPage. onCreate wires these in order: binding and
 * edge-to-edge insets, a one-shot layout listener that sizes and loads the banner once its
 * container has a width, a spacer sized to the banner height, the rating monitor, click handlers,
 * then the list and its RecyclerViewAdapter. Interstitial state lives in static fields of
 * MainActivity. showInterstitial shows an ad on every even value of MainActivity's click counter
 * and then calls reloadInterstitialAds, which builds a new loader tied to this page. onDestroy
 * destroys the banner and clears that static loader.
 */
package com.Telsalor.polarbears;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.Telsalor.polarbears.databinding.ActivitySecongPageBinding;
import com.yandex.mobile.ads.banner.BannerAdEventListener;
import com.yandex.mobile.ads.banner.BannerAdSize;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdRequestConfiguration;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.ImpressionData;
import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoadListener;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoader;

import hotchemi.android.rate.AppRate;
import hotchemi.android.rate.OnClickButtonListener;

import java.util.ArrayList;

public class SecongPage extends AppCompatActivity {

    /**
     * Filled once per instance in onCreate with 84 addresses; the list's order is the grid's
     * order, and the adapter receives this list.
     */
    ArrayList<String> imgArrylist = new ArrayList<>();
    private ActivitySecongPageBinding mBinding;
    /**
     * Stays null until the first global layout has run loadBannerAd, so onDestroy and onAdLoaded
     * must check for null before destroying.
     */
    private BannerAdView mediation_banner_yandex = null;

    public SecongPage() {
        super(R.layout.activity_wallpaer_pager);
    }

    /**
     * The order matters: the binding must exist before any listener or view below uses mBinding,
     * and the banner listener is only registered here while the banner itself loads later, after
     * layout.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflating
        mBinding = ActivitySecongPageBinding.inflate(getLayoutInflater());

        // Setting Content View
        setContentView(mBinding.getRoot());

        // Draw behind the system bars; the insets are applied as paddings below
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);

        // Views when applying Top and Bottom padding
        ViewCompat.setOnApplyWindowInsetsListener(mBinding.getRoot(), (v, windowInsets) -> {

            // Combined status and navigation bar sizes in pixels; these are the areas the content
            // now draws behind.
            Insets systemBars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());


            // Setting Top and Bottom padding to views
            mBinding.textMore1.setPadding(0, systemBars.top, 0, 0);
            mBinding.frame1.setPadding(0, 0, 0, systemBars.bottom);

            // Returned unconsumed so child views can still read the same insets.
            return windowInsets;
        });


        mBinding.adContainerView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Removed first so the banner is configured and loaded once, not on every
                        // later layout pass.
                        mBinding.adContainerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                        // This runs after layout, so getAdSize sees the real container width. The
                        // field is kept so onAdLoaded or onDestroy can destroy the banner.
                        mediation_banner_yandex = loadBannerAd(getAdSize());
                    }

                });




        //-------------------------------------Space Banner----------------

        // Reserve space the height of the banner
        mBinding.SpaceAdsSecondPage.getLayoutParams().height = getAdSize().getHeightInPixels(this);
        // Changing the height on the existing params does not by itself trigger a new layout, so
        // one is requested. At this point the container has width 0, so getAdSize falls back to
        // the screen width.
        mBinding.SpaceAdsSecondPage.requestLayout();

        // ---------------------------------Rating Dialog-------------------------

        AppRate.with(this)
                .setInstallDays(0)
                .setLaunchTimes(3)
                .setRemindInterval(1)
                .setShowLaterButton(true)
                .setDebug(false)
                .setOnClickButtonListener(new OnClickButtonListener() { // callback listener.
                    // The chosen button index is only logged; the library's own handling of the
                    // button still applies.
                    @Override
                    public void onClickButton(int which) {
                        Log.d(SecongPage.class.getName(), Integer.toString(which));
                    }
                })
                .monitor();

        // Show a dialog if meets conditions
        AppRate.showRateDialogIfMeetsConditions(this);

        //---------------------------------------More Apps------------------------

        mBinding.textGoMarketSecondPage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the developer page of the store; setPackage makes only the Play Store app
                // a target for this intent, so no browser is offered.
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Studio"));
                i.setPackage("com.android.vending");
                startActivity(i);
            }
        });

        //-----------------------Privacy Page---------------------

        mBinding.PrivacyClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens InfoPage on top of this page; this page stays on the back stack.
                Intent i = new Intent(SecongPage.this, InfoPage.class);
                startActivity(i);

            }
        });


        //-----------------For first page of Image add-----------------------

        imgArrylist.add("https://images.example/polarbear/polarbear1.jpg");
        // First block of 36 addresses; with 3 columns that fills rows 1 to 12 of the grid.
        imgArrylist.add("https://images.example/polarbear/polarbear2.jpg");
        imgArrylist.add("https://images.example/polarbear/polarbear3.jpg");
        imgArrylist.add("https://images.example/polarbear/polarbear4.jpg");
        imgArrylist.add("https://images.example/polarbear/polarbear5.jpg");
        imgArrylist.add("https://images.example/polarbear/polarbear6.jpg");
        imgArrylist.add("https://images.example/polarbear/polarbear7.jpg");
        imgArrylist.add("https://images.example/polarbear/polarbear8.jpg");
        imgArrylist.add("https://images.example/polarbear/polarbear9.jpg");
        imgArrylist.add("https://images.example/polarbear/polarbear10.jpg");
        imgArrylist.add("https://images.example/polarbear/polarbear11.jpg");
        imgArrylist.add("https://images.example/polarbear/polarbear12.jpg");
        imgArrylist.add("https://images.example/polarbear/polarbear13.jpg");
        imgArrylist.add("https://images.example/polarbear/polarbear14.jpg");
        imgArrylist.add("https://images.example/polarbear/polarbear15.jpg");
        imgArrylist.add("https://images.example/polarbear/polarbear16.jpg");
        imgArrylist.add("https://images.example/polarbear/polarbear17.jpg");
        imgArrylist.add("https://images.example/polarbear/polarbear18.jpg");
        imgArrylist.add("https://images.example/polarbear/polarbear19.jpg");
        imgArrylist.add("https://images.example/polarbear/polarbear20.jpg");
        imgArrylist.add("https://images.example/polarbear/polarbear21.jpg");
        imgArrylist.add("https://images.example/polarbear/polarbear22.jpg");
        imgArrylist.add("https://images.example/polarbear/polarbear23.jpg");
        imgArrylist.add("https://images.example/polarbear/polarbear24.jpg");
        imgArrylist.add("https://images.example/polarbear/polarbear25.jpg");
        imgArrylist.add("https://images.example/polarbear/polarbear26.jpg");
        imgArrylist.add("https://images.example/polarbear/polarbear27.jpg");
        imgArrylist.add("https://images.example/polarbear/polarbear28.jpg");
        imgArrylist.add("https://images.example/polarbear/polarbear29.jpg");
        imgArrylist.add("https://images.example/polarbear/polarbear30.jpg");
        imgArrylist.add("https://images.example/polarbear/polarbear31.jpg");
        imgArrylist.add("https://images.example/polarbear/polarbear32.jpg");
        imgArrylist.add("https://images.example/polarbear/polarbear33.jpg");
        imgArrylist.add("https://images.example/polarbear/polarbear34.jpg");
        imgArrylist.add("https://images.example/polarbear/polarbear35.jpg");
        imgArrylist.add("https://images.example/polarbear/polarbear36.jpg");
        //--------------------------------- Second page of Image add
        imgArrylist.add("https://images.example/polarbear/polarbear37.jpg");
        // Second block of 36 addresses, grid rows 13 to 24.
        imgArrylist.add("https://images.example/polarbear/polarbear38.jpg");
        imgArrylist.add("https://images.example/polarbear/polarbear39.jpg");
        imgArrylist.add("https://images.example/polarbear/polarbear40.jpg");
        imgArrylist.add("https://images.example/polarbear/polarbear41.jpg");
        imgArrylist.add("https://images.example/polarbear/polarbear42.jpg");
        imgArrylist.add("https://images.example/polarbear/polarbear43.jpg");
        imgArrylist.add("https://images.example/polarbear/polarbear44.jpg");
        imgArrylist.add("https://images.example/polarbear/polarbear45.jpg");
        imgArrylist.add("https://images.example/polarbear/polarbear46.jpg");
        imgArrylist.add("https://images.example/polarbear/polarbear47.jpg");
        imgArrylist.add("https://images.example/polarbear/polarbear48.jpg");
        imgArrylist.add("https://images.example/polarbear/polarbear49.jpg");
        imgArrylist.add("https://images.example/polarbear/polarbear50.jpg");
        imgArrylist.add("https://images.example/polarbear/polarbear51.jpg");
        imgArrylist.add("https://images.example/polarbear/polarbear52.jpg");
        imgArrylist.add("https://images.example/polarbear/polarbear53.jpg");
        imgArrylist.add("https://images.example/polarbear/polarbear54.jpg");
        imgArrylist.add("https://images.example/polarbear/polarbear55.jpg");
        imgArrylist.add("https://images.example/polarbear/polarbear56.jpg");
        imgArrylist.add("https://images.example/polarbear/polarbear57.jpg");
        imgArrylist.add("https://images.example/polarbear/polarbear58.jpg");
        imgArrylist.add("https://images.example/polarbear/polarbear59.jpg");
        imgArrylist.add("https://images.example/polarbear/polarbear60.jpg");
        imgArrylist.add("https://images.example/polarbear/polarbear61.jpg");
        imgArrylist.add("https://images.example/polarbear/polarbear62.jpg");
        imgArrylist.add("https://images.example/polarbear/polarbear63.jpg");
        imgArrylist.add("https://images.example/polarbear/polarbear64.jpg");
        imgArrylist.add("https://images.example/polarbear/polarbear65.jpg");
        imgArrylist.add("https://images.example/polarbear/polarbear66.jpg");
        imgArrylist.add("https://images.example/polarbear/polarbear67.jpg");
        imgArrylist.add("https://images.example/polarbear/polarbear68.jpg");
        imgArrylist.add("https://images.example/polarbear/polarbear69.jpg");
        imgArrylist.add("https://images.example/polarbear/polarbear70.jpg");
        imgArrylist.add("https://images.example/polarbear/polarbear71.jpg");
        imgArrylist.add("https://images.example/polarbear/polarbear72.jpg");

        //--------------------------------- Third page of Image add
        imgArrylist.add("https://images.example/polarbear/polarbear73.jpg");
        // Last block of 12 addresses, rows 25 to 28, bringing the list to 84 entries.
        imgArrylist.add("https://images.example/polarbear/polarbear74.jpg");
        imgArrylist.add("https://images.example/polarbear/polarbear75.jpg");
        imgArrylist.add("https://images.example/polarbear/polarbear76.jpg");
        imgArrylist.add("https://images.example/polarbear/polarbear77.jpg");
        imgArrylist.add("https://images.example/polarbear/polarbear78.jpg");
        imgArrylist.add("https://images.example/polarbear/polarbear79.jpg");
        imgArrylist.add("https://images.example/polarbear/polarbear80.jpg");
        imgArrylist.add("https://images.example/polarbear/polarbear81.jpg");
        imgArrylist.add("https://images.example/polarbear/polarbear82.jpg");
        imgArrylist.add("https://images.example/polarbear/polarbear83.jpg");
        imgArrylist.add("https://images.example/polarbear/polarbear84.jpg");
        //------------------------------------


        mBinding.rcvMain.setLayoutManager(new GridLayoutManager(this, 3));
        // Created after the list is complete, so the adapter sees all 84 entries on its first
        // bind.
        RecyclerViewAdapter adapter = new RecyclerViewAdapter(this, imgArrylist);
        mBinding.rcvMain.setAdapter(adapter);

    }


    //---------------------------------Ad Mediation full screen Yandex ---------------

    public void showInterstitial() {
        // The counter is a static field of MainActivity, so its count carries over across
        // instances of this page. Calls 1 and 3 do nothing; calls 2 and 4 try to show an ad. After
        // int overflow the parity still alternates, since -2147483648 % 2 is 0.
        MainActivity.clickCounterAd++;
        if (MainActivity.clickCounterAd % 2 == 0) {
            // Show the ad if it's ready, then load the next one.
            if (MainActivity.mInterstitialAd != null) {
                // Uses whichever ad the last successful load stored in MainActivity, even if
                // another screen loaded it.
                MainActivity.mInterstitialAd.show(this);
                // A shown ad is used up; a failed reload must not show it again
                MainActivity.mInterstitialAd = null;
            }
            // Runs on every even count, whether or not an ad was shown, so a missing ad also
            // triggers a new load.
            reloadInterstitialAds();
        }
    }

    // Loads an interstitial ad.
    public void reloadInterstitialAds() {

        // Before loading check if you exited the screen

        if (!isDestroyed()) {

            // A new loader replaces any earlier one in the static field. It is tied to this page
            // as its context, which is why onDestroy clears it.
            MainActivity.mInterstitialAdLoader = new InterstitialAdLoader(this);
            MainActivity.mInterstitialAdLoader.setAdLoadListener(new InterstitialAdLoadListener() {
                @Override
                public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                    // Kept in the static field until the next even count shows it and sets it back
                    // to null.
                    MainActivity.mInterstitialAd = interstitialAd;
                    Log.e("CheckAds", "InterstitialAD is loaded on SecongPage");
                }

                @Override
                public void onAdFailedToLoad(@NonNull AdRequestError adRequestError) {
                    // Handle the failure to load the interstitial ad
                    Log.e("CheckAds", "Failed to load interstitial ad: " + adRequestError.getDescription());
                }
            });
            // Must come after the listener is set, so the result of this load reaches onAdLoaded
            // or onAdFailedToLoad.
            loadInterstitialAd();
        } else {
            Log.e("CheckAds", "SecongPage is destroyed, not loading the interstitial ad");
        }
    }

    public void loadInterstitialAd() {
        // The loader is null before any reload on this page and after onDestroy clears it; in
        // either case nothing is requested.
        if (MainActivity.mInterstitialAdLoader != null) {
            final AdRequestConfiguration adRequestConfiguration =
                    new AdRequestConfiguration.Builder(getResources().getString(R.string.Interstitial_Ad_Unit_ID)).build();
            MainActivity.mInterstitialAdLoader.loadAd(adRequestConfiguration);
        }
    }

    //---------------------------------Ad Mediation BannerView Yandex ------------------

    private BannerAdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();

        // Zero until the container has been laid out, which is the case for the call made from
        // onCreate.
        float widthPixels = mBinding.adContainerView.getWidth();

        // If the ad hasn't been laid out, default to the full screen width.
        if (widthPixels == 0) {
            // Used only before layout: falls back to the full display width in pixels.
            widthPixels = displayMetrics.widthPixels;
        }

        // Converts pixels to dp. For example, 1080 px at density 2.75 gives 392.7, which rounds to
        // 393 dp.
        int adWidth = Math.round(widthPixels / displayMetrics.density);

        // The sticky size uses this width, and its height is what onCreate reserves for the
        // spacer.
        return BannerAdSize.stickySize(this, adWidth);
    }

    /**
     * Sets the size, unit id and listener before calling loadAd, so the request goes out with the
     * full setup.
     */
    private BannerAdView loadBannerAd(BannerAdSize adSize) {

        // The container in the layout is itself the BannerAdView, so no new view is created or
        // added.
        // Set the adaptive ad size to the ad view.
        mBinding.adContainerView.setAdSize(adSize);

        // Set the adUnitId (for Yandex ad mob unit id)
        mBinding.adContainerView.setAdUnitId(getResources().getString(R.string.Banner_Ad_Unit_ID));

        // Set Banner Ad
        mBinding.adContainerView.setBannerAdEventListener(new BannerAdEventListener() {

            @Override
            public void onAdLoaded() {
                // Release the banner if the screen was closed while it was loading
                if (isDestroyed() && SecongPage.this.mediation_banner_yandex != null) {
                    // The field is set only after loadBannerAd returns, so a load that ends before
                    // then is never destroyed here.
                    SecongPage.this.mediation_banner_yandex.destroy();
                }
            }

            @Override
            public void onAdFailedToLoad(@NonNull AdRequestError adRequestError) {
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onLeftApplication() {
            }

            @Override
            public void onReturnedToApplication() {
            }

            @Override
            public void onImpression(@Nullable ImpressionData impressionData) {
            }

        });

        // Request an banner ad.
        mBinding.adContainerView.loadAd(new AdRequest.Builder().build());

        // Returned so the caller can keep it for the destroy in onAdLoaded or onDestroy.
        return mBinding.adContainerView;
    }

    /**
     * Releases what this page owns before the framework tears it down.
     */
    @Override
    protected void onDestroy() {
        // Release the banner that loaded while the page was open
        if (mediation_banner_yandex != null) {
            // The field is non-null only if the layout listener ran; if the page closed before
            // layout, there is no banner to release.
            mediation_banner_yandex.destroy();
        }
        // Let go of the static loader, whose context and listener are this page
        MainActivity.mInterstitialAdLoader = null;
        // Called last so the banner and the static loader are released while this page is still a
        // valid context.
        super.onDestroy();
    }
}
