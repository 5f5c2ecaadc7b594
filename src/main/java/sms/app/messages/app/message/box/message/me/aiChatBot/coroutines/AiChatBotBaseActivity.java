/*
 * Base activity for the AI chat screen that wires up component injection: the constructor
 * registers a context-available callback, and inject() hands the activity to the generated
 * component.
 */
package sms.app.messages.app.message.box.message.me.aiChatBot.coroutines;

import sms.app.messages.app.message.box.message.base_module.activity.MessageBaseActivity;
import sms.app.messages.app.message.box.message.me.callbacks.ActivityCallback;
import sms.app.messages.app.message.box.message.me.aiChatBot.activity.AiChatBotActivity;
import sms.app.messages.app.message.box.message.me.di.ActivityComponentImpl;

public abstract class AiChatBotBaseActivity extends MessageBaseActivity {
    /**
     * Guards inject(), so repeated calls only inject on the first call.
     */
    private boolean injected = false;

    public AiChatBotBaseActivity()
    {
        addOnContextAvailableListener(new ActivityCallback(this, 2));
    }

    @Override
    public final void inject()
    {
        if (!this.injected) {
            this.injected = true;
            ((ActivityComponentImpl) ((AiChatBotComponent) generatedComponent())).injectAiChatBotActivity((AiChatBotActivity) this);
        }
    }
}
