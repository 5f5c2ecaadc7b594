package sms.app.messages.app.message.box.message.me.result;

/**
 * Base type for the request outcomes Success, Failure, Loading and NoInternet.
 */
public abstract class Result {
}
