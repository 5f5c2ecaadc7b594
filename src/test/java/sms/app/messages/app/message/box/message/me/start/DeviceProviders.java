package sms.app.messages.app.message.box.message.me.start;

import org.robolectric.Robolectric;

import device.providers.ContactsProvider;
import device.providers.MmsProvider;
import device.providers.MmsSmsProvider;
import device.providers.SmsProvider;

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
}
