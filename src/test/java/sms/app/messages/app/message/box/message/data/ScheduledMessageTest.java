/*
 * Follows a message scheduled through the compose view model from the moment it is stored until it
 * is sent. It checks the stored row, the exact alarm aimed at the scheduled-send receiver, sending
 * once that alarm's intent is broadcast, and removal of the row. A message whose time has already
 * passed is expected to be sent at once. Two tests also open the schedule screen and check that
 * its list follows the repository, and that a row's options can delete the message or send it now.
 * setUp wires one active SIM, its SmsManager shadow, and the view model and repository from the
 * application's component before each test. Asynchronous steps are polled with awaitMain.
 */
package sms.app.messages.app.message.box.message.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import android.os.Looper;
import android.telephony.SmsManager;
import android.telephony.SubscriptionManager;

import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import kotlin.Unit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSmsManager;
import org.robolectric.shadows.ShadowSubscriptionManager.SubscriptionInfoBuilder;

import sms.app.messages.app.message.box.message.base_module.model.ScheduledMessage;
import sms.app.messages.app.message.box.message.data_module.receiver.SendScheduledMessageReceiver;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.StartedAppTest;
import sms.app.messages.app.message.box.message.me.di.AppComponent;
import sms.app.messages.app.message.box.message.me.di.InjectableApplication;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.viewmodel.ComposeMessageViewModel;
import sms.app.messages.app.message.box.message.me.presenter.schedule.activity.ScheduleActivity;
import sms.app.messages.app.message.box.message.me.scheduled.ScheduleRepository;
import sms.app.messages.app.message.box.message.me.start.DeviceProviders;

/** A message scheduled for later: stored, alarmed, and sent when the alarm fires. */
@RunWith(RobolectricTestRunner.class)
public class ScheduledMessageTest extends StartedAppTest {
    /**
     * The single recipient of every scheduled message; awaitSent checks the send against it.
     */
    private static final String ADDRESS = "+15550102";
    private static final int SUB_ID = 1;

    private Application app;
    /**
     * The shadow for SUB_ID's SmsManager, which is where scheduled sends are expected to arrive.
     */
    private ShadowSmsManager smsManager;
    private ComposeMessageViewModel viewModel;
    private ScheduleRepository repository;

    @Before
    public void setUp() {
        // Registered before anything else touches the device providers.
        DeviceProviders.register();
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.SEND_SMS, Manifest.permission.READ_SMS,
                Manifest.permission.READ_PHONE_STATE);
        // Subscription 1 in slot 0 becomes the only active SIM.
        shadowOf(app.getSystemService(SubscriptionManager.class)).setActiveSubscriptionInfos(
                SubscriptionInfoBuilder.newBuilder().setId(SUB_ID).setSimSlotIndex(0).buildSubscriptionInfo());
        smsManager = shadowOf(SmsManager.getSmsManagerForSubscriptionId(SUB_ID));
        AppComponent component = (AppComponent) ((InjectableApplication) app).generatedComponent();
        // The view model and the repository both come from the app's component, so what the view
        // model schedules is what the repository lists.
        viewModel = AppComponent.getComposeViewModelProvider(component).get();
        repository = AppComponent.getScheduleMessagesRepositoryProvider(component).get();
    }

    /** Schedules [body] for [date] on the active SIM as the conversation screens do. */
    private void schedule(String body, long date) {
        ScheduledMessage message = new ScheduledMessage();
        message.setDate(date);
        message.setSubId(SUB_ID);
        message.setBody(body);
        message.getAddress().add(ADDRESS);
        // The completion callback is ignored. The tests watch the repository and the alarm manager
        // instead.
        viewModel.sendScheduledMessage(message, done -> Unit.INSTANCE);
    }

    /**
     * Waits for any recorded send, then requires the one address and a single part holding exactly
     * the body.
     */
    private void awaitSent(String body) throws InterruptedException {
        awaitMain(() -> smsManager.getLastSentMultipartTextMessageParams() != null);
        ShadowSmsManager.TextMultipartParams sent = smsManager.getLastSentMultipartTextMessageParams();
        assertEquals(ADDRESS, sent.getDestinationAddress());
        assertEquals(Collections.singletonList(body), sent.getParts());
    }

    // The message is stored with an exact alarm at its time for the scheduled-send receiver; when the
    // alarm fires, the message goes to SmsManager and its row is removed
    @Test
    public void scheduledMessageIsSentWhenItsAlarmFires() throws Exception {
        // One hour ahead (3,600,000 ms), so the message has to wait for its alarm.
        long date = System.currentTimeMillis() + 3_600_000L;
        schedule("See you tomorrow", date);

        ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
        // Waiting for the alarm also means the scheduling work has finished, so the repository can
        // be read directly.
        awaitMain(() -> alarms.peekNextScheduledAlarm() != null);
        List<ScheduledMessage> stored = repository.getAll();
        assertEquals(1, stored.size());
        assertEquals("See you tomorrow", stored.get(0).getBody());
        assertEquals(Collections.singletonList(ADDRESS), stored.get(0).getAddress());
        assertEquals(SUB_ID, stored.get(0).getSubId());
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        // The alarm must fire exactly at the scheduled time, not at a rounded or shifted time.
        assertEquals(date, alarm.triggerAtTime);
        // The intent saved in the alarm's PendingIntent is the one the receiver will get.
        Intent intent = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(SendScheduledMessageReceiver.class.getName(), intent.getComponent().getClassName());
        // The id extra has to be the stored row's id. The default of -1 would fail this check.
        assertEquals(stored.get(0).getId(), intent.getLongExtra("id", -1));
        // Nothing may be sent before the alarm fires.
        assertNull(smsManager.getLastSentMultipartTextMessageParams());

        // Broadcasting the saved intent stands in for the alarm firing.
        app.sendBroadcast(intent);

        awaitSent("See you tomorrow");
        awaitMain(() -> repository.getAll().isEmpty());
    }

    // A time already past is sent at once, without waiting for the alarm
    @Test
    public void pastTimeIsSentAtOnce() throws Exception {
        // One minute in the past (60,000 ms), so the message is due as soon as it is scheduled.
        schedule("Running late", System.currentTimeMillis() - 60_000L);

        awaitSent("Running late");
        awaitMain(() -> repository.getAll().isEmpty());
    }

    /** The schedule screen, once it lists [count] messages. */
    private ScheduleActivity openScheduleScreen(int count) throws InterruptedException {
        ScheduleActivity activity = Robolectric.buildActivity(ScheduleActivity.class).setup().get();
        RecyclerView rows = activity.findViewById(R.id.rv_schedule);
        // The list is polled until it reaches the expected count, because it may fill only after
        // setup returns.
        awaitMain(() -> rows.getAdapter().getItemCount() == count);
        return activity;
    }

    /** Taps the listed message and picks its option at [index] (send now, copy text, delete). */
    private void pickOption(ScheduleActivity activity, int index) throws InterruptedException {
        RecyclerView rows = activity.findViewById(R.id.rv_schedule);
        // The list has to be measured and laid out before findViewHolderForAdapterPosition can
        // return a view holder; without that call it returns null. The 1080 by 1920 size only has
        // to be large enough to hold the rows.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        // Position 0 is tapped, so this helper only acts on the first listed message.
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The tap opens the options dialog, and the most recent dialog is taken as that one.
        Dialog options = ShadowDialog.getLatestDialog();
        RecyclerView items = findRecycler(options.getWindow().getDecorView());
        // AT_MOST on the height lets the options list size itself to its items.
        items.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        items.layout(0, 0, 1080, 1920);
        items.findViewHolderForAdapterPosition(index).itemView.performClick();
    }

    // The schedule screen lists the waiting message; when its alarm sends it, it leaves the list
    @Test
    public void sentMessageLeavesTheScheduleScreen() throws Exception {
        schedule("See you tomorrow", System.currentTimeMillis() + 3_600_000L);
        ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
        awaitMain(() -> alarms.peekNextScheduledAlarm() != null);
        ScheduleActivity activity = openScheduleScreen(1);

        // The screen stays open while the alarm's intent is broadcast, so it has to update by
        // itself.
        app.sendBroadcast(shadowOf(alarms.getNextScheduledAlarm().operation).getSavedIntent());

        awaitSent("See you tomorrow");
        RecyclerView rows = activity.findViewById(R.id.rv_schedule);
        awaitMain(() -> rows.getAdapter().getItemCount() == 0);
        // Once the list is empty, the screen shows its empty-state view.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_empty).getVisibility());
    }

    // A listed message's options: delete removes it from the schedule unsent; send now sends it at once
    @Test
    public void rowOptionsDeleteOrSendTheMessage() throws Exception {
        schedule("Never mind", System.currentTimeMillis() + 3_600_000L);
        ScheduleActivity activity = openScheduleScreen(1);
        // Option 2 is delete.
        pickOption(activity, 2);
        awaitMain(() -> repository.getAll().isEmpty());
        RecyclerView rows = activity.findViewById(R.id.rv_schedule);
        awaitMain(() -> rows.getAdapter().getItemCount() == 0);
        // A deleted message must never reach SmsManager.
        assertNull(smsManager.getLastSentMultipartTextMessageParams());

        schedule("Right now", System.currentTimeMillis() + 3_600_000L);
        // The screen is still open from the delete step, so the new message has to appear without
        // reopening it.
        awaitMain(() -> rows.getAdapter().getItemCount() == 1);
        // Option 0 is send now.
        pickOption(activity, 0);
        awaitSent("Right now");
        awaitMain(() -> repository.getAll().isEmpty());
    }
}
