package sms.app.messages.app.message.box.message.rate_us_feedback_exit_dialog_module.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import sms.app.messages.app.message.box.message.me.textstyle.TextStyler;

/** The rate-us and exit dialogs' text view: TextStyler gives it the font and size chosen in the "ExitDialog" preferences. */
public class CustomTextView extends AppCompatTextView {
    /**
     * Built without attributes, so TextStyler is not applied. Only views inflated from XML,
     * through the other two constructors, get the chosen font and size.
     */
    public CustomTextView(Context context) {
        super(context);
    }

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TextStyler.applyCustomStyle(this, attrs);
    }

    public CustomTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TextStyler.applyCustomStyle(this, attrs);
    }
}
