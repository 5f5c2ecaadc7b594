/*
 * Three possible outcomes of an operation: success, service unavailable, or service error.
 */
package sms.app.messages.app.message.box.message.me.appevents;

public enum OperationResult {
    OPERATION_SUCCESS,
    SERVICE_NOT_AVAILABLE,
    SERVICE_ERROR
}
