/*
 * Empty interface with no methods; it only adds a type.
 */
package sms.app.messages.app.message.box.message.me.billing;

public interface BillingMarkerTwo {
}
