/*
 * Declares an empty abstract class with no fields, methods or constructors.
 */
package sms.app.messages.app.message.box.message.me.loader;

public abstract class AbstractPlaceholder
{
}
