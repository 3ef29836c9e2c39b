/*
 * Inflates the full-screen pager's layout without a parent and looks each named view up once,
 * keeping them as fields. These are the ViewPager, the banner view, the space reserved for it, and
 * the text and back controls. The private constructor makes inflate the only entry, and its
 * detached root has to be attached by the caller.
 */
package com.Telsalor.polarbears.databinding;

import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.Telsalor.polarbears.R;
import com.yandex.mobile.ads.banner.BannerAdView;

/**
 * View binding for res/layout/activity_wallpaer_pager.xml, written in the form the Android build
 * generates.
 */
public final class ActivityWallpaerPagerBinding {

    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final TextView textMore2;
    @NonNull
    public final FrameLayout frame2;
    @NonNull
    public final BannerAdView adContainerView;
    @NonNull
    public final Space spaceAdFullWallpaper;
    @NonNull
    public final ViewPager viewPager;
    @NonNull
    public final TextView textButton2;
    @NonNull
    public final LinearLayout linerImageBack;

    /**
     * Lookups run against this root only, so adContainerView here is the pager screen's banner,
     * separate from the grid's.
     */
    private ActivityWallpaerPagerBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
        this.textMore2 = rootView.findViewById(R.id.textMore2);
        this.frame2 = rootView.findViewById(R.id.frame2);
        this.adContainerView = rootView.findViewById(R.id.adContainerView);
        this.spaceAdFullWallpaper = rootView.findViewById(R.id.spaceAdFullWallpaper);
        this.viewPager = rootView.findViewById(R.id.viewPager);
        this.textButton2 = rootView.findViewById(R.id.textButton2);
        this.linerImageBack = rootView.findViewById(R.id.linerImageBack);
    }

    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWallpaerPagerBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing null and false leaves the view unattached; the cast fails unless the layout's
        // top element is a FrameLayout.
        return new ActivityWallpaerPagerBinding(
                (FrameLayout) inflater.inflate(R.layout.activity_wallpaer_pager, null, false));
    }
}
