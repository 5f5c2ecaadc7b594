/*
 * Opens the compose screen for a thread of two SMS messages while remote config turns the compose
 * screen's ad on, and checks that the list holds three rows and that the ad row's slot ends up
 * GONE while the message rows stay visible. The order matters: config defaults are set and the ad
 * ids reread, SMS access is granted, the messages are written through the content resolver and
 * copied into Room, and only then is the activity built. The after-hook puts empty defaults back
 * and rereads the ids, so later tests in the same process see no compose ad config.
 */
package sms.app.messages.app.message.box.message.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.os.Looper;
import android.provider.Telephony;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import sms.app.messages.app.message.box.message.me.ads4.AdManagerKt;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity;
import sms.app.messages.app.message.box.message.me.start.DeviceProviders;

/** A list with an ad slot: the ad network stand-in never fills, so the slot collapses and the items stay. */
@RunWith(RobolectricTestRunner.class)
public class ListAdTest extends StartedAppTest {

    /**
     * Runs even when the test fails; configureAdIds is called after the defaults change, the same
     * order the test uses, so the ids it reads come from these empty values.
     */
    @After
    public void restoreAdConfig() {
        Map<String, Object> config = new HashMap<>();
        config.put("screen_ad_config", "{}");
        config.put("adid_compose_native", "");
        config.put("adid_compose_banner", "");
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(config);
        AdManagerKt.configureAdIds(RuntimeEnvironment.getApplication());
    }

    @Test
    public void threadShowsItsMessagesWithTheAdSlotCollapsedAfterNoFill() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The compose screen's ad is on, as a native ad (a banner when that fails) with unit ids;
        // the ids are read again as after a config fetch.
        Map<String, Object> config = new HashMap<>();
        // JSON keyed by screen: the compose entry names the native format and sets enabled to
        // true.
        config.put("screen_ad_config", "{\"compose\":{\"ad_id\":\"native\",\"enabled\":true}}");
        config.put("adid_compose_native", "compose-native-unit");
        config.put("adid_compose_banner", "compose-banner-unit");
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(config);
        // Done before ComposeActivity is built, so the screen sets up with these unit ids already
        // read.
        AdManagerKt.configureAdIds(app);
        shadowOf(app).grantPermissions(Manifest.permission.READ_SMS);
        DeviceProviders.register();
        for (String body : new String[]{"Are we still on for lunch?", "See you at noon"}) {
            ContentValues values = new ContentValues();
            values.put("address", "+15550101");
            values.put("body", body);
            app.getContentResolver().insert(Telephony.Sms.Inbox.CONTENT_URI, values);
        }
        // Both messages share one address, so this returns the single thread they were filed
        // under; the sync into Room follows so the screen opens on stored data.
        long threadId = Telephony.Threads.getOrCreateThreadId(app, "+15550101");
        DeviceProviders.syncIntoRoom(app);

        Intent intent = new Intent(app, ComposeActivity.class).putExtra("threadId", threadId);
        ComposeActivity compose = Robolectric.buildActivity(ComposeActivity.class, intent).setup().get();
        RecyclerView list = ComposeActivity.getBinding(compose).messageList;
        // Polls up to 500 times, 10 ms apart (about five seconds), draining the main looper each
        // pass, until the adapter exists and holds at least three items; the exact count is
        // asserted after.
        for (int i = 0; i < 500 && (list.getAdapter() == null || list.getAdapter().getItemCount() < 3); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // Two messages, then the ad row.
        assertEquals(3, list.getAdapter().getItemCount());
        View slot = null;
        // Position 2 is the ad row; its holder is null until the list lays it out, so the lookup
        // repeats each pass until ads_lay exists and has turned GONE, or 500 tries pass.
        for (int i = 0; i < 500 && (slot == null || slot.getVisibility() != View.GONE); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(2);
            slot = row == null ? null : row.itemView.findViewById(R.id.ads_lay);
        }
        assertEquals(View.GONE, slot.getVisibility());
        // Row 1, the second message, still shows after the ad slot collapses.
        assertTrue(list.findViewHolderForAdapterPosition(1).itemView.getVisibility() == View.VISIBLE);
    }
}
