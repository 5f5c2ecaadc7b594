/*
 * Holds one shared boxed Boolean constant, set to false.
 */
package sms.app.messages.app.message.box.message.me.util;

public abstract class DefaultFlags {

    public static final Boolean DISABLED = false;
}
