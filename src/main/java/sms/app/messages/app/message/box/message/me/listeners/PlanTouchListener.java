/*
 * Touch handler with two modes chosen by kind. Kind 0 hands each event, with the target and state,
 * to SliderViewHolder.handleTouch and always consumes it. Any other kind first forwards every
 * event to the parent view. A shared long-press flag then decides whether the touched view's own
 * handling runs or a click is performed.
 */
package sms.app.messages.app.message.box.message.me.listeners;

import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * A touch listener that shares two behaviours. Kind 0 delegates to ScheduleMessageRepository. Any
 * other kind treats the target as a parent View and the state as a Ref.BooleanRef long-press flag.
 */
public final class PlanTouchListener implements View.OnTouchListener {
    public final int kind;
    public final Object target;
    public final Object state;

    public PlanTouchListener(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.state = obj2;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        int i = this.kind;
        Object obj = this.state;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                SliderViewHolder.handleTouch((SlideProvider) obj2, (SliderViewHolder) obj, event);
                return true;
            default:
                View parent = (View) obj2;
                Ref.BooleanRef longClickRef = (Ref.BooleanRef) obj;
                Intrinsics.checkNotNullParameter(parent, "$parent");
                Intrinsics.checkNotNullParameter(longClickRef, "$isLongClick");
                parent.onTouchEvent(event);
                // ACTION_UP (1) after a long press is swallowed so no click fires, and the flag
                // stays set until the next ACTION_DOWN (0) clears it.
                if (event.getAction() == 1 && longClickRef.element) {
                    longClickRef.element = true;
                    return true;
                } else if (event.getAction() == 0) {
                    longClickRef.element = false;
                    return v.onTouchEvent(event);
                } else if (event.getAction() == 1) {
                    if (longClickRef.element) {
                        return true;
                    }
                    // A plain tap is turned into a click here rather than by onTouchEvent, and the
                    // release is consumed.
                    v.performClick();
                    return true;
                } else {
                    return v.onTouchEvent(event);
                }
        }
    }
}
