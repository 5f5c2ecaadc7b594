/*
 * Empty abstract base type, with no fields or methods to inherit.
 */
package sms.app.messages.app.message.box.message.me.common;

public abstract class AbstractItem {
}
