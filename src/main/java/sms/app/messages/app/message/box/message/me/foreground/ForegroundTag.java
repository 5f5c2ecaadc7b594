/*
 * Empty marker interface; implementing it adds no members or behavior.
 */
package sms.app.messages.app.message.box.message.me.foreground;

public interface ForegroundTag
{
}
