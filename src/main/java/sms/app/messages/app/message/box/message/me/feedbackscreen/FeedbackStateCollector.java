/*
 * Collects Result states from a flow and updates the feedback screen; type 0 handles the category
 * request and any other type handles a feedback submission. Loading shows the progress bar in both
 * cases. For categories, Success passes the data to showCategories, and Failure hides the bar
 * through FeedbackHideProgressAction on the main scope. For submissions, a Success whose status is
 * true clears the compressor cache, hides the bar, shows the server message and finishes the
 * activity. Every other submission outcome hides the bar and shows a generic error.
 */
package sms.app.messages.app.message.box.message.me.feedbackscreen;

import android.view.View;

import java.io.File;

import kotlin.Unit;

import sms.app.messages.app.message.box.message.base_module.model.FeedbackCategoryResponse;
import sms.app.messages.app.message.box.message.base_module.model.FeedbackResponse;
import sms.app.messages.app.message.box.message.me.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import sms.app.messages.app.message.box.message.me.layoutbinding.SettingsLayoutBinding;
import sms.app.messages.app.message.box.message.me.feedback.presentation.feedback.view.activity.FeedBackActivity;
import kotlin.io.FileTreeWalk;
import kotlin.io.FileWalkDirection;
import java.util.Iterator;
import sms.app.messages.app.message.box.message.me.logging.AppUtils2;
import sms.app.messages.app.message.box.message.me.result.Failure;
import sms.app.messages.app.message.box.message.me.result.Loading;
import sms.app.messages.app.message.box.message.me.result.Result;
import sms.app.messages.app.message.box.message.me.result.Success;
import sms.app.messages.app.message.box.message.me.utils.ToastUtils;

public final class FeedbackStateCollector implements FlowCollector {
    /**
     * Fixed at construction and read by both emit and handleState, so one instance always handles
     * one kind of response.
     */
    public final int type;
    public final FeedBackActivity activity;

    public FeedbackStateCollector(FeedBackActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    /**
     * Never suspends: every branch updates the UI directly or launches a coroutine, then returns
     * Unit.
     */
    public final Object handleState(Result state, Continuation continuation) {
        int type = this.type;
        FeedBackActivity activity = this.activity;
        switch (type) {
            case 0:
                if (state instanceof Loading) {
                    SettingsLayoutBinding binding = FeedBackActivity.getBinding(activity);
                    // The binding is read afresh in each branch and throws if the activity's view
                    // binding was never set, instead of skipping the UI update.
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View progressBar = binding.progressBar;
                    Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
                    progressBar.setVisibility(View.VISIBLE);
                } else if (state instanceof Success) {
                    // The cast expects a type-0 collector to receive only states whose data is a
                    // FeedbackCategoryResponse.
                    FeedbackCategoryResponse response = (FeedbackCategoryResponse) ((Success) state).getData();
                    activity.showCategories(response);
                } else if (state instanceof Failure) {
                    // Unlike Loading, this branch changes the bar by launching a coroutine on the
                    // main scope rather than setting it directly.
                    BuildersKt.launch(AppUtils2.getMainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FeedbackHideProgressAction(activity, null));
                }
                return Unit.INSTANCE;
            default:
                if (state instanceof Loading) {
                    SettingsLayoutBinding binding = FeedBackActivity.getBinding(activity);
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.progressBar.setVisibility(View.VISIBLE);
                } else if (state instanceof Success) {
                    FeedbackResponse response = (FeedbackResponse) ((Success) state).getData();
                    // areEqual treats a null status like false, so only an explicit true counts as
                    // success; a null status, for example, ends at the generic error toast below.
                    if (Intrinsics.areEqual(response.getStatus(), Boolean.TRUE)) {
                        // Delete the compressor cache directory, children first
                        File file = new File(activity.getCacheDir(), "compressor");
                        FileWalkDirection direction = FileWalkDirection.BOTTOM_UP;
                        // BOTTOM_UP yields files before their parent directories, so each
                        // directory is already emptied when its own delete runs, and the
                        // compressor directory itself comes last.
                        FileTreeWalk walk = new FileTreeWalk(file, direction);
                        Iterator iterator = walk.iterator();
                        loop: while (true) {
                            int canRestart = 1;
                            while (iterator.hasNext()) {
                                File entry = (File) iterator.next();
                                // Every entry is visited whether its delete succeeds or not,
                                // because both paths keep reading the same iterator; the loop ends
                                // only when the walk is exhausted.
                                if ((entry.delete() || !entry.exists()) && canRestart != 0) {
                                    continue loop;
                                }
                                canRestart = 0;
                            }
                            String message = response.getMessage();
                            SettingsLayoutBinding binding = FeedBackActivity.getBinding(activity);
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding.progressBar.setVisibility(View.GONE);
                            // A null or empty server message shows no toast, but the activity
                            // still finishes.
                            if (message != null && message.length() != 0) {
                                ToastUtils.showToast(activity, message);
                            }
                            activity.finish();
                            return Unit.INSTANCE;
                        }
                    }
                    // Reached when the status is not true: the bar is hidden and the generic error
                    // is shown, and the activity stays open.
                    SettingsLayoutBinding binding = FeedBackActivity.getBinding(activity);
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.progressBar.setVisibility(View.GONE);
                    String string = activity.getResources().getString(R.string.lib_feedback_something_went_wrong);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    ToastUtils.showToast(activity, string);
                } else if (state instanceof Failure) {
                    SettingsLayoutBinding binding = FeedBackActivity.getBinding(activity);
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.progressBar.setVisibility(View.GONE);
                    String string = activity.getResources().getString(R.string.lib_feedback_something_went_wrong);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    ToastUtils.showToast(activity, string);
                }
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // Both branches call handleState, which switches on type itself.
        switch (type) {
            case 0:
                return handleState((Result) value, continuation);
            default:
                return handleState((Result) value, continuation);
        }
    }
}
