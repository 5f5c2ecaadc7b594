/*
 * Opens a conversation for a phone address. It looks up the address's recipient id in the SMS
 * repository. When no recipient exists, it finds the matching contact, gets or creates a telephony
 * thread id, and launches NewConversationJob on the main scope. Otherwise it launches
 * ShowPromptCoroutine. Both launches return at once without this job waiting. The recipient id
 * goes in a shared LongRef box so the launched work can read it.
 */
package sms.app.messages.app.message.box.message.me.callbacks6;

import android.provider.Telephony;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Contact;
import sms.app.messages.app.message.box.message.me.actions.ActionRunner;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Ref.LongRef;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import sms.app.messages.app.message.box.message.me.logging.AppUtils2;
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity;

public final class ThreadLookupJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String address;
    public final HomeActivity activity;

    public ThreadLookupJob(HomeActivity homeActivity, String str, Continuation continuation2) {
        super(2, continuation2);
        this.activity = homeActivity;
        this.address = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new ThreadLookupJob(this.activity, this.address, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ThreadLookupJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown before any repository lookup.
        ResultKt.throwOnFailure(obj);
        // LongRef is a mutable box, so ActionRunner and ShowPromptCoroutine share the same id
        // holder rather than a copy of the number.
        LongRef longRef = new LongRef();
        HomeActivity homeActivity = this.activity;
        String str = this.address;
        longRef.element = homeActivity.getViewModel().getSmsRepository().getRecipientIdForAddress(str);
        // An id of 0 means no recipient was found for this address.
        if (longRef.element == 0) {
            // Unknown address: resolve the contact and the thread id before continuing
            Contact findContactByAddress = homeActivity.getViewModel().getSmsRepository().findContactByAddress(str);
            long j = 0;
            try {
                // Any exception leaves j at 0, so NewConversationJob can receive thread id 0 when
                // the thread could not be fetched or created.
                j = Telephony.Threads.getOrCreateThreadId(homeActivity, str);
            } catch (Exception unused) {
            }
            // The follow-up runs on AppUtils2's main scope with the default start, so it is queued
            // there and this job returns without waiting.
            BuildersKt.launch(AppUtils2.getMainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NewConversationJob(homeActivity, j, findContactByAddress, new ActionRunner(longRef, str, 5, homeActivity), null));
            return Unit.INSTANCE;
        }
        // For a known recipient, only the activity and the filled LongRef are passed on; the
        // contact and thread lookups are skipped.
        BuildersKt.launch(AppUtils2.getMainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShowPromptCoroutine(homeActivity, longRef, null));
        return Unit.INSTANCE;
    }
}
