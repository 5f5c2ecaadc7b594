/*
 * One dialog button listener with two behaviours, chosen by which constructor was used. The first
 * constructor sets up saving an MMS attachment, which starts a coroutine with the adapter, file
 * path and part. The second sets up clearing a text field, which passes an empty string to a
 * listener and logs an event when the dialog's hint is the signature hint. Which button was
 * pressed is ignored.
 */
package sms.app.messages.app.message.box.message.me.adapter;

import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import android.app.Activity;
import android.content.DialogInterface;

import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.base_module.activity.MessageBaseActivity;
import sms.app.messages.app.message.box.message.base_module.model.MmsPart;
import sms.app.messages.app.message.box.message.me.R;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.dialog.TextInputDialog;
import sms.app.messages.app.message.box.message.me.logging.AppUtils;
import sms.app.messages.app.message.box.message.me.logging.AppUtils2;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    /**
     * 0 means save the attachment and 1 means clear the value, each set by its own constructor.
     */
    public final int caseIndex;
    /**
     * An MmsPart in case 0, or the activity used for resource lookup in case 1.
     */
    public final Object extra;
    /**
     * The attachment path in case 0, or the dialog's hint text in case 1.
     */
    public final String hint;
    /**
     * The MmsPreviewAdapter in case 0, or the listener that receives the new value in case 1.
     */
    public final Object target;

    public DialogClickListener(MmsPreviewAdapter mmsPreviewAdapter, String str, MmsPart mmsPart) {
        this.caseIndex = 0;
        this.target = mmsPreviewAdapter;
        this.hint = str;
        this.extra = mmsPart;
    }

    public DialogClickListener(Function1 function1, MessageBaseActivity messageBaseActivity, String str) {
        this.caseIndex = 1;
        this.target = function1;
        this.extra = messageBaseActivity;
        this.hint = str;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = this.caseIndex;
        String str = this.hint;
        Object obj = this.extra;
        Object obj2 = this.target;
        switch (i2) {
            case 0:
                MmsPreviewAdapter mmsPreviewAdapter = (MmsPreviewAdapter) obj2;
                MmsPart mmsPart = (MmsPart) obj;
                Intrinsics.checkNotNullParameter(mmsPreviewAdapter, "this$0");
                Intrinsics.checkNotNullParameter(str, "$attachmentPath");
                Intrinsics.checkNotNullParameter(mmsPart, "$imgPartsData");
                // The save runs in AppUtils2's scope, so it is not tied to the dialog and may
                // finish after the dialog is dismissed.
                BuildersKt.launch(AppUtils2.getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ApkSaveToDownloads(str, mmsPart, mmsPreviewAdapter, null));
                return;
            default:
                Function1 function1 = (Function1) obj2;
                Activity activity = (Activity) obj;
                Intrinsics.checkNotNullParameter(function1, "$listener");
                Intrinsics.checkNotNullParameter(activity, "$context");
                Intrinsics.checkNotNullParameter(str, "$hint");
                // The listener gets an empty string as the new value, whichever hint the dialog
                // had.
                function1.invoke("");
                // The analytics event fires only when the hint matches the signature hint string,
                // so other text-input dialogs clear silently.
                if (Intrinsics.areEqual(activity.getResources().getString(R.string.settings_signature_hint), str)) {
                    AppUtils.logEvent(null, "sett_gen_sign_delete");
                    return;
                }
                return;
        }
    }
}
