/*
 * Checks that pressing Back on MainActivity shows exactly one ad and then finishes the activity
 * once the ad closes.
 */
package com.zalvelia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void backShowsOneAdThenFinishes() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        activity.onBackPressed();
        // Counts show-complete log entries under the tag "ADs". Exactly one means Back did not
        // trigger a second ad.
        assertEquals(1, ShadowLog.getLogsForTag("ADs").stream().filter(l -> l.msg.equals("inter_onUnityAdsShowComplete")).count());
        assertTrue(activity.isFinishing());
    }
}
