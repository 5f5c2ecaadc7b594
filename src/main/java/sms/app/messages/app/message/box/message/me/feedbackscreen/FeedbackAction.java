/*
 * A Kotlin no-argument function object whose type field picks the work done on a FeedBackActivity.
 * Type 0 runs the activity's primary action and type 1 starts an API call. Any other value runs
 * the secondary action; FeedbackClickListener builds this object with type 2, which therefore
 * reaches the secondary action.
 */
package sms.app.messages.app.message.box.message.me.feedbackscreen;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import sms.app.messages.app.message.box.message.base_module.apis.ApiViewmodel;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import sms.app.messages.app.message.box.message.me.feedback.presentation.feedback.view.activity.FeedBackActivity;
import sms.app.messages.app.message.box.message.me.token.ApiCallCoroutine;

public final class FeedbackAction implements Function0 {
    public final int type;
    public final FeedBackActivity activity;

    public FeedbackAction(FeedBackActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int type = this.type;
        FeedBackActivity activity = this.activity;
        switch (type) {
            case 0:
                return FeedBackActivity.onPrimaryAction(activity);
            case 1:
                {
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    ApiViewmodel viewmodel = activity.getApiViewModel();
                    // Both preference reads fall back to an empty string when the key is absent,
                    // so the coroutine never receives null for them.
                    String countryCode = activity.getPreferences().getString("localeCountryCode", "");
                    String apiToken = activity.getPreferences().getString("encApiToken", "");
                    // The call is launched in the ViewModel's scope, so it is cancelled when that
                    // ViewModel is cleared rather than with the activity; invoke returns Unit
                    // without waiting for it.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewmodel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ApiCallCoroutine(viewmodel, apiToken, countryCode, activity, null));
                    return Unit.INSTANCE;
                }
            default:
                return FeedBackActivity.onSecondaryAction(activity);
        }
    }
}
