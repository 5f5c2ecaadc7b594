/*
 * Shared static helpers for views: hiding the soft keyboard, picking a colour for a SIM slot, and
 * tinting images or text.
 */
package sms.app.messages.app.message.box.message.me.extensions

import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

/** Small view helpers of the conversation screens. */
object ViewExtensions {
    /**
     * The four colours for SIM slots, as packed colour ints; getSimIcon picks from them in order.
     */
    private val simColors = intArrayOf(-13338378, -14575885, -16121, -769226)

    @JvmStatic
    fun hideKeyboard(view: View) {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The keyboard is hidden for whichever window the given view is attached to, using no
        // extra flags.
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /** The colour marking the SIM at [index] (the first is the app colour). */
    @JvmStatic
    fun getSimIcon(index: Int): Int = simColors[index % simColors.size]

    @JvmStatic
    fun setImageTint(view: ImageView, color: Int) {
        // A single-colour tint list makes the image use this colour in every state.
        view.imageTintList = ColorStateList.valueOf(color)
    }

    @JvmStatic
    fun setTextColorRes(view: TextView, colorRes: Int) {
        // The resource id is turned into a colour through the view's own context, so the colour
        // follows that context's theme and configuration.
        view.setTextColor(ContextCompat.getColor(view.context, colorRes))
    }
}
