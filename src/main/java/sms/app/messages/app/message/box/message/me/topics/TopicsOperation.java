/*
 * Abstract operation taking a TopicsRequest and a continuation.
 */
package sms.app.messages.app.message.box.message.me.topics;

import kotlin.coroutines.Continuation;

public abstract class TopicsOperation {
    public abstract Object execute(TopicsRequest request, Continuation continuation);
}
