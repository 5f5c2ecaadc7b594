/*
 * Stateless class; VolumeObserver only needs a non-null instance, which readVolume touches.
 */
package sms.app.messages.app.message.box.message.me.volume2;

public final class VolumeOwner {
    public VolumeOwner() {
    }
}
