/*
 * A service method that turns a raw request call into a suspending result. invoke adapts the call,
 * takes the caller's continuation from the arguments and awaits the response. Unit results use the
 * nullable await; other results use the strict one. Non-fatal failures are delivered through the
 * continuation instead of being thrown.
 */
package sms.app.messages.app.message.box.message.me.calladapter

import sms.app.messages.app.message.box.message.me.args.CoroutineUtils
import kotlin.coroutines.Continuation
import sms.app.messages.app.message.box.message.me.request.RequestFactory
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class SuspendCallAdapter<T : Any>(
    serviceSpec: ServiceSpec,
    requestFactory: RequestFactory,
    serviceMethodParams: ServiceMethodParams<T, *>,
    private val callAdapter: ResponseCallAdapter<T>,
    private val isUnit: Boolean
) : ServiceMethod<T>(serviceSpec, requestFactory, serviceMethodParams) {
    /**
     * This is always false, so non-Unit results always go through the strict await.
     */
    private val isNullable = false

    override fun invoke(rawCall: RequestCall, objArr: Array<Any?>): Any? {
        // The cast sits outside the try block, so an adapter returning another call type throws
        // directly to the caller.
        val call = this.callAdapter.adapt(rawCall) as AdaptedCall
        // The caller's continuation is always passed as the last argument.
        val continuation = objArr[objArr.size - 1] as Continuation<Any?>
        try {
            if (this.isUnit) {
                return CoroutineUtils.awaitNullable(call, continuation)
            }
            return if (this.isNullable) CoroutineUtils.awaitNullable(call, continuation) else CoroutineUtils.await(call, continuation)
        } catch (e: VirtualMachineError) {
            // Fatal JVM errors propagate; any other failure is handed to the continuation.
            throw e
        } catch (e: ThreadDeath) {
            throw e
        } catch (e: LinkageError) {
            throw e
        } catch (e: Throwable) {
            CoroutineUtils.suspendAndThrow(e, continuation)
            // Tells the coroutine machinery that the outcome, here the exception, will arrive
            // through the continuation.
            return COROUTINE_SUSPENDED
        }
    }
}
