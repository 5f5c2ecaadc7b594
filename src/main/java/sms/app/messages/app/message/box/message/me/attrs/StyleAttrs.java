package sms.app.messages.app.message.box.message.me.attrs;

import sms.app.messages.app.message.box.message.me.R;

/** The styled attributes TextStyler reads from a CustomTextView: index 0 is its size category (0 to 5). */
public abstract class StyleAttrs {
    /**
     * Pass this to obtainStyledAttributes; index 0 of the result is the size category.
     */
    public static final int[] customTextView = R.styleable.CustomTextView;
}
