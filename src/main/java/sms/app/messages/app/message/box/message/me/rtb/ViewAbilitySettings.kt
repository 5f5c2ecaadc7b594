/*
 * Serializable wrapper around one optional om flag, null when missing from decoded input.
 */
package sms.app.messages.app.message.box.message.me.rtb

import kotlinx.serialization.Serializable

@Serializable
data class ViewAbilitySettings(
    val om: Boolean? = null,
)
