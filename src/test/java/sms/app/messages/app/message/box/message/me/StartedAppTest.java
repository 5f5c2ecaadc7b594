package sms.app.messages.app.message.box.message.me;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.robolectric.RuntimeEnvironment;

/**
 * Base of the Robolectric tests: the application's onCreate hands its init (the SMS receiver's
 * registration among it) to a background coroutine, and onTerminate, which Robolectric calls after
 * each test, unregisters that receiver. Each test ends once the init has stored it.
 */
public abstract class StartedAppTest {
    @After
    public void awaitApplicationInit() throws Exception {
        Field receiver = MessagesApplication.class.getDeclaredField("smsBroadcastReceiver");
        receiver.setAccessible(true);
        Object application = RuntimeEnvironment.getApplication();
        for (int i = 0; i < 1000 && receiver.get(application) == null; i++) {
            Thread.sleep(10);
        }
    }

    /** Runs the main looper while the background work goes on, until the condition holds (ten seconds at most). */
    protected static void awaitMain(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }
}
