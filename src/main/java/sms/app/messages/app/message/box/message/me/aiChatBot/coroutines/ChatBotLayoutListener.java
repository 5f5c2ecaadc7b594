/*
 * Swaps the chat layout out and the recycler view in, using opposing slide-and-fade animations. It
 * runs once: on the first layout callback it unregisters itself and uses the heights measured in
 * that pass as slide distances. Both durations come from the activity.
 */
package sms.app.messages.app.message.box.message.me.aiChatBot.coroutines;

import android.view.ViewTreeObserver;
import android.view.animation.DecelerateInterpolator;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import sms.app.messages.app.message.box.message.me.aiChatBot.activity.AiChatBotActivity;

public final class ChatBotLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ConstraintLayout chatLayout;
    public final RecyclerView recyclerView;
    public final AiChatBotActivity activity;

    public ChatBotLayoutListener(RecyclerView recyclerView, ConstraintLayout constraintLayout, AiChatBotActivity aiChatBotActivity) {
        this.recyclerView = recyclerView;
        this.chatLayout = constraintLayout;
        this.activity = aiChatBotActivity;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        RecyclerView recyclerView = this.recyclerView;
        // The listener is removed first so the animations start only once. Any later layout pass
        // would otherwise call this again and restart them.
        recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        // The recycler starts one full height above its resting spot and fully transparent before
        // being made visible (0 is VISIBLE). For example, a height of 600 puts it at -600, and it
        // animates back to 0.
        recyclerView.setTranslationY(-(float) recyclerView.getHeight());
        recyclerView.setAlpha(0.0f);
        recyclerView.setVisibility(0);
        ConstraintLayout constraintLayout = this.chatLayout;
        // The chat layout slides down by its own height while fading out. The runnable with index
        // 1 is set as the end action, so it runs only after this animation finishes.
        constraintLayout.animate().translationY(constraintLayout.getHeight()).alpha(0.0f).setDuration(AiChatBotActivity.getHideAnimationDuration(this.activity)).withEndAction(new AnimationEndRunnable(constraintLayout, 1)).start();
        recyclerView.animate().translationY(0.0f).alpha(1.0f).setDuration(AiChatBotActivity.getShowAnimationDuration(this.activity)).setInterpolator(new DecelerateInterpolator()).start();
    }
}
