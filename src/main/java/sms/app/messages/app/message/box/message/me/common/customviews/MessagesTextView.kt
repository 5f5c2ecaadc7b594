package sms.app.messages.app.message.box.message.me.common.customviews

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import sms.app.messages.app.message.box.message.me.logging.AppUtils
import sms.app.messages.app.message.box.message.me.prefs.AppPreference
import sms.app.messages.app.message.box.message.me.repository.SmsRepository

/**
 * The app's text view: it uses the app font (or the system font when the setting says so), and
 * can collapse long text to one line with an ellipsis.
 */
open class MessagesTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /** Set by the view component when the view is injected. */
    @JvmField
    var messagesRepository: SmsRepository? = null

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
