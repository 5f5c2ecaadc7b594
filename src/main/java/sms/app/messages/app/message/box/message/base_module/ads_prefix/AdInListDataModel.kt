/*
 * Wraps one ad's data for a list; @Transient keeps it out of serialization.
 */
package sms.app.messages.app.message.box.message.base_module.ads_prefix

import androidx.annotation.Keep

import com.selrabex.common.utilities.ads.model.AdDataModel

@Keep
data class AdInListDataModel(
    @Transient var adDataModel: AdDataModel = AdDataModel()
)
