/*
 * Adapts one of two static handlers to Kotlin's one-argument function type, choosing by kind: kind
 * 0 forwards to IncomingSmsHandler.handleLoadedConversation with the invoked value as a
 * Conversation, and any other kind forwards to BackupManager.importMmsConversation with it as an
 * ArrayList. The receiver, argument and flag are fixed when the callback is built and passed on
 * unchanged. Each must match the type its kind casts it to, or invoke throws ClassCastException.
 */
package sms.app.messages.app.message.box.message.me.actions;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.me.backup2.BackupManager;

public final class ConversationCallback implements Function1 {
    public final int kind;

    public final Object receiver;
    public final Object argument;
    public final boolean flag;

    public ConversationCallback(Object receiver, int kind, Object argument, boolean flag) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object param) {

        // KIND 0
        // - receiver = ConversationMessageHandler
        // - argument = Message
        // - param = Conversation
        if (kind == 0) {
            return IncomingSmsHandler.handleLoadedConversation(
                    (IncomingSmsHandler) receiver,
                    (Message) argument,
                    flag,
                    (Conversation) param
            );
        }

        // ANY OTHER KIND
        // - receiver = BackupManager
        // - argument = Conversation
        // - param = ArrayList
        else {
            return BackupManager.importMmsConversation(
                    (BackupManager) receiver,
                    (Conversation) argument,
                    flag,
                    (ArrayList) param
            );
        }
    }

}
