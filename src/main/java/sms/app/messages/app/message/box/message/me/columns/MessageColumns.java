/*
 * Empty marker interface that declares no members and has no behavior of its own.
 */
package sms.app.messages.app.message.box.message.me.columns;

public interface MessageColumns {
}
