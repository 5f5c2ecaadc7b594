package sms.app.messages.app.message.box.message.me.callbacks;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.me.actions2.WidgetRefresher;
import sms.app.messages.app.message.box.message.me.logging.AppUtils2;
import sms.app.messages.app.message.box.message.mmsprocessing.ChatRepository;
import sms.app.messages.app.message.box.message.mmsprocessing.MessageSendBlock;

/**
 * Runs once ConversationUpdater has saved a rebuilt conversation (kind 6): the widgets are
 * refreshed and the conversation is published on the main scope so open lists show it; then the
 * saver's completion (onDone: the new message's notification) runs.
 */
public final class RepositoryCallback implements Function1 {
    public final ChatRepository repository;
    public final int kind;
    public final Function0 onDone;

    public RepositoryCallback(ChatRepository repository, int kind, Function0 onDone) {
        this.repository = repository;
        this.kind = kind;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke(Object value) {
        Conversation conversation = (Conversation) value;
        // Widgets are refreshed only when the badge updater is a WidgetRefresher; any other
        // updater is left alone.
        if (ChatRepository.getUpdateBadge(this.repository) instanceof WidgetRefresher) {
            ((WidgetRefresher) ChatRepository.getUpdateBadge(this.repository)).refreshWidgets();
        }
        // launch only schedules the block on the main scope, so onDone below may run before the
        // conversation has been published.
        BuildersKt.launch(AppUtils2.getMainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MessageSendBlock(conversation, null));
        // onDone is optional; a null completion is skipped.
        if (this.onDone != null) {
            this.onDone.invoke();
        }
        return Unit.INSTANCE;
    }
}
