/*
 * Empty holder; the public constructor ignores its marker argument and defers to the private one.
 */
package sms.app.messages.app.message.box.message.me.converter;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ConverterCompanion {
    private ConverterCompanion() {
    }

    public ConverterCompanion(DefaultConstructorMarker $constructor_marker) {
        this();
    }
}
