/*
 * Holds the Context, the two repositories and the AppPreference that the auto-delete lambda
 * reaches through these static accessors. It has no behaviour of its own. Two different
 * SmsRepository types are kept: the widget one for conversations and message lookups, and the
 * repository one for the date-range query and the delete.
 */
package sms.app.messages.app.message.box.message.me.autodeletesim;

import android.content.Context;

import sms.app.messages.app.message.box.message.me.prefs.AppPreference;
import sms.app.messages.app.message.box.message.me.widget.SmsRepository;

public final class DeleteOldMessagesTask {
    private final Context context;
    /**
     * Used for getMessageById, getConversation, updateConversation and removeMessagesById.
     */
    private final SmsRepository conversationRepo;
    /**
     * Used for getMessagesBetween and deleteOldMessages.
     */
    private final sms.app.messages.app.message.box.message.me.repository.SmsRepository messageRepo;
    private final AppPreference prefs;

    public DeleteOldMessagesTask(Context context, SmsRepository conversationRepo, sms.app.messages.app.message.box.message.me.repository.SmsRepository messageRepo, AppPreference prefs) {
        this.context = context;
        this.conversationRepo = conversationRepo;
        this.messageRepo = messageRepo;
        this.prefs = prefs;
    }

    /**
     * Each accessor returns its field as set in the constructor, so the lambda can read private
     * state.
     */
    public static final AppPreference getPrefs(DeleteOldMessagesTask deleteOldMessagesTask) {
        return deleteOldMessagesTask.prefs;
    }

    public static final Context getContext(DeleteOldMessagesTask deleteOldMessagesTask) {
        return deleteOldMessagesTask.context;
    }

    public static final SmsRepository getConversationRepo(DeleteOldMessagesTask deleteOldMessagesTask) {
        return deleteOldMessagesTask.conversationRepo;
    }

    public static final sms.app.messages.app.message.box.message.me.repository.SmsRepository getMessageRepo(DeleteOldMessagesTask deleteOldMessagesTask) {
        return deleteOldMessagesTask.messageRepo;
    }
}
