/*
 * Builds Firebase component instances on request from a ComponentContainer, choosing between two
 * static factories by a fixed integer type. The name and argument captured at construction are
 * passed unchanged, together with the container, to the factory the type selects: 0 goes to
 * LibraryVersionComponent and every other value goes to ComponentMonitor.
 */
package sms.app.messages.app.message.box.message.me.components;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.google.firebase.tracing.ComponentMonitor;

public final class LibraryComponentFactory implements ComponentFactory {
    /**
     * Fixed at construction. Unknown values never fail here; they fall to the default branch.
     */
    public final int type;
    public final String name;
    public final Object argument;

    public LibraryComponentFactory(String str, Object argument, int i) {
        this.type = i;
        this.name = str;
        this.argument = argument;
    }

    @Override
    public final Object create(ComponentContainer componentContainer) {
        int i = this.type;
        String s = this.name;
        Object argument = this.argument;
        // The type decides whether the argument is a version extractor or a component.
        switch (i) {
            case 0:
                // The cast throws ClassCastException if a type-0 instance was built with an
                // argument that is not a VersionExtractor.
                return LibraryVersionComponent.HISPj7KHQ7(s, (LibraryVersionComponent.VersionExtractor) argument,
                        componentContainer);
            default:
                // The cast to Component likewise fails at create time, not at construction, when
                // the argument has the wrong type.
                return ComponentMonitor.HISPj7KHQ7(s, (Component) argument, componentContainer);
        }
    }
}
