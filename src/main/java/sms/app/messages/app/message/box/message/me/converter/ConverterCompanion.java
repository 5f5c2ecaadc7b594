package sms.app.messages.app.message.box.message.me.converter;

import sms.app.messages.app.message.box.message.ads.DefaultArgsMarker;

/**
 * Has no members; the marker constructor only delegates to the private one.
 */
public final class ConverterCompanion {
    private ConverterCompanion() {
    }

    public ConverterCompanion(DefaultArgsMarker $constructor_marker) {
        this();
    }
}
