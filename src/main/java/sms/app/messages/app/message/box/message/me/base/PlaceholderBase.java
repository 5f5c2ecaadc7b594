/*
 * Declares an empty abstract base type with no members or behavior.
 */
package sms.app.messages.app.message.box.message.me.base;

public abstract class PlaceholderBase {
}
