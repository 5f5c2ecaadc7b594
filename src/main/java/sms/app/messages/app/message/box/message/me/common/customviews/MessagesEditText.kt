package sms.app.messages.app.message.box.message.me.common.customviews

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatEditText

import sms.app.messages.app.message.box.message.me.logging.AppUtils
import sms.app.messages.app.message.box.message.me.prefs.AppPreference
import sms.app.messages.app.message.box.message.me.repository.SmsRepository

/** The app's text field, in the app font. */
open class MessagesEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    /** Set by the view component when the view is injected. */
    @JvmField
    var messagesRepository: SmsRepository? = null

    init {
        if (!isInEditMode) {
            typeface = AppUtils.getAppTypeface(context, AppPreference(context))
        }
    }
}
