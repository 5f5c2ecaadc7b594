/*
 * A coroutine body that hides the feedback screen's progress bar. FeedbackStateCollector launches
 * it on the main scope when loading categories fails. create builds a fresh instance bound to the
 * same activity for each start, invoke chains create into invokeSuspend, and invokeSuspend
 * finishes in one step without suspending.
 */
package sms.app.messages.app.message.box.message.me.feedbackscreen;

import android.view.View;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import sms.app.messages.app.message.box.message.me.layoutbinding.SettingsLayoutBinding;
import sms.app.messages.app.message.box.message.me.feedback.presentation.feedback.view.activity.FeedBackActivity;

public final class FeedbackHideProgressAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FeedBackActivity activity;

    public FeedbackHideProgressAction(FeedBackActivity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new FeedbackHideProgressAction(activity, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((FeedbackHideProgressAction) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any view is touched.
        ResultKt.throwOnFailure(result);
        SettingsLayoutBinding binding = FeedBackActivity.getBinding(activity);
        // A null binding means the activity's views were never set up, and it is reported as an
        // uninitialized binding property.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.progressBar.setVisibility(View.GONE);
        return Unit.INSTANCE;
    }
}
