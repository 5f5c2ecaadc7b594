package sms.app.messages.app.message.box.message.me.sync;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.args.OooOOO;
import sms.app.messages.app.message.box.message.me.o0OoOOo.p0;
import sms.app.messages.app.message.box.message.me.o0OoOo00.OooO0o;
import sms.app.messages.app.message.box.message.me.o0OoOo0O.o0OoOoOo;
import sms.app.messages.app.message.box.message.me.o0oOOOoo.z0;

/**
 * Coroutine body that stores the phone numbers of the given conversations list in the background.
 */
public final class ConversationSaver extends o0OoOoOo implements Function2 {
    public final MessageSyncManager component;
    public final List conversations;

    public ConversationSaver(MessageSyncManager component, List list, p0 continuation) {
        super(2, continuation);
        this.component = component;
        this.conversations = list;
    }

    @Override
    public final p0 create(Object obj, p0 continuation) {
        // Each start builds a fresh instance, so one saver can be launched more than once with the
        // same list.
        return new ConversationSaver(this.component, this.conversations, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ConversationSaver) create((z0) obj, (p0) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        OooO0o coroutineSingletons = OooO0o.COROUTINE_SUSPENDED;
        // Rethrows a failure passed in on resume before any saving starts.
        OooOOO.o00oO0O(obj);
        MessageSyncManager.getConversationRepository(this.component).savePhoneNumbers(this.conversations);
        return Unit.INSTANCE;
    }
}
