package sms.app.messages.app.message.box.message.me.caller

import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast

import androidx.fragment.app.FragmentActivity

import androidx.core.content.res.ResourcesCompat
import sms.app.messages.app.message.box.message.me.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import sms.app.messages.app.message.box.message.me.prefs.AppPreference

object ViewUtils {

    /**
     * Both scopes are created once with this object and shared by every caller for the life of the
     * process.
     */
    private val mainScope = CoroutineScope(Dispatchers.Main)
    private val backGroundScope = CoroutineScope(Dispatchers.IO)
    const val ZERO = 0
    private var callEnd = false
    private var darkModeCheck = true

    fun getMainScope(): CoroutineScope {
        return mainScope
    }

    /**
     * The "systemFont" preference, false by default, skips loading the bundled font.
     */
    fun getFont(activity: Context, appPreference: AppPreference): Typeface =
        if (appPreference.getBoolean("systemFont", false)) Typeface.DEFAULT
        else try {
            ResourcesCompat.getFont(activity, R.font.font_inter_regular)
        } catch (e: Resources.NotFoundException) {
            e.printStackTrace()
            Typeface.DEFAULT
        } ?: Typeface.DEFAULT

    fun getBackgroundScope(): CoroutineScope {
        return backGroundScope
    }

    fun showToast(activity: FragmentActivity, message: String) {
        // ZERO matches Toast.LENGTH_SHORT, so every toast uses the short duration.
        Toast.makeText(activity, message, ZERO).show()
    }

    fun hideKeyboard(editText: EditText) {
        editText.requestFocus()
        val imm =
            editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Uses the edit text's window token, so the keyboard is hidden only for the window holding
        // that view.
        imm.hideSoftInputFromWindow(editText.windowToken, 0)
    }

    fun setDarkModeCheck(darkModeCheck: Boolean) {
        ViewUtils.darkModeCheck = darkModeCheck
    }

    fun isCallEnd(): Boolean {
        return callEnd
    }

    fun setCallEnd(callEnd: Boolean) {
        this.callEnd = callEnd
    }
    
    fun isDarkModeCheck(): Boolean {
        return darkModeCheck
    }
}
