/*
 * Activity base that injects dependencies into ConversationInfoActivity: the constructor registers
 * a context-available listener, and inject() asks the generated component to fill in the
 * subclass's fields.
 */
package sms.app.messages.app.message.box.message.me.conversationinfo.callbacks;

import sms.app.messages.app.message.box.message.base_module.activity.MessageBaseActivity;
import sms.app.messages.app.message.box.message.me.callbacks.ActivityCallback;
import sms.app.messages.app.message.box.message.me.di.ActivityComponentImpl;
import sms.app.messages.app.message.box.message.me.presenter.conversationinfo.activity.ConversationInfoActivity;

/**
 * Base class for {@link ConversationInfoActivity} that performs its dependency injection once.
 */
public abstract class ConversationInfoBaseActivity extends MessageBaseActivity {
    private boolean injected = false;

    public ConversationInfoBaseActivity() {
        addOnContextAvailableListener(new ActivityCallback(this, 9));
    }

    @Override // sms.app.messages.app.message.box.message.base_module.activity.MessageBaseActivity
    public final void inject() {
        // The flag is set before injecting, so later calls do nothing even if the first injection
        // threw. The casts require this instance to be a ConversationInfoActivity and the
        // component to be an ActivityComponentImpl.
        if (!injected) {
            injected = true;
            ConversationInfoInjector injector = (ConversationInfoInjector) generatedComponent();
            ((ActivityComponentImpl) injector).injectConversationInfoActivity((ConversationInfoActivity) this);
        }
    }
}
