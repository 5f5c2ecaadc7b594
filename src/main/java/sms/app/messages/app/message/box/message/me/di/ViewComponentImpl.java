/*
 * Component for custom views that injects preferences into PreferenceView and AvatarView, and a
 * messages repository into MessagesEditText and MessagesTextView. Every injected value comes from
 * the AppComponent passed at construction.
 */
package sms.app.messages.app.message.box.message.me.di;

import sms.app.messages.app.message.box.message.me.common.customviews.AvatarView;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesEditText;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import sms.app.messages.app.message.box.message.me.common.customviews.PreferenceView;
import dagger.hilt.internal.GeneratedComponent;
import sms.app.messages.app.message.box.message.me.repository.SmsRepository;
import sms.app.messages.app.message.box.message.me.views.AvatarViewComponent;
import sms.app.messages.app.message.box.message.me.views.EditTextComponent;
import sms.app.messages.app.message.box.message.me.views.TextViewComponent;
import sms.app.messages.app.message.box.message.me.views.PreferenceViewComponent;
import dagger.hilt.android.components.ViewComponent;

public final class ViewComponentImpl implements GeneratedComponent, AvatarViewComponent, EditTextComponent, TextViewComponent, PreferenceViewComponent, ViewComponent {
    /**
     * Source of every value these inject methods assign.
     */
    private final AppComponent singletonCImpl;

    private final ActivityRetainedComponentImpl activityRetainedCImpl;

    private final ActivityComponentImpl activityCImpl;

    private final ViewComponentImpl viewCImpl = this;

    public ViewComponentImpl(AppComponent singletonCImpl,
                             ActivityRetainedComponentImpl activityRetainedCImpl,
                             ActivityComponentImpl activityCImpl) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
    }

    /**
     * Each inject method writes straight into the view's fields, so those fields must be
     * accessible from this package and assignable from these types.
     */
    public final void injectPreferenceView(PreferenceView preferenceView) {
        preferenceView.prefs = singletonCImpl.appPreferences();
    }

    public final void injectAvatarView(AvatarView avatarView) {
        avatarView.prefs = singletonCImpl.appPreferences();
    }

    public final void injectMessagesEditText(MessagesEditText messagesEditText) {
        // The provider result is cast to the repository package's SmsRepository, a different type
        // from the widget SmsRepository that ServiceComponentImpl uses.
        messagesEditText.messagesRepository = (SmsRepository) AppComponent.getMessagesRepositoryProvider(singletonCImpl).get();
    }

    public final void injectMessagesTextView(MessagesTextView messagesTextView) {
        // Uses the same provider and cast as injectMessagesEditText, so both text views are set up
        // the same way.
        messagesTextView.messagesRepository = (SmsRepository) AppComponent.getMessagesRepositoryProvider(singletonCImpl).get();
    }
}
