/*
 * Sends a text message with no UI when given an intent that carries EXTRA_TEXT and a recipient
 * URI. Missing or blank text ends the call silently. Recipients come from the URI's
 * scheme-specific part and the subscription from the sub_id extra. The injected sendMessage action
 * performs the actual send.
 */
package sms.app.messages.app.message.box.message.data_module.receiver;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import android.content.Intent;
import android.net.Uri;
import android.os.BaseBundle;

import sms.app.messages.app.message.box.message.me.args.CoroutineUtils;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.callback.MultiActionFunction;
import sms.app.messages.app.message.box.message.mmsprocessing.ActionScope;
import sms.app.messages.app.message.box.message.me.receivers.HeadlessSmsSendServiceBase;

public final class HeadlessSmsSendService extends HeadlessSmsSendServiceBase {
    public static final int $stable = 0;
    /**
     * Must be set before onHandleIntent runs with usable text, or an
     * UninitializedPropertyAccessException is thrown.
     */
    public ActionScope sendMessage;

    @Override
    public final void onHandleIntent(Intent intent) {
        if (intent != null) {
            BaseBundle extras = intent.getExtras();
            if (extras != null) {
                String text = extras.getString(Intent.EXTRA_TEXT);
                if (text != null) {
                    if (StringsKt.isBlank(text)) {
                        text = null;
                    }
                    if (text != null) {
                        Uri uri = intent.getData();
                        // Defaults to -1 when no sub_id extra is given and is passed unchanged to
                        // the send call.
                        int subId = intent.getIntExtra("sub_id", -1);
                        String recipients;
                        if (uri != null) {
                            // Drop any query part and join the ';'-separated recipients
                            String schemeSpecificPart = uri.getSchemeSpecificPart();
                            Intrinsics.checkNotNull(schemeSpecificPart);
                            // Example: a scheme-specific part of "123;456?body=hi" is cut at '?'
                            // to "123;456", then split on ';' and joined as "123, 456" with no
                            // length limit.
                            int delimiterIndex = StringsKt.indexOf(schemeSpecificPart, '?', 0, false);
                            if (delimiterIndex != -1) {
                                schemeSpecificPart = schemeSpecificPart.substring(0, delimiterIndex);
                                Intrinsics.checkNotNullExpressionValue(schemeSpecificPart, "substring(...)");
                            }
                            recipients = CollectionsKt.joinToString((Iterable) StringsKt.split(schemeSpecificPart, new String[]{";"}, false, 0), ", ", "", "", -1, "...", null);
                        } else {
                            // Without a data URI the recipient is an empty string, still sent as a
                            // one-element list.
                            recipients = "";
                        }
                        ActionScope actionScope = this.sendMessage;
                        if (actionScope != null) {
                            // The comma-joined recipient string is the only element of the
                            // recipient list, so all recipients travel together.
                            CoroutineUtils.sendWithArgs(actionScope, subId, 0L, CollectionsKt.listOf(recipients), text, null, 0, null, new MultiActionFunction(12), 240);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("sendMessage");
                            throw null;
                        }
                    }
                }
            }
        }
    }
}
