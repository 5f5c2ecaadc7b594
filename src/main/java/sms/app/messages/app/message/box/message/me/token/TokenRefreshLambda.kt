/*
 * A coroutine block that refreshes the API token by collecting the view model's current-time
 * results with a TokenExpiryCollector. The two-argument invoke wraps the suspending invoke and
 * starts it on the supplied continuation. It returns either the finished result or the suspended
 * marker.
 */
package sms.app.messages.app.message.box.message.me.token

import sms.app.messages.app.message.box.message.base_module.apis.ApiViewmodel
import sms.app.messages.app.message.box.message.me.logging.PreferenceWriter
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

class TokenRefreshLambda(

    private val viewModel: ApiViewmodel,
    private val tokenService: PreferenceWriter,
    private val onSuccess: () -> Unit,
    private val onFailure: (String) -> Unit
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    // The shape ReloadTokenCoroutine launches: the trailing continuation is not used.
    constructor(
        viewModel: ApiViewmodel,
        tokenService: PreferenceWriter,
        onSuccess: () -> Unit,
        onFailure: (String) -> Unit,
        completion: Continuation<*>?
    ) : this(viewModel, tokenService, onSuccess, onFailure)

    /** Launched as a coroutine block: runs invoke() in the launched coroutine. */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        val block: suspend () -> Unit = { invoke() }
        // The block starts without dispatcher interception, so it begins running on the caller's
        // thread until its first suspension.
        return block.startCoroutineUninterceptedOrReturn(completion)
    }

    suspend operator fun invoke() {
        // collect returns only when the flow completes, so this coroutine keeps handling results
        // for as long as the flow keeps emitting.
        viewModel.currentTimeApiState.collect(
            TokenExpiryCollector(
                tokenService,
                viewModel,
                onSuccess,
                onFailure
            )
        )
    }
}
