/*
 * Tests WallpaerPagerActivity from the intent a real grid tap produces, so the list and start
 * position match what SecongPage sends. Each test first resets process statics and taps cell 4 on
 * a freshly launched grid. The pager is then built from that intent, and the main looper is idled
 * so its banner load completes. The checks cover paging, the default start, the banner's size and
 * release, and the store link.
 */
package com.Telsalor.polarbears;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.yandex.mobile.ads.banner.BannerAdSize;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The full-screen pager, opened from a grid tap after a launch. */
@RunWith(RobolectricTestRunner.class)
public class WallpaerPagerActivityTest {

    private Intent fromGrid;

    @Before
    public void openFromGrid() throws Exception {
        // JUnit runs only this class's @Before, so the grid test's reset is called by hand.
        new SecongPageTest().freshProcess();
        fromGrid = SecongPageTest.tap(SecongPageTest.launchGrid(), 4);
    }

    private static WallpaerPagerActivity open(Intent intent) {
        WallpaerPagerActivity pager = Robolectric.buildActivity(WallpaerPagerActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return pager;
    }

    @Test
    public void showsTheTappedWallpaperSwipesAndGoesBack() {
        WallpaerPagerActivity pager = open(fromGrid);
        ViewPager viewPager = pager.findViewById(R.id.viewPager);
        assertEquals(84, viewPager.getAdapter().getCount());
        assertEquals(4, viewPager.getCurrentItem());
        // Child views show the adapter created pages around the current item.
        assertTrue(viewPager.getChildCount() > 0);
        viewPager.setCurrentItem(5);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(5, viewPager.getCurrentItem());

        pager.findViewById(R.id.linerImageBack).performClick();
        assertTrue(pager.isFinishing());
    }

    @Test
    public void withoutPosStartsAtTheFirstWallpaper() {
        // Without the extra, the start index falls back to 0.
        fromGrid.removeExtra("pos");
        assertEquals(0, ((ViewPager) open(fromGrid).findViewById(R.id.viewPager)).getCurrentItem());
    }

    @Test
    public void bannerLoadsOnceInTheSpaceReservedForIt() {
        WallpaerPagerActivity pager = open(fromGrid);
        int height = BannerAdSize.stickySize(pager, 320).getHeightInPixels(pager);
        assertEquals(height, pager.findViewById(R.id.spaceAdFullWallpaper).getHeight());
        assertEquals(height, pager.findViewById(R.id.adContainerView).getHeight());
        // Two loads are logged: one from the grid launched in setup and one from this screen, both
        // under the same tag.
        assertEquals(List.of("loadAd demo-banner-yandex", "loadAd demo-banner-yandex"),
                SecongPageTest.logs("BannerAdView"));
    }

    @Test
    public void closingTheScreenReleasesTheLoadedBanner() {
        ActivityController<WallpaerPagerActivity> pager =
                Robolectric.buildActivity(WallpaerPagerActivity.class, fromGrid).setup();
        shadowOf(Looper.getMainLooper()).idle();
        View banner = pager.get().findViewById(R.id.adContainerView);
        // A background shows the banner has loaded; after destroy it must be gone, as it is once
        // BannerAdView.destroy runs.
        assertNotNull(banner.getBackground());
        pager.pause().stop().destroy();
        assertNull(banner.getBackground());
    }

    @Test
    public void moreAppsOpensTheStorePage() {
        WallpaerPagerActivity pager = open(fromGrid);
        pager.findViewById(R.id.textButton2).performClick();
        SecongPageTest.assertStorePage(shadowOf(pager).getNextStartedActivity());
    }
}
