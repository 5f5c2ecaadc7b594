/*
 * Coroutine body that regroups recipients across conversations and then announces the full list.
 * For each conversation in the repository, it keeps the given recipients whose id appears in that
 * conversation's recipient ids. It calls moveMessages with those recipients and the conversation
 * id. Afterwards it posts a RecipientsList event with every given recipient on the default
 * EventBus.
 */
package sms.app.messages.app.message.box.message.me.observer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.base_module.model.Recipient;
import kotlin.ResultKt;
import sms.app.messages.app.message.box.message.me.events.RecipientsList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import org.greenrobot.eventbus.EventBus;
import kotlinx.coroutines.CoroutineScope;

public final class RecipientSyncCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ConversationObserver observer;
    public final List recipients;

    public RecipientSyncCoroutine(ConversationObserver conversationObserver, List recipients, Continuation continuation) {
        super(2, continuation);
        this.observer = conversationObserver;
        this.recipients = recipients;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RecipientSyncCoroutine(this.observer, this.recipients, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((RecipientSyncCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Iterator iterator = ConversationObserver.getConversationRepository(this.observer).getAllMessages().iterator();
        while (iterator.hasNext()) {
            Conversation next = (Conversation) iterator.next();
            // Each recipient id is boxed to Long to match the list's elements; contains compares
            // with equals, so values, not references, decide a match.
            ArrayList<Long> recipients = next.getRecipientsIds();
            Iterable candidates = this.recipients;
            // A fresh list for each conversation: recipient ids [5, 9] with candidates having ids
            // 5, 7 and 9 keep the candidates for 5 and 9.
            Collection arrayList2 = new ArrayList();
            for (Object next2 : candidates) {
                if (recipients.contains(new Long(((Recipient) next2).getId()))) {
                    arrayList2.add(next2);
                }
            }
            // Conversations with no matching recipient are skipped, so moveMessages never receives
            // an empty list.
            if (!arrayList2.isEmpty()) {
                ConversationObserver.getConversationRepository(this.observer).moveMessages(new ArrayList(arrayList2), next.getId());
            }
        }
        // Posted once after the loop, even when no conversation matched or the repository returned
        // none.
        EventBus.getDefault().post(new RecipientsList(this.recipients));
        return Unit.INSTANCE;
    }
}
