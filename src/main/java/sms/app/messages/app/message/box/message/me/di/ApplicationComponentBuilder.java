/*
 * Assembles the root AppComponent from an EmptyHolder module and an ApplicationContextModule, and
 * applicationContextModule must be called before build.
 */
package sms.app.messages.app.message.box.message.me.di;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.Preconditions;
import sms.app.messages.app.message.box.message.me.support.EmptyHolder;

public final class ApplicationComponentBuilder {
    private EmptyHolder appModule;

    private ApplicationContextModule applicationContextModule;

    public final void applicationContextModule(
            ApplicationContextModule applicationContextModule) {
        this.applicationContextModule = applicationContextModule;
    }

    public final AppComponent build() {
        // The holder module is created on the first build and kept, so later builds of the same
        // builder reuse it.
        if (this.appModule == null) {
            this.appModule = new EmptyHolder();
        }
        // Throws IllegalStateException when no ApplicationContextModule was given.
        Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
        return new AppComponent(appModule, applicationContextModule);
    }
}
