/*
 * Suspend lambda that asks the activity's convRepo for the recipient id of one address and passes
 * the result, boxed as a Long, to the caller's callback. create and invoke only rebuild this
 * lambda with the same activity, address and callback and run invokeSuspend, which finishes
 * without suspending.
 */
package sms.app.messages.app.message.box.message.me.conversationinfo.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.widget.SmsRepository;
import sms.app.messages.app.message.box.message.me.presenter.conversationinfo.activity.ConversationInfoActivity;

/**
 * Coroutine that resolves an id for the given address and reports it back via callback.
 */
public final class ResolveConversationIdCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ConversationInfoActivity activity;
    public final String address;
    /**
     * Called on the thread running this coroutine; this code does not post it to the main thread.
     */
    public final Function1 callback;

    public ResolveConversationIdCoroutine(ConversationInfoActivity conversationInfoActivity, String str, Function1 function1, Continuation continuation2) {
        super(2, continuation2);
        this.activity = conversationInfoActivity;
        this.address = str;
        this.callback = function1;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new ResolveConversationIdCoroutine(activity, address, callback, continuation2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ResolveConversationIdCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before the repository is touched.
        ResultKt.throwOnFailure(obj);
        SmsRepository conversationRepository = activity.convRepo;
        // convRepo is a late-initialized field. Reading it before injection throws
        // UninitializedPropertyAccessException, and the throw null after it is never reached.
        if (conversationRepository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("convRepo");
            throw null;
        }
        // The primitive id is boxed because Function1 takes an Object.
        Long l = new Long(conversationRepository.getRecipientIdForAddress(address));
        callback.invoke(l);
        return Unit.INSTANCE;
    }
}
