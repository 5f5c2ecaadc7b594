package sms.app.messages.app.message.box.message.me.contact;

/**
 * Receives the data of a finished contact request (LambdaDispatcher case 1 hands it the payload's
 * data when the request's job completes).
 */
public interface ResultCallback {
    void onResult(Object data);
}
