/*
 * Declares the SearchComponent interface, which has no members.
 */
package sms.app.messages.app.message.box.message.me.searchscreen;

public interface SearchComponent {
}
