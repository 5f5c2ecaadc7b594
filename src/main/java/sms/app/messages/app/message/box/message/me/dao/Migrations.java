/*
 * Declares an interface with no members or constants.
 */
package sms.app.messages.app.message.box.message.me.dao;

public interface Migrations {}
