/*
 * ContentObserver that reacts to each change notification by asking MessageSyncManager to sync
 * contacts. The change flag and URI go only to the superclass; the sync runs for every change. The
 * static getter exposes the repository to RecipientSyncCoroutine, which reads conversations from
 * it and moves messages through it.
 */
package sms.app.messages.app.message.box.message.me.observer;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import sms.app.messages.app.message.box.message.me.callbacks.CallbackFunction;
import sms.app.messages.app.message.box.message.me.sync.MessageSyncManager;
import sms.app.messages.app.message.box.message.me.sync.MessageListener;
import sms.app.messages.app.message.box.message.me.widget.SmsRepository;

public final class ConversationObserver extends ContentObserver {
    private final SmsRepository conversationRepository;
    private final MessageListener syncRepository;
    public static final int INITIAL_VALUE = 0;

    /**
     * syncRepository must actually be a MessageSyncManager, because onChange casts it;
     * conversationRepository is checked for null here.
     */
    public ConversationObserver(Handler handler, MessageListener syncRepository2, SmsRepository conversationRepository2) {
        super(handler);
        Intrinsics.checkNotNullParameter(conversationRepository2, "conversationRepository");
        this.syncRepository = syncRepository2;
        this.conversationRepository = conversationRepository2;
    }

    public static final SmsRepository getConversationRepository(ConversationObserver conversationObserver) {
        return conversationObserver.conversationRepository;
    }

    @Override
    public final void onChange(boolean z, Uri uri) {
        super.onChange(z, uri);
        ((MessageSyncManager) this.syncRepository).syncContacts(() -> Unit.INSTANCE, new CallbackFunction(this, 15));
    }
}
