/*
 * Declares a member-less interface; implementing it adds a type and no methods.
 */
package sms.app.messages.app.message.box.message.me.helpers;

public abstract interface Tag {}
