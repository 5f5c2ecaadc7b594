/*
 * Predicate over a Recipient that is true when the recipient's contact lookup key equals the
 * stored value. A recipient with no contact counts as having a null key. Both match modes compare
 * the same way.
 */
package sms.app.messages.app.message.box.message.me.compose;

import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.base_module.model.Contact;
import sms.app.messages.app.message.box.message.base_module.model.Recipient;
import kotlin.jvm.internal.Intrinsics;

public final class LookupKeyMatcher implements Function1 {

    /**
     * Key to match; when it is null, only recipients without a contact or with a null lookup key
     * match.
     */
    public final String lookupValue;
    public final int matchMode;

    public LookupKeyMatcher(String str, int i) {
        this.matchMode = i;
        this.lookupValue = str;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.matchMode;
        String str = this.lookupValue;
        Contact contact = ((Recipient) obj).getContact();
        String str2 = null;
        switch (i) {
            case 0:
                if (contact != null) {
                    str2 = contact.getLookupKey();
                }
                return Boolean.valueOf(Intrinsics.areEqual(str2, str));
            default:
                if (contact != null) {
                    str2 = contact.getLookupKey();
                }
                return Boolean.valueOf(Intrinsics.areEqual(str2, str));
        }
    }
}
