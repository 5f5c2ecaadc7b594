/*
 * Runs a suspending block on a Scope as a two-state coroutine: state 0 calls the block, and the
 * value it returns at once, or the value passed on resume in state 1, is cast to Scope and
 * finish() is called on it as a ValueWrapper.
 */
package sms.app.messages.app.message.box.message.me.coroutines

import kotlin.jvm.functions.Function2
import sms.app.messages.app.message.box.message.me.args.CoroutineUtils
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda

internal class SuspendBlockLambda(
    val block: Function2<Scope, Continuation<*>, Any?>,
    completion: Continuation<*>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    // Receiver passed to create(), handed on to the block.
    var value: Any? = null

    // State machine position of this coroutine.
    var label: Int = 0

    /**
     * Each call gets a new instance starting at label 0, so label and value are not shared between
     * runs.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> =
        SuspendBlockLambda(block, completion).apply { this.value = value }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as Scope, p2 as Continuation<*>) as SuspendBlockLambda).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        when (label) {
            0 -> {
                CoroutineUtils.checkResult(result)
                val scope = value as Scope
                // Set before calling the block so that a resume after suspension enters state 1.
                label = 1
                val value = block(scope, this@SuspendBlockLambda)
                when {
                    // Suspension is passed straight up; otherwise the result must be both a Scope
                    // and a ValueWrapper, or a cast throws.
                    value === CoroutineSingletons.COROUTINE_SUSPENDED ->
                        return CoroutineSingletons.COROUTINE_SUSPENDED
                    else ->
                        return (value as Scope).also { (it as ValueWrapper).finish() }
                }
            }
            1 -> {
                CoroutineUtils.checkResult(result)
                return (result as Scope).also { (it as ValueWrapper).finish() }
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }
}
