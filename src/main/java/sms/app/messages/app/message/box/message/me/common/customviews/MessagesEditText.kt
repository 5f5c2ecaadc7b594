package sms.app.messages.app.message.box.message.me.common.customviews

import android.content.Context
import android.util.AttributeSet

import sms.app.messages.app.message.box.message.me.logging.AppUtils
import sms.app.messages.app.message.box.message.me.prefs.AppPreference
import sms.app.messages.app.message.box.message.me.repository.SmsRepository
import sms.app.messages.app.message.box.message.me.views.MessagesEditTextBase

/** The app's text field, in the app font. */
open class MessagesEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : MessagesEditTextBase(context, attrs) {

    /** Set by the view component when the base injects the view. */
    lateinit var messagesRepository: SmsRepository

    init {
        if (!isInEditMode) {
            typeface = AppUtils.getAppTypeface(context, AppPreference(context))
        }
    }
}
