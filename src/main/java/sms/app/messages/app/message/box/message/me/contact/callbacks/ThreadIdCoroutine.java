/*
 * Coroutine body that asks the telephony provider for the conversation thread id of a recipient
 * set, creating the thread if none exists. It then launches OpenThreadCoroutine with that id and
 * the chip map. The provider lookup and the view work are split: only the follow-up is explicitly
 * launched on AppScopes.getMain().
 */
package sms.app.messages.app.message.box.message.me.contact.callbacks;

import android.provider.Telephony;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.collections.CollectionsKt;
import sms.app.messages.app.message.box.message.me.logging.AppScopes;
import sms.app.messages.app.message.box.message.me.presenter.contact.activity.ContactActivity;

public final class ThreadIdCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ContactActivity activity;
    public final HashMap chips;
    public final ArrayList recipients;

    public ThreadIdCoroutine(ContactActivity contactActivity, ArrayList arrayList, HashMap hashMap, Continuation continuation) {
        super(2, continuation);
        this.activity = contactActivity;
        this.recipients = arrayList;
        this.chips = hashMap;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ThreadIdCoroutine(this.activity, this.recipients, this.chips, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ThreadIdCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ContactActivity contactActivity = this.activity;
        Intrinsics.checkNotNullParameter(contactActivity, "context");
        ArrayList arrayList = this.recipients;
        Intrinsics.checkNotNullParameter(arrayList, "recipients");
        // Stays 0 when the lookup throws, so OpenThreadCoroutine still runs and receives id 0.
        long j = 0;
        try {
            // Recipients become a set first, so duplicates count once: ["555", "555", "777"]
            // resolves the thread for the two distinct addresses 555 and 777.
            j = Telephony.Threads.getOrCreateThreadId(contactActivity, CollectionsKt.toSet(arrayList));
        } catch (Exception ignored) {
        }
        // The launch is not awaited; this body returns Unit right after scheduling it.
        BuildersKt.launch(AppScopes.getMain(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OpenThreadCoroutine(contactActivity, j, this.chips, null));
        return Unit.INSTANCE;
    }
}
