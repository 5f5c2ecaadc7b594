package sms.app.messages.app.message.box.message.me.logging;

import android.util.Log;

import kotlin.jvm.functions.Function0;

import sms.app.messages.app.message.box.message.base_module.model.Contact;
import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.me.args.CoroutineUtils;
import sms.app.messages.app.message.box.message.me.args.Intrinsics;
import sms.app.messages.app.message.box.message.me.text.StringUtils;
import sms.app.messages.app.message.box.message.me.maindispatch.MainSafe;
import sms.app.messages.app.message.box.message.me.dispatchers.Dispatchers;
import sms.app.messages.app.message.box.message.me.eventbus.EventBus;
import sms.app.messages.app.message.box.message.me.events.ConversationRef;
import sms.app.messages.app.message.box.message.me.events.ResetRequest;
import sms.app.messages.app.message.box.message.me.coroutinescope.AppConstants;
import sms.app.messages.app.message.box.message.me.coroutinescope.CoroutineScope;

public abstract class AppUtils2 {
    // Reading the constant makes sure AppConstants is initialized before the scopes are created.
    static {
        int i = AppConstants.VALUE;
    }

    /**
     * Shared scopes live for the whole process; work launched here is not cancelled when a screen
     * closes.
     */
    private static final CoroutineScope backgroundScope = CoroutineUtils.createScope(Dispatchers.IO);
    private static final CoroutineScope mainScope = CoroutineUtils.createScope(MainSafe.MAIN);

    public static final String getDisplayName(Contact contact) {
        // Strips every "❤" from the name; names without one are returned as they are.
        return StringUtils.contains(contact.getName(), "❤", false) ? StringUtils.replace(contact.getName(), "❤", "") : contact.getName();
    }

    public static final void publishConversation(Conversation conversation) {
        Intrinsics.checkNotNullParameter(conversation, "conversation");
        EventBus.getDefault().post(new ConversationRef(conversation));
    }

    public static final CoroutineScope getBackgroundScope() {
        return backgroundScope;
    }

    /**
     * Returns null on any Exception, so callers cannot tell a failure apart from a function that
     * returned null. Errors and other Throwables still propagate.
     */
    public static final Object runSafely(Function0 function0, boolean z) {
        try {
            return function0.invoke();
        } catch (Exception e) {
            e.printStackTrace();
            // z enables an extra warning log, with a fallback text when the exception has no
            // message.
            if (z) {
                String message = e.getMessage();
                if (message == null) {
                    message = "Unknown error";
                }
                Log.w("MessageAppLog", message);
            }
            return null;
        }
    }

    public static final CoroutineScope getMainScope() {
        return mainScope;
    }

    public static final void postDefaultEvent() {
        EventBus.getDefault().post(new ResetRequest());
    }
}
