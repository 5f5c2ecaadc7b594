package sms.app.messages.app.message.box.message.me.input;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Passes a two-part text input (as CallActionFunction case 4 delivers it) to the listener it was
 * made with.
 */
public final class TextInputHandler {
    private final Function2<String, String, Unit> listener;

    public TextInputHandler(Function2<String, String, Unit> listener) {
        this.listener = listener;
    }

    /**
     * Both parts go to the listener in order and unchanged; the result is always Unit.
     */
    public static Unit onTextInput(TextInputHandler handler, String first, String second) {
        handler.listener.invoke(first, second);
        return Unit.INSTANCE;
    }
}
