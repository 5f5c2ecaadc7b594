package sms.app.messages.app.message.box.message.me.aiChatBot.coroutines

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

/** The chat screen is drawn edge to edge: its root keeps clear of the system bars. */
class InsetsPaddingListener : OnApplyWindowInsetsListener {
    /**
     * Runs for each insets dispatch, so the padding follows the bars and the keyboard as they
     * change.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // The IME is included so the bottom padding grows with the keyboard and the input stays
        // above it.
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.ime())
        view.setPadding(bars.left, bars.top, bars.right, bars.bottom)
        // The insets are returned unconsumed, so child views still receive them.
        return insets
    }
}
