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

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity;
import sms.app.messages.app.message.box.message.me.start.DeviceProviders;

/** A list with an ad slot: the ad network stand-in never fills, so the slot collapses and the items stay. */
@RunWith(RobolectricTestRunner.class)
public class ListAdTest extends StartedAppTest {

    private static void receive(Application app, String body, long date) {
        ContentValues values = new ContentValues();
        values.put("address", "+15550101");
        values.put("body", body);
        values.put("date", date);
        values.put("read", 0);
        app.getContentResolver().insert(Telephony.Sms.Inbox.CONTENT_URI, values);
    }

    @Test
    public void threadShowsItsMessagesWithTheAdSlotCollapsedAfterNoFill() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Collections.singletonMap("screen_ad_config",
                "{\"compose\":{\"ad_id\":\"native\",\"enabled\":true}}"));
        shadowOf(app).grantPermissions(Manifest.permission.READ_SMS);
        DeviceProviders.register();
        receive(app, "Are we still on for lunch?", 1000);
        receive(app, "See you at noon", 2000);
        long threadId = Telephony.Threads.getOrCreateThreadId(app, "+15550101");
        DeviceProviders.syncIntoRoom(app);

        Intent intent = new Intent(app, ComposeActivity.class).putExtra("threadId", threadId);
        ComposeActivity compose = Robolectric.buildActivity(ComposeActivity.class, intent).setup().get();
        RecyclerView list = ComposeActivity.getBinding(compose).messageList;
        for (int i = 0; i < 500 && (list.getAdapter() == null || list.getAdapter().getItemCount() < 3); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // Two messages, then the ad row.
        assertEquals(3, list.getAdapter().getItemCount());
        View slot = null;
        for (int i = 0; i < 500 && (slot == null || slot.getVisibility() != View.GONE); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(2);
            slot = row == null ? null : row.itemView.findViewById(R.id.ads_lay);
        }
        assertEquals(View.GONE, slot.getVisibility());
        assertTrue(list.findViewHolderForAdapterPosition(1).itemView.getVisibility() == View.VISIBLE);
    }
}
