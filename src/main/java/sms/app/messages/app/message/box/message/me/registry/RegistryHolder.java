package sms.app.messages.app.message.box.message.me.registry;

import sms.app.messages.app.message.box.message.me.protobuf.ProtoExtensionRegistry;

public abstract class RegistryHolder {
    private static final int BUF_SIZE = 8192;
    /**
     * Volatile so a replaced registry is seen by all threads; starts empty.
     */
    public static volatile ProtoExtensionRegistry registry = ProtoExtensionRegistry.getEmptyRegistry();
}
