package sms.app.messages.app.message.box.message.me.billing3;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The click action a SafeClickListener runs for each click it lets through.
 */
public final class SafeClickHandler implements Function1<View, Unit> {
    private final Function1<? super View, ?> onClick;

    public SafeClickHandler(Function1<? super View, ?> onClick) {
        this.onClick = onClick;
    }

    @Override
    public Unit invoke(View view) {
        // The action's own result is dropped; this always returns Unit.
        onClick.invoke(view);
        return Unit.INSTANCE;
    }
}
