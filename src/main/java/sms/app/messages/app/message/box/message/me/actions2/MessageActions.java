/*
 * Entry point for message actions that need a Context and repositories. The constructor takes the
 * Context and an SmsRepository, which the static getters expose. The public fields are assigned
 * separately and read by the coroutines that take this object as their owner;
 * DeleteMessageCoroutine, for example, reads smsRepository and conversationRepository. launch
 * starts a ResendMessageJob on the background scope and returns at once.
 */
package sms.app.messages.app.message.box.message.me.actions2;

import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.mmsprocessing.ActionScope;
import sms.app.messages.app.message.box.message.me.prefs.AppPreference;
import sms.app.messages.app.message.box.message.me.repository.SmsRepository;
import sms.app.messages.app.message.box.message.me.logging.AppUtils2;
import sms.app.messages.app.message.box.message.me.logging.SimCardLoader;

public final class MessageActions {
    public AppPreference appPreference;
    /**
     * Must be assigned before a DeleteMessageCoroutine runs with this owner; a null here makes
     * that job throw UninitializedPropertyAccessException.
     */
    public sms.app.messages.app.message.box.message.me.widget.SmsRepository conversationRepository;
    private final Context context;
    public SimCardLoader draftRepository;
    /**
     * Separate from the public smsRepository field below; the two may hold different instances,
     * and DeleteMessageCoroutine reads only the public one.
     */
    private final SmsRepository messagesRepository;
    public ActionScope actionScope;
    /**
     * Same rule as conversationRepository: DeleteMessageCoroutine checks it before each use and
     * throws if it is unset.
     */
    public SmsRepository smsRepository;

    public MessageActions(Context context, SmsRepository smsRepository) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(smsRepository, "messagesRepository");
        this.context = context;
        this.messagesRepository = smsRepository;
    }

    public static final Context getContext(MessageActions actions) {
        return actions.context;
    }

    public static final SmsRepository getMessagesRepository(MessageActions actions) {
        return actions.messagesRepository;
    }

    /**
     * Fire-and-forget: the returned Job is discarded, so callers cannot cancel or await the work
     * and learn of its end only if the job invokes onDone.
     */
    public final void launch(long threadId, int messageType, Function0<Unit> onDone) {
        BuildersKt.launch(AppUtils2.getBackgroundScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResendMessageJob(this, threadId, messageType, onDone, null));
    }
}
