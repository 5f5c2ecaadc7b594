/*
 * Holds a single shared boolean default, set to false.
 */
package sms.app.messages.app.message.box.message.me.monitor;

public abstract class DefaultFlags {

    public static final Boolean DEFAULT_FLAG = false;

}
