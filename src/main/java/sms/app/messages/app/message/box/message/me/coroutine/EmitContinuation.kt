/*
 * Emits one value to a flow collector as a suspend lambda state machine and returns a ResultBox
 * holding Unit or the failure. invoke builds a fresh copy through create and runs it from label 0.
 * If emit suspends, the later resume re-enters with label 1.
 */
package sms.app.messages.app.message.box.message.me.coroutine

import kotlin.Unit
import sms.app.messages.app.message.box.message.me.args.CoroutineUtils
import sms.app.messages.app.message.box.message.me.result.Failure
import sms.app.messages.app.message.box.message.me.result.ResultHelper
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

class EmitContinuation(
    val collector: FlowCollector<*>,
    val value: Any?,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<*>, Any?> {
    /**
     * 0 means emit not yet called, 1 means awaiting emit's resumption, and any other value throws.
     */
    var label = 0
    private var scope: Any? = null

    override fun invokeSuspend(result: Any): Any {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val outcome: Any? = if (label == 0) {
            CoroutineUtils.throwOnFailure(result)
            // Set before emit so a resume after suspension takes the label-1 branch.
            label = 1
            try {
                @Suppress("UNCHECKED_CAST")
                val collectorUnsafe = collector as FlowCollector<Any?>
                // Returning the suspend marker hands control back, and the result then arrives
                // through resume.
                if (collectorUnsafe.emit(value, this) === suspended) return suspended
                Unit
            } catch (t: Throwable) {
                // A throw from emit becomes a Failure instead of propagating.
                CoroutineUtils.createFailure(t)
            }
        } else if (label == 1) {
            try {
                CoroutineUtils.throwOnFailure(result)
                Unit
            } catch (t: Throwable) {
                CoroutineUtils.createFailure(t)
            }
        } else {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        // Unit on success, otherwise the failure's exception wrapped in an ExceptionBox
        val valueResult = if (outcome !is Failure) Unit else ExceptionBox(ResultHelper.exceptionOrNull(outcome))
        return ResultBox(valueResult)
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        val cont = EmitContinuation(collector, this.value, completion as Continuation<Any?>)
        cont.scope = value
        @Suppress("UNCHECKED_CAST")
        return cont as Continuation<Unit>
    }

    override fun invoke(scope: CoroutineScope, completion: Continuation<*>): Any? {
        val cont = create(scope, completion)
        // Runs the new copy, not this instance.
        return (cont as EmitContinuation).invokeSuspend(Unit)
    }
}
