/*
 * Handles clicks on a delete key by removing text before the cursor through an InputConnection. It
 * removes two chars when they form a surrogate pair and one char otherwise. The integer type picks
 * the bubble variant (0) or the compose variant (any other value); the two differ only in which
 * chars start the pair check. Any exception, including a null connection or no text before the
 * cursor, is caught and printed, and the text is left unchanged.
 */
package sms.app.messages.app.message.box.message.me.bubbleasync;

import android.view.View;
import android.view.inputmethod.InputConnection;

import sms.app.messages.app.message.box.message.me.actions.ConversationInfoCompanion;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.presenter.bubble.MessagesBubbleActivity;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity;

public final class DeleteCharClickListener implements View.OnClickListener {
    public final InputConnection inputConnection;
    public final int type;

    public DeleteCharClickListener(InputConnection inputConnection, int type) {
        this.type = type;
        this.inputConnection = inputConnection;
    }

    @Override
    public final void onClick(View view) {
        CharSequence textBeforeCursor;
        CharSequence textBeforeCursor2;
        int type = this.type;
        InputConnection inputConnection = this.inputConnection;
        switch (type) {
            case 0:
                ConversationInfoCompanion companion = MessagesBubbleActivity.Companion;
                try {
                    // A null connection leaves the text null. checkNotNull then throws, and the
                    // catch below turns that into a no-op.
                    if (inputConnection != null) {
                        textBeforeCursor2 = inputConnection.getTextBeforeCursor(1, 0);
                    } else {
                        textBeforeCursor2 = null;
                    }
                    Intrinsics.checkNotNull(textBeforeCursor2);
                    // charAt(0) throws when nothing precedes the cursor, and that case also ends
                    // in the catch.
                    char charAt2 = textBeforeCursor2.charAt(0);
                    // The pair check runs only for a defined char that is not a letter, digit,
                    // control char or high surrogate. A low surrogate passes, since it is defined
                    // and none of the others. Example: with an emoji stored as a high+low pair
                    // before the cursor, the last char is the low half, the char two back is the
                    // high half, and both are removed.
                    if (!Character.isLetter(charAt2) && !Character.isISOControl(charAt2) && !Character.isDigit(charAt2) && !Character.isHighSurrogate(charAt2) && Character.isDefined(charAt2)) {
                        // If only one char precedes the cursor, this returns just that char. It is
                        // not a high surrogate, so the code falls through and deletes one char.
                        CharSequence textBeforeCursor3 = inputConnection.getTextBeforeCursor(2, 0);
                        Intrinsics.checkNotNull(textBeforeCursor3);
                        // A high surrogate two places back marks a surrogate pair before the cursor
                        if (Character.isHighSurrogate(textBeforeCursor3.charAt(0))) {
                            inputConnection.deleteSurroundingText(2, 0);
                            return;
                        }
                    }
                    // This runs only when no surrogate pair was deleted above, so at most two
                    // characters are removed in one click.
                    inputConnection.deleteSurroundingText(1, 0);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            default:
                int state = ComposeActivity.initState;
                try {
                    if (inputConnection != null) {
                        textBeforeCursor = inputConnection.getTextBeforeCursor(1, 0);
                    } else {
                        textBeforeCursor = null;
                    }
                    Intrinsics.checkNotNull(textBeforeCursor);
                    // Unlike case 0, any defined char leads to the two-char look-back, letters and
                    // digits included. A plain letter is then deleted alone unless a high
                    // surrogate sits directly before it.
                    if (Character.isDefined(textBeforeCursor.charAt(0))) {
                        CharSequence textBeforeCursor4 = inputConnection.getTextBeforeCursor(2, 0);
                        Intrinsics.checkNotNull(textBeforeCursor4);
                        if (Character.isHighSurrogate(textBeforeCursor4.charAt(0))) {
                            inputConnection.deleteSurroundingText(2, 0);
                            return;
                        }
                    }
                    inputConnection.deleteSurroundingText(1, 0);
                    return;
                } catch (Exception e2) {
                    e2.printStackTrace();
                    return;
                }
        }
    }
}
