/*
 * Empty type created by VolumeManager.init and handed to VolumeObserver.
 */
package sms.app.messages.app.message.box.message.me.volume;

public final class VolumeReader {
}
