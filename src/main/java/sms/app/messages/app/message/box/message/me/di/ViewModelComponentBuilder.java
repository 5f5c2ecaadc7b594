package sms.app.messages.app.message.box.message.me.di;

import androidx.lifecycle.SavedStateHandle;

import java.util.Objects;

import dagger.internal.Preconditions;
import dagger.hilt.android.lifecycle.RetainedLifecycle;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import sms.app.messages.app.message.box.message.me.viewmodel.ViewModelBuilder;

/**
 * Both the saved state handle and the lifecycle must be set before build, though neither is passed
 * on.
 */
public final class ViewModelComponentBuilder implements ViewModelBuilder {
    private final AppComponent singletonCImpl;

    private final ActivityRetainedComponentImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private RetainedLifecycle viewModelLifecycle;

    public ViewModelComponentBuilder(AppComponent singletonCImpl,
                                     ActivityRetainedComponentImpl activityRetainedCImpl) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * Null is rejected immediately, unlike the lifecycle setter below.
     */
    public final ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
        this.savedStateHandle = Objects.requireNonNull(handle);
        return this;
    }

    public final ViewModelComponentBuilder viewModelLifecycle(RetainedLifecycleImpl viewModelLifecycle) {
        // Null is accepted here and fails later in build's requirement check.
        this.viewModelLifecycle = viewModelLifecycle;
        return this;
    }

    public final ViewModelComponentImpl build() {
        Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
        // Checked against the RetainedLifecycle interface type even though the setter takes the
        // implementation.
        Preconditions.checkBuilderRequirement(viewModelLifecycle, RetainedLifecycle.class);
        return new ViewModelComponentImpl(singletonCImpl, activityRetainedCImpl);
    }
}
