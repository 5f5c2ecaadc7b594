/*
 * Builds an ActivityComponentImpl from the AppComponent and the activity-retained component given
 * at construction. The caller must first supply an activity through activity(). Every component
 * this builder makes shares those same two parents.
 */
package sms.app.messages.app.message.box.message.me.di;

import android.app.Activity;

import java.util.Objects;

import dagger.internal.Preconditions;

public final class ActivityComponentBuilder implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {
    private final AppComponent singletonCImpl;

    private final ActivityRetainedComponentImpl activityRetainedCImpl;

    private Activity activity;

    public ActivityComponentBuilder(AppComponent singletonCImpl,
                                    ActivityRetainedComponentImpl activityRetainedCImpl) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public final ActivityComponentBuilder activity(Activity activity) {
        // requireNonNull rejects null here with a NullPointerException, so the check in build can
        // only fail when activity() was never called.
        this.activity = Objects.requireNonNull(activity);
        return this;
    }

    @Override
    public final ActivityComponentImpl build() {
        Preconditions.checkBuilderRequirement(activity, Activity.class);
        return new ActivityComponentImpl(singletonCImpl, activityRetainedCImpl);
    }
}
