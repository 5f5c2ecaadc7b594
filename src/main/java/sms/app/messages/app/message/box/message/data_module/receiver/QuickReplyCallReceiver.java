/*
 * Watches phone-state broadcasts and, once the phone returns to idle, launches a background action
 * that is given the context and this receiver.
 */
package sms.app.messages.app.message.box.message.data_module.receiver;

import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.logging.AppUtils2;
import sms.app.messages.app.message.box.message.me.widget.SmsRepository;
import sms.app.messages.app.message.box.message.mmsprocessing.ActionScope;
import sms.app.messages.app.message.box.message.me.receivers.QuickReplyCallReceiverInjector;
import sms.app.messages.app.message.box.message.me.receivers.RegisterSmsObserverAction;

public final class QuickReplyCallReceiver extends QuickReplyCallReceiverInjector {
    public SmsRepository conversationRepo;
    public ActionScope sendMessage;

    @Override 
    public final void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        // Broadcasts with any other action are ignored.
        if (Intrinsics.areEqual(intent.getAction(), TelephonyManager.ACTION_PHONE_STATE_CHANGED)) {
            String stringExtra = intent.getStringExtra("state");
            // A null state is mapped to an empty string so the comparison simply fails instead of
            // throwing. Ringing and off-hook states also fall through without any work.
            if (Intrinsics.areEqual(stringExtra == null ? "" : stringExtra, TelephonyManager.EXTRA_STATE_IDLE)) {
                BuildersKt.launch(AppUtils2.getBackgroundScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RegisterSmsObserverAction(context, this, null));
            }
        }
    }
}
