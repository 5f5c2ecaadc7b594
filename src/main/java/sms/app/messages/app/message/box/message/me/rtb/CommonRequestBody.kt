/*
 * Serializable request payload needing only a device; ext and request stay mutable after
 * construction.
 */
package sms.app.messages.app.message.box.message.me.rtb

import kotlinx.serialization.Serializable

@Serializable
data class CommonRequestBody(
    val device: Device,
    val app: App? = null,
    val user: User? = null,
    var ext: Ext? = null,
    var request: Request? = null

)
