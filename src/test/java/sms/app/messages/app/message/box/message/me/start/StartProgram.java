package sms.app.messages.app.message.box.message.me.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import sms.app.messages.app.message.box.message.me.StartedAppTest;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import apiserver.ApiServer;

/**
 * The start command (see README): runs the program under Robolectric as a person would see it. It creates the
 * Application from the manifest, sends the launcher intent (or the one given by -Dstart.action, -Dstart.data,
 * -Dstart.extras=k=v,..., -Dstart.component), follows the activities it starts, clicks the views named by
 * -Dstart.clicks=idName,... on the current screen, and writes a PNG and the visible text of each screen under
 * target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartProgram extends StartedAppTest {
    private static final int MAX_SCREENS = 12;
    private final File out = new File(System.getProperty("start.out", "target/screens"));
    private int screen;

    @Test
    public void start() throws Exception {
        out.mkdirs();
        ApiServer api = ApiServer.start();
        Application app = RuntimeEnvironment.getApplication();
        DeviceProviders.register();
        Intent intent = intentFromProperties(app);
        List<ResolveInfo> receivers = app.getPackageManager().queryBroadcastReceivers(intent, 0);
        if (intent.getComponent() == null && !receivers.isEmpty()) {
            app.sendBroadcast(intent);
            shadowOf(Looper.getMainLooper()).idle();
            log("broadcast " + intent + " to " + receivers.size() + " receiver(s)");
        } else {
            Activity current = follow(intent);
            String clicks = System.getProperty("start.clicks", "");
            for (String name : clicks.split(",")) {
                if (name.trim().isEmpty() || current == null) continue;
                int id = app.getResources().getIdentifier(name.trim(), "id", app.getPackageName());
                View view = id == 0 ? null : current.findViewById(id);
                if (view == null) {
                    log("no view " + name + " on " + current.getClass().getSimpleName());
                    break;
                }
                view.performClick();
                shadowOf(Looper.getMainLooper()).idle();
                Activity next = followStarted(current);
                current = next != null ? next : current;
                if (next == null) save(current);
            }
        }
        Intent started;
        while ((started = shadowOf(app).getNextStartedActivity()) != null) {
            log("then starts " + started);
        }
        api.stop();
    }

    private Intent intentFromProperties(Application app) {
        String action = System.getProperty("start.action", "");
        Intent intent;
        if (action.isEmpty() && System.getProperty("start.component", "").isEmpty()) {
            intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
            ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
            if (info == null) throw new IllegalStateException("the manifest names no launcher activity");
            intent.setComponent(new ComponentName(app, info.activityInfo.name));
        } else {
            intent = new Intent(action.isEmpty() ? null : action);
        }
        String component = System.getProperty("start.component", "");
        if (!component.isEmpty()) intent.setComponent(new ComponentName(app.getPackageName(), component));
        String data = System.getProperty("start.data", "");
        if (!data.isEmpty()) intent.setData(Uri.parse(data));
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
        shadowOf(Looper.getMainLooper()).idle();
        save(activity);
        Activity next = followStarted(activity);
        return next != null ? next : activity;
    }

    private Activity followStarted(Activity from) throws Exception {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next == null || screen >= MAX_SCREENS) return null;
        if (next.getComponent() == null
                && RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(next, 0) == null) {
            log("starts " + next + " (outside the program)");
            return null;
        }
        log("starts " + next);
        return follow(next);
    }

    private void save(Activity activity) throws IOException {
        View root = activity.getWindow().getDecorView();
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
        Files.write(new File(out, name + ".txt").toPath(), text.toString().getBytes(StandardCharsets.UTF_8));
        log("screen " + name + (activity.isFinishing() ? " (finishing)" : ""));
    }

    private static void collectText(View view, StringBuilder text) {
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
