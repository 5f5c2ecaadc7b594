package sms.app.messages.app.message.box.message.me.contact.callbacks;

import android.provider.Telephony;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.runtime.CoroutineSupport;
import sms.app.messages.app.message.box.message.me.runtime.Checks;
import sms.app.messages.app.message.box.message.me.collections.CollectionUtils;
import sms.app.messages.app.message.box.message.me.continuation.SuspendContinuation;
import sms.app.messages.app.message.box.message.me.coroutinestate.CoroutineState;
import sms.app.messages.app.message.box.message.me.suspend.SuspendBlock;
import sms.app.messages.app.message.box.message.me.utils.DispatcherProvider;
import sms.app.messages.app.message.box.message.me.scope.TaskScope;
import sms.app.messages.app.message.box.message.me.presenter.contact.activity.ContactActivity;

/**
 * Coroutine body that resolves or creates the telephony thread for the recipients. It then
 * switches to the main dispatcher to open it.
 */
public final class ThreadIdCoroutine extends SuspendBlock implements Function2 {
    public final ContactActivity activity;
    public final HashMap chips;
    public final ArrayList recipients;

    public ThreadIdCoroutine(ContactActivity contactActivity, ArrayList arrayList, HashMap hashMap, SuspendContinuation continuation) {
        this.activity = contactActivity;
        this.recipients = arrayList;
        this.chips = hashMap;
        super(2, continuation);
    }

    @Override
    public final SuspendContinuation create(Object obj, SuspendContinuation continuation) {
        return new ThreadIdCoroutine(this.activity, this.recipients, this.chips, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ThreadIdCoroutine) create((TaskScope) obj, (SuspendContinuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
        CoroutineSupport.throwOnFailure(obj);
        ContactActivity contactActivity = this.activity;
        Checks.requireParameter(contactActivity, "context");
        ArrayList arrayList = this.recipients;
        Checks.requireParameter(arrayList, "recipients");
        long j = 0;
        try {
            // The recipients are turned into a set, so duplicate addresses resolve to one
            // participant. Any failure leaves the thread id at 0 and the error is not reported.
            j = Telephony.Threads.getOrCreateThreadId(contactActivity, CollectionUtils.toSet(arrayList));
        } catch (Exception ignored) {
        }
        // OpenThreadCoroutine touches views and the activity, so it is launched on the main
        // dispatcher rather than the current one.
        CoroutineSupport.launch(DispatcherProvider.getMain(), null, new OpenThreadCoroutine(contactActivity, j, this.chips, null), 3);
        return Unit.INSTANCE;
    }
}
