package sms.app.messages.app.message.box.message.me.view

import android.view.View
import androidx.annotation.DrawableRes

/**
 * Background helpers for views built in code.
 */
object BackgroundUtils {

    @JvmStatic
    fun applyBackground(@DrawableRes drawable: Int, view: View) {
        // A resource id of 0 removes the background.
        view.setBackgroundResource(drawable)
    }
}
