/*
 * Declares an interface with no methods, so implementers need provide nothing.
 */
package sms.app.messages.app.message.box.message.me.mms;

public interface MmsListener {
}
