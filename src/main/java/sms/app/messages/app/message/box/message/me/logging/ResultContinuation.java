/*
 * Continuation for PreferenceWriter.writeSetting that keeps the value it resumes with and a state
 * label.
 */
package sms.app.messages.app.message.box.message.me.logging;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public final PreferenceWriter owner;
    public Object result;
    public int label;
    public ResultContinuation(PreferenceWriter preferenceWriter, Continuation continuation) {
        super(continuation);
        this.owner = preferenceWriter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label to mark a resumption, then re-enters writeSetting with this
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return PreferenceWriter.writeSetting(this.owner, null, this);
    }
}
