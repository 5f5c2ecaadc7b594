/*
 * Gets a Hilt view component through a lazily created ViewComponentManager and uses it in the
 * constructor to inject the PreferenceView subclass. The component must implement
 * PreferenceViewComponent and be a ViewComponentImpl, and this must be a PreferenceView, or the
 * casts throw ClassCastException.
 */
package sms.app.messages.app.message.box.message.me.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import sms.app.messages.app.message.box.message.me.common.customviews.PreferenceView;
import sms.app.messages.app.message.box.message.me.di.ViewComponentImpl;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base view for the preference view that injects its dependencies on creation.
 */

public abstract class PreferenceViewBase extends ConstraintLayout implements GeneratedComponentManager {

    private ViewComponentManager componentManager;

    private boolean injected = false;

    public PreferenceViewBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The flag is set before injecting, so the inject call runs at most once per instance.
        if (!injected) {
            injected = true;
            ((ViewComponentImpl) ((PreferenceViewComponent) generatedComponent())).injectPreferenceView(((PreferenceView) this));
        }
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            // Created on the first request and reused by every later call.
            componentManager = new ViewComponentManager(this, false);
        }
        return componentManager.generatedComponent();
    }
}
