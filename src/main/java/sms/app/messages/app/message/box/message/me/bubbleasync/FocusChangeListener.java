/*
 * Passes focus changes of an input view to a static handler on either the bubble activity or the
 * compose activity, picked by the id fixed at construction. The two stored objects are untyped and
 * swap roles by id. For id 0, first is the bubble activity and second its compose binding. For any
 * other id, first is a settings binding and second the compose activity. An instance built with
 * the pair in the wrong order fails with ClassCastException at the first focus change.
 */
package sms.app.messages.app.message.box.message.me.bubbleasync;

import android.view.View;

import sms.app.messages.app.message.box.message.me.viewbinding.ComposeScreenBinding;
import sms.app.messages.app.message.box.message.me.viewbinding.ConversationSettingsBinding;
import sms.app.messages.app.message.box.message.me.presenter.bubble.MessagesBubbleActivity;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity;

// Focus handler; the id decides which of the two stored objects is the activity and which the binding.
public final class FocusChangeListener implements View.OnFocusChangeListener {
    public final Object first;
    public final int id;
    public final Object second;

    public FocusChangeListener(int i, Object obj, Object obj2) {
        this.id = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        int i = this.id;
        Object obj = this.second;
        Object obj2 = this.first;
        switch (i) {
            case 0:
                // z is true when the view gains focus and false when it loses it.
                MessagesBubbleActivity.onInputFocusChanged((MessagesBubbleActivity) obj2, (ComposeScreenBinding) obj, z);
                break;
            default:
                ComposeActivity.onInputFocusChanged((ConversationSettingsBinding) obj2, (ComposeActivity) obj, z);
                break;
        }
    }
}
