package sms.app.messages.app.message.box.message.me.util

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.inputmethod.InputMethodManager

/** Screen helpers of the quick-reply window. */
object CommonUtils {
    @JvmStatic
    fun closeKeyboard(activity: Activity) {
        // With nothing focused there is no window token to hide the keyboard from, so it is left
        // as it is.
        val view = activity.currentFocus ?: return
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    @JvmStatic
    fun dismissKeyboard(activity: Activity) = closeKeyboard(activity)

    /** A SIM's display name with its first letter capitalised. */
    @JvmStatic
    fun formatDisplayName(name: String): String = name.replaceFirstChar { it.uppercaseChar() }

    /** The view's bounds on screen. */
    @JvmStatic
    fun locateView(view: View): Rect {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        // These are screen coordinates, so the window and status bar offsets are included. For
        // example, a 100x40 view at (20, 300) gives Rect(20, 300, 120, 340).
        return Rect(location[0], location[1], location[0] + view.width, location[1] + view.height)
    }
}
