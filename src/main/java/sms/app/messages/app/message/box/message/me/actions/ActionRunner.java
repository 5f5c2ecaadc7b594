package sms.app.messages.app.message.box.message.me.actions;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

import sms.app.messages.app.message.box.message.adupdates.ActivityLauncher;
import sms.app.messages.app.message.box.message.base_module.model.AiChatBot;
import sms.app.messages.app.message.box.message.me.aiChatBot.activity.AiChatBotActivity;
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity;

import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.me.sync.MessageSyncManager;
import sms.app.messages.app.message.box.message.me.cursor.MessageCursorReader;

/**
 * One Function1 serves several callbacks; kind selects the case. Kind 0 gets the language tag of
 * an incoming message's body and keeps it on the message; kind 2 gets one row of the message
 * cursor and adds it to the per-thread summary map. Kind 3 gets the id of the newest AI chat row
 * and stores there the answer of a bot reply that came back without success (loading off). Kind 5
 * gets the thread id made for an unknown address and opens the compose screen on it.
 */
public final class ActionRunner implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public ActionRunner(Object first, int kind, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /** Kind 5 (ThreadLookupJob): the recipient id holder, the address and the home screen. */
    public ActionRunner(Object first, Object second, int kind, Object third) {
        // Same fields as the other constructor, with kind and second swapped in the argument list.
        this(first, kind, second, third);
    }

    @Override
    public final Object invoke(Object value) {
        // Only kinds 0, 2, 3 and 5 are handled. Any other kind throws when invoked.
        switch (this.kind) {
            // Only third is read; value is the language tag.
            case 0:
                ((Message) this.third).setMessageLanguage((String) value);
                return Unit.INSTANCE;
            case 2:
                // Returns whatever the summary update returns, not Unit.
                return MessageSyncManager.updateConversationSummary((MessageSyncManager) this.first, (MessageCursorReader) this.second, (Map) this.third, (Cursor) value);
            case 3: {
                // A null bot response is stored as empty text, and the row's loading state is
                // turned off.
                String response = ((AiChatBot) this.first).getResponse();
                ((AiChatBotActivity) this.second).getAiChatMessageViewModel().updateMessage((Integer) value, response == null ? "" : response, false);
                return Unit.INSTANCE;
            }
            case 5: {
                Ref.LongRef threadId = (Ref.LongRef) this.first;
                // Set before compose opens, so the caller's holder already has the id. A null
                // value fails on unboxing.
                threadId.element = (Long) value;
                ActivityLauncher.startCompose((HomeActivity) this.third, threadId.element, null, 0L, false, null, false, false, false, (String) this.second,
                        new ArrayList<>(), new HashMap<>(), false);
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("kind " + this.kind);
        }
    }
}
