/*
 * Tests the ad helper's show rules by counting show-start log entries and close callbacks. The
 * listener fires on every showAd call, whether or not an ad is shown.
 */
package com.zalvelia.ads;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class UnityHelpTest {

    /**
     * This is a running total across the calls, so each assert expects 1, then 2, then 3.
     */
    private int closed;

    private long adsShown() {
        return ShadowLog.getLogsForTag("ADs").stream().filter(l -> l.msg.equals("inter_onUnityAdsShowStart")).count();
    }

    /** Runs in a JVM of its own (see pom.xml), so the ads start uninitialized. */
    @Test
    public void showAdClosesAtOnceWhenNotReadyOrTooSoon() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        UnityHelp.AdCalbackListener listener = () -> closed++;

        UnityHelp.getInstance().showAd(activity, listener);
        assertEquals(1, closed);
        assertEquals(0, adsShown());

        // After init, ads report ready, so this call shows one ad.
        UnityHelp.getInstance().init(activity);
        UnityHelp.getInstance().showAd(activity, listener);
        assertEquals(2, closed);
        assertEquals(1, adsShown());

        // A second call straight after an ad was shown still fires the listener, but the ad count
        // stays at one.
        UnityHelp.getInstance().showAd(activity, listener);
        assertEquals(3, closed);
        assertEquals(1, adsShown());
    }
}
