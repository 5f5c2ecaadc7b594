package sms.app.messages.app.message.box.message.me.callbacks6;

import android.provider.Telephony;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Contact;
import sms.app.messages.app.message.box.message.me.actions.ActionRunner;
import sms.app.messages.app.message.box.message.me.args.CoroutineUtils;
import sms.app.messages.app.message.box.message.me.logging.AppUtils2;
import sms.app.messages.app.message.box.message.me.continuation.Continuation2;
import sms.app.messages.app.message.box.message.me.suspension.CoroutineSingletons;
import sms.app.messages.app.message.box.message.me.lambdas.SuspendLambda;
import sms.app.messages.app.message.box.message.me.refs.LongHolder;
import sms.app.messages.app.message.box.message.me.scope.CoroutineScope;
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity;

/**
 * Coroutine body that resolves an address to a recipient and then opens either a new conversation
 * or the existing one.
 */
public final class ThreadLookupJob extends SuspendLambda implements Function2 {
    public final String address;
    public final HomeActivity activity;

    public ThreadLookupJob(HomeActivity homeActivity, String str, Continuation2 continuation2) {
        super(2, continuation2);
        this.activity = homeActivity;
        this.address = str;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new ThreadLookupJob(this.activity, this.address, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ThreadLookupJob) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);
        // A mutable holder lets the runner launched later read the recipient id found here.
        LongHolder longRef = new LongHolder();
        HomeActivity homeActivity = this.activity;
        String str = this.address;
        longRef.element = homeActivity.getHomeViewModel().getSmsRepository().getRecipientIdForAddress(str);
        // 0 means no recipient is known for the address.
        if (longRef.element == 0) {
            // Unknown address: resolve the contact and the thread id before continuing
            Contact findContactByAddress = homeActivity.getHomeViewModel().getSmsRepository().findContactByAddress(str);
            long j = 0;
            try {
                // If thread creation throws, the thread id stays 0 and the new-conversation job
                // still runs with it.
                j = Telephony.Threads.getOrCreateThreadId(homeActivity, str);
            } catch (Exception unused) {
            }
            // Both branches hand the UI work to the main scope, so this body may run off the main
            // thread.
            CoroutineUtils.launch$default(AppUtils2.getMainScope(), null, new NewConversationJob(homeActivity, j, findContactByAddress, new ActionRunner(longRef, str, 5, homeActivity), null), 3);
            return Unit.INSTANCE;
        }
        // Known recipient: the id in longRef is passed straight to the prompt coroutine.
        CoroutineUtils.launch$default(AppUtils2.getMainScope(), null, new ShowPromptCoroutine(homeActivity, longRef, null), 3);
        return Unit.INSTANCE;
    }
}
