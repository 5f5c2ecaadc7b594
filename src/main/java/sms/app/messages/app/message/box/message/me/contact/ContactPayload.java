package sms.app.messages.app.message.box.message.me.contact;

/**
 * The result of a contact request: the data a ResultCallback receives once the request is done.
 */
public final class ContactPayload {
    public Object data;
}
