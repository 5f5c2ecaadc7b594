package sms.app.messages.app.message.box.message.me.scroll

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Holds the home conversation list's adapter until its view exists; bindView attaches it to the
 * list view (HomeSyncCompletionSuspend binds it once the first sync is done).
 */
class ConversationListHolder(val adapter: RecyclerView.Adapter<*>) {
    fun bindView(view: View) {
        // Views that are not lists are ignored. Setting the same adapter again would rebind every
        // row, so that case is skipped.
        if (view is RecyclerView && view.adapter !== adapter) {
            view.adapter = adapter
        }
    }
}
