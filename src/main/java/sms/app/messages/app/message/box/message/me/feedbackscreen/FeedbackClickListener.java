/*
 * Handles clicks on the feedback screen, with the type set at construction choosing the behavior.
 * Type 0 goes back, 1 and 2 open the first and second links from AppUtils, and any other value
 * starts submission. When a network is available, submission refreshes the API token. In every
 * case it then collects primary feedback in the activity's lifecycle scope.
 */
package sms.app.messages.app.message.box.message.me.feedbackscreen;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import sms.app.messages.app.message.box.message.me.R;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import sms.app.messages.app.message.box.message.me.callback.MultiActionFunction;
import sms.app.messages.app.message.box.message.me.feedback.presentation.feedback.view.activity.FeedBackActivity;
import sms.app.messages.app.message.box.message.me.logging.AppUtils;
import sms.app.messages.app.message.box.message.me.utils.ToastUtils;

public final class FeedbackClickListener implements View.OnClickListener {
    public final int type;
    public final FeedBackActivity activity;

    public FeedbackClickListener(FeedBackActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        FeedBackActivity activity = this.activity;
        switch (type) {
            case 0:
                {
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    activity.onBackPressed();
                    return;
                }
            case 1:
                {
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    // getLinks returns a pair; its first element is opened here and its second by
                    // type 2.
                    ToastUtils.openLink(activity, (String) AppUtils.getLinks().getFirst());
                    return;
                }
            case 2:
                {
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    ToastUtils.openLink(activity, (String) AppUtils.getLinks().getSecond());
                    return;
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    if (ToastUtils.isNetworkAvailable(activity)) {
                        // Refreshes the token if needed and passes a FeedbackAction of type 2,
                        // which runs the activity's secondary action.
                        activity.getApiViewModel().refreshTokenIfNeeded(activity, new FeedbackAction(activity, 2), new MultiActionFunction(26));
                    } else {
                        String string = activity.getResources().getString(R.string.lib_feedback_network_not_available);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        // When offline, the user gets only this toast and no token refresh is
                        // attempted.
                        ToastUtils.showToast(activity, string);
                    }
                    // Runs whether or not the network check passed; the lifecycle scope cancels
                    // this collection when the activity is destroyed.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> PrimaryFeedbackCollectorKt.collectPrimaryFeedback(activity, continuation));
                    return;
                }
        }
    }
}
