package sms.app.messages.app.message.box.message.me.callback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import sms.app.messages.app.message.box.message.me.callerquote.CallerReminderFragment;
import sms.app.messages.app.message.box.message.me.model.SubscriptionState;

/**
 * A tap on a colour of the reminder page's colour row: the colour becomes the reminder's colour.
 */
public final class ColorClickCallback implements Function1<SubscriptionState, Unit> {
    public final CallerReminderFragment fragment;
    public final int type;

    public ColorClickCallback(CallerReminderFragment fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public Unit invoke(SubscriptionState color) {
        // The fragment is passed in explicitly because onColorSelected is static. Its return value
        // is handed back, which satisfies Function1's Unit result.
        return CallerReminderFragment.onColorSelected(fragment, color);
    }
}
