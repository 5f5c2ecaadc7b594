package sms.app.messages.app.message.box.message.base_module.model

import androidx.annotation.Keep

/**
 * Answer of the analytics endpoint; callers only need the call to complete, so no field is read.
 */
@Keep
class FirebaseAnalytics
