package sms.app.messages.app.message.box.message.me.extensions

import android.view.View

import sms.app.messages.app.message.box.message.me.billing3.SafeClickHandler
import sms.app.messages.app.message.box.message.me.billing3.SafeClickListener

/**
 * Click listener that drops taps coming within 1.2 s of the last accepted one (on any view).
 */
fun View.setOnSingleClickListener(onSingleClick: (View) -> Unit) {
    // Each call wraps a new listener and replaces any click listener set on this view before.
    setOnClickListener(SafeClickListener(SafeClickHandler(onSingleClick)))
}
