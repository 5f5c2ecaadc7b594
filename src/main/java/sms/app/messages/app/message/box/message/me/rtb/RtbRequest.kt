/*
 * Serializable data carrying one optional sdkUserAgent string, null when not supplied.
 */
package sms.app.messages.app.message.box.message.me.rtb

import kotlinx.serialization.Serializable

@Serializable
data class RtbRequest(
    val sdkUserAgent: String? = null,
)
