/*
 * Passes clicks on compose-bar controls to the bubble activity, together with the compose screen
 * binding captured at construction, so the handler can reach the input views. Id 0 runs the
 * compose action handler, and any other id clears the input.
 */
package sms.app.messages.app.message.box.message.me.bubbleasync;

import android.view.View;

import sms.app.messages.app.message.box.message.me.viewbinding.ComposeScreenBinding;
import sms.app.messages.app.message.box.message.me.presenter.bubble.MessagesBubbleActivity;

// Click handler working on the compose binding; the action is chosen by the id given at construction.
public final class BubbleHandlerClickListener implements View.OnClickListener {
    public final int id;
    public final MessagesBubbleActivity activity;
    /**
     * Handed unchanged to whichever handler runs; the clicked View argument is never used.
     */
    public final ComposeScreenBinding binding;

    public BubbleHandlerClickListener(MessagesBubbleActivity messagesBubbleActivity, ComposeScreenBinding composeScreenBinding, int i) {
        this.id = i;
        this.activity = messagesBubbleActivity;
        this.binding = composeScreenBinding;
    }

    @Override
    public final void onClick(View view) {
        int i = this.id;
        ComposeScreenBinding composeScreenBinding = this.binding;
        MessagesBubbleActivity messagesBubbleActivity = this.activity;
        switch (i) {
            case 0:
                MessagesBubbleActivity.onComposeActionClicked(messagesBubbleActivity, composeScreenBinding);
                return;
            default:
                MessagesBubbleActivity.onClearInputClicked(messagesBubbleActivity, composeScreenBinding);
                return;
        }
    }
}
