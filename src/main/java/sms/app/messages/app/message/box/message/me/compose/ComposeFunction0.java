/*
 * No-argument callbacks for the compose screen, selected by a stored index. Index 0 opens the
 * system app details screen for this package, 1 inflates and returns a CustomMenuBinding, 2
 * finishes the activity, 3 returns the result of onPendingAction, 4 calls onConfirm, and any other
 * index focuses the message input. Every case except 1 and 3 returns Unit.
 */
package sms.app.messages.app.message.box.message.me.compose;

import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.widget.AppCompatEditText;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.caller.ViewUtils;
import sms.app.messages.app.message.box.message.me.viewbinding.CustomMenuBinding;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity;

public final class ComposeFunction0 implements Function0 {
    public final ComposeActivity activity;
    public final int index;

    public ComposeFunction0(ComposeActivity composeActivity, int i) {
        this.index = i;
        this.activity = composeActivity;
    }

    @Override
    public final java.lang.Object invoke() {
        int i = this.index;
        ComposeActivity composeActivity = this.activity;
        switch (i) {
            case 0:
                int i2 = ComposeActivity.DEFAULT_STATE;
                // Throws if the captured activity is null, before any intent is built.
                Intrinsics.checkNotNullParameter(composeActivity, "this$0");
                Intent intent = new Intent();
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.addCategory("android.intent.category.DEFAULT");
                // The package: scheme URI tells the settings action which app's details page to
                // open. Using this app's package name shows its own page.
                intent.setData(Uri.parse("package:" + composeActivity.getPackageName()));
                // Together the flags keep the settings screen out of this task and out of the
                // recents list.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                // startActivity throws ActivityNotFoundException if nothing on the device handles
                // the settings action.
                composeActivity.startActivity(intent);
                return Unit.INSTANCE;
            case 1:
                int i3 = ComposeActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(composeActivity, "this$0");
                // Returns the new binding rather than Unit, so the caller receives the inflated
                // menu views. No parent is given, so the root is not attached to any view.
                return CustomMenuBinding.inflate(composeActivity.getLayoutInflater());
            case 2:
                int i4 = ComposeActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(composeActivity, "this$0");
                // finish only asks for the activity to close. The caller's code after invoke still
                // runs.
                composeActivity.finish();
                return Unit.INSTANCE;
            case 3:
                return ComposeActivity.onPendingAction(composeActivity);
            case 4:
                int i5 = ComposeActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(composeActivity, "this$0");
                composeActivity.onConfirm();
                return Unit.INSTANCE;
            default:
                // Reached by any index below 0 or above 4.
                AppCompatEditText message = ComposeActivity.getBinding(composeActivity).message;
                Intrinsics.checkNotNullExpressionValue(message, "message");
                ViewUtils.focusInput(message);
                return Unit.INSTANCE;
        }
    }
}
