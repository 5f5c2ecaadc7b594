/*
 * Caches conversation recipients by address string for MessagesAdapter and fills misses on demand.
 * get looks up the entry and, if it is absent or has a blank address, scans the adapter's current
 * conversation for a recipient with the same phone number. Whatever it finds, including null, is
 * stored before being returned. The other overrides ignore keys that are not strings instead of
 * passing them on.
 */
package sms.app.messages.app.message.box.message.me.adapter;

import kotlin.text.StringsKt;
import java.util.HashMap;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.base_module.model.Recipient;
import kotlin.jvm.internal.Intrinsics;


public final class ContactCache extends HashMap {
    /**
     * The adapter supplying the conversation and phone-number comparison used when an entry is
     * resolved.
     */
    public final MessagesAdapter this$0;

    public ContactCache(MessagesAdapter messagesAdapter) {
        this.this$0 = messagesAdapter;
    }

    @Override
    public final boolean containsKey(Object obj) {
        // Only String keys can match, and anything else reports false without consulting the map.
        if (obj instanceof String) {
            return super.containsKey((String) obj);
        }
        return false;
    }

    @Override
    public final boolean containsValue(Object obj) {
        // Null is accepted along with Recipient, because entries can hold null after a failed
        // lookup.
        if (obj == null || (obj instanceof Recipient)) {
            return super.containsValue((Recipient) obj);
        }
        return false;
    }

    // Resolves a missing or blank-address entry from the conversation's recipients and caches it
    @Override
    public final Object get(Object obj) {
        // A key that is not a String yields null and caches nothing.
        if (!(obj instanceof String)) {
            return null;
        }
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "key");
        Recipient recipient = (Recipient) super.get((Object) str);
        boolean z = false;
        if (recipient != null) {
            String address = recipient.getAddress();
            if (address != null && !StringsKt.isBlank(address)) {
                z = true;
            }
        }
        // Example: a stored recipient with address "  " counts as blank, so it is looked up again
        // rather than returned.
        if (!z) {
            MessagesAdapter messagesAdapter = this.this$0;
            Conversation conversation = MessagesAdapter.getConversation(messagesAdapter);
            Object obj2 = null;
            if (conversation != null) {
                Iterable<Recipient> recipients = conversation.getRecipients();
                if (recipients != null) {
                    for (Object next : recipients) {
                        Recipient recipient2 = (Recipient) next;
                        // Matching uses isSamePhoneNumber rather than string equality, and the
                        // first recipient in iteration order that matches wins.
                        if (MessagesAdapter.getPhoneNumberUtils(messagesAdapter).isSamePhoneNumber(recipient2.getAddress(), str)) {
                            obj2 = next;
                            break;
                        }
                    }
                    obj2 = (Recipient) obj2;
                }
            }
            // A miss stores null, and because a null entry fails the check above, that key is
            // searched again on every later get.
            put(str, obj2);
        }
        return (Recipient) super.get((Object) str);
    }

    @Override
    public final Object getOrDefault(Object obj, Object recipient) {
        if (!(obj instanceof String)) {
            return recipient;
        }
        // The default is returned as is for a key that is not a String, and is also used when a
        // String key is absent.
        return (Recipient) super.getOrDefault((Object) ((String) obj), (Recipient) recipient);
    }

    @Override
    public final Object remove(Object obj) {
        if (!(obj instanceof String)) {
            return null;
        }
        return (Recipient) super.remove((Object) ((String) obj));
    }

    @Override
    public final boolean remove(Object obj, Object recipient) {
        if ((obj instanceof String) && (recipient == null || (recipient instanceof Recipient))) {
            // Removes only when the key is a String and the value is null or a Recipient, and
            // reports false otherwise.
            return super.remove((Object) ((String) obj), (Recipient) recipient);
        }
        return false;
    }
}
