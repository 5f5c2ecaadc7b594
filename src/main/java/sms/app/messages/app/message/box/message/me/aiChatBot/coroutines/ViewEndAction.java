/*
 * Runs one of two actions on a RecyclerView as a Runnable: code 0 hides the view with GONE, and
 * any other code invalidates it to request a redraw.
 */
package sms.app.messages.app.message.box.message.me.aiChatBot.coroutines;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import sms.app.messages.app.message.box.message.me.aiChatBot.activity.AiChatBotActivity;
import kotlin.jvm.internal.Intrinsics;


public final class ViewEndAction implements Runnable {
    public final int action;
    public final RecyclerView recyclerView;

    public ViewEndAction(RecyclerView recyclerView, int i) {
        this.action = i;
        this.recyclerView = recyclerView;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                RecyclerView recyclerView = this.recyclerView;
                int i = AiChatBotActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(recyclerView, "$rv");
                recyclerView.setVisibility(View.GONE);
                return;
            default:
                RecyclerView recyclerView2 = this.recyclerView;
                // Invalidate only schedules a redraw; it does not rebind the adapter's data.
                recyclerView2.invalidate();
                return;
        }
    }
}
