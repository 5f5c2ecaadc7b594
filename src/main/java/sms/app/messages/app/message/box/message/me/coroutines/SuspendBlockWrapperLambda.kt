/*
 * Runs a suspending block against a ValueWrapper built from a Scope's data and makes that wrapper
 * the coroutine's result. State 0 wraps getData() via FlowUtils.wrap with responseComplete false,
 * stores the wrapper in value and calls the block; state 1, entered on resume after suspension,
 * returns the stored wrapper.
 */
package sms.app.messages.app.message.box.message.me.coroutines

import kotlin.jvm.functions.Function2
import sms.app.messages.app.message.box.message.me.args.CoroutineUtils
import sms.app.messages.app.message.box.message.me.flow.FlowUtils
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda

internal class SuspendBlockWrapperLambda(
    val block: Function2<ValueWrapper, Continuation<*>, Any?>,
    completion: Continuation<*>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    // Receiver passed to create(); replaced by the created ValueWrapper once the block runs.
    var value: Any? = null

    // State machine position of this coroutine.
    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> =
        SuspendBlockWrapperLambda(block, completion).apply { this.value = value }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as Scope, p2 as Continuation<*>) as SuspendBlockWrapperLambda).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        when (label) {
            0 -> {
                CoroutineUtils.checkResult(result)
                val valueWrapper =
                    ValueWrapper(FlowUtils.wrap((value as Scope).getData()), responseComplete = false)
                // Overwrites the Scope so that state 1 can return this same wrapper after a
                // resume.
                value = valueWrapper
                label = 1
                // The block's return value is only compared against COROUTINE_SUSPENDED and is
                // otherwise dropped.
                return if (block(
                        valueWrapper,
                        this@SuspendBlockWrapperLambda,
                    ) === CoroutineSingletons.COROUTINE_SUSPENDED
                ) {
                    CoroutineSingletons.COROUTINE_SUSPENDED
                } else {
                    valueWrapper
                }
            }
            1 -> {
                val valueWrapper = value as ValueWrapper
                // The resumed result is checked but not returned; the caller gets the wrapper the
                // block received.
                CoroutineUtils.checkResult(result)
                return valueWrapper
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }
}
