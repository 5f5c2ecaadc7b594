/*
 * Empty final class that declares only a public no-argument constructor.
 */
package sms.app.messages.app.message.box.message.me.volume2;

public final class VolumeConfig {
    public VolumeConfig() {
    }
}
