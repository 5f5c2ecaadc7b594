package sms.app.messages.app.message.box.message.me.extensions

import android.os.SystemClock
import android.view.View

private const val SINGLE_CLICK_INTERVAL = 1200L
private var lastSingleClickTime = 0L

/**
 * Click listener that drops taps coming within 1.2 s of the last accepted one (on any view).
 */
fun View.setOnSingleClickListener(onSingleClick: (View) -> Unit) {
    setOnClickListener { view ->
        if (SystemClock.elapsedRealtime() - lastSingleClickTime >= SINGLE_CLICK_INTERVAL) {
            lastSingleClickTime = SystemClock.elapsedRealtime()
            onSingleClick(view)
        }
    }
}
