/*
 * Collects a flow of Result values through a single shared instance. Loading, Success, Failure and
 * any other Result all end with Unit and take no action. An emitted value that is not a Result
 * throws ClassCastException.
 */
package sms.app.messages.app.message.box.message.me.callbacks6;

import kotlin.Unit;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import sms.app.messages.app.message.box.message.me.result.Failure;
import sms.app.messages.app.message.box.message.me.result.Loading;
import sms.app.messages.app.message.box.message.me.result.Result;
import sms.app.messages.app.message.box.message.me.result.Success;

public final class SmsEventCollector implements FlowCollector {
    public static final SmsEventCollector INSTANCE = new SmsEventCollector();

    // Every result state is accepted without further handling.
    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Result result = (Result) obj;
        // Every branch returns Unit without suspending, so the collector never holds up the flow.
        if (!(result instanceof Loading) && !(result instanceof Success)) {
            if (result instanceof Failure) {
                return Unit.INSTANCE;
            }
        }
        return Unit.INSTANCE;
    }
}
