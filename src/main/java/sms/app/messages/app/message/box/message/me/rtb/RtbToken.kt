/*
 * Serializable token needing a device and ordinalView; user, ext and request default to null.
 */
package sms.app.messages.app.message.box.message.me.rtb

import kotlinx.serialization.Serializable

@Serializable
data class RtbToken(val device: Device, val user: User? = null, val ext: Ext? = null, val request: RtbRequest? = null, val ordinalView: Int)
