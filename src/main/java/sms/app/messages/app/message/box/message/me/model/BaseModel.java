/*
 * Empty abstract base type with no fields or methods; DataLoadState extends it.
 */
package sms.app.messages.app.message.box.message.me.model;

public abstract class BaseModel {
}
