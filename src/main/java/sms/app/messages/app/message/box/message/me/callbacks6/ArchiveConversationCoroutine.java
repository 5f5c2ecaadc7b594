package sms.app.messages.app.message.box.message.me.callbacks6;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Contact;
import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.me.lambdas.IndexedCallback;
import sms.app.messages.app.message.box.message.mmsprocessing.ActionScope;
import sms.app.messages.app.message.box.message.me.args.OooOOO;
import sms.app.messages.app.message.box.message.me.o0OoOOo.p0;
import sms.app.messages.app.message.box.message.me.o0OoOo00.OooO0o;
import sms.app.messages.app.message.box.message.me.o0OoOo0O.o0OoOoOo;
import sms.app.messages.app.message.box.message.me.permissions.AndroidPermissions;
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity;

/**
 * Coroutine that sends a message into a conversation, but only when permissions are granted.
 */
public final class ArchiveConversationCoroutine extends o0OoOoOo implements Function2 {
    public final HomeActivity activity;
    public final long conversationId;
    public final Contact contact;
    public final Function1 callback;

    public ArchiveConversationCoroutine(HomeActivity activity, long conversationId, Contact contact, Function1 callback, p0 completion) {
        super(2, completion);
        this.activity = activity;
        this.conversationId = conversationId;
        this.contact = contact;
        this.callback = callback;
    }

    @Override
    public final p0 create(Object value, p0 completion) {
        p0 coroutine = new ArchiveConversationCoroutine(this.activity, this.conversationId, this.contact, this.callback, completion);
        return coroutine;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ArchiveConversationCoroutine) this.create(scope, (p0) completion))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        OooO0o suspended = OooO0o.COROUTINE_SUSPENDED;
        OooOOO.o00oO0O(result);
        // Without permissions it returns without calling the callback, so the caller gets no
        // result in that case.
        if (((AndroidPermissions) this.activity.getPermissionManager())
                .hasPermissions()) {
            ActionScope sendMessage = this.activity.sendMessage;
            // The result is passed back through the given callback, wrapped as IndexedCallback
            // type 9.
            IndexedCallback onResult = new IndexedCallback(9, this.callback);
            // Apart from the conversation id, the message fields are zero, false or null; 67108862
            // is the bitmask that chooses which parameters use defaults.
            sendMessage.execute(this.conversationId, new Message(this.conversationId, 0L, null, 0, null, 0L, 0L, false, false, false, 0, false, null, 0, 0, null, null, 0,
                    0, 0, 0, 0, null, null, null, null, 67108862, null), this.contact, onResult);
        }

        return Unit.INSTANCE;
    }
}
