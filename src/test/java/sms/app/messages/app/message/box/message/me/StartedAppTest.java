package sms.app.messages.app.message.box.message.me;

import java.lang.reflect.Field;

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
}
