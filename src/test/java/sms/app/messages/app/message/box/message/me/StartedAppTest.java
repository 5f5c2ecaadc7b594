package sms.app.messages.app.message.box.message.me;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import androidx.recyclerview.widget.RecyclerView;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

import org.junit.After;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import sms.app.messages.app.message.box.message.me.logging.AppScopes;

/**
 * Base of the Robolectric tests: the application's onCreate hands its init (the SMS receiver's
 * registration among it) to a background coroutine, and onTerminate, which Robolectric calls after
 * each test, unregisters that receiver. Each test ends once the init has stored it, and once the
 * work it started in the app's background scope has ended: Robolectric's providers are shared, so a
 * job left running (a screen marking its thread read) would change the next test's threads.
 */
public abstract class StartedAppTest {
    /** FileProvider keeps each authority's roots in a static cache, but each test has its own data dir. */
    @After
    public void clearFileProviderRoots() throws Exception {
        Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
    }

    @After
    public void awaitApplicationInit() throws Exception {
        Field receiver = MessagesApplication.class.getDeclaredField("smsBroadcastReceiver");
        receiver.setAccessible(true);
        Object application = RuntimeEnvironment.getApplication();
        for (int i = 0; i < 1000 && receiver.get(application) == null; i++) {
            Thread.sleep(10);
        }
        Job background = JobKt.getJob(AppScopes.getBackgroundScope().getCoroutineContext());
        for (int i = 0; i < 1000 && background.getChildren().iterator().hasNext(); i++) {
            Thread.sleep(10);
        }
    }

    /** The active network has the INTERNET and VALIDATED capabilities, as on a device with a network. */
    public static void online() {
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), capabilities);
    }

    /** Runs the main looper while the background work goes on, until the condition holds (ten seconds at most). */
    protected static void awaitMain(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Measures and lays out a view at a phone's 720 x 1280 pixels, so that a list binds its rows. */
    protected static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 720, 1280);
    }

    /** The first RecyclerView in a view tree (a dialog's list has no id to look up). */
    protected static RecyclerView findRecycler(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = findRecycler(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
