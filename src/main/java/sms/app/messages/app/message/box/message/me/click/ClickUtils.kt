package sms.app.messages.app.message.box.message.me.click

import android.view.View

/**
 * Click wiring for list rows: the action gets the clicked view.
 */
object ClickUtils {

    @JvmStatic
    fun onClick(view: View, action: (View) -> Unit) {
        view.setOnClickListener { action(it) }
    }
}
