/*
 * Inflates the grid screen's layout without a parent and looks each named view up once. The
 * activity then reads its views from fields instead of searching again. inflate is the only way to
 * build one, and the root it returns stays detached until the caller sets it as content.
 */
package com.Telsalor.polarbears.databinding;

import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.Telsalor.polarbears.R;
import com.yandex.mobile.ads.banner.BannerAdView;

/**
 * View binding for res/layout/activity_secong_page.xml, written in the form the Android build
 * generates.
 */
public final class ActivitySecongPageBinding {

    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final TextView textMore1;
    @NonNull
    public final FrameLayout frame1;
    @NonNull
    public final BannerAdView adContainerView;
    @NonNull
    public final Space SpaceAdsSecondPage;
    @NonNull
    public final TextView textGoMarketSecondPage;
    @NonNull
    public final TextView PrivacyClick;
    @NonNull
    public final RecyclerView rcvMain;

    /**
     * Each lookup searches only this root, so an id shared with another layout, such as
     * adContainerView, resolves to this screen's view.
     */
    private ActivitySecongPageBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
        this.textMore1 = rootView.findViewById(R.id.textMore1);
        this.frame1 = rootView.findViewById(R.id.frame1);
        this.adContainerView = rootView.findViewById(R.id.adContainerView);
        this.SpaceAdsSecondPage = rootView.findViewById(R.id.SpaceAdsSecondPage);
        this.textGoMarketSecondPage = rootView.findViewById(R.id.textGoMarketSecondPage);
        this.PrivacyClick = rootView.findViewById(R.id.PrivacyClick);
        this.rcvMain = rootView.findViewById(R.id.rcvMain);
    }

    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySecongPageBinding inflate(@NonNull LayoutInflater inflater) {
        // The cast needs the layout's top element to be a FrameLayout; with no parent, its layout
        // params are not resolved here.
        return new ActivitySecongPageBinding(
                (FrameLayout) inflater.inflate(R.layout.activity_secong_page, null, false));
    }
}
