/*
 * Wraps one payload and an integer selector, so a single Runnable class can be posted for many
 * small UI actions on different screens. run casts the payload to the type that the selector
 * expects. Selector 0 runs a callback, and selectors 1 to 3 set a view to GONE. Selectors 4, 5 and
 * 7 call a static helper on the target, and 6 slides a list up into place. Any other value starts
 * GuideActivity from a ScheduleActivity. Callers must pair each selector with the matching payload
 * type, or the cast throws ClassCastException.
 */
package sms.app.messages.app.message.box.message.me.aiChatBot.coroutines;

import android.content.Intent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.functions.Function0;

import sms.app.messages.app.message.box.message.me.aiChatBot.activity.AiChatBotActivity;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.adapter.AdViewHolder;
import sms.app.messages.app.message.box.message.me.adapter.MessagesAdapter;
import sms.app.messages.app.message.box.message.me.callbacks7.NavigationLambda;
import sms.app.messages.app.message.box.message.me.presenter.contact.scroller.IndexFastScrollRecyclerView;
import sms.app.messages.app.message.box.message.me.presenter.messagereply.MessagesReplyActivity;
import sms.app.messages.app.message.box.message.me.presenter.permissionguide.GuideActivity;
import sms.app.messages.app.message.box.message.me.presenter.schedule.activity.ScheduleActivity;
import sms.app.messages.app.message.box.message.me.viewbinding.ComposeScreenBinding;
import sms.app.messages.app.message.box.message.me.viewbinding.AiChatBotBinding;

// Runs one of several deferred UI actions on the payload, chosen by switchIndex.
public final class DispatchRunnable implements Runnable {
    /**
     * Any value outside 0 to 7, including negatives, falls to the default branch.
     */
    public final int switchIndex;
    /**
     * Its runtime type must match switchIndex. A null payload makes the cases that have Kotlin
     * null checks throw NullPointerException.
     */
    public final Object payload;

    /**
     * The payload comes first and the selector second, the reverse of the field order.
     */
    public DispatchRunnable(Object payload, int switchIndex) {
        this.switchIndex = switchIndex;
        this.payload = payload;
    }

    @Override
    public final void run() {
        int index = this.switchIndex;
        Object target = this.payload;
        switch (index) {
            case 0: {
                Function0 onAnimationEnd = (Function0) target;
                int defaultCode = AiChatBotActivity.DEFAULT_CODE;
                // Throws on a null callback before invoking it.
                Intrinsics.checkNotNullParameter(onAnimationEnd, "$onAnimationEnd");
                onAnimationEnd.invoke();
                return;
            }
            case 1: {
                ConstraintLayout clWelcomeView = (ConstraintLayout) target;
                // Only visibility changes; the view stays in its parent.
                Intrinsics.checkNotNullParameter(clWelcomeView, "$clWelcomeView");
                clWelcomeView.setVisibility(View.GONE);
                return;
            }
            case 2: {
                AiChatBotBinding this_apply = (AiChatBotBinding) target;
                Intrinsics.checkNotNullParameter(this_apply, "$this_apply");
                View ivScrollDown = this_apply.ivScrollDown;
                Intrinsics.checkNotNullExpressionValue(ivScrollDown, "ivScrollDown");
                ivScrollDown.setVisibility(View.GONE);
                return;
            }
            case 3: {
                ComposeScreenBinding this_apply = (ComposeScreenBinding) target;
                Intrinsics.checkNotNullParameter(this_apply, "$this_apply");
                View ivScrollDown = this_apply.ivScrollDown;
                Intrinsics.checkNotNullExpressionValue(ivScrollDown, "ivScrollDown");
                ivScrollDown.setVisibility(View.GONE);
                return;
            }
            case 4: {
                IndexFastScrollRecyclerView.hideIndexBar((IndexFastScrollRecyclerView) target);
                return;
            }
            case 5: {
                MessagesReplyActivity.finishReply((MessagesReplyActivity) target);
                return;
            }
            case 6: {
                AdViewHolder holder = (AdViewHolder) target;
                Intrinsics.checkNotNullParameter(holder, "$holder");
                // Offsets the list down by its own height, then animates it back to offset 0 and
                // alpha 1 over 300 ms. For example, a list 400 px tall starts 400 px below its
                // resting place.
                holder.getBinding().recyclerView.setTranslationY(holder.getBinding().recyclerView.getHeight());
                holder.getBinding().recyclerView.animate()
                        .translationY(0.0f).alpha(1.0f).setDuration(300L).start();
                return;
            }
            case 7: {
                MessagesAdapter.clearStopHandler((MessagesAdapter) target);
                return;
            }
            // Catches every selector not listed above, such as 8 or -1, and requires a
            // ScheduleActivity payload.
            default: {
                ScheduleActivity this$0 = (ScheduleActivity) target;
                int requestCode = ScheduleActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // The lambda is applied to the intent before startActivity, so anything it sets on
                // the intent is part of the launch.
                NavigationLambda navigationLambda = new NavigationLambda(8);
                Intent intent = new Intent(this$0, GuideActivity.class);
                navigationLambda.invoke(intent);
                // A null options Bundle behaves the same as startActivity with no options.
                this$0.startActivity(intent, null);
                return;
            }
        }
    }
}
