/*
 * Provider that picks what to return by a fixed id. The constructor always sets id to 0, so get
 * always returns the result of ActivityRetainedComponentManager_Lifecycle_Factory.newInstance and
 * caches nothing itself.
 */
package sms.app.messages.app.message.box.message.me.di;

import javax.inject.Provider;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;

public final class ProvidedObjectFactory implements Provider {
    private final AppComponent singletonCImpl;

    private final ActivityRetainedComponentImpl activityRetainedCImpl;

    private final int id;

    public ProvidedObjectFactory(AppComponent singletonCImpl,
                                 ActivityRetainedComponentImpl activityRetainedCImpl) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = 0;
    }

    @Override
    public final Object get() {
        switch (id) {
            case 0:
                return ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();

            // No other id is set by the constructor; an unknown id fails with an AssertionError
            // carrying the id.
            default: throw new AssertionError(id);
        }
    }
}
