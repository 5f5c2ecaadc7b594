/*
 * Empty marker interface that MediaView extends.
 */
package sms.app.messages.app.message.box.message.me.markers2;

public interface Renderable {

}
