/*
 * Handles results from the current-time request and stores token data from a successful one. On
 * Success it encodes the server time and computes an expiry time. It then writes the expiry, the
 * refresh time and the encoded token to app preferences, and only then calls onSuccess. Failure
 * and NoInternet pass a message to onFailure, and Loading is ignored.
 */
package sms.app.messages.app.message.box.message.me.token

import java.util.Calendar
import sms.app.messages.app.message.box.message.base_module.apis.ApiViewmodel
import sms.app.messages.app.message.box.message.base_module.model.CurrentTime
import sms.app.messages.app.message.box.message.me.logging.ApiConfig
import sms.app.messages.app.message.box.message.me.logging.PreferenceWriter
import kotlinx.coroutines.flow.FlowCollector
import sms.app.messages.app.message.box.message.me.logging.Logger2
import sms.app.messages.app.message.box.message.me.result.Failure
import sms.app.messages.app.message.box.message.me.result.Loading
import sms.app.messages.app.message.box.message.me.result.NoInternet
import sms.app.messages.app.message.box.message.me.result.Result
import sms.app.messages.app.message.box.message.me.result.Success

class TokenExpiryCollector(
    private val tokenService: PreferenceWriter,
    private val viewModel: ApiViewmodel,
    private val onSuccess: () -> Unit,
    private val onFailure: (String) -> Unit
) : FlowCollector<Result> {

    override suspend fun emit(value: Result) {
        handleResult(value)
    }

    suspend fun handleResult(result: Result) {
        when (result) {
            is Loading -> {
                // no-op
            }

            is Success -> {
                // The cast throws ClassCastException if Success carries anything other than
                // CurrentTime.
                val currentTime = result.data as CurrentTime
                val data = currentTime.data

                val encodedTime = tokenService.saveTimestamp(
                    ApiConfig.getAppSalt(),
                    data?.time ?: 0L
                )

                // A missing value gives 0. A non-numeric string makes toInt throw
                // NumberFormatException, which escapes handleResult and the flow collection.
                val expiredInSeconds = data?.expiredWithInSec?.let(String::toInt) ?: 0
                // expire the token 300 seconds ahead of the server's deadline
                val expirationTimeSeconds = (expiredInSeconds - 300)
                // Example: with "3600" the offset is 3300 s, so the expiry is now plus 55 minutes.
                // With a missing value the offset is -300, so the expiry is already five minutes
                // past.
                val expirationTimeMillis = try {
                    val calendar = Calendar.getInstance()
                    calendar.add(Calendar.SECOND, expirationTimeSeconds)
                    calendar.timeInMillis
                } catch (_: Exception) {
                    0L
                }

                // All three preference writes finish before onSuccess, so the callback sees the
                // new expiry, the refresh time and the token together.
                ApiViewmodel.getAppPreference(viewModel).putLong(expirationTimeMillis, "apiTokenExpireTimeInMillis")
                ApiViewmodel.getAppPreference(viewModel).putLong(
                    System.currentTimeMillis(),
                    "apiTokenRefreshDateInMillis"
                )
                ApiViewmodel.getAppPreference(viewModel).putString("encApiToken", encodedTime)

                onSuccess()
                Logger2.log("Robin", "encodeTokenIfRequire: encrypted key saved")
            }

            is Failure -> {
                Logger2.log("Robin", "checkTokenExpiry: onFailure: ${result.error.message}")
                // A null error message is passed on as an empty string.
                onFailure(result.error.message ?: "")
            }

            is NoInternet -> {
                onFailure(result.message)
            }
        }
    }
}
