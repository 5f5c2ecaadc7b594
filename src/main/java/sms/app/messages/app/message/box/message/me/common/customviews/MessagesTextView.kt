package sms.app.messages.app.message.box.message.me.common.customviews

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet

import sms.app.messages.app.message.box.message.me.logging.AppUtils
import sms.app.messages.app.message.box.message.me.prefs.AppPreference
import sms.app.messages.app.message.box.message.me.repository.SmsRepository
import sms.app.messages.app.message.box.message.me.views.MessagesTextViewBase

/**
 * The app's text view: it uses the app font (or the system font when the setting says so), and
 * can collapse long text to one line with an ellipsis.
 */
open class MessagesTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : MessagesTextViewBase(context, attrs) {

    /** Set by the view component when the base injects the view. */
    lateinit var messagesRepository: SmsRepository

    init {
        if (!isInEditMode) {
            typeface = AppUtils.getAppTypeface(context, AppPreference(context))
        }
    }

    fun setCollapseEnabled(collapse: Boolean) {
        maxLines = if (collapse) 1 else Int.MAX_VALUE
        ellipsize = if (collapse) TextUtils.TruncateAt.END else null
    }
}
