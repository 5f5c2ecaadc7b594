/*
 * Empty interface that declares no members for implementers to provide.
 */
package sms.app.messages.app.message.box.message.me.compose;

public interface ComposeComponent {}
