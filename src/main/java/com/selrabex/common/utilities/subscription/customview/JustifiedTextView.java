package com.selrabex.common.utilities.subscription.customview;

import android.content.Context;
import android.graphics.text.LineBreaker;
import android.os.Build;
import android.util.AttributeSet;

/**
 * Text view of the paywall note whose lines are justified to both edges (where the platform
 * supports it; older versions show it left-aligned).
 */
public class JustifiedTextView extends CustomTextView {

    public JustifiedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // setJustificationMode exists only from API 29, so older releases skip the call and keep
        // their default alignment.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            setJustificationMode(LineBreaker.JUSTIFICATION_MODE_INTER_WORD);
        }
    }
}
