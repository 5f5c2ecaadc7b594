/*
 * Tests push handling: FirebaseMessagingService turns an FCM RemoteMessage into a posted
 * notification, and the notification's content intent goes to NotificationClickReceiver, which
 * starts the screen named by the message's "activity_name" data. The push helpers build each
 * message from a Bundle, and awaitNotifications waits for the notification that is posted
 * asynchronously. One test goes on to the opened web-page screen, and another runs the news hub
 * against a local ApiServer. The token tests check what FirebaseMessagingService and
 * mireTixHmsMessagingService store in preferences.
 */
package sms.app.messages.app.message.box.message.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.messaging.RemoteMessage;
import com.miretix.NewsHubActivity;
import com.miretix.mireTixHmsMessagingService;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import apiserver.ApiServer;

import sms.app.messages.app.message.box.message.firebase_module.cloud_notifications.FirebaseMessagingService;
import sms.app.messages.app.message.box.message.firebase_module.receiver.NotificationClickReceiver;
import sms.app.messages.app.message.box.message.me.args.PreferenceStore;
import sms.app.messages.app.message.box.message.me.prefs.AppPreference;
import sms.app.messages.app.message.box.message.me.presenter.firebasenotifications.FirebaseNotificationActivity;

/** The push job: an FCM message becomes a notification whose click opens the screen the message names. */
@RunWith(RobolectricTestRunner.class)
public class PushMessageTest extends StartedAppTest {

    /**
     * Uses "ExternalURL" as the screen name; the first test expects it to open
     * FirebaseNotificationActivity carrying the message's url.
     */
    private static RemoteMessage push(String imageUrl) {
        return push(imageUrl, "ExternalURL");
    }

    private static RemoteMessage push(String imageUrl, String activityName) {
        // The "gcm.n." keys form the message's notification part (title, body, image);
        // "activity_name" and "url" stay in its data map.
        Bundle bundle = new Bundle();
        bundle.putString("gcm.n.e", "1");
        bundle.putString("gcm.n.title", "Weekly offer");
        bundle.putString("gcm.n.body", "Open the page");
        // A null image leaves the key out, so the message carries no image at all.
        if (imageUrl != null) {
            bundle.putString("gcm.n.image", imageUrl);
        }
        bundle.putString("activity_name", activityName);
        bundle.putString("url", "https://example.org/offer");
        return new RemoteMessage(bundle);
    }

    /** The image is loaded on an IO thread and the notification posted on the main looper. */
    private static List<Notification> awaitNotifications(Application app) throws InterruptedException {
        ShadowNotificationManager manager = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
        // Polls up to 1000 times at 10 ms, which is ten seconds at most, idling the main looper
        // each round so the posting runnable can run; on timeout it returns the empty list and the
        // caller's assertions fail.
        for (int i = 0; i < 1000 && manager.getAllNotifications().isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return manager.getAllNotifications();
    }

    @Test
    public void pushShowsNotificationThatOpensItsPage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // setupService creates the service through its lifecycle, and the message is then handed
        // straight to onMessageReceived.
        Robolectric.setupService(FirebaseMessagingService.class).onMessageReceived(push(null));

        List<Notification> posted = awaitNotifications(app);
        // Exactly one notification, so a duplicate post would fail here too.
        assertEquals(1, posted.size());
        Notification notification = posted.get(0);
        assertEquals("Weekly offer", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Open the page", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        // The pending intent's saved intent is what a tap would send; delivering it to a new
        // receiver below stands for the click.
        Intent click = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(NotificationClickReceiver.class.getName(), click.getComponent().getClassName());
        new NotificationClickReceiver().onReceive(app, click);
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(FirebaseNotificationActivity.class.getName(), opened.getComponent().getClassName());
        // A -1 default makes a missing "from" extra fail instead of passing as zero.
        assertEquals(2, opened.getIntExtra("from", -1));
        assertEquals("https://example.org/offer", opened.getStringExtra("url"));

        // The push's page is injected, hands the address on and closes.
        FirebaseNotificationActivity page = Robolectric.buildActivity(FirebaseNotificationActivity.class, opened).setup().get();
        // The page finishes during its own setup and starts a view of the url, so nothing is left
        // on screen.
        assertTrue(page.isFinishing());
        assertEquals("https://example.org/offer", shadowOf(page).getNextStartedActivity().getDataString());
    }

    @Test
    public void pushForTheNewsHubOpensItWithTheNewsItLoaded() throws Exception {
        // The finally block stops the server even when an assertion fails, so the next test can
        // start its own.
        ApiServer api = ApiServer.start();
        try {
            Application app = RuntimeEnvironment.getApplication();
            Robolectric.setupService(FirebaseMessagingService.class).onMessageReceived(push(null, "NewsHubActivity"));
            Intent click = shadowOf(awaitNotifications(app).get(0).contentIntent).getSavedIntent();
            new NotificationClickReceiver().onReceive(app, click);
            Intent opened = shadowOf(app).getNextStartedActivity();
            assertEquals(NewsHubActivity.class.getName(), opened.getComponent().getClassName());

            // pageOffset is static and would keep a previous test's paging; reset to 0, the hub
            // loads the first page.
            sms.app.messages.app.message.box.message.me.args.CoroutineUtils.pageOffset = 0;
            NewsHubActivity hub = Robolectric.buildActivity(NewsHubActivity.class, opened).setup().get();
            RecyclerView list = hub.newsRecyclerView;
            // The adapter is set only once the news has loaded on a background thread, so the loop
            // waits for it for up to ten seconds.
            for (int i = 0; i < 1000 && list.getAdapter() == null; i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            }
            // Ten news of the first page, then the footer.
            assertEquals(11, list.getAdapter().getItemCount());
            android.widget.TextView title = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.nt_title);
            // The first row shows the first item of the feed that the local server returns.
            assertTrue(title.getText().toString().startsWith("News 1 of feed"));
        } finally {
            api.stop();
        }
    }

    @Test
    public void hmsTokenIsStoredAsTheFcmOneIs() {
        Application app = RuntimeEnvironment.getApplication();
        PreferenceStore store = PreferenceStore.getInstance(app);
        // The flags are set opposite to the expected outcome, so the assertions prove that
        // onNewToken changed them.
        store.putBoolean("iz_hms_token_updated", false);
        store.putBoolean("isTokenUpdated", true);
        Robolectric.setupService(mireTixHmsMessagingService.class).onNewToken("hms-token-7");

        assertEquals("hms-token-7", store.getString("hms_token"));
        assertTrue(store.getBoolean("iz_hms_token_updated"));
        // Storing the HMS token clears "isTokenUpdated" while it sets "iz_hms_token_updated".
        assertEquals(false, store.getBoolean("isTokenUpdated"));
    }

    @Test
    public void emptyHmsTokenIsNotReported() {
        Application app = RuntimeEnvironment.getApplication();
        PreferenceStore store = PreferenceStore.getInstance(app);
        store.putBoolean("iz_hms_token_updated", false);
        store.putBoolean("isTokenUpdated", true);
        // An empty token is ignored: neither flag changes and no token is stored.
        Robolectric.setupService(mireTixHmsMessagingService.class).onNewToken("");

        assertEquals(false, store.getBoolean("iz_hms_token_updated"));
        assertTrue(store.getBoolean("isTokenUpdated"));
    }

    @Test
    public void pushWithUnreachableImageIsShownWithoutPicture() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The image address points at the loopback interface; the test expects the image load to
        // fail and the notification to be posted anyway.
        Robolectric.setupService(FirebaseMessagingService.class).onMessageReceived(push("http://127.0.0.1:8080/offer.png"));

        List<Notification> posted = awaitNotifications(app);
        assertEquals(1, posted.size());
        assertEquals("Weekly offer", posted.get(0).extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        // No EXTRA_PICTURE means the notification was built without a big picture.
        assertNull(posted.get(0).extras.get(Notification.EXTRA_PICTURE));
    }

    @Test
    public void newTokenIsStored() {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.setupService(FirebaseMessagingService.class).onNewToken("token-42");

        // The empty default makes a missing "fcm_token" value fail the comparison.
        assertEquals("token-42", new AppPreference(app).getString("fcm_token", ""));
    }
}
