package sms.app.messages.app.message.box.message.me.topics;

import sms.app.messages.app.message.box.message.me.coroutine.Continuation2;

public abstract class TopicsOperation {
    /**
     * Implementations may suspend and resume through the given continuation.
     */
    public abstract Object execute(TopicsRequest request, Continuation2 continuation);
}
