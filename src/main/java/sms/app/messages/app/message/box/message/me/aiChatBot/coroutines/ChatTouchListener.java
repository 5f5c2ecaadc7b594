/*
 * Forwards every touch to AiChatBotActivity.handleTouch together with the index, view group,
 * threshold and two actions given at construction. It returns handleTouch's result as whether the
 * event was consumed.
 */
package sms.app.messages.app.message.box.message.me.aiChatBot.coroutines;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function0;

import sms.app.messages.app.message.box.message.me.aiChatBot.activity.AiChatBotActivity;

public final class ChatTouchListener implements View.OnTouchListener {
    public final AiChatBotActivity activity;
    public final int index;
    public final View view;
    public final float threshold;
    public final Function0 onPull;
    public final Function0 onRelease;

    /**
     * The AiChatBotAction arguments are stored in Function0 fields, so that type must implement
     * Function0.
     */
    public ChatTouchListener(AiChatBotActivity activity, int index,ViewGroup viewGroup, float threshold, AiChatBotAction onPull, AiChatBotAction onRelease) {
        super();
        this.activity = activity;
        this.index = index;
        this.view = viewGroup;
        this.threshold = threshold;
        this.onPull = onPull;
        this.onRelease = onRelease;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // The view that received the event is ignored; handleTouch gets the stored view group
        // instead.
        return AiChatBotActivity.handleTouch(this.activity,index,view, threshold, onPull, onRelease, event);
    }
}
