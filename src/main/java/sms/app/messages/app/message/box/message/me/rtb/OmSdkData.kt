/*
 * Serializable holder of optional params, vendorKey and vendorURL strings, each defaulting to
 * null.
 */
package sms.app.messages.app.message.box.message.me.rtb

import kotlinx.serialization.Serializable

@Serializable
data class OmSdkData(
    val params: String? = null,
    val vendorKey: String? = null,
    val vendorURL: String? = null,
)
