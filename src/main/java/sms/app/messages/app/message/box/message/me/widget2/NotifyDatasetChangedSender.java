/*
 * Sends one broadcast carrying the app's dataset-changed action to signal that widget data
 * changed. The context is fixed at construction and must be non-null.
 */
package sms.app.messages.app.message.box.message.me.widget2;

import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.cursor.MessageSeen;

public final class NotifyDatasetChangedSender implements MessageSeen {
    private final Context context;

    public NotifyDatasetChangedSender(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    /**
     * Each call sends exactly one broadcast, with no extras attached.
     */
    public final void notifyDatasetChanged() {
        // Limited to this app's package, so the manifest-declared widget provider receives it.
        context.sendBroadcast(new Intent().setAction("sms.app.messages.app.message.box.message.me.intent.action.ACTION_NOTIFY_DATASET_CHANGED").setPackage(context.getPackageName()));
    }

}
