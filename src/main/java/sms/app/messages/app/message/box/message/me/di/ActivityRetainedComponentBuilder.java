/*
 * Creates an ActivityRetainedComponentImpl tied to the AppComponent given at construction; each
 * build call returns a new component and needs no other input.
 */
package sms.app.messages.app.message.box.message.me.di;

public final class ActivityRetainedComponentBuilder implements dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
    private final AppComponent singletonCImpl;

    public ActivityRetainedComponentBuilder(AppComponent singletonCImpl) {
        this.singletonCImpl = singletonCImpl;
    }

    @Override
    public final ActivityRetainedComponentImpl build() {
        return new ActivityRetainedComponentImpl(singletonCImpl);
    }
}
