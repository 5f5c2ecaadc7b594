package sms.app.messages.app.message.box.message.me.start;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ContentValues;
import android.provider.Telephony;

import java.io.ByteArrayOutputStream;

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
        // The authorities are those that the Telephony and ContactsContract URIs name.
        Robolectric.setupContentProvider(SmsProvider.class, "sms");
        Robolectric.setupContentProvider(MmsProvider.class, "mms");
        Robolectric.setupContentProvider(MmsSmsProvider.class, "mms-sms");
        Robolectric.setupContentProvider(ContactsProvider.class, "com.android.contacts");
    }

    /** An unread SMS in the device's inbox, as the radio's delivery leaves it there. */
    public static void receive(Application app, String address, String body, long date) {
        ContentValues values = new ContentValues();
        values.put("address", address);
        values.put("body", body);
        values.put("date", date);
        // read 0 leaves the message unread.
        values.put("read", 0);
        app.getContentResolver().insert(Telephony.Sms.Inbox.CONTENT_URI, values);
    }

    /** Runs the program's conversation and message syncs, as the home screen does, and waits for both. */
    public static AppComponent syncIntoRoom(Application app) throws InterruptedException {
        AppComponent component = (AppComponent) ((InjectableApplication) app).generatedComponent();
        MessageSyncManager sync = AppComponent.createSyncRepository(component);
        // One count for each of the two syncs' completion callbacks.
        CountDownLatch done = new CountDownLatch(2);
        // The per-conversation callback does nothing; only the completion matters here.
        sync.syncConversations(false, conversation -> Unit.INSTANCE, () -> {
            done.countDown();
            return Unit.INSTANCE;
        });
        sync.launchSync(() -> {
            done.countDown();
            return Unit.INSTANCE;
        });
        // Fails if both syncs have not finished within twenty seconds.
        assertTrue("sync finished", done.await(20, TimeUnit.SECONDS));
        return component;
    }

    /** A GSM SMS-DELIVER PDU from an international number with a 7-bit text, optionally one part of a concatenated message. */
    public static byte[] deliverPdu(String address, String text, int ref, int count, int seq) {
        ByteArrayOutputStream pdu = new ByteArrayOutputStream();
        pdu.write(0x00);                              // no SMSC
        pdu.write(count > 1 ? 0x44 : 0x04);           // SMS-DELIVER, no more messages, UDH present for parts
        // The address must start with '+', which is dropped; only digits follow.
        String digits = address.substring(1);
        // The address length counts digits, not octets.
        pdu.write(digits.length());
        pdu.write(0x91);                              // international number
        // Two digits per octet, low nibble first, and an odd last digit is padded with F.
        // "+15550101" gives 0x51 0x55 0x10 0x10.
        for (int i = 0; i < digits.length(); i += 2) {
            int low = digits.charAt(i) - '0';
            int high = i + 1 < digits.length() ? digits.charAt(i + 1) - '0' : 0xF;
            pdu.write(high << 4 | low);
        }
        pdu.write(0x00);                              // PID
        pdu.write(0x00);                              // DCS: GSM 7-bit
        byte[] time = {0x42, 0x10, 0x10, 0x21, 0x00, 0x00, 0x00};
        pdu.write(time, 0, time.length);
        // The 6 header octets are 48 bits; padding to 7 septets (49 bits) makes the text start on
        // a septet boundary.
        int headerSeptets = count > 1 ? 7 : 0;        // 6-octet header padded to 7 septets
        int[] septets = new int[headerSeptets + text.length()];
        for (int i = 0; i < text.length(); i++) {
            // Each char is written as its own code, so the text is expected to use characters
            // whose GSM 7-bit code equals their char code, such as letters and digits.
            septets[headerSeptets + i] = text.charAt(i);
        }
        // Octets needed, rounded up: "Hi" is 2 septets, 14 bits, 2 octets.
        byte[] packed = new byte[(septets.length * 7 + 7) / 8];
        for (int i = 0; i < septets.length; i++) {
            int bit = i * 7;
            // A septet starts at bit i × 7. When it starts past bit 1 of an octet, its top bits
            // spill into the next one; septet 1 puts one bit in octet 0 and six in octet 1.
            packed[bit / 8] |= (byte) (septets[i] << (bit % 8));
            if (bit % 8 > 1) {
                packed[bit / 8 + 1] |= (byte) (septets[i] >> (8 - bit % 8));
            }
        }
        // The first seven septets are zero, so the header overwrites no text bits and the fill bit
        // stays zero.
        if (count > 1) {
            // UDH length 5, then the concatenation element with an 8-bit reference (id 0, length
            // 3): reference, part count, this part's number.
            byte[] header = {0x05, 0x00, 0x03, (byte) ref, (byte) count, (byte) seq};
            System.arraycopy(header, 0, packed, 0, header.length);
        }
        // The user data length counts septets, the header's seven included.
        pdu.write(septets.length);
        pdu.write(packed, 0, packed.length);
        return pdu.toByteArray();
    }
}
