/*
 * Deletes one conversation by its id through the home view model's conversation repository. It
 * updates no view. The body runs in one step and never suspends.
 */
package sms.app.messages.app.message.box.message.me.aiChatBot.coroutines;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.me.aiChatBot.activity.AiChatBotActivity;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;


public final class ConversationDeleteCoroutine extends SuspendLambda implements Function2<Object, Object, Object>{
    public final AiChatBotActivity activity;
    /**
     * Must be non-null when the coroutine runs, since its id is read without a check.
     */
    public final Conversation conversation;
    public ConversationDeleteCoroutine(AiChatBotActivity activity, Conversation conversation, Continuation continuation) {
            super(2, continuation);
            this.activity =activity;
            this.conversation = conversation;
        }

        @Override
        public final Continuation create(Object value, Continuation completion) {
            // A fresh instance per start keeps the same activity and conversation; the value
            // argument is not used.
            return new ConversationDeleteCoroutine(activity,conversation, completion);
        }

        @Override
        public final Object invoke(Object receiver, Object completion) {
            return ((ConversationDeleteCoroutine) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object $result) {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            // A failure result is rethrown here, so nothing is deleted in that case.
            ResultKt.throwOnFailure($result);
            this.activity.getHomeViewModel().getConversationRepository().deleteConversations(conversation.getId());

            return Unit.INSTANCE;
        }
    }
