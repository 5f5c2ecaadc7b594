package sms.app.messages.app.message.box.message.me.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import sms.app.messages.app.message.box.message.me.common.customviews.AvatarView;
import sms.app.messages.app.message.box.message.me.di.ViewComponentImpl;
import sms.app.messages.app.message.box.message.me.o0OOooO.o0OO00OO;
import sms.app.messages.app.message.box.message.me.o0OOooOo.o000O00;

/**
 * Base of {@link AvatarView} that injects its dependencies on creation.
 */
public abstract class AvatarViewBase extends FrameLayout implements o000O00 {

    private o0OO00OO componentManager;
    private boolean injected = false;
    public AvatarViewBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Injects once per instance; the casts require the component to be an AvatarViewComponent
        // and a ViewComponentImpl, and this view to be an AvatarView.
        if (!injected) {
            injected = true;
            ((ViewComponentImpl) ((AvatarViewComponent) OooO0o0())).injectAvatarView(((AvatarView) this));
        }
    }

    @Override
    public final Object OooO0o0() {
        // The manager is created on first use and reused on every later call.
        if (componentManager == null) {
            componentManager = new o0OO00OO(this);
        }
        return componentManager.OooO0o0();
    }
}
