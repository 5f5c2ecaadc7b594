/*
 * Builds a ViewComponentImpl that shares the app, activity-retained and activity components given
 * at construction. A non-null View must be supplied through view() before build.
 */
package sms.app.messages.app.message.box.message.me.di;

import android.view.View;

import java.util.Objects;

import dagger.internal.Preconditions;

public final class ViewComponentBuilder implements dagger.hilt.android.internal.builders.ViewComponentBuilder {
    private final AppComponent singletonCImpl;

    private final ActivityRetainedComponentImpl activityRetainedCImpl;

    private final ActivityComponentImpl activityCImpl;

    private View view;

    public ViewComponentBuilder(AppComponent singletonCImpl,
                                ActivityRetainedComponentImpl activityRetainedCImpl,
                                ActivityComponentImpl activityCImpl) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
    }

    public final ViewComponentBuilder view(View view) {
        // requireNonNull throws NullPointerException at once, so the check in build only catches a
        // missing call to view().
        this.view = Objects.requireNonNull(view);
        return this;
    }

    public final ViewComponentImpl build() {
        // Throws IllegalStateException when no view was set.
        Preconditions.checkBuilderRequirement(view, View.class);
        return new ViewComponentImpl(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }
}
