package sms.app.messages.app.message.box.message.me.common.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection

import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

import sms.app.messages.app.message.box.message.me.logging.AppUtils
import sms.app.messages.app.message.box.message.me.prefs.AppPreference
import sms.app.messages.app.message.box.message.me.repository.SmsRepository
import sms.app.messages.app.message.box.message.me.views.BackspaceInputConnection
import sms.app.messages.app.message.box.message.me.views.MessagesEditTextBase

/** The app's text field, in the app font. */
open class MessagesEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : MessagesEditTextBase(context, attrs) {

    /** Set by the view component when the base injects the view. */
    lateinit var messagesRepository: SmsRepository

    /** Each backspace that a keyboard sends through this field's input connection. */
    val backspaces: Subject<Unit> = PublishSubject.create()

    init {
        if (!isInEditMode) {
            typeface = AppUtils.getAppTypeface(context, AppPreference(context))
        }
    }

    override fun onCreateInputConnection(outAttrs: EditorInfo): InputConnection? =
        super.onCreateInputConnection(outAttrs)?.let { BackspaceInputConnection(this, it) }
}
