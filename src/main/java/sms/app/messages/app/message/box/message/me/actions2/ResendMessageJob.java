/*
 * Resends one stored message, identified by messageId, on a chosen SIM subscription. If the
 * message exists, the code picks a default subscription: the first ready SIM, else the first
 * active one, else -1. An MMS, or an SMS whose requested subId matches that default, is marked
 * delivered, resent in place and moved to box value 4 in the provider. Any other SMS is handed to
 * DeleteMessageCoroutine and sent again as a new message after the preferred delay. If the message
 * is missing, only the callback path runs on the main scope.
 */
package sms.app.messages.app.message.box.message.me.actions2;

import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.core.content.ContentValuesKt;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.BuildersKt;
import android.content.ContentValues;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.base_module.model.SubscriptionInfoCompat;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.KotlinNothingValueException;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import sms.app.messages.app.message.box.message.me.logging.AppUtils2;
import sms.app.messages.app.message.box.message.me.logging.SimCardLoader;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.prefs.AppPreference;
import sms.app.messages.app.message.box.message.me.callback.MultiActionFunction;
import sms.app.messages.app.message.box.message.mmsprocessing.ActionScope;

public final class ResendMessageJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MessageActions actions;
    public final long messageId;
    public final int subId;
    /**
     * Passed to MarkThreadReadCoroutine after an in-place resend, or to InvokeCallbackCoroutine
     * when the message is missing; the new-send path does not pass it on.
     */
    public final Function0 callback;

    public ResendMessageJob(MessageActions messageActions, long j, int i, Function0 function0, Continuation continuation2) {
        super(2, continuation2);
        this.actions = messageActions;
        this.messageId = j;
        this.subId = i;
        this.callback = function0;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ResendMessageJob(this.actions, this.messageId, this.subId, this.callback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ResendMessageJob resendMessageJob = (ResendMessageJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        resendMessageJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        MessageActions messageActions = this.actions;
        // A null result skips all sending and goes to the callback branch at the end.
        Message message = MessageActions.getMessagesRepository(messageActions).getMessage(this.messageId);
        Function0 function0 = this.callback;
        if (message != null) {
            SimCardLoader subscriptionManager = messageActions.draftRepository;
            if (subscriptionManager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("subscriptionManager");
                throw null;
            }
            // Fields read from MessageActions are checked here, and an unset one throws an
            // uninitialized-property exception before anything is sent.
            ArrayList readySims = subscriptionManager.getReadySims();
            List readySims2 = readySims;
            if (readySims.isEmpty()) {
                SimCardLoader subscriptionManager2 = messageActions.draftRepository;
                if (subscriptionManager2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("subscriptionManager");
                    throw null;
                }
                readySims2 = subscriptionManager2.getActiveSubscriptions();
            }
            SubscriptionInfoCompat subscriptionInfoCompat = (SubscriptionInfoCompat) CollectionsKt.firstOrNull(readySims2);
            // With no ready and no active subscriptions the default id is -1, so an SMS matches it
            // only if subId is also -1.
            int subscriptionId = subscriptionInfoCompat != null ? subscriptionInfoCompat.getSubscriptionId() : -1;
            int i = this.subId;
            // For example, with subId 2 and first ready SIM 1, an SMS takes the else branch, while
            // an MMS takes this branch regardless of the ids.
            if (i == subscriptionId || !message.isSms()) {
                boolean isSms = message.isSms();
                ContentValues contentValues;
                if (!isSms && isSms) {
                    throw new KotlinNothingValueException();
                }
                // The stored row is marked delivered before the send call is made.
                MessageActions.getMessagesRepository(messageActions).markAsDelivered(this.messageId);
                if (message.isSms()) {
                    ActionScope actionScope = messageActions.actionScope;
                    if (actionScope == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sendMessage");
                        throw null;
                    }
                    // The in-place SMS resend uses the requested subId, which here equals the
                    // default id.
                    actionScope.sendSms(i, "compose", message, true);
                } else {
                    if (message.isSms()) {
                        throw new KotlinNothingValueException();
                    }
                    ActionScope actionScope2 = messageActions.actionScope;
                    if (actionScope2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sendMessage");
                        throw null;
                    }
                    actionScope2.resendMms(message, "compose", true);
                }
                // SMS rows keep their box in the type column and MMS rows in msg_box; both are set
                // to 4 and written to the message's own URI.
                if (message.isSms()) {
                    contentValues = ContentValuesKt.contentValuesOf(new Pair("type", new Integer(4)));
                } else {
                    if (message.isSms()) {
                        throw new KotlinNothingValueException();
                    }
                    contentValues = ContentValuesKt.contentValuesOf(new Pair("msg_box", new Integer(4)));
                }
                MessageActions.getContext(messageActions).getContentResolver().update(message.getUri(), contentValues, null, null);
                // Launched on the main scope only after the provider update has returned.
                BuildersKt.launch(AppUtils2.getMainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MarkThreadReadCoroutine(message, function0, null));
            } else {
                // The delete coroutine runs on the background scope, while the new send below
                // starts at once on this thread.
                BuildersKt.launch(AppUtils2.getBackgroundScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeleteMessageCoroutine(message, messageActions, this.messageId, null));
                AppPreference appPreference = messageActions.appPreference;
                if (appPreference == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appPrefs");
                    throw null;
                }
                // Send delay preference mapped to milliseconds
                int i2 = appPreference.getInt(0, "sendDelay");
                // Stored sendDelay 1 gives 3000 ms, 2 gives 5000 ms, 3 gives 10000 ms, and any
                // other value, including the default 0, gives no delay.
                int i3 = 3000;
                if (i2 != 1) {
                    i3 = 5000;
                    if (i2 != 2) {
                        i3 = i2 != 3 ? 0 : 10000;
                    }
                }
                ActionScope actionScope3 = messageActions.actionScope;
                if (actionScope3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sendMessage");
                    throw null;
                }
                // The new send uses the default subscription id, not the requested subId, with the
                // single stored address, the stored body and no attachments.
                actionScope3.sendMessage(subscriptionId, message.getThreadId(), CollectionsKt.listOf(message.getAddress()), message.getBody(), EmptyList.INSTANCE, i3, "compose", true, new MultiActionFunction(17));
            }
            Unit unit = Unit.INSTANCE;
        } else {
            // Only reached when the message lookup returned null.
            BuildersKt.launch(AppUtils2.getMainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InvokeCallbackCoroutine(function0, null));
        }
        return Unit.INSTANCE;
    }
}
