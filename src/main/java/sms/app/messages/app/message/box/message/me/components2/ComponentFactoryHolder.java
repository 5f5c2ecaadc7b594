/*
 * Supplies one shared ComponentFactory whose create method builds a new ComponentRegistrar on
 * every call.
 */
package sms.app.messages.app.message.box.message.me.components2;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class ComponentFactoryHolder implements ComponentFactory {
    public static final ComponentFactoryHolder INSTANCE = new ComponentFactoryHolder();
    
    @Override
    public final Object create(ComponentContainer c) {
        // The container argument is never read, so each call yields an independent instance with
        // nothing injected.
        Object component = new ComponentRegistrar();
        return component;
    }
}
