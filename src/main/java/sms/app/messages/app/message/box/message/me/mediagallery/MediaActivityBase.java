/*
 * Base for MMSMediaActivity that registers a context-available listener on construction and runs
 * member injection through the generated component.
 */
package sms.app.messages.app.message.box.message.me.mediagallery;

import sms.app.messages.app.message.box.message.base_module.activity.MessageBaseActivity;
import sms.app.messages.app.message.box.message.me.callbacks.ActivityCallback;
import sms.app.messages.app.message.box.message.me.di.ActivityComponentImpl;
import sms.app.messages.app.message.box.message.me.presenter.gallery.activity.MMSMediaActivity;

public abstract class MediaActivityBase extends MessageBaseActivity {

    /**
     * Guards inject so that injectMediaActivity runs at most once per instance.
     */
    private boolean injected = false;

    public MediaActivityBase() {
        super();
        addOnContextAvailableListener(new ActivityCallback(this, 11));
    }

    @Override
    public final void inject() {
        if (injected) {
            return;
        }
        injected = true;

        ActivityComponent component = (ActivityComponent) generatedComponent();
        // inject throws ClassCastException for any subclass that is not an MMSMediaActivity.
        MMSMediaActivity activity = (MMSMediaActivity) this;
        ((ActivityComponentImpl) component).injectMediaActivity(
                activity
        );
    }

}
