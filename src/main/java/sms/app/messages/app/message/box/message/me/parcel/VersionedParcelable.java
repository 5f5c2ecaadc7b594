package sms.app.messages.app.message.box.message.me.parcel;

/**
 * Marker interface.
 **/
public interface VersionedParcelable {
}
