/*
 * Robolectric tests that send device broadcasts through the application and check their effect. A
 * message written to the SMS store after a call goes idle reaches the program's message DAO.
 * SIM-state broadcasts become events on the default EventBus. A time-change broadcast leaves a
 * pending job whose service then schedules the auto-delete job. Each test waits on the main
 * looper, by idling it or through awaitMain, because delivery and the work it starts run after
 * sendBroadcast returns.
 */
package sms.app.messages.app.message.box.message.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.telephony.TelephonyManager;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.me.StartedAppTest;
import sms.app.messages.app.message.box.message.me.actions.ConversationInfoCompanion;
import sms.app.messages.app.message.box.message.me.dao.MessageDao;
import sms.app.messages.app.message.box.message.me.di.AppComponent;
import sms.app.messages.app.message.box.message.me.events.Event;
import sms.app.messages.app.message.box.message.me.events.StateChange;
import sms.app.messages.app.message.box.message.me.presenter.setting.autodelete.TimeChangeReceiver;
import sms.app.messages.app.message.box.message.me.start.DeviceProviders;

/** Broadcasts the device sends (call state, SIM state, time change) reach the program's declared components. */
@RunWith(RobolectricTestRunner.class)
public class SystemBroadcastsTest extends StartedAppTest {
    private Application app;

    @Before
    public void setUp() {
        DeviceProviders.register();
        app = RuntimeEnvironment.getApplication();
        // Robolectric reports runtime permissions as denied until they are granted on the shadow
        // application, so without this any check for reading SMS or phone state would fail.
        shadowOf(app).grantPermissions(Manifest.permission.READ_SMS, Manifest.permission.READ_PHONE_STATE);
    }

    // When a call ends, the quick-reply call path watches the SMS store: a message another app writes
    // there (a reply sent during the call) is taken into the program's own store
    @Test
    public void callBackToIdleTakesInMessagesWrittenToTheStore() throws Exception {
        AppComponent component = DeviceProviders.syncIntoRoom(app);
        MessageDao dao = (MessageDao) AppComponent.smsDaoProvider(component).get();
        app.sendBroadcast(new Intent("android.intent.action.PHONE_STATE")
                .putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_IDLE));
        awaitMain(() -> !shadowOf(app.getContentResolver()).getContentObservers(Uri.parse("content://sms")).isEmpty());

        ContentValues sent = new ContentValues();
        sent.put("address", "+15550177");
        sent.put("body", "Call you back later");
        // Type 2 is the sent-message type of the platform's SMS columns, matching a reply sent
        // from another app.
        sent.put("type", 2);
        Uri row = app.getContentResolver().insert(Uri.parse("content://sms"), sent);

        long id = Long.parseLong(row.getLastPathSegment());
        awaitMain(() -> dao.getMessageByContentId(id) != null);
        Message stored = dao.getMessageByContentId(id);
        assertEquals("Call you back later", stored.getBody());
    }

    public static class Listener {
        final List<Event> events = new ArrayList<>();

        @Subscribe
        public void onEvent(Event event) {
            events.add(event);
        }
    }

    // The SIM states the screens listen for (loaded, absent, not ready) are posted to them; others are not
    @Test
    public void simStateChangesArePostedToListeners() throws Exception {
        Listener listener = new Listener();
        EventBus.getDefault().register(listener);
        try {
            for (String state : new String[] {"LOADED", "READY", "ABSENT"}) {
                app.sendBroadcast(new Intent("android.intent.action.SIM_STATE_CHANGED").putExtra("ss", state));
                // Idling after each broadcast has every state handled before the next is sent, so
                // the events keep send order and index zero belongs to LOADED. Of the three states
                // sent, READY is the one not listened for, which leaves two events.
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals(2, listener.events.size());
            assertTrue(listener.events.get(0) instanceof StateChange);
        } finally {
            // Unregistering in finally keeps a failed assertion from leaving the listener on the
            // process-wide default bus for later tests.
            EventBus.getDefault().unregister(listener);
        }
    }

    // A change of the clock schedules the time-change job, which schedules the auto-delete job anew
    @Test
    public void timeChangeSchedulesAutoDeleteAgain() throws Exception {
        JobScheduler scheduler = app.getSystemService(JobScheduler.class);
        app.sendBroadcast(new Intent(Intent.ACTION_TIME_CHANGED));
        shadowOf(Looper.getMainLooper()).idle();
        JobInfo job = scheduler.getPendingJob(TimeChangeReceiver.JOB_ID);
        assertNotNull(job);
        // The auto-delete job is not pending yet, so it is the job's service, not the receiver,
        // that schedules it.
        assertNull(scheduler.getPendingJob(ConversationInfoCompanion.AUTO_DELETE_JOB_ID));

        // The service class is read from the pending job's component, so the test runs whichever
        // service the receiver scheduled. onStartJob is then called by hand with null parameters.
        JobService service = (JobService) Robolectric.buildService(
                Class.forName(job.getService().getClassName()).asSubclass(android.app.Service.class)).create().get();
        service.onStartJob(null);
        assertNotNull(scheduler.getPendingJob(ConversationInfoCompanion.AUTO_DELETE_JOB_ID));
    }
}
