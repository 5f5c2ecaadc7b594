/*
 * Adapts one of three MMSMediaActivity callbacks to a Kotlin Function1, so each can be passed
 * where a one-argument function is expected, for example wrapped in FunctionObserver. The kind
 * given at construction picks the branch in invoke. Kind 0 shows the saved toast, kind 1 shares a
 * file, and any other value hands a list to MMSMediaActivity.onPartsLoaded. Every branch uses the
 * held activity.
 */
package sms.app.messages.app.message.box.message.me.mediagallery;

import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.adupdates.ActivityLauncher;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import sms.app.messages.app.message.box.message.me.presenter.gallery.activity.MMSMediaActivity;
import sms.app.messages.app.message.box.message.me.utils.ToastUtils;

public final class ActivityCallback implements Function1 {

    /**
     * Selects the branch taken by invoke; every value other than 0 and 1 falls through to the
     * default.
     */
    public final int kind;
    public final MMSMediaActivity activity;

    public ActivityCallback(MMSMediaActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        MMSMediaActivity activity = this.activity;
        switch (kind) {
            case 0:
                File file = (File) obj;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The message is looked up from the activity's resources on each call.
                String string = activity.getResources().getString(sms.app.messages.app.message.box.message.me.R.string.gallery_toast_saved);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                ToastUtils.showToast(activity, string);
                return Unit.INSTANCE;

            case 1:
                File file2 = (File) obj;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // A null file makes case 1 do nothing, and it still returns Unit.
                if (file2 != null) {
                    // The authority is the package name plus ".provider". It must match a
                    // FileProvider declared for the app, or getUriForFile throws
                    // IllegalArgumentException.
                    Uri uriForFile = FileProvider.getUriForFile(
                            activity,
                            activity.getPackageName() + ".provider",
                            file2);
                    MimeTypeMap singleton = MimeTypeMap.getSingleton();
                    String name = file2.getName();
                    // Example: "clip.v2.mp4" splits into [clip, v2, mp4], so "mp4" is looked up. A
                    // name with no dot is looked up whole.
                    Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                    // MIME type from the part after the last dot of the file name
                    String mimeTypeFromExtension = singleton.getMimeTypeFromExtension(
                            (String) CollectionsKt.last(StringsKt.split(name, new String[]{"."}, false, 0)));
                    // The read grant lets the receiving app open the content URI. setType may
                    // receive null when MimeTypeMap does not know the extension.
                    Intent intent = new Intent(Intent.ACTION_SEND)
                            .setType(mimeTypeFromExtension)
                            .putExtra(Intent.EXTRA_STREAM, uriForFile)
                            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    Intrinsics.checkNotNullExpressionValue(intent, "addFlags(...)");
                    ActivityLauncher.startIntentOrChooser(activity, intent);
                }
                return Unit.INSTANCE;

            default:
                // Any other kind treats the argument as a List and returns whatever onPartsLoaded
                // returns.
                return MMSMediaActivity.onPartsLoaded(activity, (List) obj);
        }
    }

}
