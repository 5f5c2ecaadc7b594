package sms.app.messages.app.message.box.message.me.sync;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Contact;
import sms.app.messages.app.message.box.message.base_module.model.PhoneNumber;
import sms.app.messages.app.message.box.message.me.logging.AppUtils2;
import sms.app.messages.app.message.box.message.me.args.OooOOO;
import sms.app.messages.app.message.box.message.me.o0OoOOo.p0;
import sms.app.messages.app.message.box.message.me.o0OoOo00.OooO0o;
import sms.app.messages.app.message.box.message.me.o0OoOo0O.o0OoOoOo;
import sms.app.messages.app.message.box.message.me.o0Ooo0O0.o0Oo0oo;
import sms.app.messages.app.message.box.message.me.o0oOOOoo.z0;

/**
 * Coroutine body that strips spaces from phone numbers, replaces the contact's numbers with them
 * and then starts saving.
 */
public final class ContactNormalizer extends o0OoOoOo implements Function2 {
    public final Contact contact;
    public final List numbers;
    public final MessageSyncManager component;

    public ContactNormalizer(List list, Contact contact, MessageSyncManager component, p0 continuation) {
        super(2, continuation);
        this.numbers = list;
        this.contact = contact;
        this.component = component;
    }

    @Override
    public final p0 create(Object obj, p0 continuation) {
        Contact contact = this.contact;
        return new ContactNormalizer(this.numbers, contact, this.component, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ContactNormalizer) create((z0) obj, (p0) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        OooO0o coroutineSingletons = OooO0o.COROUTINE_SUSPENDED;
        OooOOO.o00oO0O(obj);
        List list = this.numbers;
        Iterator it = list.iterator();
        while (it.hasNext()) {
            PhoneNumber phoneNumber = (PhoneNumber) it.next();
            String contactAddress = phoneNumber.getContactAddress();
            // Null or empty addresses are left as they are; others lose every space, so "555 123
            // 4567" becomes "5551234567".
            if (contactAddress != null && contactAddress.length() != 0) {
                phoneNumber.setContactAddress(o0Oo0oo.o0000OOo(phoneNumber.getContactAddress(), " ", ""));
            }
        }
        // Clearing first means the contact ends up holding exactly the normalized list, with no
        // stale numbers.
        this.contact.getNumbers().clear();
        this.contact.getNumbers().addAll(list);
        // The save runs in the background scope and is not awaited, so this body returns before
        // numbers are stored.
        OooOOO.OoooOOO(AppUtils2.getBackgroundScope(), null, new ConversationSaver(this.component, list, null), 3);
        return Unit.INSTANCE;
    }
}
