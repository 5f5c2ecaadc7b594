/*
 * Tests the content providers from device.providers, which stand in for the platform's SMS, MMS,
 * MMS-SMS and contacts stores, through the app's ContentResolver using the standard Telephony and
 * ContactsContract URIs; the last test checks OtpExtractor on its own. Before each test, register
 * binds each provider class to its authority with Robolectric.setupContentProvider so those URIs
 * resolve to it. The tests insert rows and read back the derived data: threads with snippet, count
 * and read state, a thread's messages, canonical addresses, per-message MMS parts and addresses,
 * and contacts found by phone number.
 */
package sms.app.messages.app.message.box.message.data;

import sms.app.messages.app.message.box.message.me.StartedAppTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.Telephony;

import java.util.Collections;

import device.providers.ContactsProvider;
import device.providers.MmsProvider;
import device.providers.MmsSmsProvider;
import device.providers.SmsProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import sms.app.messages.app.message.box.message.me.otp.OtpExtractor;

@RunWith(RobolectricTestRunner.class)
public class DeviceProvidersTest extends StartedAppTest {
    /**
     * Taken after the providers are bound, so every query and insert in the tests reaches them.
     */
    private ContentResolver resolver;

    @Before
    public void register() {
        Robolectric.setupContentProvider(SmsProvider.class, "sms");
        Robolectric.setupContentProvider(MmsProvider.class, "mms");
        Robolectric.setupContentProvider(MmsSmsProvider.class, "mms-sms");
        Robolectric.setupContentProvider(ContactsProvider.class, "com.android.contacts");
        resolver = RuntimeEnvironment.getApplication().getContentResolver();
    }

    /**
     * Inserts an unread inbox row; read = 0 is why the thread's read column is expected to be 0 in
     * the thread test.
     */
    private void receive(String address, String body, long date) {
        ContentValues values = new ContentValues();
        values.put("address", address);
        values.put("body", body);
        values.put("date", date);
        values.put("read", 0);
        resolver.insert(Telephony.Sms.Inbox.CONTENT_URI, values);
    }

    // Inserted messages are filed under one thread per sender, which carries the newest snippet
    @Test
    public void smsRowsBecomeThreadsWithSnippetAndCount() {
        // Two messages from one sender at dates 1000 and 2000 and one from another sender at 1500
        // give two threads, one of them with two messages.
        receive("+15550101", "first", 1000);
        receive("+15550101", "second", 2000);
        receive("+15550202", "other", 1500);

        try (Cursor threads = resolver.query(Telephony.Threads.CONTENT_URI, null, null, null, null)) {
            assertEquals(2, threads.getCount());
            // The following assertions rely on the first row being the +15550101 thread, whose
            // newest body is "second" and which holds two unread messages.
            threads.moveToFirst();
            assertEquals("second", threads.getString(threads.getColumnIndexOrThrow("snippet")));
            assertEquals(2, threads.getInt(threads.getColumnIndexOrThrow("message_count")));
            assertEquals(0, threads.getInt(threads.getColumnIndexOrThrow("read")));
        }
        // Looks up the thread the inserts already created for this sender; the next test shows the
        // same recipients always map to one thread.
        long threadId = Telephony.Threads.getOrCreateThreadId(RuntimeEnvironment.getApplication(), "+15550101");
        try (Cursor messages = resolver.query(Uri.parse("content://mms-sms/conversations/" + threadId), null, null, null, null)) {
            assertEquals(2, messages.getCount());
            // The last row is expected to be the later message (date 2000), and transport_type
            // marks it as SMS in the mixed MMS-SMS view.
            messages.moveToLast();
            assertEquals("sms", messages.getString(messages.getColumnIndexOrThrow("transport_type")));
            assertEquals("second", messages.getString(messages.getColumnIndexOrThrow("body")));
        }
        try (Cursor addresses = resolver.query(Uri.parse("content://mms-sms/canonical-addresses"), null, null, null, null)) {
            // One canonical address row for each distinct sender, not for each message.
            assertEquals(2, addresses.getCount());
        }
    }

    @Test
    public void getOrCreateThreadIdReturnsTheSameThreadForTheSameRecipients() {
        // The Set overload and the single-address overload must agree, while a different number
        // must get a different id.
        long first = Telephony.Threads.getOrCreateThreadId(RuntimeEnvironment.getApplication(), Collections.singleton("+15550303"));
        long again = Telephony.Threads.getOrCreateThreadId(RuntimeEnvironment.getApplication(), "+15550303");
        long other = Telephony.Threads.getOrCreateThreadId(RuntimeEnvironment.getApplication(), "+15550404");
        assertEquals(first, again);
        assertTrue(other != first);
    }

    @Test
    public void mmsPartsAndAddressesAreKeptPerMessage() {
        ContentValues pdu = new ContentValues();
        pdu.put("thread_id", 9);
        pdu.put("msg_box", 1);
        pdu.put("date", 5);
        Uri mms = resolver.insert(Telephony.Mms.CONTENT_URI, pdu);
        // The new row's id is the last path segment of the returned URI; the part and addr URIs
        // below are built from it.
        String id = mms.getLastPathSegment();
        ContentValues part = new ContentValues();
        part.put("ct", "text/plain");
        part.put("text", "photo caption");
        resolver.insert(Uri.parse("content://mms/" + id + "/part"), part);
        ContentValues addr = new ContentValues();
        addr.put("address", "+15550505");
        addr.put("type", 137);
        resolver.insert(Uri.parse("content://mms/" + id + "/addr"), addr);

        // Parts are read through the store-wide part URI filtered by mid, so this checks the part
        // was saved with its message's id.
        try (Cursor parts = resolver.query(Uri.parse("content://mms/part"), null, "mid = " + id, null, null)) {
            assertTrue(parts.moveToFirst());
            assertEquals("photo caption", parts.getString(parts.getColumnIndexOrThrow("text")));
        }
        try (Cursor addrs = resolver.query(Uri.parse("content://mms/" + id + "/addr"), null, null, null, null)) {
            assertTrue(addrs.moveToFirst());
            assertEquals("+15550505", addrs.getString(addrs.getColumnIndexOrThrow("address")));
        }
    }

    @Test
    public void contactsAreFoundByNumber() {
        ContentValues phone = new ContentValues();
        phone.put("display_name", "Ada");
        // The number is stored with spaces while the lookup below uses digits only, so the match
        // has to ignore the formatting.
        phone.put("number", "+1 555 0606");
        resolver.insert(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, phone);

        // Uri.encode escapes the leading '+' so it survives as part of the filter path segment.
        Uri lookup = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode("+15550606"));
        try (Cursor found = resolver.query(lookup, new String[]{"display_name", "lookup"}, null, null, null)) {
            assertTrue(found.moveToFirst());
            // Column 0 is display_name because of the projection passed above.
            assertEquals("Ada", found.getString(0));
        }
        try (Cursor contacts = resolver.query(ContactsContract.Contacts.CONTENT_URI, null, null, null, null)) {
            // Inserting one phone row is expected to create exactly one contact.
            assertEquals(1, contacts.getCount());
        }
    }

    @Test
    public void otpExtractorFindsTheCode() {
        assertEquals("482913", OtpExtractor.extractOtp("Your verification code is 482913. Do not share it."));
        // The hyphenated code comes back as six digits without the hyphen, and text without a code
        // yields an empty string rather than null.
        assertEquals("123456", OtpExtractor.extractOtp("OTP: 123-456"));
        assertEquals("", OtpExtractor.extractOtp("No code here"));
        assertEquals("7731", OtpExtractor.extractPortugueseOtp("Seu código de verificação é 7731"));
    }
}
