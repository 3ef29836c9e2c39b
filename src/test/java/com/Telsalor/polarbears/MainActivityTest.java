/*
 * Checks the launch path end to end under Robolectric. The intent MainActivity starts must target
 * SecongPage, and MainActivity must be finishing. SecongPage is then built from that very intent,
 * and its grid must be visible.
 */
package com.Telsalor.polarbears;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The launcher opens the wallpaper grid. Also the README's start command. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherOpensTheGridAndFinishes() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(SecongPage.class.getName(), next.getComponent().getClassName());
        assertTrue(main.isFinishing());

        // Reusing the captured intent keeps any extras the launcher set.
        SecongPage grid = Robolectric.buildActivity(SecongPage.class, next).setup().get();
        assertTrue(grid.findViewById(R.id.rcvMain).isShown());
    }
}
