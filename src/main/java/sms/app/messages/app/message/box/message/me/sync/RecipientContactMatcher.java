/*
 * Per-row callback that maps a recipient cursor row to a Recipient and links it to the first
 * contact owning a number that the phone helper treats as the same as the recipient's address. The
 * contacts list is scanned in order, contact by contact and number by number, and the scan stops
 * at the first match. With no match, the contact is set to null. The kind value decides how an
 * exception is handled and which analytics event is logged; in every branch the exception is
 * logged and a Recipient is still returned.
 */
package sms.app.messages.app.message.box.message.me.sync;

import android.database.Cursor;
import android.os.Bundle;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.base_module.model.Contact;
import sms.app.messages.app.message.box.message.base_module.model.PhoneNumber;
import sms.app.messages.app.message.box.message.base_module.model.Recipient;
import sms.app.messages.app.message.box.message.me.actions.RecipientCursorMapper;
import sms.app.messages.app.message.box.message.me.database.PhoneNumberHelper;
import sms.app.messages.app.message.box.message.me.logging.AppUtils;
import androidx.core.os.BundleKt;
import kotlin.Pair;

public final class RecipientContactMatcher implements Function1 {
    /**
     * With 0 the mapped recipient is kept when only matching fails; 1 and every other value share
     * one handler and return a blank Recipient on any exception.
     */
    public final int kind;
    public final MessageSyncManager component;
    /**
     * Contacts searched for each recipient; earlier entries win when several match.
     */
    public final ArrayList contacts;

    public RecipientContactMatcher(MessageSyncManager component, ArrayList result, int kind) {
        this.kind = kind;
        this.component = component;
        this.contacts = result;
    }

    @Override
    public final Object invoke(Object arg) {
        MessageSyncManager manager = this.component;
        // Declared outside the switch and stays null unless a number matches, so an unmatched
        // recipient gets a null contact.
        Contact match = null;
        switch (this.kind) {
            case 0: {
                Cursor cursor = (Cursor) arg;
                Recipient result;
                try {
                    Recipient recipient = (Recipient) ((RecipientCursorMapper) MessageSyncManager.getCursorToRecipient(manager)).map(cursor);
                    // Kind 0 only: this inner try stops a matching failure from discarding the
                    // mapped recipient. That recipient is returned without a new contact after
                    // sync_contact_cr_4 is logged.
                    try {
                        search:
                        for (Object next : this.contacts) {
                            Contact contact = (Contact) next;
                            // Numbers are copied to a fresh list before iteration, and a contact
                            // with none is skipped.
                            ArrayList numbers = new ArrayList();
                            numbers.addAll(contact.getNumbers());
                            if (numbers.isEmpty()) {
                                continue;
                            }
                            for (Object item : numbers) {
                                PhoneNumber phoneNumber = (PhoneNumber) item;
                                PhoneNumberHelper phoneNumberUtils = MessageSyncManager.getPhoneNumberUtils(manager);
                                String address = recipient.getAddress();
                                String contactAddress = "";
                                try {
                                    contactAddress = phoneNumber.getContactAddress();
                                } catch (Exception ignored) {
                                    // compare against an empty address
                                }
                                // Equality comes from the phone helper rather than string
                                // equality. On the first hit the labelled break leaves both loops,
                                // so if contacts A and B both match, A is chosen.
                                if (phoneNumberUtils.isSamePhoneNumber(address, contactAddress)) {
                                    match = contact;
                                    break search;
                                }
                            }
                        }
                        // Runs after the search whether or not a contact was found, so any earlier
                        // contact on the recipient is replaced, possibly with null.
                        recipient.setContact(match);
                    } catch (Exception e) {
                        String details = e.toString();
                        Bundle bundle = new Bundle();
                        bundle.putString("crash_details", details);
                        // The event records the exception text and the manager's device id.
                        bundle.putString("device_id", manager.getDeviceId());
                        AppUtils.logEvent(bundle, "sync_contact_cr_4");
                    }
                    result = recipient;
                } catch (Exception e) {
                    Bundle bundle = BundleKt.bundleOf(new Pair("crash_details", e.toString()));
                    bundle.putString("device_id", manager.getDeviceId());
                    AppUtils.logEvent(bundle, "sync_contact_cr_3");
                    result = new Recipient();
                }
                return result;
            }
            // Same search as kind 0, but one try covers both mapping and matching, so any
            // exception yields a blank Recipient.
            case 1: {
                Cursor cursor = (Cursor) arg;
                Recipient result;
                try {
                    Recipient recipient = (Recipient) ((RecipientCursorMapper) MessageSyncManager.getCursorToRecipient(manager)).map(cursor);
                    search:
                    for (Object next : this.contacts) {
                        Contact contact = (Contact) next;
                        ArrayList numbers = new ArrayList();
                        numbers.addAll(contact.getNumbers());
                        if (numbers.isEmpty()) {
                            continue;
                        }
                        for (Object item : numbers) {
                            PhoneNumber phoneNumber = (PhoneNumber) item;
                            PhoneNumberHelper phoneNumberUtils = MessageSyncManager.getPhoneNumberUtils(manager);
                            String address = recipient.getAddress();
                            String contactAddress = "";
                            try {
                                contactAddress = phoneNumber.getContactAddress();
                            } catch (Exception ignored) {
                                // compare against an empty address
                            }
                            if (phoneNumberUtils.isSamePhoneNumber(address, contactAddress)) {
                                match = contact;
                                break search;
                            }
                        }
                    }
                    recipient.setContact(match);
                    return recipient;
                } catch (Exception e) {
                    Bundle bundle = BundleKt.bundleOf(new Pair("crash_details", e.toString()));
                    bundle.putString("device_id", manager.getDeviceId());
                    AppUtils.logEvent(bundle, "sync_conv_cr_3");
                    result = new Recipient();
                }
                return result;
            }
            // The code is the same as kind 1, including the sync_conv_cr_3 event name, and applies
            // to every kind other than 0 and 1.
            default: {
                Cursor cursor = (Cursor) arg;
                Recipient result;
                try {
                    Recipient recipient = (Recipient) ((RecipientCursorMapper) MessageSyncManager.getCursorToRecipient(manager)).map(cursor);
                    search:
                    for (Object next : this.contacts) {
                        Contact contact = (Contact) next;
                        ArrayList numbers = new ArrayList();
                        numbers.addAll(contact.getNumbers());
                        if (numbers.isEmpty()) {
                            continue;
                        }
                        for (Object item : numbers) {
                            PhoneNumber phoneNumber = (PhoneNumber) item;
                            PhoneNumberHelper phoneNumberUtils = MessageSyncManager.getPhoneNumberUtils(manager);
                            String address = recipient.getAddress();
                            String contactAddress = "";
                            try {
                                contactAddress = phoneNumber.getContactAddress();
                            } catch (Exception ignored) {
                                // compare against an empty address
                            }
                            if (phoneNumberUtils.isSamePhoneNumber(address, contactAddress)) {
                                match = contact;
                                break search;
                            }
                        }
                    }
                    recipient.setContact(match);
                    return recipient;
                } catch (Exception e) {
                    Bundle bundle = BundleKt.bundleOf(new Pair("crash_details", e.toString()));
                    bundle.putString("device_id", manager.getDeviceId());
                    AppUtils.logEvent(bundle, "sync_conv_cr_3");
                    // The blank Recipient is built without the cursor row.
                    result = new Recipient();
                }
                return result;
            }
        }
    }
}
