/*
 * Serializable holder of an optional placement reference id and its ad markup.
 */
package sms.app.messages.app.message.box.message.me.rtb

import kotlinx.serialization.Serializable

@Serializable
data class PlacementAdUnit(
    val placementReferenceId: String? = null,
    val adMarkup: AdMarkup? = null,
)
