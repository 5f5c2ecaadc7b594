package sms.app.messages.app.message.box.message.me.appupdate;

// Defines constants used when reading and writing parcels.
public abstract class Constants {

    // Represents a set of flags with no specific settings enabled.
    public static final int NO_FLAGS = 0;

    // Cached reference to this class's class loader.
    private static final ClassLoader classLoader = Constants.class.getClassLoader();

}
