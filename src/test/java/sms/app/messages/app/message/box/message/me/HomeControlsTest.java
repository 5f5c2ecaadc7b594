/*
 * Checks the home screen's controls by clicking them and reading the intent each click starts,
 * using Robolectric's record of started activities instead of opening the target screens.
 * startHome grants READ_SMS, marks the language check done and starts HomeActivity. It stores the
 * controller in home, so destroyHome can wait out any sync and tear the screen down after each
 * test. Views that exist only once laid out, such as drawer rows and list rows, are measured and
 * laid out by hand with layout before they are searched. The new-message test reuses
 * ContactPickerTest's device setup and helpers to run the picker and then the compose screen.
 */
package sms.app.messages.app.message.box.message.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.os.Looper;
import android.provider.ContactsContract;
import android.provider.Telephony;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.time.Duration;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import sms.app.messages.app.message.box.message.me.aiChatBot.activity.AiChatBotActivity;
import sms.app.messages.app.message.box.message.me.prefs.AppPreference;
import sms.app.messages.app.message.box.message.me.presenter.contact.activity.ContactActivity;
import sms.app.messages.app.message.box.message.me.presenter.about.AboutActivity;
import sms.app.messages.app.message.box.message.me.presenter.backup.activity.BackupActivity;
import sms.app.messages.app.message.box.message.me.presenter.block.activity.BlockingActivity;
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity;
import sms.app.messages.app.message.box.message.me.presenter.schedule.activity.ScheduleActivity;
import sms.app.messages.app.message.box.message.me.presenter.search.activity.SearchActivity;
import sms.app.messages.app.message.box.message.me.presenter.setting.SettingsActivity;
import sms.app.messages.app.message.box.message.me.presenter.starred.activity.StarredActivity;
import sms.app.messages.app.message.box.message.me.presenter.thememode.ThemeModeActivity;
import sms.app.messages.app.message.box.message.me.start.DeviceProviders;

@RunWith(RobolectricTestRunner.class)
public class HomeControlsTest extends StartedAppTest {

    /**
     * Null when a test never called startHome; destroyHome checks for that.
     */
    private ActivityController<HomeActivity> home;

    // A live home screen stays on the event bus and would sync for a later test's events; a sync it started
    // (the archive and inbox entries reload the list) ends first, or the next home would skip its own
    @After
    public void destroyHome() throws InterruptedException {
        // Waits at most 200 passes of idle plus a 50 ms sleep, about 10 s, for a running sync to
        // end.
        for (int i = 0; i < 200 && HomeActivity.isSyncInProgress(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        if (home != null) {
            home.pause().stop().destroy();
        }
    }

    private HomeActivity startHome() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_SMS);
        new AppPreference(app).putBoolean("splash_lang_checked", true);
        home = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity activity = home.get();
        // Runs work posted during setup, so the views are ready before the test starts clicking.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    // The top bar's menu icon opens the drawer; each entry opens its screen (the archive and inbox entries switch
    // the home screen's own list)
    @Test
    public void menuIconOpensTheDrawerWhoseEntriesOpenTheirScreens() {
        DeviceProviders.register();
        HomeActivity activity = startHome();
        View menuIcon = activity.findViewById(R.id.menuIcon);
        assertEquals(View.VISIBLE, menuIcon.getVisibility());
        menuIcon.performClick();
        DrawerLayout drawer = activity.binding.drawerLayout;
        // The drawer slides in over a few frames (each frame's draw settles it a step further)
        for (int i = 0; i < 100 && !drawer.isDrawerOpen(GravityCompat.START); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            drawer.computeScroll();
        }
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));

        RecyclerView menu = activity.findViewById(R.id.itemList);
        // Each pair holds a drawer title and the activity class its row must start.
        Object[][] entries = {
                {"Settings", SettingsActivity.class}, {"Starred messages", StarredActivity.class},
                {"Scheduled messages", ScheduleActivity.class}, {"Blocked", BlockingActivity.class},
                {"Backup", BackupActivity.class}, {"Theme", ThemeModeActivity.class},
                {"AI chat", AiChatBotActivity.class}, {"About", AboutActivity.class}};
        for (Object[] entry : entries) {
            row(menu, (String) entry[0]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // getNextStartedActivity takes the intent off the recorded queue, so each entry is
            // checked against the intent its own click started.
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertNotNull(entry[0] + " opens nothing", started);
            assertEquals(((Class<?>) entry[1]).getName(), started.getComponent().getClassName());
        }
        row(menu, "Archived").performClick();
        // Archived switches the list in place and closes the drawer, so this waits until the
        // drawer is no longer visible at all, not just until it stops being fully open.
        for (int i = 0; i < 100 && drawer.isDrawerVisible(GravityCompat.START); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            drawer.computeScroll();
        }
        assertTrue(activity.isShowingArchived());
        assertFalse(drawer.isDrawerVisible(GravityCompat.START));
        // The inbox entry brings the inbox back
        row(menu, "Inbox").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isShowingArchived());
    }

    // The top bar's search icon opens the search screen
    @Test
    public void searchIconOpensSearch() {
        DeviceProviders.register();
        HomeActivity activity = startHome();
        activity.findViewById(R.id.icSearch).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(SearchActivity.class.getName(), started.getComponent().getClassName());
    }

    // The New message button opens the contact picker; picking a contact opens its thread, the chip showing its name
    @Test
    public void newMessagePicksAContactAndOpensItsThread() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Provides the device contacts that the picker lists.
        ContactPickerTest.deviceWithContacts(app);
        HomeActivity activity = startHome();
        activity.findViewById(R.id.fab).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ContactActivity.class.getName(), started.getComponent().getClassName());
        // The picker is started from the very intent home sent, so it sees the extras home set.
        ContactActivity picker = Robolectric.buildActivity(ContactActivity.class, started).setup().get();
        ContactPickerTest.row(ContactPickerTest.awaitList(picker, 3), "Ada").performClick();
        Intent compose = ContactPickerTest.awaitCompose(picker);
        // The picked contact's thread id must equal the one the provider gives for that number.
        assertEquals(Telephony.Threads.getOrCreateThreadId(app, "+15550101"), compose.getLongExtra("threadId", -1));
        ActivityController<ComposeActivity> thread = Robolectric.buildActivity(ComposeActivity.class, compose).setup();
        RecyclerView chips = ComposeActivity.getBinding(thread.get()).chipList;
        // The chip list is laid out on each poll, because its row exists only after layout and the
        // name arrives asynchronously.
        awaitMain(() -> {
            layout(chips);
            return chips.getChildCount() == 1 && "Ada".equals(((TextView) chips.getChildAt(0).findViewById(R.id.name)).getText().toString());
        });
        // The compose screen is destroyed here, because destroyHome only handles home.
        thread.pause().stop().destroy();
    }

    // A conversation with a named contact shows the name's initials; one with a bare number shows the contact placeholder
    @Test
    public void avatarsShowInitialsOrTheContactPlaceholder() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
        DeviceProviders.register();
        ContentValues phone = new ContentValues();
        phone.put("display_name", "Ada Lovelace");
        phone.put("number", "+15550101");
        // The contact row carries a name and the first number, so only that conversation has a
        // matching contact.
        app.getContentResolver().insert(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, phone);
        DeviceProviders.receive(app, "+15550101", "See you at noon", 1765540000000L);
        DeviceProviders.receive(app, "+15550202", "Parcel delivered", 1765530000000L);
        HomeActivity activity = startHome();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // RecyclerView creates rows only when laid out, so each pass runs the looper, sleeps, and
        // lays the list out at 720 by 1280 until both rows exist.
        for (int i = 0; i < 200 && list.getChildCount() < 2; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
            layout(list, 720, 1280);
        }
        assertEquals(2, list.getChildCount());
        ViewGroup named = avatar(list.getChildAt(0));
        ViewGroup bare = avatar(list.getChildAt(1));
        // The first row is the newer, named conversation. Its initials are the first letters of
        // the two name words, and its photo view is hidden.
        assertEquals("AL", ((TextView) named.getChildAt(0)).getText().toString());
        assertEquals(View.GONE, named.getChildAt(1).getVisibility());
        assertEquals("", ((TextView) bare.getChildAt(0)).getText().toString());
        // The bare number gets no initials, and its visible photo view shows the ic_user drawable.
        assertEquals(View.VISIBLE, bare.getChildAt(1).getVisibility());
        assertEquals(R.drawable.ic_user, shadowOf(((ImageView) bare.getChildAt(1)).getDrawable()).getCreatedFromResId());
    }

    /** The first (front) avatar of a conversation row: its initials, then its photo view. */
    private static ViewGroup avatar(View row) {
        ViewGroup group = row.findViewById(R.id.avatarGroup);
        // The last child of avatarGroup is the one taken as the front avatar.
        return (ViewGroup) group.getChildAt(group.getChildCount() - 1);
    }

    /**
     * Measures with exact specs, so the view takes exactly width by height regardless of its
     * layout params, then places it at the origin.
     */
    private static void layout(View view, int width, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
    }

    /** The drawer row whose title is [title], once the list is laid out tall enough to hold every row. */
    private static View row(RecyclerView menu, String title) {
        // The 4000-pixel height lets the drawer list create a view for every entry, so any title
        // can be found.
        layout(menu, 560, 4000);
        for (int i = 0; i < menu.getChildCount(); i++) {
            TextView text = menu.getChildAt(i).findViewById(R.id.tv_nav_menu_title);
            // contentEquals compares the title against the TextView's CharSequence without
            // converting it to a String first.
            if (text != null && title.contentEquals(text.getText())) return menu.getChildAt(i);
        }
        // Naming the title in the failure shows which drawer entry is missing.
        throw new AssertionError("no drawer entry " + title);
    }
}
