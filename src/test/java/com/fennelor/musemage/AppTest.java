/*
 * Robolectric tests check four things: the splash hands off to the main grid, a tapped cell opens
 * its page, interstitials appear on odd taps, and an Appnext banner replaces a failed AdMob one.
 * Ad outcomes are steered through the system properties the stubbed SDKs read (admob.fill,
 * appnext.ads) and checked by counting their log lines under the ads tag.
 */
package com.fennelor.musemage;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.*;

import android.app.Activity;
import android.view.*;
import android.widget.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    static MainActivity main() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Counts exact matches among all ads-tag entries logged so far, so a count covers every
     * activity built in the test.
     */
    static long logged(String message) {
        return ShadowLog.getLogsForTag("ads").stream().filter(item -> item.msg.equals(message)).count();
    }

    @Test
    public void splashOpensMainAfterDelay() throws Exception {
        SplashPg splash = Robolectric.buildActivity(SplashPg.class).setup().get();
        // After 3000 ms nothing has started yet; the next 500 ms, 3500 in all, carries the clock
        // past the splash delay.
        ShadowLooper.idleMainLooper(3000, MILLISECONDS);
        assertNull(Launch.openStarted());
        ShadowLooper.idleMainLooper(500, MILLISECONDS);
        assertTrue(splash.isFinishing());
        assertTrue(Launch.openStarted() instanceof MainActivity);
    }

    @Test
    public void cellOpensItsPage() throws Exception {
        MainActivity main = main();
        for (int n = 0; n < 4; n++) {
            assertEquals(MainActivity.prgmNameList[n], ((TextView) Launch.cell(main, n).findViewById(R.id.name)).getText());
        }
        Launch.cell(main, 2).performClick();
        Activity page = Launch.openStarted();
        assertTrue(page instanceof p_03);
        assertEquals("Musemage Easy to Use", ((TextView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0)).getText());
    }

    @Test
    public void interstitialsOnOddTapsOnly() {
        // Three taps each: with fill true, taps 1 and 3 are expected to show AdMob, and with fill
        // false the same taps fall back to Appnext, so there are two of each.
        for (String fill : new String[] {"true", "false"}) {
            System.setProperty("admob.fill", fill);
            MainActivity main = main();
            for (int i = 0; i < 3; i++) Launch.cell(main, 0).performClick();
        }
        assertEquals(2, logged("AdMob interstitial shown"));
        assertEquals(2, logged("Appnext interstitial shown"));
    }

    @Test
    public void appnextBannerReplacesFailedAdMob() throws Exception {
        assertNotNull(main().findViewById(R.id.adView)); // no Appnext ads: onError
        // Two entries of title|image URL|rating; the banner is expected to show the first, with
        // its icon decoded from the local sample file.
        System.setProperty("appnext.ads", "Photo|file:src/main/res/drawable/sample.png|4.5,Other|file:/none|2");
        MainActivity main = main();
        assertNull(main.findViewById(R.id.adView));
        assertEquals("Photo", ((TextView) main.findViewById(R.id.bannerTitle)).getText());
        assertEquals(4.5f, ((RatingBar) main.findViewById(R.id.rating)).getRating(), 0f);
        ImageView icon = (ImageView) main.findViewById(R.id.icon), install = (ImageView) main.findViewById(R.id.install);
        assertEquals(View.VISIBLE, install.getVisibility());
        // The icon is filled asynchronously, so this polls up to 200 times at 10 ms (about 2 s)
        // and runs the main looper each time so the posted result lands.
        for (int i = 0; i < 200 && icon.getDrawable() == null; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(64, icon.getDrawable().getIntrinsicWidth());
        icon.performClick();
        install.performClick();
        // The icon and the install button each report a click, hence 2.
        assertEquals(2, logged("Appnext ad clicked: Photo"));
    }
}
