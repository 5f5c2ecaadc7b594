package sms.app.messages.app.message.box.message.me.bidi;

/**
 * Marker interface implemented by BaseDirectionEstimator
 */
public interface BidiMarker {
}
