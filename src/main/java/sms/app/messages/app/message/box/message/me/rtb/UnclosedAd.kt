package sms.app.messages.app.message.box.message.me.rtb

import kotlinx.serialization.Serializable

@Serializable
data class UnclosedAd(
    val eventId: String,
    var sessionId: String = "",
) {
    // Equal only to instances of exactly the same runtime class.
    override fun equals(other: Any?): Boolean {
        // Exact class match, not "is", keeps equality symmetric if subclasses ever compare against
        // this type.
        if (other == null || javaClass != other.javaClass) return false
        other as UnclosedAd
        // Both fields count, so one eventId under different sessionIds stays distinct.
        return eventId == other.eventId && sessionId == other.sessionId
    }
}
