package sms.app.messages.app.message.box.message.me.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import sms.app.messages.app.message.box.message.me.common.customviews.MessagesEditText;
import sms.app.messages.app.message.box.message.me.di.ViewComponentImpl;
import sms.app.messages.app.message.box.message.me.o0OOooO.o0OO00OO;
import sms.app.messages.app.message.box.message.me.o0OOooOo.o000O00;

/**
 * Base of {@link MessagesEditText} that injects its dependencies on creation.
 */

public abstract class MessagesEditTextBase extends AppCompatEditText implements o000O00 {

    private o0OO00OO componentManager;

    private boolean injected = false;

    public MessagesEditTextBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Injects once per instance; the casts require the component to be an EditTextComponent
        // and a ViewComponentImpl, and this view to be a MessagesEditText.
        if (!injected) {
            injected = true;
            ((ViewComponentImpl) ((EditTextComponent) OooO0o0())).injectMessagesEditText(((MessagesEditText) this));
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
