/*
 * Continuation that resumes TokenExpiryCollector.handleResult: each resume stores the incoming
 * value in result, sets the top bit of state and calls handleResult again with null and this
 * object. The cachedService and currentTime fields are public slots held on this object between
 * resumes and are not written here.
 */
package sms.app.messages.app.message.box.message.me.token;

import sms.app.messages.app.message.box.message.base_module.model.CurrentTime;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ApiTimeContinuation extends ContinuationImpl {
    public TokenExpiryCollector cachedService;
    public CurrentTime currentTime;
    public int state;
    public final TokenExpiryCollector apiService;
    public Object result;

    public ApiTimeContinuation(TokenExpiryCollector apiService, Continuation continuation) {
        super(continuation);
        this.apiService = apiService;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flag the state as resumed before re-entering the suspend function.
        this.state |= Integer.MIN_VALUE;
        return this.apiService.handleResult(null, this);
    }
}
