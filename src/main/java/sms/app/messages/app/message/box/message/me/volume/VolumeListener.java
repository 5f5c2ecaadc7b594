/*
 * Marker interface with no methods; VolumeManager implements it for VolumeObserver.
 */
package sms.app.messages.app.message.box.message.me.volume;

public interface VolumeListener {
}
