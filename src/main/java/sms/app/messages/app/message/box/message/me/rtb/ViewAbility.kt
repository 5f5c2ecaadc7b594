/*
 * Serializable wrapper around one optional OmConfig, null when missing from decoded input.
 */
package sms.app.messages.app.message.box.message.me.rtb

import kotlinx.serialization.Serializable

@Serializable
data class ViewAbility(
    val om: OmConfig? = null,
)
