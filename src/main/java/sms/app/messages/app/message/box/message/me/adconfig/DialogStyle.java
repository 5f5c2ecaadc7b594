package sms.app.messages.app.message.box.message.me.adconfig;

import kotlin.jvm.functions.Function0;

/**
 * Lambdas picked by kind. Kind 0 creates the shared AdScreenConfig for its lazy instance.
 */
public final class DialogStyle implements Function0 {
    public final int kind;

    public DialogStyle(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return new AdScreenConfig();
            default:
                // Any other kind yields null, so a caller that passes an unknown kind gets no
                // config.
                return null;
        }
    }
}
