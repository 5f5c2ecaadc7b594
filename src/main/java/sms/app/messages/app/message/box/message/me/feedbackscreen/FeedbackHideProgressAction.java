package sms.app.messages.app.message.box.message.me.feedbackscreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.args.CoroutineUtils;
import sms.app.messages.app.message.box.message.me.args.Intrinsics;
import sms.app.messages.app.message.box.message.me.layoutbinding.SettingsLayoutBinding;
import sms.app.messages.app.message.box.message.me.continuation.Continuation;
import sms.app.messages.app.message.box.message.me.feedback.presentation.feedback.view.activity.FeedBackActivity;
import sms.app.messages.app.message.box.message.me.lambda.SuspendBlock;
import sms.app.messages.app.message.box.message.me.scope.TaskScope;
import sms.app.messages.app.message.box.message.me.suspension.SuspensionState;

/**
 * Coroutine body that hides the progress bar; it is launched on the main scope from the category
 * Failure branch.
 */
public final class FeedbackHideProgressAction extends SuspendBlock implements Function2 {
    public final FeedBackActivity activity;

    public FeedbackHideProgressAction(FeedBackActivity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    /**
     * Each launch gets a fresh instance tied to its own completion, as the coroutine machinery
     * expects.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new FeedbackHideProgressAction(activity, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((FeedbackHideProgressAction) create((TaskScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SuspensionState suspended = SuspensionState.COROUTINE_SUSPENDED;
        // A failed prior result is rethrown here before any view is touched.
        CoroutineUtils.throwOnFailure(result);
        SettingsLayoutBinding binding = FeedBackActivity.getBinding(activity);
        // Binding is set up elsewhere in the activity; reaching this before then throws instead of
        // silently skipping.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // 8 is View.GONE, so the bar also stops taking layout space.
        binding.progressBar.setVisibility(8);
        return Unit.INSTANCE;
    }
}
