/*
 * Coroutine body that loads the conversation for the activity's thread and then starts a second
 * coroutine to update the toolbar. invokeSuspend reads conversationRepository from the activity
 * and fetches the conversation for getThreadId. It stores that conversation through
 * setConversation, then launches ConversationTitleUpdater on AppUtils2.getScope().
 * ConversationTitleUpdater reads the stored conversation back, so the store must happen before the
 * launch. The body never suspends, so it runs to completion in one call.
 */
package sms.app.messages.app.message.box.message.me.mediagallery;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.args.CoroutineUtils;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.logging.AppUtils2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.presenter.gallery.activity.MMSMediaActivity;
import sms.app.messages.app.message.box.message.me.widget.SmsRepository;

public final class ConversationLoader extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MMSMediaActivity activity;

    /**
     * Arity 2 matches the scope and continuation that invoke receives.
     */
    public ConversationLoader(MMSMediaActivity activity, Continuation continuation2) {
        super(2, continuation2);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // Each launch gets a fresh instance that carries only the activity reference.
        return new ConversationLoader(this.activity, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ConversationLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        MMSMediaActivity activity = this.activity;
        SmsRepository smsRepository = activity.conversationRepository;
        // An uninitialized repository fails with Kotlin's uninitialized-property exception rather
        // than a NullPointerException. The throw after that call is never reached, because the
        // call always throws.
        if (smsRepository != null) {
            MMSMediaActivity.setConversation(activity,
                    smsRepository.getConversation(MMSMediaActivity.getThreadId(activity)));
            BuildersKt.launch(AppUtils2.getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConversationTitleUpdater(activity, null));
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("conversationRepository");
        throw null;
    }

}
