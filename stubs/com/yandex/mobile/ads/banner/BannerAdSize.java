/*
 * Stand-in for the Yandex Mobile Ads SDK's banner size: a sticky banner is 50 dp tall, 90 dp from
 * a width of 728 dp on.
 */
package com.yandex.mobile.ads.banner;

import android.content.Context;

public final class BannerAdSize {

    private final int heightDp;

    private BannerAdSize(int heightDp) {
        this.heightDp = heightDp;
    }

    public static BannerAdSize stickySize(Context context, int width) {
        return new BannerAdSize(width < 728 ? 50 : 90);
    }

    public int getHeightInPixels(Context context) {
        return Math.round(heightDp * context.getResources().getDisplayMetrics().density);
    }
}
