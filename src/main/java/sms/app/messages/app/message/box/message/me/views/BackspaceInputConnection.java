/*
 * Wraps the input connection an IME uses for MessagesEditText and forwards every call to the
 * wrapped target. It also emits Unit on the edit text's backspaces subject for each
 * single-character backward delete or DEL key press.
 */
package sms.app.messages.app.message.box.message.me.views;

import android.view.KeyEvent;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

import kotlin.Unit;

import sms.app.messages.app.message.box.message.me.common.customviews.MessagesEditText;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reports backspace presses to the edit text's backspace stream.
 */
public final class BackspaceInputConnection extends InputConnectionWrapper {
    public final MessagesEditText editText;

    public BackspaceInputConnection(MessagesEditText editText, InputConnection target) {
        // true makes the wrapper mutable, so its target can be replaced later through setTarget.
        super(target, true);
        this.editText = editText;
    }

    @Override
    public final boolean deleteSurroundingText(int beforeLength, int afterLength) {
        // Only a one-character delete before the cursor counts. For example, (1, 0) emits, while
        // (2, 0) or (0, 1) are forwarded without emitting.
        if (beforeLength == 1 && afterLength == 0) {
            this.editText.getBackspaces().onNext(Unit.INSTANCE);
        }
        return super.deleteSurroundingText(beforeLength, afterLength);
    }

    @Override
    public final boolean finishComposingText() {
        // Returns true without forwarding the call to the wrapped connection.
        return true;
    }

    @Override
    public final boolean sendKeyEvent(KeyEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // Checking ACTION_DOWN emits once per press instead of a second time on key-up.
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_DEL) {
            this.editText.getBackspaces().onNext(Unit.INSTANCE);
        }
        return super.sendKeyEvent(event);
    }

}
