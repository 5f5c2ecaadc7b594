package sms.app.messages.app.message.box.message.me.callbacks6;

import com.google.firebase.inappmessaging.FirebaseInAppMessaging;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.args.OooOOO;
import sms.app.messages.app.message.box.message.me.o0OoOOo.p0;
import sms.app.messages.app.message.box.message.me.o0OoOo00.OooO0o;
import sms.app.messages.app.message.box.message.me.o0OoOo0O.o0OoOoOo;

/**
 * Coroutine body that turns Firebase in-app messages back on and triggers the setup-done event.
 */
public final class InAppMessagingSetup extends o0OoOoOo implements Function2 {
    public InAppMessagingSetup(int arity, p0 completion) {
        super(arity, completion);
    }

    @Override
    public final p0 create(Object value, p0 completion) {
        InAppMessagingSetup setup = new InAppMessagingSetup(2, completion);
        return setup;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((InAppMessagingSetup) this.create(scope, (p0) completion))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        OooO0o suspended = OooO0o.COROUTINE_SUSPENDED;
        // Rethrows a failure passed in as the resume result before any work starts.
        OooOOO.o00oO0O(result);
        // Suppression is lifted before the trigger, so messages tied to the event can show.
        FirebaseInAppMessaging.getInstance().setMessagesSuppressed(false);
        FirebaseInAppMessaging.getInstance().triggerEvent("home_activity_setup_done");
        return Unit.INSTANCE;
    }
}
