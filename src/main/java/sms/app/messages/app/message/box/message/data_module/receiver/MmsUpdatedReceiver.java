/*
 * Responds to an MMS update broadcast by passing the updated message's uri to a background job,
 * together with the thread id and recipients of the most recently stored send.
 */
package sms.app.messages.app.message.box.message.data_module.receiver;

import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import android.content.Context;
import android.content.Intent;

import java.util.List;

import sms.app.messages.app.message.box.message.base_module.utils.GsonExtensionsKt;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.logging.AppUtils2;
import sms.app.messages.app.message.box.message.mmsprocessing.ChatRepository;
import sms.app.messages.app.message.box.message.me.receivers.MmsUpdatedReceiverInjector;
import sms.app.messages.app.message.box.message.me.receivers.MmsUpdatedLambda;
import sms.app.messages.app.message.box.message.me.prefs.AppPreference;
import sms.app.messages.app.message.box.message.mms.MmsPreferences;

public final class MmsUpdatedReceiver extends MmsUpdatedReceiverInjector {
    public ChatRepository mmsUpdateHandler;
    public AppPreference appPreference;

    @Override 
    public final void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        AppPreference appPreference = this.appPreference;
        if (appPreference == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appPreference");
            throw null;
        }
        MmsPreferences mmsPreferences = GsonExtensionsKt.getGson().fromJson(appPreference.getString("MMS_PREFERENCES", ""), MmsPreferences.class);
        // An empty stored string makes Gson return null, so the broadcast is ignored when nothing
        // has been saved.
        if (mmsPreferences == null) {
            return;
        }
        long threadId = mmsPreferences.getThreadId();
        List<String> address = mmsPreferences.getAddress();
        String stringExtra = intent.getStringExtra("uri");
        // Without a "uri" extra nothing is launched; when present, the uri is passed on as the raw
        // string.
        if (stringExtra != null) {
            BuildersKt.launch(AppUtils2.getBackgroundScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MmsUpdatedLambda(this, context, stringExtra, threadId, address, null));
        }
    }
}
