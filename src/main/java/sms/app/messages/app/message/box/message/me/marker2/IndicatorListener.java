/*
 * Declares no methods, so implementing it adds no behavior or contract.
 */
package sms.app.messages.app.message.box.message.me.marker2;

public interface  IndicatorListener {

}
