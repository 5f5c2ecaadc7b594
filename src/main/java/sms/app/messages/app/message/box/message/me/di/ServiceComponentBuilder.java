package sms.app.messages.app.message.box.message.me.di;

import android.app.Service;

import java.util.Objects;

import sms.app.messages.app.message.box.message.me.args.Intrinsics;

public final class ServiceComponentBuilder {
    private final AppComponent singletonCImpl;

    private Service service;

    public ServiceComponentBuilder(AppComponent singletonCImpl) {
        this.singletonCImpl = singletonCImpl;
    }

    /**
     * Null is rejected here, at the setter, not at build.
     */
    public final ServiceComponentBuilder service(Service service) {
        this.service = Objects.requireNonNull(service);
        return this;
    }

    public final ServiceComponentImpl build() {
        // Guards against build being called without service(...); the service is not kept by the
        // component.
        Intrinsics.checkBuilderRequirement(service, Service.class);
        return new ServiceComponentImpl(singletonCImpl);
    }
}
