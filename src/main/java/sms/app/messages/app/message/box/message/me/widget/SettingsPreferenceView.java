package sms.app.messages.app.message.box.message.me.widget;

import android.content.Context;
import android.util.AttributeSet;

import sms.app.messages.app.message.box.message.me.common.customviews.PreferenceView;

/**
 * A row of the settings screen: a {@link PreferenceView} that the settings screen makes
 * clickable through AdUtils.attachClick.
 */
public class SettingsPreferenceView extends PreferenceView {
    /**
     * Adds no behaviour of its own. Both constructors only forward to PreferenceView, and the
     * second one serves XML inflation.
     */
    public SettingsPreferenceView(Context context) {
        super(context);
    }

    public SettingsPreferenceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
