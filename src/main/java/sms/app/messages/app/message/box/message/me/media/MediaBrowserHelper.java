/*
 * Empty abstract class; it declares no members and cannot be instantiated.
 */
package sms.app.messages.app.message.box.message.me.media;

public abstract class MediaBrowserHelper {
}
