/*
 * Runs as a coroutine body that, for every conversation in the repository, picks the given
 * recipients whose ids appear in that conversation and stores that subset on it. After all
 * conversations are processed it runs onComplete and then posts a RecipientsList event carrying
 * the full recipient list on the default EventBus.
 */
package sms.app.messages.app.message.box.message.me.sync;
import org.greenrobot.eventbus.EventBus;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.base_module.model.Recipient;
import sms.app.messages.app.message.box.message.me.events.RecipientsList;

public final class UpdateConversationsLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MessageSyncManager repository;
    public final Function0 onComplete;
    public final List recipients;

    public UpdateConversationsLambda(MessageSyncManager messageSyncManager, Function0 function0, List list, Continuation continuation) {
        super(2, continuation);
        repository = messageSyncManager;
        onComplete = function0;
        recipients = list;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new UpdateConversationsLambda(repository, onComplete, recipients, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((UpdateConversationsLambda) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        MessageSyncManager messageSyncManager = repository;
        // Each conversation is checked against the whole recipients list, so the cost is
        // conversations times recipients.
        for (Conversation conversation : MessageSyncManager.getConversationRepository(messageSyncManager).getAllConversations()) {
            List list = recipients;
            ArrayList arrayList = new ArrayList();
            for (Object obj2 : list) {
                // For example, a conversation with recipient ids 3 and 7, checked against
                // recipients with ids 3, 5 and 7, keeps recipients 3 and 7.
                if (conversation.getRecipientsIds().contains(new Long(((Recipient) obj2).getId()))) {
                    arrayList.add(obj2);
                }
            }
            // A conversation with no matching recipient is left as it is rather than cleared.
            if (!arrayList.isEmpty()) {
                MessageSyncManager.getConversationRepository(messageSyncManager).updateRecipients(new ArrayList(arrayList), conversation.getId());
            }
        }
        // Runs even when no conversation changed, and always before the event is posted.
        onComplete.invoke();
        EventBus.getDefault().post(new RecipientsList(recipients));
        return Unit.INSTANCE;
    }
}
