/*
 * Declares an empty final class with no members and no behavior.
 */
package sms.app.messages.app.message.box.message.me.activity3;

public final class EmptyMarker {
}
