package sms.app.messages.app.message.box.message.me.start;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import org.robolectric.Robolectric;

import device.providers.ContactsProvider;
import device.providers.MmsProvider;
import device.providers.MmsSmsProvider;
import device.providers.SmsProvider;
import sms.app.messages.app.message.box.message.me.di.AppComponent;
import sms.app.messages.app.message.box.message.me.di.InjectableApplication;
import sms.app.messages.app.message.box.message.me.sync.MessageSyncManager;

/** Registers with Robolectric the device's providers that stubs/ stands in for (Telephony, Contacts). */
public final class DeviceProviders {
    private DeviceProviders() {
    }

    public static void register() {
        Robolectric.setupContentProvider(SmsProvider.class, "sms");
        Robolectric.setupContentProvider(MmsProvider.class, "mms");
        Robolectric.setupContentProvider(MmsSmsProvider.class, "mms-sms");
        Robolectric.setupContentProvider(ContactsProvider.class, "com.android.contacts");
    }

    /** Runs the program's conversation and message syncs, as the home screen does, and waits for both. */
    public static AppComponent syncIntoRoom(Application app) throws InterruptedException {
        AppComponent component = (AppComponent) ((InjectableApplication) app).generatedComponent();
        MessageSyncManager sync = AppComponent.createSyncRepository(component);
        CountDownLatch done = new CountDownLatch(2);
        sync.syncConversations(false, conversation -> Unit.INSTANCE, () -> {
            done.countDown();
            return Unit.INSTANCE;
        });
        sync.launchSync(() -> {
            done.countDown();
            return Unit.INSTANCE;
        });
        assertTrue("sync finished", done.await(20, TimeUnit.SECONDS));
        return component;
    }
}
