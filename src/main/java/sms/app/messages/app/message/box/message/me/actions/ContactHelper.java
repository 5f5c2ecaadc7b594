package sms.app.messages.app.message.box.message.me.actions;

import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;

import java.util.ArrayList;

import sms.app.messages.app.message.box.message.base_module.model.Contact;
import sms.app.messages.app.message.box.message.base_module.model.PhoneNumber;
import sms.app.messages.app.message.box.message.me.cursor.MessageBox;
import sms.app.messages.app.message.box.message.me.permissions.AndroidPermissions;
import sms.app.messages.app.message.box.message.me.permissions.PermissionChecker;

/**
 * Reads the device's phone numbers (ContactsContract Phone rows), one Contact per row; the sync
 * groups them by lookup key. getCursor returns the same cursor to a thread until it is closed; each
 * thread has its own, since syncs run at once (home, the contacts observer) and one closes the
 * cursor it has read while another still reads its own.
 */
public final class ContactHelper implements MessageBox {
    /**
     * Every column is read by name; dropping one makes readContact throw IllegalArgumentException.
     */
    public static final String[] PROJECTION = {"_id", "lookup", "account_type", "data1", "data2", "data3",
            "display_name", "photo_uri", "starred", "contact_last_updated_timestamp"};
    private final Context context;
    private final PermissionChecker permissionManager;
    /**
     * Each thread keeps a reference to the last cursor it opened until it asks again after closing
     * it.
     */
    private final ThreadLocal<Cursor> cursor = new ThreadLocal<>();

    public ContactHelper(Context context, PermissionChecker permissionManager) {
        this.context = context;
        this.permissionManager = permissionManager;
    }

    // null without the contacts read permission
    public final Cursor getCursor() {
        // Checked on every call, so a revoked permission gives null even while a cursor is open.
        if (!((AndroidPermissions) this.permissionManager).hasReadContactsPermission()) {
            return null;
        }
        // Reopened only once the caller has closed it. If the query returns null, the next call
        // queries again.
        if (this.cursor.get() == null || this.cursor.get().isClosed()) {
            this.cursor.set(this.context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    PROJECTION, null, null, null));
        }
        return this.cursor.get();
    }

    public final Contact readContact(Cursor cursor) {
        String number = cursor.getString(cursor.getColumnIndexOrThrow("data1"));
        // For a custom type, data3 holds the user's own label and is used.
        String label = ContactsContract.CommonDataKinds.Phone.getTypeLabel(this.context.getResources(),
                cursor.getInt(cursor.getColumnIndexOrThrow("data2")), cursor.getString(cursor.getColumnIndexOrThrow("data3"))).toString();
        ArrayList<PhoneNumber> numbers = new ArrayList<>();
        // Never marked default here, so defaultNumber stays null until a default is set elsewhere.
        numbers.add(new PhoneNumber(cursor.getLong(cursor.getColumnIndexOrThrow("_id")),
                cursor.getString(cursor.getColumnIndexOrThrow("account_type")), number == null ? "" : number, label, false, false));
        String name = cursor.getString(cursor.getColumnIndexOrThrow("display_name"));
        String lookupKey = cursor.getString(cursor.getColumnIndexOrThrow("lookup"));
        // Rows without a lookup key all get "", so grouping by key puts them together.
        return new Contact(lookupKey == null ? "" : lookupKey, numbers, name == null ? "" : name,
                cursor.getString(cursor.getColumnIndexOrThrow("photo_uri")),
                cursor.getInt(cursor.getColumnIndexOrThrow("starred")) != 0,
                cursor.getLong(cursor.getColumnIndexOrThrow("contact_last_updated_timestamp")));
    }
}
