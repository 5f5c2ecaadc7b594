/*
 * Coroutine body that renames the activity's current conversation, writes it back through the
 * conversation DAO and broadcasts the change. If the activity holds no conversation, every step is
 * skipped and nothing is stored or announced.
 */
package sms.app.messages.app.message.box.message.me.aiChatBot.coroutines;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.me.aiChatBot.activity.AiChatBotActivity;
import sms.app.messages.app.message.box.message.me.logging.AppUtils2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;


public final class ConversationRenamer extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AiChatBotActivity activity;
    public final String conversationName;

    public ConversationRenamer(String str, Continuation continuation2, AiChatBotActivity aiChatBotActivity) {
        super(2, continuation2);
        this.activity = aiChatBotActivity;
        this.conversationName = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new ConversationRenamer(conversationName, continuation2, activity);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ConversationRenamer) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);

        Conversation conversation = AiChatBotActivity.getConversation(activity);
        if (conversation != null) {
            conversation.setName(conversationName);
        }
        // Reread after renaming, so the object that is stored and broadcast is the one holding the
        // new name.
        Conversation conversation2 = AiChatBotActivity.getConversation(activity);
        if (conversation2 != null) {
            // The write happens before the notification, so listeners are told only after the new
            // name has been passed to the DAO.
            activity.getDatabase().conversationDao().update(conversation2);
            AppUtils2.notifyConversationUpdated(conversation2);
        }
        return Unit.INSTANCE;
    }
}
