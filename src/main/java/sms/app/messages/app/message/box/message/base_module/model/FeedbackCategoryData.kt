/*
 * One feedback category read from JSON: its id comes from the _id key, while name and
 * subCategories use keys matching their property names.
 */
package sms.app.messages.app.message.box.message.base_module.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class FeedbackCategoryData(
    @SerializedName("_id") var id :String? = "",
    var name :String? = "",
    var subCategories :ArrayList<FeedbackSubCategoryData>? = arrayListOf(),
)
