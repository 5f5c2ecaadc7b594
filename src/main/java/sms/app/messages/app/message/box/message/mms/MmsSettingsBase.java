/*
 * Empty abstract type with no members, usable only as a supertype.
 */
package sms.app.messages.app.message.box.message.mms;

public abstract class MmsSettingsBase {
}
