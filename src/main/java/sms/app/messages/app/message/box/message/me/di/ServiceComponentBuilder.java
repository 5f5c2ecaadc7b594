/*
 * Builds a ServiceComponentImpl for one service. service() must be called with a non-null Service
 * first, and the component itself is built from the AppComponent alone.
 */
package sms.app.messages.app.message.box.message.me.di;

import android.app.Service;

import java.util.Objects;

import dagger.internal.Preconditions;

public final class ServiceComponentBuilder implements dagger.hilt.android.internal.builders.ServiceComponentBuilder {
    private final AppComponent singletonCImpl;

    private Service service;

    public ServiceComponentBuilder(AppComponent singletonCImpl) {
        this.singletonCImpl = singletonCImpl;
    }

    @Override
    public final ServiceComponentBuilder service(Service service) {
        this.service = Objects.requireNonNull(service);
        return this;
    }

    @Override
    public final ServiceComponentImpl build() {
        // Fails with IllegalStateException if service() was never called.
        Preconditions.checkBuilderRequirement(service, Service.class);
        return new ServiceComponentImpl(singletonCImpl);
    }
}
