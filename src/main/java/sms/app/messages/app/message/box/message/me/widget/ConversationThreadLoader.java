/*
 * Loads the unread messages of one thread as a coroutine body. The repository and thread id are
 * captured at construction and handed to the DAO's getUnreadMessagesByThread, and that call's
 * result becomes the coroutine's result.
 */
package sms.app.messages.app.message.box.message.me.widget;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.args.CoroutineUtils;
import sms.app.messages.app.message.box.message.me.dao.MessageDao;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class ConversationThreadLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Repository whose DAO is queried; create passes the same reference to each new copy.
     */
    public final SmsRepository this$0;
    public final long $threadId;

    public ConversationThreadLoader(SmsRepository smsRepository, long threadId, Continuation continuation) {
        super(2, continuation);
        this.this$0 = smsRepository;
        this.$threadId = threadId;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ConversationThreadLoader(this.this$0, this.$threadId, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Each call builds a fresh copy bound to the given continuation and runs its body at once,
        // so one instance can serve several launches.
        return ((ConversationThreadLoader) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // getDao returns the field typed as Migrations, so this cast requires the stored object to
        // also be a MessageDao, or it throws ClassCastException.
        return ((MessageDao) SmsRepository.getDao(this.this$0)).getUnreadMessagesByThread(this.$threadId);
    }
}
