package sms.app.messages.app.message.box.message.me.di;

import androidx.lifecycle.SavedStateHandle;

import java.util.Objects;

import dagger.internal.Preconditions;

/**
 * The saved state handle must be set before build, though it is not passed on. (Hilt 2.35's
 * builder has no view-model lifecycle.)
 */
public final class ViewModelComponentBuilder implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
    private final AppComponent singletonCImpl;

    private final ActivityRetainedComponentImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    public ViewModelComponentBuilder(AppComponent singletonCImpl,
                                     ActivityRetainedComponentImpl activityRetainedCImpl) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * Null is rejected immediately.
     */
    @Override
    public final ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
        this.savedStateHandle = Objects.requireNonNull(handle);
        return this;
    }

    @Override
    public final ViewModelComponentImpl build() {
        Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
        return new ViewModelComponentImpl(singletonCImpl, activityRetainedCImpl);
    }
}
