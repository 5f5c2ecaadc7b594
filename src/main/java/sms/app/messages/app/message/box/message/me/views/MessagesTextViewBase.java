/*
 * Gets a Hilt view component through a lazily created ViewComponentManager and uses it in the
 * constructor to inject the MessagesTextView subclass. The component must implement
 * TextViewComponent and be a ViewComponentImpl, and this must be a MessagesTextView, or the casts
 * throw ClassCastException.
 */
package sms.app.messages.app.message.box.message.me.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import sms.app.messages.app.message.box.message.me.di.ViewComponentImpl;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base of {@link MessagesTextView} that injects its dependencies on creation.
 *
 */

public abstract class MessagesTextViewBase extends AppCompatTextView implements GeneratedComponentManager {

    private ViewComponentManager componentManager;

    private boolean injected = false;

    public MessagesTextViewBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The flag is set before injecting, so the inject call runs at most once per instance.
        if (!injected) {
            injected = true;
            ((ViewComponentImpl) ((TextViewComponent) generatedComponent())).injectMessagesTextView(((MessagesTextView) this));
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
