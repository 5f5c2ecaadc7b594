/*
 * Holds a contact group made of a numeric id, a title and a mutable list of Contact, with
 * value-based equality and a readable toString; a new group starts with id 0, an empty title and
 * its own empty list.
 */
package sms.app.messages.app.message.box.message.base_module.model;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ContactGroup {
    private ArrayList<Contact> contacts;
    private long id;
    private String title;

    public ContactGroup() {
        ArrayList<Contact> arrayList = new ArrayList<>();
        this.id = 0L;
        this.title = "";
        this.contacts = arrayList;
    }

    /**
     * Folds the long id into an int by XORing its two halves, then combines id, title and contacts
     * with factor 31; equals checks the same three fields, so equal groups hash alike. Changing
     * the contacts list changes the hash, so a group must not be changed while stored as a set or
     * map key.
     */
    public int hashCode() {
        long j = this.id;
        return this.contacts.hashCode() + (((int)(j ^ (j >>> 32))) * 31 + this.title.hashCode()) * 31;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContactGroup)) {
            return false;
        }
        ContactGroup contactGroup = (ContactGroup) obj;
        // Fields are checked cheapest first: id, then title, then the contact lists, which are
        // equal only with equal elements in the same order.
        if (this.id != contactGroup.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, contactGroup.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contacts, contactGroup.contacts)) {
            return false;
        }
        return true;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("ContactGroup(id=");
        builder.append(this.id);
        builder.append(", title=");
        builder.append(this.title);
        builder.append(", contacts=");
        builder.append(this.contacts);
        builder.append(')');
        return builder.toString();
    }
}
