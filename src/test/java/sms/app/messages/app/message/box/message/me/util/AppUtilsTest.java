/*
 * Checks AppUtils' duration and percent helpers against worked numbers, and that string resources
 * resolve under Robolectric's application context.
 */
package sms.app.messages.app.message.box.message.me.util;

import sms.app.messages.app.message.box.message.me.StartedAppTest;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import sms.app.messages.app.message.box.message.me.R;

@RunWith(RobolectricTestRunner.class)
public class AppUtilsTest extends StartedAppTest {

    @Test
    public void durationPrintsWholeMinutesAndSecondsWithoutWrappingHours() {
        // 999 ms is under one second, so the expected text shows zero seconds.
        assertEquals("00:00", AppUtils.formatDuration(999));
        // 125000 ms is 125 s, which is 2 minutes and 5 seconds.
        assertEquals("02:05", AppUtils.formatDuration(125000));
        // 75 minutes stays as 75 rather than becoming an hour field.
        assertEquals("75:00", AppUtils.formatDuration(75 * 60000));
    }

    @Test
    public void percentIsClampedAndSafeForZeroMax() {
        assertEquals(25, AppUtils.percentOf(250, 1000));
        // 2000 of 1000 would be 200 percent; the expected value is capped at 100.
        assertEquals(100, AppUtils.percentOf(2000, 1000));
        // A zero maximum is expected to give 0.
        assertEquals(0, AppUtils.percentOf(5, 0));
    }

    @Test
    public void resourcesLinkedByAaptAreLoaded() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("Messages", context.getString(R.string.app_name));
    }
}
