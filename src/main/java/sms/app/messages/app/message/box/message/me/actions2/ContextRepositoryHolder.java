/*
 * Holds the same Context and SmsRepository pair as ContextRepositoryBundle, with the same null
 * checks and the same static getters taking the holder.
 */
package sms.app.messages.app.message.box.message.me.actions2;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.repository.SmsRepository;

public final class ContextRepositoryHolder {
    private final Context context;
    private final SmsRepository messagesRepository;

    /**
     * Either argument being null throws at once, so the getters never return null.
     */
    public ContextRepositoryHolder(Context context, SmsRepository smsRepository) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(smsRepository, "messagesRepository");
        this.context = context;
        this.messagesRepository = smsRepository;
    }

    public static final Context getContext(ContextRepositoryHolder holder) {
        return holder.context;
    }

    public static final SmsRepository getMessagesRepository(ContextRepositoryHolder holder) {
        return holder.messagesRepository;
    }
}
