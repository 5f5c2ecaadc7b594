/*
 * Empty interface; VolumeObserver casts its listener to DeviceStateController to deliver volume.
 */
package sms.app.messages.app.message.box.message.me.volume2;

public interface VolumeListener {
}
