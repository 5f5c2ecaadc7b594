package sms.app.messages.app.message.box.message.base_module.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * A sub-category of a feedback category, as the server sends it; id is renamed from "_id".
 */
@Keep
data class FeedbackSubCategoryData(
    @SerializedName("_id") var id: String? = "",
    var name: String? = "",
)
