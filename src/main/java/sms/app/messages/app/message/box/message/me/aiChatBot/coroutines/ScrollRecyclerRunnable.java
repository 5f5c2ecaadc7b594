/*
 * Runnable that slowly scrolls the AI chat option list sideways and keeps itself running.
 */
package sms.app.messages.app.message.box.message.me.aiChatBot.coroutines;

import sms.app.messages.app.message.box.message.me.aiChatBot.activity.AiChatBotActivity;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.viewbinding.AiChatBotBinding;

// Keeps the option list scrolling by reposting itself about once per frame
public final class ScrollRecyclerRunnable implements Runnable {
    public final AiChatBotActivity activity;

    public ScrollRecyclerRunnable(AiChatBotActivity aiChatBotActivity) {
        this.activity = aiChatBotActivity;
    }

    @Override
    public final void run() {
        AiChatBotBinding binding = AiChatBotActivity.getBinding(activity);
        if (binding != null) {
            // Moves 2 pixels per run; with a 16 ms repost, that is about 125 pixels per second.
            binding.rvAiChatOption.scrollBy(2, 0);
            AiChatBotBinding binding2 = AiChatBotActivity.getBinding(activity);
            if (binding2 != null) {
                // Reposting this same instance is what keeps the loop going, and nothing in run()
                // stops it.
                binding2.rvAiChatOption.postDelayed(this, 16);
            } else {
                // If the binding disappears between the two reads, this throws and the loop ends.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
