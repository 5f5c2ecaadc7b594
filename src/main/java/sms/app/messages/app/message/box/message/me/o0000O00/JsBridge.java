/*
 * Empty abstract base type with no members, usable only through subclasses.
 */
package sms.app.messages.app.message.box.message.me.o0000O00;

public abstract class JsBridge {}
