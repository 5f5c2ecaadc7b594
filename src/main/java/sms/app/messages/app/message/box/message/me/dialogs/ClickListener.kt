/*
 * Routes a tap on a list row to the handler of the adapter that built it, choosing the handler by
 * an integer type code fixed at construction. Each constructor stores an adapter, an item, a
 * position and a view-side object whose real type depends on the code: a view binding, an
 * OptionViewHolder or a callback. onClick casts these back for the chosen branch, so an instance
 * whose objects don't match its code throws ClassCastException on the first tap. Only code 2 is
 * handled inline, where a conversation row either toggles in selection mode or opens.
 */
package sms.app.messages.app.message.box.message.me.dialogs

import android.view.View

import androidx.recyclerview.widget.RecyclerView
import sms.app.messages.app.message.box.message.base_module.model.Conversation
import sms.app.messages.app.message.box.message.base_module.model.Message
import androidx.core.content.ContextCompat
import sms.app.messages.app.message.box.message.me.R
import sms.app.messages.app.message.box.message.me.adapter.MessagesAdapter
import androidx.viewbinding.ViewBinding
import sms.app.messages.app.message.box.message.me.blocking.BlockedListAdapter
import sms.app.messages.app.message.box.message.me.model.Pair2
import sms.app.messages.app.message.box.message.me.categories.ConversationListAdapter
import sms.app.messages.app.message.box.message.me.categories.MessageCategoryAdapter
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity
import sms.app.messages.app.message.box.message.me.utils.ToastUtils.showToast
import sms.app.messages.app.message.box.message.me.viewbinding.GroupAvatarImageBinding
import sms.app.messages.app.message.box.message.me.viewbinding.ItemSearchBinding
import sms.app.messages.app.message.box.message.me.viewbinding.TransactionItemInBinding

/**
 * Click listener shared by several adapters; [type] selects which adapter's handler runs.
 */
class ClickListener : View.OnClickListener {
    val adapter: RecyclerView.Adapter<*>
    private val item: Any
    /**
     * Holds a ViewBinding, an OptionViewHolder or a (Pair2, Int) -> Unit callback, depending on
     * type, which is why it is typed Any.
     */
    private val view: Any
    private val position: Int
    private val type: Int

    /**
     * General form, where the caller supplies the code and the view must be a ViewBinding. Codes 0
     * and 3 use a view that is not a binding, so they have the typed constructors below. Any code
     * other than 0 to 3 falls to the MessagesAdapter branch.
     */
    constructor(adapter: RecyclerView.Adapter<*>, item: Any, view: ViewBinding, position: Int, type: Int) {
        this.type = type
        this.adapter = adapter
        this.item = item
        this.view = view
        this.position = position
    }

    override fun onClick(v: View?) {
        when(type){
            0 -> ChoiceAdapter.onOptionClick(adapter as ChoiceAdapter, item as MenuItem2, position, view as OptionViewHolder)
            1 -> BlockedListAdapter.onItemClicked(adapter as BlockedListAdapter, item as Conversation, view as ItemSearchBinding, position)
            2 ->  (adapter as ConversationListAdapter).let { convoAdapter ->
                val conversation = item as Conversation
                val itemBinding = view as GroupAvatarImageBinding

                // A non-empty selection means the list is in selection mode, so a tap toggles this
                // row instead of opening it. Both paths are refused with the same toast while
                // clicks are disabled on the adapter or a sync is running.
                if (convoAdapter.selectedConversationList.isNotEmpty()) {
                    if (convoAdapter.isConvClickEnable && !HomeActivity.isSyncInProgress)
                    {
                        convoAdapter.toggleSelection(conversation)
                        val isSelected = convoAdapter.isSelected(conversation)
                        val avatarGroup = itemBinding.avatars
                        val selectedIcon = itemBinding.icSelected

                        // Selected rows hide the avatars with INVISIBLE, which keeps the row's
                        // layout size, and show the check icon on a highlighted background.
                        // Deselected rows restore the avatars, remove the icon and clear the
                        // background.
                        if (isSelected) {
                            selectedIcon.visibility = View.VISIBLE
                            avatarGroup.visibility = View.INVISIBLE
                            itemBinding.root.setBackgroundColor(ContextCompat.getColor(convoAdapter.activity, R.color.subs_plan_select_bg))
                        } else {
                            selectedIcon.visibility = View.GONE
                            avatarGroup.visibility = View.VISIBLE
                            itemBinding.root.setBackgroundColor(ContextCompat.getColor(convoAdapter.activity, android.R.color.transparent))
                        }

                        // Checked after the toggle, so deselecting the last selected row leaves
                        // selection mode. For example, with two rows selected, tapping one drops
                        // the count to 1 and the toolbar stays. Tapping the other drops it to 0,
                        // resets the toolbar mode and sets the counter to 0. The adapter's
                        // activity must be a HomeActivity, or these casts throw.
                        if (convoAdapter.selectedConversationList.isEmpty())
                        {
                            (convoAdapter.activity as HomeActivity).updateToolbarMode(isSelect = false, isDelete = false)
                        }
                        val counter = (convoAdapter.selectedConversationList.size)
                        (convoAdapter.activity as HomeActivity).updateCounterText(counter = counter)
                        convoAdapter.onSelectionChanged()

                    }
                    else{
                        showToast(convoAdapter.activity, convoAdapter.activity.resources.getString(R.string.sync_progress_wait))
                    }
                } else {
                    if (convoAdapter.isConvClickEnable && !HomeActivity.isSyncInProgress) {
                        convoAdapter.onConvClick(conversation, position)
                    }
                    else{
                        showToast(convoAdapter.activity, convoAdapter.activity.resources.getString(R.string.sync_progress_wait))
                    }
                }
            }
            // The view is the callback stored by the MessageCategoryAdapter constructor. At
            // runtime the function-type cast checks only that the object is a two-argument
            // function, so a callback with the wrong types fails only when it is invoked.
            3 -> MessageCategoryAdapter.onCategoryClick(adapter as MessageCategoryAdapter, position, item as Pair2, view as (Pair2, Int) -> Unit)
            else -> MessagesAdapter.onExpandClick(adapter as MessagesAdapter, item as Message, view as TransactionItemInBinding, position)

        }
    }

    /**
     * Fixes code 0 and keeps the OptionViewHolder as the view, which matches the casts in the
     * code-0 branch.
     */
    constructor(adapter: ChoiceAdapter, item: MenuItem2, position: Int, view: OptionViewHolder) {
        this.type = 0
        this.adapter = adapter
        this.item = item
        this.position = position
        this.view = view
    }

    /**
     * Fixes code 3 and stores the category callback in the view field, where the code-3 branch
     * expects it.
     */
    constructor(adapter: MessageCategoryAdapter, position: Int, item: Pair2, view: (Pair2, Int) -> Unit) {
        this.type = 3
        this.adapter = adapter
        this.position = position
        this.item = item
        this.view = view
    }
}
