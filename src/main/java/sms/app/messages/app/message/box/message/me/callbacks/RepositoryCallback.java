package sms.app.messages.app.message.box.message.me.callbacks;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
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
 * refreshed and the conversation is published on the main scope so open lists show it.
 */
public final class RepositoryCallback implements Function1 {
    public final ChatRepository repository;
    public final int kind;

    public RepositoryCallback(ChatRepository repository, int kind) {
        this.repository = repository;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        Conversation conversation = (Conversation) value;
        if (ChatRepository.getUpdateBadge(this.repository) instanceof WidgetRefresher) {
            ((WidgetRefresher) ChatRepository.getUpdateBadge(this.repository)).refreshWidgets();
        }
        BuildersKt.launch(AppUtils2.getMainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MessageSendBlock(conversation, null));
        return Unit.INSTANCE;
    }
}
