/*
 * Ties the paywall's animation to a task owned by the activity. When the animation starts, any
 * pending post of the activity's runnable is removed from its handler. When it ends, the animation
 * is cancelled and the runnable is posted. Both paths read the runnable and handler from the
 * activity on each call, and do nothing once the activity is finishing or either one is null.
 */
package sms.app.messages.app.message.box.message.me.callback;

import android.animation.Animator;
import android.os.Handler;

import com.selrabex.common.utilities.subscription.activity.PayWallActivity;

import sms.app.messages.app.message.box.message.me.ui.LottieLayoutBinding;
import kotlin.jvm.internal.Intrinsics;

public final class PayWallAnimationListener implements Animator.AnimatorListener {
    public final PayWallActivity activity;
    public final LottieLayoutBinding binding;

    public PayWallAnimationListener(PayWallActivity payWallActivity, LottieLayoutBinding lottieLayoutBinding) {
        this.activity = payWallActivity;
        this.binding = lottieLayoutBinding;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
        // The animation view is cancelled before the runnable is posted, so it has stopped by the
        // time the activity's task runs.
        this.binding.animationView.cancelAnimation();
        PayWallActivity payWallActivity = this.activity;
        // A finishing activity gets nothing posted, so its task cannot run while it is being torn
        // down.
        if (!payWallActivity.isFinishing()) {
            Runnable runnable = PayWallActivity.getRunnable(payWallActivity);
            if (runnable != null) {
                Handler handler = PayWallActivity.getHandler(payWallActivity);
                if (handler != null) {
                    handler.post(runnable);
                }
            }
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationRepeat(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
        PayWallActivity payWallActivity = this.activity;
        if (!payWallActivity.isFinishing()) {
            Runnable runnable = PayWallActivity.getRunnable(payWallActivity);
            if (runnable != null) {
                Handler handler = PayWallActivity.getHandler(payWallActivity);
                if (handler != null) {
                    // Removing the runnable here means a copy queued earlier cannot fire while the
                    // animation plays; onAnimationEnd posts it again when playback ends.
                    handler.removeCallbacks(runnable);
                }
            }
        }
    }
}
