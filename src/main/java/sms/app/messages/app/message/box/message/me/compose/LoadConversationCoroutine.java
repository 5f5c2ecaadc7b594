/*
 * Coroutine body that fetches the conversation with the captured id from the activity's SMS
 * repository and stores it on the activity, with no other effect.
 */
package sms.app.messages.app.message.box.message.me.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity;

public final class LoadConversationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ComposeActivity activity;
    public final long $conversationId;

    public LoadConversationCoroutine(ComposeActivity activity, long j, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.$conversationId = j;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The id is copied into each new instance so that every run looks up the same
        // conversation.
        return new LoadConversationCoroutine(this.activity, this.$conversationId, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadConversationCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Whatever the repository returns replaces the stored conversation with no null check, on
        // the thread of the scope that launched this body.
        ComposeActivity.setConversation(this.activity, this.activity.getSmsRepository().getConversation(this.$conversationId));
        return Unit.INSTANCE;
    }
}
