/*
 * Payload of a CurrentTime response: expiredWithInSec is typed as a String rather than a number,
 * and time is a Long defaulting to 0.
 */
package sms.app.messages.app.message.box.message.base_module.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CurrentTimeData(
    @SerializedName("expiredWithInSec")
    val expiredWithInSec: String="",
    @SerializedName("time")
    val time: Long=0L
)
