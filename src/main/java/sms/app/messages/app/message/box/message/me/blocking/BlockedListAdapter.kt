/*
 * Shows the blocked-conversation list in a RecyclerView, where ordinary conversation rows and ad
 * rows share one backing list, and tracks a multi-select set of conversations. getItemViewType
 * splits rows by each conversation's isAd marker, onCreateViewHolder picks a binding and holder
 * per type, and onBindViewHolder either hands a row to ConversationViewHolder.bind or fills it
 * field by field. Taps and long presses go through toggleConversation, which changes
 * selectedConversationList and publishes it to selectionChanges. The row is then repainted, and
 * the hosting activity, cast to BlockingActivity, is told whether action mode is on and how many
 * items are selected. The companion functions give ConversationViewHolder access to private
 * members and to the same click handling.
 */
package sms.app.messages.app.message.box.message.me.blocking

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import sms.app.messages.app.message.box.message.me.adupdates.DateFormatter
import sms.app.messages.app.message.box.message.adupdates.UiHelper
import sms.app.messages.app.message.box.message.base_module.model.Conversation
import androidx.core.content.ContextCompat
import sms.app.messages.app.message.box.message.me.R
import sms.app.messages.app.message.box.message.me.ads4.showInlineBannerInList
import sms.app.messages.app.message.box.message.me.ads4.showNativeInList
import sms.app.messages.app.message.box.message.me.callbacks.ListAdCallback
import sms.app.messages.app.message.box.message.me.logging.SimCardLoader
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import sms.app.messages.app.message.box.message.me.prefs.AppPreference
import sms.app.messages.app.message.box.message.me.presenter.block.activity.BlockingActivity
import sms.app.messages.app.message.box.message.me.viewbinding.BlockedListItemBinding
import sms.app.messages.app.message.box.message.me.viewbinding.NativeAdsBinding

/**
 * The activity must be a BlockingActivity, because the selection handlers cast it without a check.
 * blockConversationList holds both row kinds, and onConvClick receives taps made while nothing is
 * selected.
 */
class BlockedListAdapter(
    private val activity: Activity, private val appPreference: AppPreference,
    private var blockConversationList: ArrayList<Conversation>, private val subscriptionManager: SimCardLoader, private val dateFormatter: DateFormatter,
    private val onConvClick: (conversation: Conversation, adapterPosition: Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Counts ad rows and conversation rows alike, because both live in blockConversationList.
     */
    override fun getItemCount(): Int {
        return blockConversationList.size
    }

    /**
     * Callers can read this list, but only the adapter replaces it, which clearSelection does.
     * Membership is tested with contains, so it relies on Conversation equality.
     */
    var selectedConversationList: ArrayList<Conversation> = ArrayList()
        private set
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val conv = blockConversationList[position]

        // ConversationViewHolder rows do their own binding. An exception there is printed, and the
        // row keeps whatever it showed before.
        if (holder is ConversationViewHolder) {
            try {
                holder.bind(blockConversationList[position])
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return
        }

        (holder as? AdViewHolder)?.run {
            try {
                                    // An empty title falls back to the last message's address.
                                    // With no last message, the title text is set to null.
                                    if (conv.title.isNotEmpty()) {
                        binding.title.setText(conv.title)
                    } else {
                        binding.title.setText(conv.lastMessage?.address)
                    }
                    // A date of zero or below yields null, so the field is blanked rather than
                    // formatted.
                    binding.date.setText(conv.date.takeIf { it > 0 }?.let {
                        dateFormatter.format(it)
                    })
                    // A non-empty draft takes priority over the snippet and is wrapped in the
                    // main_draft format string.
                    binding.reason.setText(
                        if (conv.draft.isNotEmpty())
                            activity.getString(R.string.main_draft, conv.draft)
                        else
                            conv.snippet
                    )


                // Active subscriptions are fetched on every bind, and the SIM badge is shown only
                // when more than one is active.
                val subscriptions = subscriptionManager.getActiveSubscriptions()
                val count = subscriptions.size
                    binding.flSim.run {
                        if (count > 1) {
                            val subs = subscriptions.takeIf { it.size > 1 }
                            val currentSubId = conv.lastMessage?.subId
                            // The badge is the matching subscription's position in the active
                            // list, not its id. With subscriptions 4 and 7 and a last message on
                            // 7, simSlotIndex is 1 and the badge reads "2". A missing last message
                            // or an unknown subId gives -1 and the badge "?".
                            val simSlotIndex = subs?.indexOfFirst { it.subscriptionId == currentSubId } ?: -1
                            binding.simIndex.run {
                                if (simSlotIndex != -1) {
                                    text = (simSlotIndex + 1).toString()   // SIM No. = slot index + 1
                                } else {
                                    text = "?"
                                }
                            }

                                visibility = View.VISIBLE

                        } else {
                            visibility = View.GONE
                        }
                    }


                // Selection styling is recomputed on every bind, so a recycled row never keeps
                // another row's highlight.
                val isSelected = selectedConversationList.contains(conv)

                val avatars = binding.avatars
                val icSelected = binding.icSelected

                if (isSelected) {
                    icSelected.visibility = View.VISIBLE
                    // INVISIBLE keeps the avatar's space in the layout while the check icon is
                    // shown.
                    avatars.visibility = View.INVISIBLE
                    binding.root.setBackgroundColor(ContextCompat.getColor(activity, R.color.subs_plan_select_bg))
                } else {
                    binding.root.setBackgroundColor(ContextCompat.getColor(activity, android.R.color.transparent))

                    icSelected.visibility = View.GONE
                    avatars.visibility = View.VISIBLE
                }

            // The position is captured at bind time and passed on to onConvClick.
            binding.root.setOnClickListener {
                onItemClicked(conv, binding, position)
            }

                binding.root.setOnLongClickListener {
                    onItemLongClicked(conv, binding)
                    // Returning true consumes the long press, so the ordinary click listener does
                    // not also fire.
                    return@setOnLongClickListener true
                }



            } catch (e: Exception) {
                e.printStackTrace()
            }
        } ?: return
    }



    override fun getItemViewType(position: Int): Int {
        // Only the exact string "AD" marks an ad row; any other value counts as a conversation
        // row.
        val conv = blockConversationList[position]
        // ad rows use view type 1, conversation rows 0
        val viewType = if (conv.isAd == "AD") 1 else 0
        return viewType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
       return when {
            // View type 0 rows inflate BlockedListItemBinding and are held by AdViewHolder, the
            // holder that onBindViewHolder fills field by field. View type 1 rows get
            // NativeAdsBinding inside ConversationViewHolder, which binds itself.
            viewType != 1 -> {
                val bindingExt = BlockedListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                AdViewHolder(bindingExt)
            }

            else -> {
                // The parent is passed for layout params only; this inflate overload does not attach
                // the view to the parent.
                val bindingExt = NativeAdsBinding.inflate(LayoutInflater.from(parent.context), parent)
                ConversationViewHolder(this, bindingExt)
            }
        }
    }

    // Outside selection mode nothing changes unless forceState is set.
    fun toggleConversation(conversation: Conversation, forceState: Boolean): Boolean {

        // With forceState false and an empty selection, the call came from a plain tap. Returning
        // false tells onItemClicked to open the conversation instead.
        if (forceState == false && selectedConversationList.isEmpty()) {
            return false
        }

        if (selectedConversationList.contains(conversation)) {
            selectedConversationList.remove(conversation)
        } else {
            selectedConversationList.add(conversation)
        }
        // Every toggle publishes the current selection, and the BehaviorSubject keeps the latest
        // list for any later subscriber.
        selectionChanges.onNext(selectedConversationList)
        return true
    }

    /**
     * Forces a toggle, so a long press both starts selection and unselects a row that is already
     * selected.
     */
    private fun onItemLongClicked(
        conversation: Conversation,
        binding: BlockedListItemBinding
    ) {
        toggleConversation(conversation, true)

        val isSelected = selectedConversationList.contains(conversation)

        val avatars = binding.avatars
        val icSelected = binding.icSelected

        if (isSelected) {
            icSelected.visibility = View.VISIBLE
            avatars.visibility = View.INVISIBLE
            binding.root.setBackgroundColor(
                ContextCompat.getColor(
                    activity,
                    R.color.subs_plan_select_bg
                )
            )
        } else {
            icSelected.visibility = View.GONE
            avatars.visibility = View.VISIBLE

            binding.root.setBackgroundColor(
                ContextCompat.getColor(
                    activity,
                    android.R.color.transparent
                )
            )
        }


        (activity as BlockingActivity).updateActionMode(true)
        // Action mode is switched on first, then switched off again at once if the long press
        // removed the last selected item.
        if (selectedConversationList.isEmpty()) {
            (activity as BlockingActivity).updateActionMode(false)
        }
        (activity as BlockingActivity).updateSelectionCount(selectedConversationList.size)
    }

    private fun onItemClicked(
        conversation: Conversation,
        binding: BlockedListItemBinding,
        position: Int
    ) {
        // False means nothing was selected and nothing changed, so the tap opens the conversation.
        // True means the tap toggled this row inside selection mode.
        if (toggleConversation(conversation, false).not()) {
            onConvClick(conversation,position)
        } else {
            binding.root.isActivated = selectedConversationList.contains(conversation)
        }

        // The repaint runs on both paths, so after a plain tap the row shows as unselected and the
        // activity gets action mode off and a count of 0.
        val isSelected = selectedConversationList.contains(conversation)

        val avatars = binding.avatars
        val icSelected = binding.icSelected

        if (isSelected) {
            icSelected.visibility = View.VISIBLE
            avatars.visibility = View.INVISIBLE
            binding.root.setBackgroundColor(
                ContextCompat.getColor(
                    activity,
                    R.color.subs_plan_select_bg
                )
            )
        } else {
            icSelected.visibility = View.GONE
            avatars.visibility = View.VISIBLE

            binding.root.setBackgroundColor(
                ContextCompat.getColor(
                    activity,
                    android.R.color.transparent
                )
            )
        }
        if (selectedConversationList.isEmpty()) {
            (activity as BlockingActivity).updateActionMode(false)
        }
        (activity as BlockingActivity).updateSelectionCount(selectedConversationList.size)

    }


    /**
     * Private and only written to here. BehaviorSubject replays the most recent selection list to
     * each new subscriber.
     */
    private val selectionChanges: Subject<List<Conversation>> = BehaviorSubject.create()

    companion object {
        // Ad rows use the package's ConversationViewHolder, which reaches the adapter through these.
        @JvmStatic
        fun getActivity(adapter: BlockedListAdapter): Activity = adapter.activity

        @JvmStatic
        fun getAppPreference(adapter: BlockedListAdapter): AppPreference = adapter.appPreference

        // These forwarders expose the private ad loaders. The private banner method takes the
        // conversation before the holder.
        @JvmStatic
        fun showAdForItem(adapter: BlockedListAdapter, holder: ConversationViewHolder, conversation: Conversation) =
            adapter.showAdForItem(holder, conversation)

        @JvmStatic
        fun showBannerAdForItem(adapter: BlockedListAdapter, holder: ConversationViewHolder, conversation: Conversation) =
            adapter.showBannerAdForItem(conversation, holder)

        /** A tap on a row, from the shared click listener: the row's binding decides the redraw. */
        @JvmStatic
        fun onItemClicked(adapter: BlockedListAdapter, conversation: Conversation, binding: ViewBinding, position: Int) {
            // For a BlockedListItemBinding row, the instance handler repaints that row directly.
            if (binding is BlockedListItemBinding) {
                adapter.onItemClicked(conversation, binding, position)
            } else if (!adapter.toggleConversation(conversation, false)) {
                adapter.onConvClick(conversation, position)
            } else {
                (adapter.activity as BlockingActivity).updateActionMode(adapter.selectedConversationList.isNotEmpty())
                (adapter.activity as BlockingActivity).updateSelectionCount(adapter.selectedConversationList.size)
                // Other bindings have no selection widgets known to the adapter, so after action
                // mode and the count are updated, every row is redrawn.
                adapter.notifyDataSetChanged()
            }
        }

        /** A long press on a row, from the shared long-click listener: the row's binding decides the redraw. */
        @JvmStatic
        fun onItemLongClicked(adapter: BlockedListAdapter, conversation: Conversation, binding: ViewBinding) {
            if (binding is BlockedListItemBinding) {
                adapter.onItemLongClicked(conversation, binding)
            } else {
                // Forced, so a long press toggles even when nothing was selected yet. Action mode
                // then follows whether anything remains selected.
                adapter.toggleConversation(conversation, true)
                (adapter.activity as BlockingActivity).updateActionMode(adapter.selectedConversationList.isNotEmpty())
                (adapter.activity as BlockingActivity).updateSelectionCount(adapter.selectedConversationList.size)
                adapter.notifyDataSetChanged()
            }
        }
    }

    fun clearSelection() {
        // A fresh list replaces the old one rather than clearing it in place, so the list object
        // handed to earlier subscribers is left as it was.
        selectedConversationList = ArrayList()
        selectionChanges.onNext(selectedConversationList)
        selectedConversationList .clear()
        (activity as BlockingActivity).updateActionMode(false)
        (activity as BlockingActivity).updateSelectionCount(selectedConversationList.size)
        // Every row is rebound, so highlighted rows lose their selection styling.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {

        // Empty payloads mean a full rebind. Only the "ad_payload" payload is acted on, and only
        // for ConversationViewHolder rows; other payloads are ignored here.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            payloads.forEach { payload ->
                if (payload == "ad_payload"  && holder is ConversationViewHolder) {
                    holder.bind(blockConversationList[position])
                }
            }
        }
        // RecyclerView's base implementation forwards to the two-argument onBindViewHolder, so
        // every call also ends with a full bind of the row.
        super.onBindViewHolder(holder, position, payloads)
    }

    /**
     * Holds the BlockedListItemBinding used for view type 0 rows.
     */
    private class AdViewHolder(val binding: BlockedListItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    private fun showAdForItem(
        holder: ConversationViewHolder,
        conversation: Conversation
    ) {
        /**
         * The ad container and divider are shown before loading starts. They are hidden again only
         * when the conversation already records a failed native ad.
         */
        holder.binding.flListAds.visibility = View.VISIBLE
        holder.binding.viewDivider.visibility = View.VISIBLE

        if (conversation.isNativeAdGotFailed.not()) {
            // The native ad is rendered into flListAds with a layout that UiHelper inflates from
            // the activity and appPreference.
            showNativeInList(activity,conversation.adListItem, UiHelper.inflateThemedLayout(activity,appPreference), holder.binding.flListAds,
                    ListAdCallback(holder, 9)
            )
        } else {
            holder.binding.flListAds.visibility = View.GONE
            holder.binding.viewDivider.visibility = View.GONE
        }

    }

    private fun showBannerAdForItem(
        conversation: Conversation,
        holder:  ConversationViewHolder
    ) {
        // Unlike showAdForItem, this path never makes the container visible, so the container
        // keeps whatever visibility the holder already has. When adListItem is null, a null
        // adDataModel is passed on.
        if (conversation.isNativeAdGotFailed.not()) {
            // Clearing the container first means a recycled holder does not keep views from an
            // earlier bind.
            holder.binding.flListAds.removeAllViews()
            showInlineBannerInList(activity,conversation.adListItem?.adDataModel, holder.binding.flListAds, AdVisibilityListener(holder,0))
        } else {
            holder.binding.flListAds.visibility = View.GONE
            holder.binding.viewDivider.visibility = View.GONE
        }

    }
}
