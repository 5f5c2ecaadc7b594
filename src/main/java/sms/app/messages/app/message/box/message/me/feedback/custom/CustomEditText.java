/*
 * An AppCompatEditText that adds no behaviour of its own. Its two constructors pass straight to
 * the parent, and the one with attributes lets layout XML inflate it.
 */
package sms.app.messages.app.message.box.message.me.feedback.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The text field of the feedback screen.
 */
public class CustomEditText extends AppCompatEditText {
    public CustomEditText(Context context) {
        super(context);
    }

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
