/*
 * Coroutine body run when the user unblocks a conversation from the compose screen. It calls
 * AppUtils2.prepare, then posts a ConversationsUnblock event on the default EventBus if the
 * activity has a conversation. Finally it hides the unblock alert card. Like the other suspend
 * lambdas here, it never suspends.
 */
package sms.app.messages.app.message.box.message.me.compose;

import android.view.View;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import org.greenrobot.eventbus.EventBus;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.events.ConversationsUnblock;
import sms.app.messages.app.message.box.message.me.logging.AppUtils2;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity;
import sms.app.messages.app.message.box.message.me.viewbinding.ConversationSettingsBinding;

public final class UnblockAlertCoroutine2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ComposeActivity this$0;

    public UnblockAlertCoroutine2(ComposeActivity composeActivity, Continuation continuation2) {
        super(2, continuation2);
        this.this$0 = composeActivity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each invocation builds a new instance through create and runs it at once.
        return ((UnblockAlertCoroutine2) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new UnblockAlertCoroutine2(this.this$0, continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure result passed in on resume, before any side effect.
        ResultKt.throwOnFailure(obj);
        AppUtils2.prepare();
        // With no conversation, no event is posted, but the alert is still hidden below.
        if (ComposeActivity.getConversation(this.this$0) != null) {
            EventBus eventBus = EventBus.getDefault();
            Conversation[] conversations = new Conversation[1];
            Conversation conversation = ComposeActivity.getConversation(this.this$0);
            Intrinsics.checkNotNull(conversation);
            conversations[0] = conversation;
            // The event always carries a one-element list holding the current conversation, with
            // the flag set to true.
            ArrayList list = CollectionsKt.arrayListOf(conversations);
            eventBus.post(new ConversationsUnblock(list, true));
        }
        ConversationSettingsBinding binding = ComposeActivity.getBinding(this.this$0);
        // A binding that is still null throws UninitializedPropertyAccessException, after any
        // event has already been posted.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View view = binding.cvUnblockAlert;
        Intrinsics.checkNotNullExpressionValue(view, "cvUnblockAlert");
        // GONE removes the card from layout as well as hiding it.
        view.setVisibility(View.GONE);
        return Unit.INSTANCE;
    }
}
