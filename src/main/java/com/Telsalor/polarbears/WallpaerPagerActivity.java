package com.Telsalor.polarbears;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;

import com.Telsalor.polarbears.databinding.ActivityWallpaerPagerBinding;
import com.yandex.mobile.ads.banner.BannerAdEventListener;
import com.yandex.mobile.ads.banner.BannerAdSize;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.ImpressionData;

import java.util.ArrayList;

/**
 * Full-screen pager over the image URLs passed in the "list" extra, opening at the index in "pos",
 * with a sticky banner.
 */
public class WallpaerPagerActivity extends AppCompatActivity {

    /**
     * Start page index; 0 when the intent carries no "pos" extra.
     */
    int pos;
    ArrayList<String> allImageList = new ArrayList<>();
    private ActivityWallpaerPagerBinding mBinding;
    private BannerAdView mediation_banner_yandex = null;

    public WallpaerPagerActivity() {
        super(R.layout.activity_wallpaer_pager);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflating
        mBinding = ActivityWallpaerPagerBinding.inflate(getLayoutInflater());

        // Setting Content View
        setContentView(mBinding.getRoot());

        // Draw behind the system bars; the insets are applied as paddings below
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);

        // Views when applying Top and Bottom padding
        ViewCompat.setOnApplyWindowInsetsListener(mBinding.getRoot(), (v, windowInsets) -> {

            // Only the top inset on textMore2 and the bottom inset on frame2 are applied; the
            // insets are returned unconsumed.
            Insets systemBars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());


            // Setting Top and Bottom padding to views
            mBinding.textMore2.setPadding(0, systemBars.top, 0, 0);
            mBinding.frame2.setPadding(0, 0, 0, systemBars.bottom);

            return windowInsets;
        });

        mBinding.adContainerView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Removed on the first pass so the banner loads once, after the container
                        // has its width.
                        mBinding.adContainerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                        mediation_banner_yandex = loadBannerAd(getAdSize());
                    }
                });

        // Reserve space the height of the banner
        mBinding.spaceAdFullWallpaper.getLayoutParams().height = getAdSize().getHeightInPixels(this);
        // requestLayout applies the new height; the width behind it is the screen width, since the
        // container is not laid out yet.
        mBinding.spaceAdFullWallpaper.requestLayout();

        pos = getIntent().getIntExtra("pos", 0);
        // getStringArrayListExtra returns null when the intent has no "list" extra; that value
        // replaces the empty list and goes to PagerAdapter as is.
        allImageList = getIntent().getStringArrayListExtra("list");
        PagerAdapter adapter = new PagerAdapter(this, allImageList);
        mBinding.viewPager.setAdapter(adapter);
        // Must follow setAdapter; the pager needs its pages before it can move to pos.
        mBinding.viewPager.setCurrentItem(pos);
        mBinding.textButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Studio"));
                i.setPackage("com.android.vending");
                startActivity(i);
            }
        });

        //---------------------------------------------
        mBinding.linerImageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same as the system back action for this screen.
                onBackPressed();
            }
        });
    }

    //---------------------------------Ad Mediation BannerView Yandex ------------------

    private BannerAdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();

        float widthPixels = mBinding.adContainerView.getWidth();

        // If the ad hasn't been laid out, default to the full screen width.
        if (widthPixels == 0) {
            widthPixels = displayMetrics.widthPixels;
        }

        // Pixels to dp, e.g. 1080 px at density 3.0 gives 360.
        int adWidth = Math.round(widthPixels / displayMetrics.density);

        return BannerAdSize.stickySize(this, adWidth);
    }

    private BannerAdView loadBannerAd(BannerAdSize adSize) {

        // Uses the BannerAdView from the layout rather than creating one.
        // Set the adaptive ad size to the ad view.
        mBinding.adContainerView.setAdSize(adSize);

        // Set the adUnitId (for Yandex ad mob unit id)
        mBinding.adContainerView.setAdUnitId(getResources().getString(R.string.Banner_Ad_Unit_ID));

        // Set Banner Ad
        mBinding.adContainerView.setBannerAdEventListener(new BannerAdEventListener() {

            @Override
            public void onAdLoaded() {
                // Release the banner if the screen was closed while it was loading
                if (isDestroyed() && WallpaerPagerActivity.this.mediation_banner_yandex != null) {
                    WallpaerPagerActivity.this.mediation_banner_yandex.destroy();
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

        return mBinding.adContainerView;
    }

    @Override
    protected void onDestroy() {
        // Release the banner that loaded while the screen was open
        if (mediation_banner_yandex != null) {
            mediation_banner_yandex.destroy();
        }
        super.onDestroy();
    }
}
