/*
 * Turns an incoming SMS broadcast into parsed SmsMessage parts and hands them to a background
 * coroutine, together with the subscription id and this receiver.
 */
package sms.app.messages.app.message.box.message.data_module.receiver;

import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.provider.Telephony;
import android.telephony.SmsMessage;

import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.logging.AppUtils2;
import sms.app.messages.app.message.box.message.me.actions.IncomingSmsHandler;
import sms.app.messages.app.message.box.message.me.receivers.SmsReceivedCoroutine;
import sms.app.messages.app.message.box.message.me.receivers.SmsReceivedReceiverBase;

public final class SmsReceivedReceiver extends SmsReceivedReceiverBase {
    public IncomingSmsHandler smsHandler;

    @Override 
    public final void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        // A null intent or any other action is ignored.
        if (Intrinsics.areEqual(intent != null ? intent.getAction() : null, Telephony.Sms.Intents.SMS_RECEIVED_ACTION)) {
            // The platform helper builds the message parts from the intent's PDUs; a null result
            // stops handling before anything is launched.
            SmsMessage[] messagesFromIntent = Telephony.Sms.Intents.getMessagesFromIntent(intent);
            if (messagesFromIntent == null) {
                return;
            }
            BaseBundle extras = intent.getExtras();
            // Falls back to -1 when the extras or the "subscription" key are absent.
            int i = extras != null ? extras.getInt("subscription", -1) : -1;
            BuildersKt.launch(AppUtils2.getBackgroundScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SmsReceivedCoroutine(this, i, messagesFromIntent, null));
        }
    }
}
