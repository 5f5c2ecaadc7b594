/*
 * Pairs an Android Context with an SmsRepository so that one object can reach both the content
 * resolver and the message store. Both arguments are null-checked at construction and can only be
 * read through the static getters, which take the bundle as an argument.
 */
package sms.app.messages.app.message.box.message.me.actions2;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.repository.SmsRepository;

public final class ContextRepositoryBundle {
    private final Context context;
    private final SmsRepository messagesRepository;

    public ContextRepositoryBundle(Context context, SmsRepository smsRepository) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(smsRepository, "messagesRepository");
        this.context = context;
        this.messagesRepository = smsRepository;
    }

    /**
     * Static rather than instance accessor, so callers such as MarkMessageSentCoroutine pass the
     * bundle explicitly.
     */
    public static final Context getContext(ContextRepositoryBundle bundle) {
        return bundle.context;
    }

    public static final SmsRepository getMessagesRepository(ContextRepositoryBundle bundle) {
        return bundle.messagesRepository;
    }
}
