/*
 * Tests the home list's swipe actions: each test stores an action index for one swipe direction,
 * opens HomeActivity over two SMS conversations synced from the registered stub providers, then
 * calls ConversationSwipeCallback.onSwiped directly on the first row. A right swipe with index 1
 * archives the conversation and removes its row. A left swipe with index 3 starts a call to the
 * conversation's address, wrapped in a chooser because no dialer exists here. The call test also
 * checks that the open-ad flag, cleared before the swipe, is set again afterwards. openHome polls
 * the main looper until the sync has finished and both rows are bound.
 */
package sms.app.messages.app.message.box.message.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.role.RoleManager;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.me.adconfig2.AppOpenAdConfig;
import sms.app.messages.app.message.box.message.me.prefs.AppPreference;
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity;
import sms.app.messages.app.message.box.message.me.presenter.setting.swipe.SwipeSettingsActivity;
import sms.app.messages.app.message.box.message.me.start.DeviceProviders;
import sms.app.messages.app.message.box.message.me.swipe.ConversationSwipeCallback;

@RunWith(RobolectricTestRunner.class)
public class SwipeActionTest extends StartedAppTest {

    // With "Archive" picked for a right swipe, swiping the top conversation right archives it in Room and takes it off the list
    @Test
    public void rightSwipeRunsTheStoredArchiveAction() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // READ_SMS lets home read the inbox that openHome fills; "splash_lang_checked" marks the
        // first-run step as done.
        shadowOf(app).grantPermissions(Manifest.permission.READ_SMS);
        AppPreference preferences = new AppPreference(app);
        preferences.putBoolean("splash_lang_checked", true);
        // The settings screen stores the index into swipe_actions (1 = Archive)
        preferences.putInt(1, SwipeSettingsActivity.KEY_RIGHT);
        HomeActivity activity = openHome(app, preferences);
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // The row at position 0 and this conversation are the same one, since both come from the
        // filtered list in adapter order.
        Conversation top = activity.getConversationAdapter().getFilterConversationList().get(0);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);

        ConversationSwipeCallback callback = new ConversationSwipeCallback(activity);
        // Only a right action is stored in this test, and the callback reports right as the only
        // swipe direction for the row.
        assertEquals(ItemTouchHelper.RIGHT, callback.getSwipeDirs(list, row));
        callback.onSwiped(row, ItemTouchHelper.RIGHT);
        // Idling runs the list update that the swipe posted, and the new layout binds what is
        // left.
        shadowOf(Looper.getMainLooper()).idle();
        layout(list);

        // The archived flag is read back from the repository, not from the adapter, so it shows
        // the action reached storage.
        assertTrue(activity.getViewModel().getConversationRepository().getConversation(top.getId()).getArchived());
        // Two conversations minus the archived one leaves one row.
        assertEquals(1, list.getAdapter().getItemCount());
        assertFalse(activity.getConversationAdapter().getFilterConversationList().contains(top));
    }

    // With "Call" picked for a left swipe, swiping the top conversation calls its address (no dialer here: through the
    // chooser) by the home call job, and the task after the call lets the open ad show again
    @Test
    public void leftSwipeCallsTheConversation() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // CALL_PHONE and the held SMS role are granted so that the call action is allowed to start
        // a call.
        shadowOf(app).grantPermissions(Manifest.permission.READ_SMS, Manifest.permission.CALL_PHONE);
        shadowOf(app.getSystemService(RoleManager.class)).addHeldRole(RoleManager.ROLE_SMS);
        // Gives the active network only the VALIDATED capability, whereas online() also adds
        // INTERNET.
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), capabilities);
        AppPreference preferences = new AppPreference(app);
        preferences.putBoolean("splash_lang_checked", true);
        // Index 3 in swipe_actions is Call, stored for a left swipe.
        preferences.putInt(3, SwipeSettingsActivity.KEY_LEFT);
        HomeActivity activity = openHome(app, preferences);
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Clearing the flag first means the wait below passes only if the call's follow-up task
        // sets it again.
        AppOpenAdConfig.setCanShowOpenAd(false);
        // Drains every activity already started by home, so the next intent taken belongs to the
        // swipe.
        while (shadowOf(app).getNextStartedActivity() != null) { }

        new ConversationSwipeCallback(activity).onSwiped(list.findViewHolderForAdapterPosition(0), ItemTouchHelper.LEFT);
        Intent[] call = new Intent[1];
        // The one-element array keeps the first started intent across calls of the lambda, because
        // the condition waits for two things that may complete in either order.
        awaitMain(() -> (call[0] != null || (call[0] = shadowOf(app).getNextStartedActivity()) != null) && AppOpenAdConfig.getCanShowOpenAd());
        // The chooser carries the actual call as its EXTRA_INTENT; the typed getParcelableExtra
        // needs API 33 or later.
        Intent dial = call[0].getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_CALL, dial.getAction());
        // Position 0 is the conversation with the later date, so its address is the one called.
        assertEquals("tel:+15550101", dial.getDataString());
    }

    /**
     * Registers the stub providers, inserts two unread SMS from different addresses, and builds
     * HomeActivity; it then polls up to 200 times at 50 ms (ten seconds) until there are two rows
     * and "messages_synced_done" is set, laying out the list each round so rows are bound for
     * findViewHolderForAdapterPosition.
     */
    private static HomeActivity openHome(Application app, AppPreference preferences) throws Exception {
        DeviceProviders.register();
        DeviceProviders.receive(app, "+15550101", "See you at noon", 1765540000000L);
        DeviceProviders.receive(app, "+15550202", "Parcel delivered", 1765530000000L);

        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        for (int i = 0; i < 200 && (list.getAdapter().getItemCount() < 2
                || !preferences.getBoolean("messages_synced_done", false)); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
            layout(list);
        }
        // Fails the calling test here if the sync did not produce exactly two conversations in
        // time.
        assertEquals(2, list.getAdapter().getItemCount());
        return activity;
    }

}
