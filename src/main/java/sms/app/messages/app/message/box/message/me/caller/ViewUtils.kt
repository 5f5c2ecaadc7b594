/*
 * Gathers UI and threading helpers in one process-wide singleton that activities, fragments and
 * Java callers reach through static methods. It hands out two coroutine scopes taken from
 * AppScopes and a single disk thread, so callers share these instead of creating their own. It
 * picks the app font from a stored preference, and it shows or hides the soft keyboard. It sets
 * visibility, colours and tints, several of them under alias names that just delegate. It also
 * holds mutable flags that any caller may read or set, so their values last as long as the
 * process.
 */
package sms.app.messages.app.message.box.message.me.caller

import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity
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
import android.content.res.ColorStateList
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.text.Normalizer
import java.util.concurrent.Executors
import sms.app.messages.app.message.box.message.me.logging.AppScopes
import sms.app.messages.app.message.box.message.adupdates.UiHelper
import sms.app.messages.app.message.box.message.me.prefs.AppPreference

object ViewUtils {

    /** The home list's first sync is over: its rows take taps again. */
    @JvmStatic
    fun onMessagesSynced(activity: HomeActivity) {
        // If the activity has no adapter yet, the safe call skips it and the finished state is not
        // passed on.
        activity.conversationAdapter?.setSyncFinished(true)
    }

    /**
     * Both scopes are fetched once, when the object is first used, and every scope getter below
     * returns one of these same instances, so cancelling one through any getter affects every
     * caller.
     */
    private val mainScope = AppScopes.getMainScope()
    private val backGroundScope = AppScopes.getBackgroundScope()
    /**
     * A single thread runs the tasks one at a time in the order they were submitted; an exception
     * thrown by one task does not stop later ones from running.
     */
    private val diskExecutor = Executors.newSingleThreadExecutor()
    /**
     * Used as the toast duration, where 0 is the value of Toast.LENGTH_SHORT.
     */
    const val ZERO = 0
    @JvmStatic
    var isCallEnd = false
    /**
     * Starts true until setDarkModeCheck changes it.
     */
    private var darkModeCheck = true

    @JvmStatic
    fun getMainScope(): CoroutineScope {
        return mainScope
    }

    @JvmStatic
    fun getFont(activity: Context, appPreference: AppPreference): Typeface =
        if (appPreference.getBoolean("systemFont", false)) Typeface.DEFAULT
        else try {
            // The elvis after the try covers a null return, and the catch covers a missing
            // resource, so both fall back to Typeface.DEFAULT.
            ResourcesCompat.getFont(activity, R.font.font_inter_regular)
        } catch (e: Resources.NotFoundException) {
            e.printStackTrace()
            Typeface.DEFAULT
        } ?: Typeface.DEFAULT

    @JvmStatic
    fun getBackgroundScope(): CoroutineScope {
        return backGroundScope
    }

    @JvmStatic
    fun showToast(activity: FragmentActivity, message: String) {
        Toast.makeText(activity, message, ZERO).show()
    }

    @JvmStatic
    fun hideKeyboard(editText: EditText) {
        // Closes the keyboard for the window that holds this field; flag 0 sets no extra condition
        // on hiding.
        editText.requestFocus()
        val imm =
            editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(editText.windowToken, 0)
    }

    @JvmStatic
    fun setDarkModeCheck(darkModeCheck: Boolean) {
        // The qualifier is needed because the parameter shadows the property of the same name.
        ViewUtils.darkModeCheck = darkModeCheck
    }


    @JvmStatic
    fun isDarkModeCheck(): Boolean {
        return darkModeCheck
    }

    /**
     * getScope, getCoroutineScope and mainScope() all return the one main scope, and getIoScope
     * and ioScope return the one background scope.
     */
    @JvmStatic
    fun getScope(): CoroutineScope = mainScope

    @JvmStatic
    fun getCoroutineScope(): CoroutineScope = mainScope

    @JvmStatic
    fun mainScope(): CoroutineScope = mainScope

    @JvmStatic
    fun getIoScope(): CoroutineScope = backGroundScope

    @JvmStatic
    fun ioScope(): CoroutineScope = backGroundScope

    /** Runs the task on the app's single disk thread. */
    @JvmStatic
    fun runAsync(task: Runnable) {
        // Work queued here waits behind every earlier task, so a slow task delays all later ones.
        diskExecutor.execute(task)
    }

    /** The hidden strings stay as they are: this returns what it is given. */
    @JvmStatic
    fun decode(value: String): String = value

    @JvmStatic
    fun hideKeyboard(view: View) {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Unlike the EditText overload, this takes no focus before hiding.
     */
    @JvmStatic
    fun closeKeyboard(view: View) = hideKeyboard(view)

    @JvmStatic
    fun showKeyboard(view: View) {
        view.requestFocus()
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // SHOW_IMPLICIT marks the request as not made directly by the user.
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    @JvmStatic
    fun showKeyboard(activity: android.app.Activity) {
        // When nothing in the activity has focus, the window's decor view stands in.
        val focused = activity.currentFocus ?: activity.window.decorView
        showKeyboard(focused)
    }

    /** Focuses the field, puts the cursor at its end and opens the keyboard. */
    @JvmStatic
    fun focusInput(editText: EditText) {
        // Placing the selection at the text length puts the cursor after the last character; null
        // text gives position 0.
        editText.setSelection(editText.text?.length ?: 0)
        showKeyboard(editText)
    }

    @JvmStatic
    fun setVisible(view: View, visible: Boolean) {
        // GONE removes the view from layout as well as hiding it, so the views around it close up
        // the space.
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** Shows the view, or gives it the hidden state passed (GONE or INVISIBLE). */
    @JvmStatic
    fun setVisible(view: View, visible: Boolean, hiddenState: Int) {
        view.visibility = if (visible) View.VISIBLE else hiddenState
    }

    @JvmStatic
    fun setVisibility(view: View, visible: Boolean, hiddenState: Int) = setVisible(view, visible, hiddenState)

    @JvmStatic
    fun setVisibilityFlag(view: View, visible: Boolean, hiddenState: Int) = setVisible(view, visible, hiddenState)

    @JvmStatic
    fun setVisibleOrGone(view: View, visible: Boolean) = setVisible(view, visible)

    @JvmStatic
    fun setVisibilityGone(view: View, visible: Boolean) = setVisible(view, visible)

    /**
     * getColor, getColorCompat and resolveColor are identical: each resolves the resource through
     * ContextCompat with the given context.
     */
    @JvmStatic
    fun getColor(colorRes: Int, context: Context): Int = ContextCompat.getColor(context, colorRes)

    @JvmStatic
    fun getColorCompat(colorRes: Int, context: Context): Int = ContextCompat.getColor(context, colorRes)

    @JvmStatic
    fun resolveColor(colorRes: Int, context: Context): Int = ContextCompat.getColor(context, colorRes)

    @JvmStatic
    fun setTextColorRes(view: TextView, colorRes: Int) {
        view.setTextColor(ContextCompat.getColor(view.context, colorRes))
    }

    @JvmStatic
    fun setTextColorResource(view: TextView, colorRes: Int) = setTextColorRes(view, colorRes)

    @JvmStatic
    fun setBackgroundColor(color: Int, view: View) {
        view.setBackgroundColor(color)
    }

    @JvmStatic
    fun applyBackgroundColor(color: Int, view: View) = setBackgroundColor(color, view)

    @JvmStatic
    fun setBackgroundColorRes(colorRes: Int, view: View) {
        // The colour resource is resolved against the view's own context before it is applied.
        view.setBackgroundColor(ContextCompat.getColor(view.context, colorRes))
    }

    @JvmStatic
    fun setBackgroundColorResource(colorRes: Int, view: View) = setBackgroundColorRes(colorRes, view)

    @JvmStatic
    fun setBackgroundResource(drawableRes: Int, view: View) {
        view.setBackgroundResource(drawableRes)
    }

    @JvmStatic
    fun setBackgroundRes(drawableRes: Int, view: View) = setBackgroundResource(drawableRes, view)

    @JvmStatic
    fun setBackgroundTint(color: Int, view: View) {
        // ColorStateList.valueOf gives one colour for every state, so pressed or disabled states
        // are not tinted differently.
        view.backgroundTintList = ColorStateList.valueOf(color)
    }

    @JvmStatic
    fun applyTint(color: Int, view: View) = setBackgroundTint(color, view)

    @JvmStatic
    fun setTint(color: Int, view: ImageView) {
        view.imageTintList = ColorStateList.valueOf(color)
    }

    @JvmStatic
    fun setImageTint(view: ImageView, color: Int) = setTint(color, view)

    @JvmStatic
    fun setTintColor(view: ImageView, color: Int) = setTint(color, view)

    /** The text as a trimmed char sequence. */
    @JvmStatic
    fun textOf(text: CharSequence): CharSequence = text.trim()

    /** The name without accents, for matching what the user types. */
    @JvmStatic
    fun normalizeName(name: String): String =
        Normalizer.normalize(name, Normalizer.Form.NFD).replace(Regex("\\p{Mn}+"), "")

    /** Scrolls so the item sits at the given offset from the top; the factor scales the offset. */
    @JvmStatic
    fun scrollToPositionWithOffset(recyclerView: RecyclerView, offset: Int, factor: Float) {
        // With no adapter, or with a layout manager that is not a LinearLayoutManager (or
        // subclass), the method returns without scrolling.
        val adapter = recyclerView.adapter ?: return
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        if (adapter.itemCount > 0) {
            // The target is always the last item, whatever the existing comment suggests; the
            // offset is multiplied by the factor and truncated toward zero, so offset 100 with
            // factor 0.5 places it 50 pixels below the top edge.
            layoutManager.scrollToPositionWithOffset(adapter.itemCount - 1, (offset * factor).toInt())
        }
    }

    /** The ad placement name of the screen, as the ad module keys it. */
    @JvmStatic
    fun getAdConfig(context: Context): String = UiHelper.getScreenName(context)

    /** Set when the next return to the app must not show the app-open ad (e.g. back from a picker). */
    @JvmStatic
    var skipAppOpenAd = false
}
