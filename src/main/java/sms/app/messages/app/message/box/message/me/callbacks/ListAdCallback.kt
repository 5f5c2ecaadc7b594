package sms.app.messages.app.message.box.message.me.callbacks

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import sms.app.messages.app.message.box.message.me.R

/**
 * The result of a native ad shown in a list row: true when the ad is shown. When it is not, the
 * row's ad frame and divider are hidden so no empty gap is left.
 */
class ListAdCallback(private val holder: RecyclerView.ViewHolder, private val type: Int) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        // Only a Boolean true counts as shown; false, null or any other value hides the ad frame
        // and divider.
        if (result == true) return
        holder.itemView.findViewById<View>(R.id.fl_list_ads)?.visibility = View.GONE
        holder.itemView.findViewById<View>(R.id.view_divider)?.visibility = View.GONE
    }
}
