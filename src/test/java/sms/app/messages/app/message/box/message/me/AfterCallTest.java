/*
 * Robolectric tests of the call features, mostly driven through phoneState, which sets the shadow
 * telephony call state, sends the matching phone-state broadcast and idles the main looper. Call
 * sequences run through it check the call overlay's static fields, the activity started when the
 * call ends and the after-call screen's text. Other tests click through the caller settings
 * dialogs and delete a stored reminder from the reminder list. allowOverlay runs before each test
 * and resets static state shared across tests.
 */
package sms.app.messages.app.message.box.message.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.demoapp.caller.activity.CallEndActivity;
import com.example.demoapp.caller.activity.CallerSettingActivity;
import com.example.demoapp.caller.database.CallDatabase;
import com.example.demoapp.caller.database.reminder.Reminder;
import com.example.demoapp.caller.database.reminder.ReminderViewModel;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

import sms.app.messages.app.message.box.message.me.adapter2.ReminderAdapter;
import sms.app.messages.app.message.box.message.me.caller.CallState;
import sms.app.messages.app.message.box.message.me.caller.ViewUtils;
import sms.app.messages.app.message.box.message.me.popup.CallPopup;
import sms.app.messages.app.message.box.message.me.prefs.AppPreference;
import sms.app.messages.app.message.box.message.me.reminder.ReminderDaoImpl;

@RunWith(RobolectricTestRunner.class)
public class AfterCallTest extends StartedAppTest {
    private static final String NUMBER = "+15550123";

    private Application app;

    @Before
    public void allowOverlay() {
        app = RuntimeEnvironment.getApplication();
        // Makes Settings.canDrawOverlays report true, so code that checks the overlay permission
        // goes on to show the popup.
        ShadowSettings.setCanDrawOverlays(true);
        ViewUtils.setCallEnd(false);
    }

    // The platform's call-state change: the listeners hear it, and the phone-state broadcast goes to
    // the receivers the manifest declares for it
    private void phoneState(int callState, String state) {
        // The state is set before the broadcast, so a receiver that queries the telephony service
        // during delivery already sees it.
        shadowOf(app.getSystemService(TelephonyManager.class)).setCallState(callState, NUMBER);
        Intent intent = new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED);
        intent.putExtra(TelephonyManager.EXTRA_STATE, state);
        intent.putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, NUMBER);
        app.sendBroadcast(intent);
        // Delivery and any work it posts run only when the main looper is idled, so each call
        // returns with the state change fully handled.
        shadowOf(Looper.getMainLooper()).idle();
    }

    // An answered call: the overlay takes the caller's number while it rings, and when the call
    // ends the after-call screen is started
    @Test
    public void endedCallOpensTheAfterCallScreen() {
        phoneState(TelephonyManager.CALL_STATE_RINGING, TelephonyManager.EXTRA_STATE_RINGING);
        assertEquals(NUMBER, CallPopup.callerNumber);
        assertTrue(CallPopup.isShowing);
        // Ringing, then offhook, then idle is an answered call; the missed-call setting test goes
        // from ringing straight to idle.
        phoneState(TelephonyManager.CALL_STATE_OFFHOOK, TelephonyManager.EXTRA_STATE_OFFHOOK);
        phoneState(TelephonyManager.CALL_STATE_IDLE, TelephonyManager.EXTRA_STATE_IDLE);
        assertFalse(CallPopup.isShowing);

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(CallEndActivity.class.getName(), started.getComponent().getClassName());
        assertNull(shadowOf(app).getNextStartedActivity());

        // the screen shows when the call was handled and how long it lasted
        CallEndActivity screen = Robolectric.buildActivity(CallEndActivity.class, started).setup().get();
        assertEquals(CallState.getCallTime(), CallEndActivity.getBinding(screen).countText.getText().toString());
        // No time is let pass between offhook and idle, so the title is the duration label
        // followed by 0:00.
        assertEquals(app.getString(R.string.caller_duration) + " : 0:00",
                CallEndActivity.getBinding(screen).titleText.getText().toString());
    }

    // With the missed-call setting off the receiver does nothing: no after-call screen
    @Test
    public void callerSettingOffShowsNoScreen() {
        new AppPreference(app).putBoolean("isMissCall", false);
        phoneState(TelephonyManager.CALL_STATE_RINGING, TelephonyManager.EXTRA_STATE_RINGING);
        phoneState(TelephonyManager.CALL_STATE_IDLE, TelephonyManager.EXTRA_STATE_IDLE);

        assertNull(shadowOf(app).getNextStartedActivity());
    }

    // Turning an enabled call option off asks, then asks once more; only the second yes stores it
    // off, and "keep" on the first dialog leaves it on
    @Test
    public void callerSettingDialogSavesTheChoice() {
        CallerSettingActivity screen = Robolectric.buildActivity(CallerSettingActivity.class).setup().get();
        // The switch starts checked, so this click asks before turning it off rather than flipping
        // it.
        screen.getBinding().missCallSwitch.performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        ask.findViewById(R.id.caller_dialog_cancel).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(new AppPreference(app).getBoolean("isMissCall", false));
        assertTrue(screen.getBinding().missCallSwitch.isChecked());

        screen.getBinding().missCallSwitch.performClick();
        // Confirming the first dialog opens a second one, which becomes the latest dialog and is
        // told apart from the first by its title.
        ShadowDialog.getLatestDialog().findViewById(R.id.caller_dialog_confirm).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.callercad_confirmDialogTitle),
                ((TextView) confirm.findViewById(R.id.caller_dialog_title)).getText().toString());
        confirm.findViewById(R.id.caller_dialog_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(new AppPreference(app).getBoolean("isMissCall", true));
        assertFalse(screen.getBinding().missCallSwitch.isChecked());
        assertFalse(confirm.isShowing());
    }

    /**
     * Counts matching rows with raw SQL on the database's open helper, apart from the DAO and its
     * observers, so it shows what is stored at the moment of the call. COUNT(*) always yields one
     * row, so moveToFirst succeeds and the result is 0 when nothing matches; try-with-resources
     * closes the cursor.
     */
    private static int storedReminders(String title) {
        try (Cursor cursor = CallDatabase.getInstance().getOpenHelper().getReadableDatabase()
                .query("SELECT COUNT(*) FROM reminder_table WHERE title = ?", new Object[]{title})) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }

    // The delete button of a listed reminder removes it from storage
    @Test
    public void deletingAReminderRemovesItFromStorage() throws Exception {
        ReminderDaoImpl dao = (ReminderDaoImpl) CallDatabase.Companion.getInstance(app).getReminderDao();
        // The insert runs on its own thread and join waits for it, so the reminder is stored, off
        // the main thread, before the screen is built.
        Thread writer = new Thread(() -> dao.insertReminder(new Reminder("Call Ada back", 9, 5, R.color.c1, "Today", null)));
        writer.start();
        writer.join();
        CallEndActivity screen = Robolectric.buildActivity(CallEndActivity.class).setup().get();
        ReminderViewModel model = new ReminderViewModel(app);
        List<?>[] stored = new List<?>[1];
        // The screen is the lifecycle owner and is resumed after setup, so the observer is active
        // and receives the stored list.
        model.getAllNotes().observe(screen, reminders -> stored[0] = (List<?>) reminders);
        awaitMain(() -> stored[0] != null && !stored[0].isEmpty());
        ReminderAdapter adapter = new ReminderAdapter(screen, model, new AppPreference(app));
        RecyclerView list = new RecyclerView(screen);
        list.setLayoutManager(new LinearLayoutManager(screen));
        list.setAdapter(adapter);
        adapter.submitList(stored[0]);
        // layout gives the list its child views, so getChildAt(0) returns the row whose delete
        // button is clicked.
        layout(list);

        list.getChildAt(0).findViewById(R.id.recentItemDel).performClick();

        // The raw count is polled rather than read once, so the check allows the deletion to
        // finish after the click returns.
        awaitMain(() -> storedReminders("Call Ada back") == 0);
    }
}
