/*
 * Animates text into a MessagesTextView one character per tick by re-posting itself on a Handler.
 * The character count lives in a shared Ref.IntRef. A global active flag in ToastUtils lets other
 * code stop the animation. When the text completes or is stopped, the full text is shown, the
 * container is hidden and the flag is cleared.
 */
package sms.app.messages.app.message.box.message.me.aichat;

import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import sms.app.messages.app.message.box.message.me.utils.ToastUtils;

public final class TypewriterRunnable implements Runnable {
    /**
     * Number of characters to show next, used as the substring end, so it must not start negative.
     * It ends one past the text length when typing completes.
     */
    public final Ref.IntRef state;
    public final String text;
    public final View container;
    public final MessagesTextView textView;
    public final Handler handler;
    public final long delayMillis;

    public TypewriterRunnable(Ref.IntRef state, String text, MaterialCardView container, MessagesTextView textView, Handler handler, long j) {
        this.state = state;
        this.text = text;
        this.container = container;
        this.textView = textView;
        this.handler = handler;
        this.delayMillis = j;
    }

    // Shows one more character per tick until the text is complete or typing was stopped
    @Override
    public final void run() {
        Ref.IntRef backupCounter = this.state;
        TextView view = this.textView;
        // Example for "Hi" starting at 0: the ticks show "", "H" and "Hi". The count is then 3,
        // which is above 2, so the else branch finishes.
        if (backupCounter.element <= this.text.length() && ToastUtils.isActive()) {
            this.container.setVisibility(View.VISIBLE);
            String substring = this.text.substring(0, backupCounter.element);
            Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
            view.setText(substring);
            backupCounter.element++;
            // Posting this same instance keeps a single chain of ticks, each one delayMillis after
            // the last.
            this.handler.postDelayed(this, this.delayMillis);
        } else {
            view.setText(this.text);
            this.container.setVisibility(View.GONE);
            ToastUtils.setActive(false);
        }
    }
}
