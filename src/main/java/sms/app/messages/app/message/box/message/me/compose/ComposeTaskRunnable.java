/*
 * Runnable tasks for the compose screen picked by a stored index. Indices 0 to 2 and 4 forward to
 * the activity's runPending handlers, 3 opens GuideActivity, and the default hides the scroll-down
 * button. Because each instance holds only an index and the activity, one class can be posted for
 * several deferred steps.
 */
package sms.app.messages.app.message.box.message.me.compose;

import android.content.Intent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.callbacks7.NavigationLambda;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity;
import sms.app.messages.app.message.box.message.me.presenter.permissionguide.GuideActivity;

public final class ComposeTaskRunnable implements Runnable {
    public final int index;
    public final ComposeActivity activity;

    public ComposeTaskRunnable(ComposeActivity composeActivity, int i) {
        this.index = i;
        this.activity = composeActivity;
    }

    @Override
    public final void run() {
        int i = this.index;
        ComposeActivity composeActivity = this.activity;
        switch (i) {
            case 0:
                ComposeActivity.runPendingLayout(composeActivity);
                return;
            case 1:
                ComposeActivity.runPendingRefresh(composeActivity);
                return;
            case 2:
                ComposeActivity.runPendingUpdate(composeActivity);
                return;
            case 3:
                int i2 = ComposeActivity.DEFAULT_STATE;
                // Throws if the captured activity is null.
                Intrinsics.checkNotNullParameter(composeActivity, "this$0");
                NavigationLambda navigationLambda = new NavigationLambda(4);
                Intent intent = new Intent(composeActivity, GuideActivity.class);
                // NavigationLambda receives the intent before launch and can change it. The intent
                // is started only after this call returns.
                navigationLambda.invoke((Object) intent);
                // A null options bundle means a default launch with no transition options.
                composeActivity.startActivity(intent, null);
                return;
            case 4:
                ComposeActivity.runPendingFocus(composeActivity);
                return;
            // Any index above 4 hides the scroll-down button.
            default:
                View view = ComposeActivity.getBinding(composeActivity).ivScrollDown;
                Intrinsics.checkNotNullExpressionValue(view, "ivScrollDown");
                // GONE removes the button from the layout as well as hiding it.
                view.setVisibility(View.GONE);
                return;
        }
    }
}
