/*
 * Gets a Hilt view component through a lazily created ViewComponentManager and uses it in the
 * constructor to inject the MessagesEditText subclass. The component must implement
 * EditTextComponent and be a ViewComponentImpl, and this must be a MessagesEditText, or the casts
 * throw ClassCastException.
 */
package sms.app.messages.app.message.box.message.me.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import sms.app.messages.app.message.box.message.me.common.customviews.MessagesEditText;
import sms.app.messages.app.message.box.message.me.di.ViewComponentImpl;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base of {@link MessagesEditText} that injects its dependencies on creation.
 */

public abstract class MessagesEditTextBase extends AppCompatEditText implements GeneratedComponentManager {

    private ViewComponentManager componentManager;

    private boolean injected = false;

    public MessagesEditTextBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The flag is set before injecting, so the inject call runs at most once per instance.
        if (!injected) {
            injected = true;
            ((ViewComponentImpl) ((EditTextComponent) generatedComponent())).injectMessagesEditText(((MessagesEditText) this));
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
