/*
 * Empty type; VolumeManager takes an instance in its constructor.
 */
package sms.app.messages.app.message.box.message.me.volume;

public final class AudioConfig {
}
