/*
 * ItemTouchHelper callback for the home list. Each swipe reads the stored action for its side,
 * applies it through the home view model or the conversation repository, and refreshes the screen.
 * Actions that take the conversation out of the current list also remove it from both in-memory
 * lists. A side whose action is 0 cannot be swiped, and dragging is off.
 */
package sms.app.messages.app.message.box.message.me.swipe

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import sms.app.messages.app.message.box.message.me.callbacks6.SaveConversationSuspend
import sms.app.messages.app.message.box.message.me.logging.AppUtils2
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity
import sms.app.messages.app.message.box.message.me.presenter.setting.swipe.SwipeSettingsActivity

/**
 * Swipes on the home list run the action the swipe settings stored for that side, an index into
 * swipe_actions: none, archive, delete, call, mark read, mark unread, block. A call goes through
 * the home screen's call job (the thread's address, the default-SMS check, then the call).
 */
class ConversationSwipeCallback(private val activity: HomeActivity) :
    ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT) {

    /**
     * This reads preferences on every use, defaulting to 0, so a changed setting applies to the
     * next swipe. END counts as right; any other direction counts as left.
     */
    private fun action(direction: Int) = activity.getAppPreferences().getInt(0,
        if (direction == ItemTouchHelper.RIGHT || direction == ItemTouchHelper.END) SwipeSettingsActivity.KEY_RIGHT else SwipeSettingsActivity.KEY_LEFT)

    /**
     * For example, right set to 1 and left set to 0 enables only RIGHT.
     */
    override fun getSwipeDirs(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
        (if (action(ItemTouchHelper.RIGHT) != 0) ItemTouchHelper.RIGHT else 0) or
            (if (action(ItemTouchHelper.LEFT) != 0) ItemTouchHelper.LEFT else 0)

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder) = false

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        val adapter = activity.conversationAdapter ?: return
        // A stale or out-of-range position makes getOrNull return null, and the swipe then ends
        // with no action.
        val conversation = adapter.filterConversationList.getOrNull(viewHolder.bindingAdapterPosition) ?: return
        val ids = arrayListOf(conversation.id)
        val repository = activity.homeViewModel.conversationRepository
        when (val picked = action(direction)) {
            // The flag is the opposite of the list being shown, so the conversation moves to the
            // other list.
            1 -> activity.homeViewModel.updateConversations(ids, !activity.showingArchived)
            2 -> activity.homeViewModel.deleteMessages(activity, ids) {}
            3 -> AppUtils2.getBackgroundScope().launch(block = SaveConversationSuspend(activity, conversation.id, conversation, null) as suspend CoroutineScope.() -> Unit)
            // picked == 5 gives true for "mark unread" and false for "mark read". The same value
            // sets both the in-memory flag and the repository call.
            4, 5 -> { conversation.unread = picked == 5; repository.setThreadRead(conversation.id, picked == 5) }
            6 -> repository.setConversationsRead(ids, true)
        }
        // Archive, delete and block remove the row; call and mark read/unread keep it. The
        // preference is read again here.
        if (action(direction) in listOf(1, 2, 6)) {
            adapter.filterConversationList.remove(conversation)
            activity.conversations.remove(conversation)
        }
        // This runs for every swipe that found its conversation, whatever the action.
        activity.refreshConversations()
    }
}
