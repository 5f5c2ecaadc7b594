/*
 * Gets a Hilt view component through a lazily created ViewComponentManager and, in the
 * constructor, casts it to ViewComponentImpl to inject the AvatarView subclass. This must be an
 * AvatarView and the component must implement AvatarViewComponent, or the casts throw
 * ClassCastException.
 */
package sms.app.messages.app.message.box.message.me.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import sms.app.messages.app.message.box.message.me.common.customviews.AvatarView;
import sms.app.messages.app.message.box.message.me.di.ViewComponentImpl;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base of {@link AvatarView} that injects its dependencies on creation.
 */
public abstract class AvatarViewBase extends FrameLayout implements GeneratedComponentManager {

    private ViewComponentManager componentManager;
    /**
     * Set before injecting, so the inject call runs at most once per instance.
     */
    private boolean injected = false;
    public AvatarViewBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!injected) {
            injected = true;
            ((ViewComponentImpl) ((AvatarViewComponent) generatedComponent())).injectAvatarView(((AvatarView) this));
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
