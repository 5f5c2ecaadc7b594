/*
 * Empty marker interface with no members; declares nothing for implementers.
 */
package sms.app.messages.app.message.box.message.me.lambdas;

public interface ActivityInjector {}
