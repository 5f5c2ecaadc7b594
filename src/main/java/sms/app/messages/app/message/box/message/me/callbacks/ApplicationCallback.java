package sms.app.messages.app.message.box.message.me.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Callbacks the application hands to its start-up steps; kind selects the step. Kind 7 is told
 * whether the ads SDK finished initialising; the ad modules load their ads themselves, so nothing
 * more is done here.
 */
public final class ApplicationCallback implements Function1 {
    public final Object target;
    public final int kind;

    public ApplicationCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is not read and every call returns Unit, so success and failure of the step
        // lead down the same path.
        return Unit.INSTANCE;
    }
}
