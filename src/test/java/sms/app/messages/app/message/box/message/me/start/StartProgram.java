package sms.app.messages.app.message.box.message.me.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.role.RoleManager;
import android.content.ContentValues;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.provider.Telephony;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import org.junit.Test;
import sms.app.messages.app.message.box.message.me.StartedAppTest;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowTelephony;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import apiserver.ApiServer;

/**
 * The start command (see README): runs the program under Robolectric as a person would see it. It creates the
 * Application from the manifest, sends the launcher intent (or the one given by -Dstart.action, -Dstart.data,
 * -Dstart.extras=k=v,..., -Dstart.component), follows the activities it starts, clicks the views named by
 * -Dstart.clicks=idName,... (or text:shown text, for a list row; idName=text types into a field) on the current screen,
 * waits for what each started in the background to reach the screen, and writes a PNG and the visible text of each screen
 * (and the toasts shown on it) under target/screens/. As a device would, it grants the manifest's runtime permissions (-Dstart.grant=all or a list),
 * gives the app the default SMS role (-Dstart.default=true), fills the SMS store and the contacts from files
 * (-Dstart.sms, -Dstart.contacts: "address, inbox|sent, yyyy-MM-dd HH:mm, body" and "name, number" a line), delivers
 * an incoming SMS as the radio does (-Dstart.sms-in=address,body; its notification's text is saved), and answers the
 * app's API calls with the stand-in server (stubs/apiserver), over a network that has internet (-Dstart.online=true).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartProgram extends StartedAppTest {
    /**
     * The number of files written, notifications included, after which no more started screens are
     * followed.
     */
    private static final int MAX_SCREENS = 12;
    private final File out = new File(System.getProperty("start.out", "target/screens"));
    /**
     * The counter is incremented before use, so file names start at 01.
     */
    private int screen;
    /**
     * Toasts already written to a screen's text, so each toast goes into one file only.
     */
    private int toasts;
    /**
     * Launched activities in order; the last one not finishing is the screen beneath a closed one.
     */
    private final List<Activity> opened = new ArrayList<>();

    @Test
    public void start() throws Exception {
        out.mkdirs();
        Application app = RuntimeEnvironment.getApplication();
        DeviceProviders.register();
        ApiServer api = ApiServer.start();
        try {
            device(app);
            run(app);
        } finally {
            // The server stops even when the run throws.
            api.stop();
        }
    }

    /** The host's part: permissions, the default SMS role, the device's messages and contacts. */
    private void device(Application app) throws Exception {
        // "all" grants every permission the manifest requests. A name with no dot gets the
        // android.permission. prefix, so "SEND_SMS" becomes "android.permission.SEND_SMS".
        String grant = System.getProperty("start.grant", "");
        if (!grant.isEmpty()) {
            List<String> permissions = new ArrayList<>();
            for (String name : grant.equals("all") ? app.getPackageManager().getPackageInfo(app.getPackageName(),
                    android.content.pm.PackageManager.GET_PERMISSIONS).requestedPermissions : grant.split(",")) {
                permissions.add(name.contains(".") ? name.trim() : "android.permission." + name.trim());
            }
            shadowOf(app).grantPermissions(permissions.toArray(new String[0]));
        }
        if (Boolean.getBoolean("start.default")) {
            shadowOf(app.getSystemService(RoleManager.class)).addHeldRole(RoleManager.ROLE_SMS);
            // Both the role and the default SMS package are set.
            ShadowTelephony.ShadowSms.setDefaultSmsPackage(app.getPackageName());
        }
        if (Boolean.getBoolean("start.online")) online();
        for (String[] sms : lines("start.sms", 4)) {
            // Any direction other than "sent" goes to the inbox.
            boolean sent = sms[1].equalsIgnoreCase("sent");
            ContentValues values = new ContentValues();
            values.put("address", sms[0]);
            // "yyyy-MM-dd HH:mm" becomes ISO form by replacing the space with 'T', and is read in
            // the system zone.
            values.put("date", LocalDateTime.parse(sms[2].replace(' ', 'T')).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli());
            values.put("body", sms[3]);
            // Sent messages are stored as read, inbox ones as unread.
            values.put("read", sent ? 1 : 0);
            app.getContentResolver().insert(sent ? Telephony.Sms.Sent.CONTENT_URI : Telephony.Sms.Inbox.CONTENT_URI, values);
        }
        for (String[] contact : lines("start.contacts", 2)) {
            ContentValues phone = new ContentValues();
            phone.put("display_name", contact[0]);
            phone.put("number", contact[1]);
            app.getContentResolver().insert(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, phone);
        }
    }

    /** The comma-separated fields of each line of the file a property names (the last field keeps its commas). */
    private static List<String[]> lines(String property, int fields) throws IOException {
        List<String[]> rows = new ArrayList<>();
        String file = System.getProperty(property, "");
        if (file.isEmpty()) return rows;
        for (String line : Files.readAllLines(new File(file).toPath(), StandardCharsets.UTF_8)) {
            if (line.isBlank() || line.startsWith("#")) continue;
            String[] row = line.split(",", fields);
            if (row.length < fields) throw new IllegalArgumentException(file + ": " + line);
            rows.add(Arrays.stream(row).map(String::trim).toArray(String[]::new));
        }
        return rows;
    }

    private void run(Application app) throws Exception {
        String smsIn = System.getProperty("start.sms-in", "");
        if (!smsIn.isEmpty()) {
            // Split at the first comma: the address is trimmed, and the body keeps its own commas
            // and spaces. A value with no comma throws. With this property set, only the delivery
            // runs and no screen is opened.
            deliver(app, smsIn.substring(0, smsIn.indexOf(',')).trim(), smsIn.substring(smsIn.indexOf(',') + 1));
            return;
        }
        Intent intent = intentFromProperties(app);
        List<ResolveInfo> receivers = app.getPackageManager().queryBroadcastReceivers(intent, 0);
        // With no explicit component and some receiver matching, the intent is broadcast;
        // otherwise it is launched as an activity.
        if (intent.getComponent() == null && !receivers.isEmpty()) {
            app.sendBroadcast(intent);
            shadowOf(Looper.getMainLooper()).idle();
            log("broadcast " + intent + " to " + receivers.size() + " receiver(s)");
        } else {
            Activity current = follow(intent);
            String clicks = System.getProperty("start.clicks", "");
            for (String name : clicks.split(",")) {
                if (name.trim().isEmpty() || current == null) continue;
                // "text:" steps never type. For "id=text", the '=' must follow at least one
                // character.
                int typed = name.trim().startsWith("text:") ? -1 : name.trim().indexOf('=');
                // An unknown id name gives 0, and then only a "text:" step can find a view.
                int id = app.getResources().getIdentifier(typed > 0 ? name.trim().substring(0, typed) : name.trim(), "id", app.getPackageName());
                View view = null;
                // Until the step's view shows, the app's clock runs (ten seconds at most) and a screen started meanwhile
                // (the splash's next, once its progress has run) is followed.
                for (int i = 0; i < 1000 && view == null; i++) {
                    if (i > 0) {
                        tick();
                        Activity next = followStarted(current);
                        current = next != null ? next : current;
                    }
                    // Laying out each pass makes the text search see the current tree and its
                    // visibility.
                    layout(current.getWindow().getDecorView());
                    view = name.trim().startsWith("text:") ? clickableWithText(current.getWindow().getDecorView(), name.trim().substring(5))
                            : id == 0 ? null : current.findViewById(id);
                }
                if (view == null) {
                    log("no view " + name + " on " + current.getClass().getSimpleName());
                    break;
                }
                // Typing saves no screen and does not wait.
                if (typed > 0) {
                    ((TextView) view).setText(name.trim().substring(typed + 1));
                    continue;
                }
                // A person looks at the screen a moment before a tap (the app's double-tap guards count on it).
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
                view.performClick();
                settle(current);
                Activity next = followStarted(current);
                // Finished activities leave the stack before the one beneath is chosen.
                opened.removeIf(Activity::isFinishing);
                if (next == null && current.isFinishing() && !opened.isEmpty()) {
                    // As on a device, the screen beneath the closed one shows again.
                    next = opened.get(opened.size() - 1);
                    save(next);
                }
                current = next != null ? next : current;
                // A screen that was followed has already been saved by follow.
                if (next == null) save(current);
            }
        }
        Intent started;
        // Starts left unfollowed, such as the ones past MAX_SCREENS, are only logged.
        while ((started = shadowOf(app).getNextStartedActivity()) != null) {
            log("then starts " + started);
        }
    }

    /** Delivers an SMS as the radio does (SMS_RECEIVED with its PDU) and saves the text of the notification it gives. */
    private void deliver(Application app, String address, String body) throws Exception {
        // A single part: reference 0, count 1, number 1, so the PDU has no header. "3gpp" marks
        // the GSM format.
        Intent intent = new Intent(Telephony.Sms.Intents.SMS_RECEIVED_ACTION)
                .putExtra("pdus", new Object[] {DeviceProviders.deliverPdu(address, body, 0, 1, 1)})
                .putExtra("format", "3gpp");
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        // The broadcast has to wait for the receiver; sent earlier, it would reach no receiver the
        // app registers at run time.
        awaitSmsReceiver(app);
        app.sendBroadcast(intent);
        List<Notification> posted = shadowOf(notifications).getAllNotifications();
        // Waits at most 1000 × 10 ms, ten seconds, for a notification.
        for (int i = 0; i < 1000 && posted.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
            posted = shadowOf(notifications).getAllNotifications();
        }
        StringBuilder text = new StringBuilder();
        for (Notification notification : posted) {
            text.append(notification.extras.getCharSequence(Notification.EXTRA_TITLE)).append('\n')
                    .append(notification.extras.getCharSequence(Notification.EXTRA_TEXT)).append('\n');
            // actions is null for a notification without actions.
            for (Notification.Action action : notification.actions == null ? new Notification.Action[0] : notification.actions) {
                text.append('[').append(action.title).append("] ");
            }
            text.append('\n');
        }
        // Shares the screen counter, so the files keep one order.
        String name = String.format("%02d-notification.txt", ++screen);
        Files.write(new File(out, name).toPath(), text.toString().getBytes(StandardCharsets.UTF_8));
        log(posted.isEmpty() ? "no notification" : "notification " + name);
    }

    /** The application registers its SMS receiver from its background start; an SMS waits for it as a radio waits for boot. */
    private static void awaitSmsReceiver(Application app) throws Exception {
        java.lang.reflect.Field receiver = app.getClass().getDeclaredField("smsBroadcastReceiver");
        receiver.setAccessible(true);
        for (int i = 0; i < 1000 && receiver.get(app) == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    private Intent intentFromProperties(Application app) {
        String action = System.getProperty("start.action", "");
        Intent intent;
        // Without an action or a component, the launcher activity is resolved and set explicitly,
        // so follow can build it.
        if (action.isEmpty() && System.getProperty("start.component", "").isEmpty()) {
            intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
            ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
            if (info == null) throw new IllegalStateException("the manifest names no launcher activity");
            intent.setComponent(new ComponentName(app, info.activityInfo.name));
        } else {
            // The action may stay null; the data and extras are added below.
            intent = new Intent(action.isEmpty() ? null : action);
        }
        String component = System.getProperty("start.component", "");
        // The component is the full class name; the package is always the app's.
        if (!component.isEmpty()) intent.setComponent(new ComponentName(app.getPackageName(), component));
        String data = System.getProperty("start.data", "");
        if (!data.isEmpty()) intent.setData(Uri.parse(data));
        // Pairs without '=', or starting with it, are skipped. Keys are trimmed, values are kept
        // as strings, and a value cannot hold a comma.
        for (String pair : System.getProperty("start.extras", "").split(",")) {
            int eq = pair.indexOf('=');
            if (eq > 0) intent.putExtra(pair.substring(0, eq).trim(), pair.substring(eq + 1));
        }
        return intent;
    }

    /** Launches the intent's activity and each activity that it starts in turn; returns the last one. */
    private Activity follow(Intent intent) throws Exception {
        if (intent.getComponent() == null) {
            ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
            if (info == null) throw new IllegalStateException("nothing handles " + intent);
            intent.setComponent(new ComponentName(info.activityInfo.packageName, info.activityInfo.name));
        }
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        // Recorded in launch order for the stack above.
        opened.add(activity);
        shadowOf(Looper.getMainLooper()).idle();
        save(activity);
        Activity next = followStarted(activity);
        return next != null ? next : activity;
    }

    private Activity followStarted(Activity from) throws Exception {
        Intent next = shadowOf(from).getNextStartedActivity();
        // Starts made from the application context are recorded on the application's shadow, not
        // on the activity's.
        if (next == null) next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next == null || screen >= MAX_SCREENS) return null;
        // An implicit intent that nothing in the program resolves is logged and not followed.
        if (next.getComponent() == null
                && RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(next, 0) == null) {
            log("starts " + next + " (outside the program)");
            return null;
        }
        log("starts " + next);
        return follow(next);
    }

    /** Runs the main looper until what the screen started in the background has reached it: no progress bar shows and
     * the screen has not changed for a second, or it starts another screen (ten seconds at most). */
    private static void settle(Activity activity) throws InterruptedException {
        String last = "";
        // quiet counts unchanged passes in a row: 100 passes of 10 ms make a second. The loop runs
        // 1000 passes, ten seconds, at most.
        for (int i = 0, quiet = 0; i < 1000 && quiet < 100; i++) {
            tick();
            // peek leaves the intent in place, so followStarted still receives it.
            if (shadowOf(activity).peekNextStartedActivity() != null
                    || shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null) return;
            View root = activity.getWindow().getDecorView();
            layout(root);
            // The toast count and the finishing state belong to the snapshot, so a new toast or a
            // finish counts as a change.
            StringBuilder now = new StringBuilder().append(ShadowToast.shownToastCount()).append(activity.isFinishing());
            collectText(root, now);
            // A shown busy indicator resets the quiet count even when the text does not change.
            quiet = now.toString().equals(last) && !busy(root) ? quiet + 1 : 0;
            last = now.toString();
        }
    }

    /** Ten milliseconds pass, on the app's clock (its delays, animations and frames run) as for its background threads. */
    private static void tick() throws InterruptedException {
        // idleFor moves Robolectric's main-looper clock forward; the sleep gives the real
        // background threads the same time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        Thread.sleep(10);
    }

    /** Whether an indeterminate progress bar shows in the view tree. */
    private static boolean busy(View view) {
        // Only a shown indeterminate bar counts; a determinate one does not hold the wait.
        if (view instanceof ProgressBar && view.isShown() && ((ProgressBar) view).isIndeterminate()) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (busy(((ViewGroup) view).getChildAt(i))) return true;
            }
        }
        return false;
    }

    private void save(Activity activity) throws Exception {
        settle(activity);
        View root = activity.getWindow().getDecorView();
        // 360 × 640 dp at xhdpi (×2) from the Config qualifiers gives 720 × 1280 pixels.
        int width = 720, height = 1280;
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        String name = String.format("%02d-%s", ++screen, activity.getClass().getSimpleName());
        try (FileOutputStream png = new FileOutputStream(new File(out, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        StringBuilder text = new StringBuilder();
        collectText(root, text);
        // Only a toast shown since the last save is added, the latest one.
        if (toasts < ShadowToast.shownToastCount()) text.append("toast: ").append(ShadowToast.getTextOfLatestToast()).append('\n');
        toasts = ShadowToast.shownToastCount();
        Files.write(new File(out, name + ".txt").toPath(), text.toString().getBytes(StandardCharsets.UTF_8));
        log("screen " + name + (activity.isFinishing() ? " (finishing)" : ""));
    }

    /** The clickable view that holds a shown text (a list row by its title), for -Dstart.clicks=text:... */
    private static View clickableWithText(View view, String wanted) {
        // Subtrees that are not VISIBLE are skipped; the text must match in full.
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && wanted.contentEquals(((TextView) view).getText())) {
            // From the matching view up through its parents, the first clickable view is returned.
            // Without one, the search goes on.
            for (View at = view; at != null; at = at.getParent() instanceof View ? (View) at.getParent() : null) {
                if (at.isClickable()) return at;
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = clickableWithText(((ViewGroup) view).getChildAt(i), wanted);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void collectText(View view, StringBuilder text) {
        // A hidden view hides its whole subtree, and empty texts are left out.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence s = ((TextView) view).getText();
            if (s != null && s.length() > 0) text.append(s).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collectText(group.getChildAt(i), text);
        }
    }

    private void log(String line) {
        System.out.println("[start] " + line);
    }
}
