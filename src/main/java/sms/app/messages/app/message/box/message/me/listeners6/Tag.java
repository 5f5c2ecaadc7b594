/*
 * Empty marker interface with no members.
 */
package sms.app.messages.app.message.box.message.me.listeners6;

public interface Tag {
}
