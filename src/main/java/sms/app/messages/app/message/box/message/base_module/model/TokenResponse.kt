/*
 * Serializable token response with status, message and token, each nullable, defaulting to false
 * or empty.
 */
package sms.app.messages.app.message.box.message.base_module.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class TokenResponse(
    var status: Boolean? = false,
    var message: String? = "",
    var token: String? = ""
) : Serializable
