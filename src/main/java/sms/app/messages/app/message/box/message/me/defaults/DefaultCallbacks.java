package sms.app.messages.app.message.box.message.me.defaults;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The empty default callbacks the paywall settings start with; id tells the settings apart.
 * Each does nothing until the app sets its own callback.
 */
public final class DefaultCallbacks implements Function0<Unit> {
    public final int id;

    public DefaultCallbacks(int id) {
        this.id = id;
    }

    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
