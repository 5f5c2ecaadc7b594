package sms.app.messages.app.message.box.message.me.aiChatBot.coroutines

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import sms.app.messages.app.message.box.message.adupdates.UiHelper
import sms.app.messages.app.message.box.message.me.aiChatBot.activity.AiChatBotActivity
import sms.app.messages.app.message.box.message.me.caller.ViewUtils
import sms.app.messages.app.message.box.message.me.viewbinding.AiChatBotBinding

/**
 * The AI chat list's scroll listener (AdScrollListener's case 0, whose other cases serve other
 * screens): the scroll-down button shows while the newest message is out of view, and a drag
 * closes the keyboard.
 */
class ChatScrollListener(
    private val binding: AiChatBotBinding,
    private val activity: AiChatBotActivity,
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        try {
            if (UiHelper.isKeyboardVisible(binding.queryMessage)) {
                binding.ivScrollDown.visibility = View.GONE
            }
            // This cast requires a LinearLayoutManager; any exception in this block is caught and
            // only printed.
            val lastVisible = (binding.rvAiChat.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
            binding.ivScrollDown.visibility =
                if (lastVisible == (AiChatBotActivity.getAiChatConversationAdapter(activity)?.itemCount ?: 0) - 1) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        when (newState) {
            // A drag closes the keyboard so the list can use the screen while scrolling.
            RecyclerView.SCROLL_STATE_DRAGGING -> ViewUtils.hideKeyboard(binding.queryMessage)
            // The button hides 2000 ms after the list settles.
            RecyclerView.SCROLL_STATE_IDLE -> Handler(Looper.getMainLooper()).postDelayed(DispatchRunnable(binding, 2), 2000)
        }
    }
}
