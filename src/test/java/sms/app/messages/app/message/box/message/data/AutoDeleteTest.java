/*
 * Robolectric tests of the auto-delete job. setUp puts four inbox messages aged 40, 1, 35 and 2
 * days into the device SMS store and syncs them into Room. Each test sets the day limit, starts
 * the scheduled job as the scheduler would, and checks both stores. runScheduledJob learns that
 * the background work has ended through an event-bus event.
 */
package sms.app.messages.app.message.box.message.data;

import sms.app.messages.app.message.box.message.me.StartedAppTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Application;
import android.app.Service;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ContentValues;
import android.database.Cursor;
import android.provider.Telephony;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import kotlin.Unit;

import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.data_module.database.SmsDatabase;
import sms.app.messages.app.message.box.message.me.actions.ConversationInfoCompanion;
import sms.app.messages.app.message.box.message.me.backup2.ClickEventDispatcher;
import sms.app.messages.app.message.box.message.me.dao.MessageDao;
import sms.app.messages.app.message.box.message.me.di.AppComponent;
import sms.app.messages.app.message.box.message.me.di.InjectableApplication;
import sms.app.messages.app.message.box.message.me.events.ThreadLastMessages;
import sms.app.messages.app.message.box.message.me.start.DeviceProviders;

@RunWith(RobolectricTestRunner.class)
public class AutoDeleteTest extends StartedAppTest {
    /**
     * Message ages are now minus multiples of this. With a 30-day limit the 40- and 35-day-old
     * messages fall outside it and the 1- and 2-day-old ones stay.
     */
    private static final long DAY = TimeUnit.DAYS.toMillis(1);
    private Application app;
    private AppComponent component;
    private MessageDao dao;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.READ_SMS);
        DeviceProviders.register();
        component = (AppComponent) ((InjectableApplication) app).generatedComponent();
        dao = ((SmsDatabase) AppComponent.smsDatabaseProvider(component).get()).messageDao();
        long now = System.currentTimeMillis();
        receive("+15550101", "Old one", now - 40 * DAY);
        receive("+15550101", "Recent one", now - DAY);
        receive("+15550202", "Old two", now - 35 * DAY);
        receive("+15550303", "Recent two", now - 2 * DAY);
        CountDownLatch done = new CountDownLatch(1);
        // The first callback ignores each conversation. The second counts the latch down once
        // syncing ends, and the await caps the wait at 20 seconds.
        AppComponent.createSyncRepository(component).syncConversations(false, conversation -> Unit.INSTANCE, () -> {
            done.countDown();
            return Unit.INSTANCE;
        });
        done.await(20, TimeUnit.SECONDS);
        // After this event is handed to the sync repository, the loop polls Room every 10 ms, up
        // to 500 times or about 5 seconds, until all four messages are there.
        AppComponent.createSyncRepository(component).handleEvent(new ClickEventDispatcher(28));
        for (int i = 0; i < 500 && dao.getAllMessages().size() != 4; i++) {
            Thread.sleep(10);
        }
        // Makes setup fail if the four messages never reached Room, so a later failure points at
        // the job rather than at syncing.
        assertEquals(4, dao.getAllMessages().size());
    }

    private void receive(String address, String body, long date) {
        ContentValues values = new ContentValues();
        values.put("address", address);
        values.put("body", body);
        values.put("date", date);
        values.put("read", 1);
        app.getContentResolver().insert(Telephony.Sms.Inbox.CONTENT_URI, values);
    }

    private List<String> deviceBodies() {
        List<String> bodies = new ArrayList<>();
        // Sorted by date ascending, oldest first, so the kept messages come back as Recent two (2
        // days old) and then Recent one (1 day old).
        try (Cursor cursor = app.getContentResolver().query(Telephony.Sms.CONTENT_URI, new String[]{"body"}, null, null, "date")) {
            while (cursor.moveToNext()) {
                bodies.add(cursor.getString(0));
            }
        }
        return bodies;
    }

    private List<String> storedBodies() {
        List<String> bodies = new ArrayList<>();
        for (Object message : dao.getAllMessages()) {
            bodies.add(((Message) message).getBody());
        }
        return bodies;
    }

    // Posted by the job once every affected thread is handled
    public static class Done {
        /**
         * Counts down on the first ThreadLastMessages event; later events change nothing.
         */
        final CountDownLatch latch = new CountDownLatch(1);

        @Subscribe
        public void onThreadLastMessages(ThreadLastMessages event) {
            latch.countDown();
        }
    }

    // Schedules what HomeActivity.startAutoDeleteService schedules and runs the pending job the
    // way JobScheduler does; the job works on the background scope, so this waits for its event
    private boolean runScheduledJob() throws Exception {
        ConversationInfoCompanion.scheduleJob(app);
        // Reads back the JobInfo that scheduleJob registered under AUTO_DELETE_JOB_ID; null would
        // mean nothing was scheduled.
        JobInfo job = app.getSystemService(JobScheduler.class).getPendingJob(ConversationInfoCompanion.AUTO_DELETE_JOB_ID);
        assertNotNull(job);
        // The service class comes from the JobInfo itself, so the test runs whichever service the
        // scheduler would start.
        Class<? extends Service> serviceClass = Class.forName(job.getService().getClassName()).asSubclass(Service.class);
        JobService service = (JobService) Robolectric.buildService(serviceClass).create().get();
        Done done = new Done();
        // Registered before onStartJob so that an event posted quickly is not missed.
        EventBus.getDefault().register(done);
        try {
            service.onStartJob(null);
            // Returns false when no event arrives within 5 seconds.
            return done.latch.await(5, TimeUnit.SECONDS);
        } finally {
            // Unregistering in finally stops this subscriber from catching events of later tests,
            // even when the wait throws.
            EventBus.getDefault().unregister(done);
        }
    }

    @Test
    public void jobDeletesMessagesOlderThanTheSetDaysFromDeviceAndStore() throws Exception {
        // A 30-day limit puts the 40- and 35-day-old messages over it.
        component.appPreferences().setInt(30, "autoDelete");
        // the MMS store dates its messages in seconds: a day-old MMS is recent
        ContentValues mms = new ContentValues();
        mms.put("msg_box", 1);
        // A value in seconds. Read as milliseconds it would be far older than 30 days, so the
        // one-MMS-kept check below shows that the job treats MMS dates as seconds.
        mms.put("date", (System.currentTimeMillis() - DAY) / 1000);
        app.getContentResolver().insert(Telephony.Mms.CONTENT_URI, mms);

        assertTrue("job finished", runScheduledJob());
        try (Cursor kept = app.getContentResolver().query(Telephony.Mms.CONTENT_URI, null, null, null, null)) {
            assertEquals(1, kept.getCount());
        }

        assertEquals(List.of("Recent two", "Recent one"), deviceBodies());
        assertEquals(2, storedBodies().size());
        assertTrue(storedBodies().containsAll(List.of("Recent one", "Recent two")));
        // the emptied thread's conversation is removed; the other shows its remaining message
        assertNull(dao.getConversationById(Telephony.Threads.getOrCreateThreadId(app, "+15550202")));
        assertEquals("Recent one", dao.getConversationById(Telephony.Threads.getOrCreateThreadId(app, "+15550101")).getSnippet());
    }

    // Auto-delete off (0 days, the default): the job deletes nothing
    @Test
    public void jobDeletesNothingWhenAutoDeleteIsOff() throws Exception {
        component.appPreferences().setInt(0, "autoDelete");

        // False means no ThreadLastMessages event arrived within 5 seconds, so this test always
        // spends that full wait.
        assertFalse(runScheduledJob());

        assertEquals(4, deviceBodies().size());
        assertEquals(4, storedBodies().size());
    }
}
