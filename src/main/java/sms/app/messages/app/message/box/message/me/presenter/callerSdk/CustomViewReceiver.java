/*
 * Handles a broadcast by copying two injected fields into their alias fields and launching
 * ReceiverInjectCoroutine on the shared background scope with this receiver and the context.
 * onReceive returns once the coroutine is launched, so the work runs past the end of the call. The
 * adapter is kept in a private field, which the static accessors read and write with the receiver
 * passed in explicitly.
 */
package sms.app.messages.app.message.box.message.me.presenter.callerSdk;

import android.content.Context;
import android.content.Intent;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import sms.app.messages.app.message.box.message.me.adupdates.DateFormatter;
import sms.app.messages.app.message.box.message.me.callerview.ConversationAdapter;
import sms.app.messages.app.message.box.message.me.callerview.InjectingReceiver;
import sms.app.messages.app.message.box.message.me.callerview.ReceiverInjectCoroutine;
import sms.app.messages.app.message.box.message.me.logging.AppUtils2;
import sms.app.messages.app.message.box.message.me.prefs.AppPreference;
import sms.app.messages.app.message.box.message.me.widget.SmsRepository;

/**
 * Receives the after-call screen's request for the app's own view: the recent conversations,
 * built off the main thread by ReceiverInjectCoroutine and handed to the screen.
 */
public final class CustomViewReceiver extends InjectingReceiver {
    public static final int REQUEST_CODE = 0;

    public SmsRepository smsRepository;
    public SmsRepository conversationRepository;
    public AppPreference prefs;
    public AppPreference appPreference;
    public DateFormatter dateFormatter;

    private ConversationAdapter adapter;

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        // The aliases are copied after super.onReceive, so they hold smsRepository and prefs as
        // that call leaves them.
        conversationRepository = smsRepository;
        appPreference = prefs;
        // launch returns at once, and nothing here waits for the job or looks at its result.
        BuildersKt.launch(AppUtils2.getBackgroundScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReceiverInjectCoroutine(this, context, null));
    }

    public final ConversationAdapter getAdapter() {
        return adapter;
    }

    /**
     * Static form of getAdapter that takes the receiver explicitly; setConversationAdapter is the
     * only setter of the field.
     */
    public static ConversationAdapter getConversationAdapter(CustomViewReceiver receiver) {
        return receiver.adapter;
    }

    public static void setConversationAdapter(CustomViewReceiver receiver, ConversationAdapter adapter) {
        receiver.adapter = adapter;
    }
}
