package sms.app.messages.app.message.box.message.me.token

import sms.app.messages.app.message.box.message.base_module.apis.ApiViewmodel
import sms.app.messages.app.message.box.message.me.logging.PreferenceWriter

/**
 * Starts collecting the view model's current-time state, handing each result to a
 * TokenExpiryCollector.
 */
class TokenRefreshLambda(

    private val viewModel: ApiViewmodel,
    private val tokenService: PreferenceWriter,
    private val onSuccess: () -> Unit,
    private val onFailure: (String) -> Unit
) {

    /**
     * Suspends for as long as the collection runs.
     */
    suspend operator fun invoke() {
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
