/*
 * Envelope carrying a status flag, a message and the list of feedback categories, with all fields
 * given defaults.
 */
package sms.app.messages.app.message.box.message.base_module.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class FeedbackCategoryResponse(
    var status :Boolean? = false,
    var message :String? = "",
    var data :ArrayList<FeedbackCategoryData>? = arrayListOf(),
    @SerializedName("json") var backupEnable: Boolean = false /* defaultValue = false */
)
