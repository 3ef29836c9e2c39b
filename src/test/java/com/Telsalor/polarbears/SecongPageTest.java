/*
 * Drives SecongPage from a real launch through Robolectric and checks each feature by its visible
 * effect. Those effects are intents started, view sizes and paddings, and the Log.d messages the
 * ad classes write under their own tags. The static helpers launch the grid, reach a cell, tap it
 * and read logs; WallpaerPagerActivityTest reuses them along with freshProcess. Posted work such
 * as ad load callbacks only runs when the main looper is idled, so the helpers idle before
 * returning.
 */
package com.Telsalor.polarbears;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.yandex.mobile.ads.banner.BannerAdSize;

import java.lang.reflect.Field;
import java.util.List;
import java.util.stream.Collectors;

import hotchemi.android.rate.AppRate;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/** What the grid offers, each started from the launcher: browse, open, ads, rating, more apps, privacy. */
@RunWith(RobolectricTestRunner.class)
public class SecongPageTest {

    @Before
    public void freshProcess() throws Exception {
        // One app process per test: the statics a real start would find empty.
        MainActivity.clickCounterAd = 0;
        MainActivity.mInterstitialAd = null;
        MainActivity.mInterstitialAdLoader = null;
        // Clears the rating library's static instance so the next launch builds a new one instead
        // of keeping the previous test's.
        Field appRate = AppRate.class.getDeclaredField("singleton");
        appRate.setAccessible(true);
        appRate.set(null, null);
    }

    /**
     * Follows the way a user starts the app: MainActivity first, then SecongPage from the intent
     * it started.
     */
    static SecongPage launchGrid() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        SecongPage grid = Robolectric.buildActivity(SecongPage.class, shadowOf(main).getNextStartedActivity())
                .setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return grid;
    }

    static View cell(SecongPage grid, int position) {
        RecyclerView rcv = grid.findViewById(R.id.rcvMain);
        // findViewHolderForAdapterPosition returns null for a position with no laid-out holder, so
        // only cells on screen can be reached.
        return rcv.findViewHolderForAdapterPosition(position).itemView;
    }

    static Intent tap(SecongPage grid, int position) {
        cell(grid, position).performClick();
        // Idling lets an interstitial load started by this tap deliver its ad before the next tap.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(grid).getNextStartedActivity();
    }

    static List<String> logs(String tag) {
        // ShadowLog keeps every logged message by tag; only the message text is returned.
        return ShadowLog.getLogsForTag(tag).stream().map(l -> l.msg).collect(Collectors.toList());
    }

    @Test
    public void gridShowsAllWallpapersInThreeColumnsWithInsetPaddings() {
        SecongPage grid = launchGrid();
        RecyclerView rcv = grid.findViewById(R.id.rcvMain);
        assertEquals(84, rcv.getAdapter().getItemCount());
        assertEquals(3, ((GridLayoutManager) rcv.getLayoutManager()).getSpanCount());
        Object request = cell(grid, 4).getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
        // Position 4 is the fifth cell, so its URL ends in polarbear5.jpg.
        assertTrue(request.toString().contains("model=https://images.example/polarbear/polarbear5.jpg"));

        WindowInsetsCompat insets = new WindowInsetsCompat.Builder()
                .setInsets(WindowInsetsCompat.Type.systemBars(), Insets.of(0, 24, 0, 48)).build();
        // Insets of 24 at the top and 48 at the bottom must come back as padding on the top text
        // and the bottom frame.
        ViewCompat.dispatchApplyWindowInsets(grid.findViewById(R.id.rcvMain).getRootView(), insets);
        assertEquals(24, grid.findViewById(R.id.textMore1).getPaddingTop());
        assertEquals(48, grid.findViewById(R.id.frame1).getPaddingBottom());
    }

    @Test
    public void tapOpensThePagerAtThatWallpaper() {
        SecongPage grid = launchGrid();
        Intent intent = tap(grid, 4);
        assertEquals(WallpaerPagerActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(4, intent.getIntExtra("pos", -1));
        assertEquals(grid.imgArrylist, intent.getStringArrayListExtra("list"));
    }

    @Test
    public void interstitialIsShownOnEverySecondTap() {
        SecongPage grid = launchGrid();
        tap(grid, 0);
        // After one tap no loader exists yet.
        assertNull(MainActivity.mInterstitialAdLoader);
        tap(grid, 1);
        // The second tap loads once; the loaded ad is kept in MainActivity, but nothing is shown.
        assertEquals(List.of("loadAd demo-interstitial-yandex"), logs("InterstitialAdLoader"));
        assertNotNull(MainActivity.mInterstitialAd);
        assertTrue(logs("InterstitialAd").isEmpty());
        tap(grid, 2);
        assertTrue(logs("InterstitialAd").isEmpty());
        // The fourth tap shows the ad stored after the second tap and starts a second load.
        tap(grid, 3);
        assertEquals(List.of("shown demo-interstitial-yandex on SecongPage"), logs("InterstitialAd"));
        assertEquals(2, logs("InterstitialAdLoader").size());
    }

    @Test
    public void bannerLoadsOnceInTheSpaceReservedForIt() {
        SecongPage grid = launchGrid();
        // A requested width of 320 is under 728, so the banner is 50 dp, turned into pixels by the
        // display density.
        int height = BannerAdSize.stickySize(grid, 320).getHeightInPixels(grid);
        assertEquals(height, grid.findViewById(R.id.SpaceAdsSecondPage).getHeight());
        assertEquals(height, grid.findViewById(R.id.adContainerView).getHeight());
        // A second layout pass must not start another load; the log still holds one entry.
        grid.findViewById(R.id.rcvMain).requestLayout();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("loadAd demo-banner-yandex"), logs("BannerAdView"));
    }

    @Test
    public void ratingDialogShowsOnTheThirdLaunchAndLogsTheButton() {
        launchGrid();
        // No dialog appears on the first launch; the third launch in the same test shows it.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        launchGrid();
        launchGrid();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The click handler logs the button id under SecongPage's class name, so the negative
        // button yields -2.
        assertEquals(List.of(Integer.toString(AlertDialog.BUTTON_NEGATIVE)), logs(SecongPage.class.getName()));
    }

    @Test
    public void moreAppsOpensTheStorePage() {
        SecongPage grid = launchGrid();
        grid.findViewById(R.id.textGoMarketSecondPage).performClick();
        assertStorePage(shadowOf(grid).getNextStartedActivity());
    }

    /**
     * Shared with the pager test: a view intent aimed at the store app package, opening a
     * developer page URL.
     */
    static void assertStorePage(Intent intent) {
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("com.android.vending", intent.getPackage());
        assertTrue(intent.getData().toString().startsWith("https://play.google.com/store/apps/developer?id="));
    }

    @Test
    public void privacyOpensInfoPageWithTheText() {
        SecongPage grid = launchGrid();
        grid.findViewById(R.id.PrivacyClick).performClick();
        Intent intent = shadowOf(grid).getNextStartedActivity();
        assertEquals(InfoPage.class.getName(), intent.getComponent().getClassName());
        // InfoPage is built from the same intent to check that it displays the privacy string.
        InfoPage info = Robolectric.buildActivity(InfoPage.class, intent).setup().get();
        TextView text = info.findViewById(R.id.textPrivacy);
        assertTrue(text.isShown());
        assertEquals(info.getString(R.string.privacy_text), text.getText().toString());
    }
}
