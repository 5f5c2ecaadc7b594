package sms.app.messages.app.message.box.message.me.di;

import sms.app.messages.app.message.box.message.me.args.Intrinsics;
import sms.app.messages.app.message.box.message.me.componentmanager.SavedStateHandleHolder;

public final class ActivityRetainedComponentBuilder {
    private final AppComponent singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    public ActivityRetainedComponentBuilder(AppComponent singletonCImpl) {
        this.singletonCImpl = singletonCImpl;
    }

    /**
     * Accepts null; a missing holder is caught only when build runs.
     */
    public final ActivityRetainedComponentBuilder savedStateHandleHolder(
            SavedStateHandleHolder savedStateHandleHolder) {
        this.savedStateHandleHolder = savedStateHandleHolder;
        return this;
    }

    public final ActivityRetainedComponentImpl build() {
        // The holder must be set, but it is not passed to the new component.
        Intrinsics.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
        return new ActivityRetainedComponentImpl(singletonCImpl);
    }
}
