/*
 * Holds a shared protobuf ExtensionRegistryLite that starts empty. Because the field is volatile,
 * a registry assigned on one thread is visible to other threads.
 */
package sms.app.messages.app.message.box.message.me.registry;

import com.google.protobuf.ExtensionRegistryLite;

public abstract class RegistryHolder {
    private static final int BUF_SIZE = 8192;
    public static volatile ExtensionRegistryLite registry = ExtensionRegistryLite.getEmptyRegistry();
}
