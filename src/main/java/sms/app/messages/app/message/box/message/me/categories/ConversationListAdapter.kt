package sms.app.messages.app.message.box.message.me.categories

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import sms.app.messages.app.message.box.message.base_module.model.Conversation
import sms.app.messages.app.message.box.message.me.adloader.ConversationAdLoader
import sms.app.messages.app.message.box.message.me.ads4.showInlineBannerInList
import sms.app.messages.app.message.box.message.me.ads4.showNativeInList
import sms.app.messages.app.message.box.message.me.adupdates.DateFormatter
import sms.app.messages.app.message.box.message.adupdates.UiHelper
import sms.app.messages.app.message.box.message.me.prefs.AppPreference
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity
import sms.app.messages.app.message.box.message.me.viewbinding.AdContainerBinding
import sms.app.messages.app.message.box.message.me.viewbinding.GroupAvatarImageBinding

class ConversationListAdapter(
    val activity: Activity,
    var conversationList: ArrayList<Conversation>,
    private val dateFormatter: DateFormatter,
    private val appPreference: AppPreference,
    private val otpClick: (String) -> Unit,
    private val onConvClick: (Conversation, Int) -> Unit,
    private val onConvLongClick: () -> Unit,
    private val onHomeActivityView: ((Boolean, String) -> Unit),
    private val onHomeMenu: (Boolean) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {

    var filterConversationList = ArrayList<Conversation>()
    private var isFirstTimeCall = false
    val selectedConversationList = ArrayList<Conversation>()

    var convClickEnable = true
    val adItemList = LinkedHashMap<Int, Conversation>()
    private val adIdsList = arrayListOf<Long>()


    fun addConversation(filterType: Int, conv: Conversation) {
        // Always add to the master list
        conversationList.add(conv)

        // Check if the new conversation should be added to the currently filtered list
        when (filterType) {
            // Filter type 4 keeps category 3, 3 keeps 2, and 2 keeps 1: each filter type maps to
            // the category one lower. A conversation that fails the filter is still stored in
            // conversationList, so it can appear when the filter changes.
            4 -> {
                if (conv.messageCatType == 3) {
                    filterConversationList.add(conv)
                    // indexOf gives the first equal element, which is the one just appended unless
                    // an equal conversation is already in the list. In that case the insert is
                    // reported at the earlier position.
                    notifyItemInserted(filterConversationList.indexOf(conv))
                }
            }

            3 -> {
                if (conv.messageCatType == 2) {
                    filterConversationList.add(conv)
                    notifyItemInserted(filterConversationList.indexOf(conv))
                }
            }

            2 -> {
                if (conv.messageCatType == 1) {
                    filterConversationList.add(conv)
                    notifyItemInserted(filterConversationList.indexOf(conv))
                }
            }

            1 -> {
                // Add only when at least one recipient has a contact name
                val hasKnownContact = conv.recipients.any { it.contact?.name?.isNotEmpty() == true }
                // A conversation counts as known when any recipient's contact has a non-empty
                // name; a null contact or a null name does not count.
                if (hasKnownContact) {
                    filterConversationList.add(conv)
                    notifyItemInserted(filterConversationList.indexOf(conv))
                }
            }

            else -> {
                // Any other filter type: add the conversation
                filterConversationList.add(conv)
                notifyItemInserted(filterConversationList.indexOf(conv))
            }
        }
    }


    /**
     * A conversation that changed in Room (new snippet, unread count, date): its old row goes and
     * it takes the place its date gives it after the pinned ones, under the same filter as
     * addConversation.
     */
    fun updateConversation(filterType: Int, conv: Conversation) {
        conversationList.removeAll { it.isAd != "AD" && it.id == conv.id }
        val old = filterConversationList.indexOfFirst { it.isAd != "AD" && it.id == conv.id }
        if (old >= 0) {
            filterConversationList.removeAt(old)
            notifyItemRemoved(old)
        }
        addConversation(filterType, conv)
        conversationList.remove(conv)
        conversationList.add(placeOf(conversationList, conv), conv)
        val added = filterConversationList.indexOf(conv)
        if (added >= 0) {
            filterConversationList.removeAt(added)
            val place = placeOf(filterConversationList, conv)
            filterConversationList.add(place, conv)
            notifyItemMoved(added, place)
            notifyItemChanged(place)
        }
    }

    private fun placeOf(list: List<Conversation>, conv: Conversation): Int {
        val index = list.indexOfFirst { it.isAd != "AD" && (it.pinned < conv.pinned || (it.pinned == conv.pinned && it.date <= conv.date)) }
        return if (index < 0) list.size else index
    }

    override fun getItemId(position: Int): Long {

        val item = filterConversationList[position]
        return when {
            // Ad rows use their ad index as the stable id, so an ad row keeps its identity
            // wherever it sits; the !! means an ad row without adIndexId throws here.
            item.isAd == "AD" -> item.adIndexId!!.toLong()
            // Regular rows mix in the position, so the same conversation at a new position gets a
            // new id; for example id 7 at position 3 gives 703. Ids collide once position reaches
            // 100, since id 7 at position 100 and id 8 at position 0 both give 800.
            item.id != -101L -> item.id * 100 + position

            else -> item.id
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {

        // View type 1 marks ad rows; it must agree with getItemViewType.
        return if (viewType == 1) {
            val view = AdContainerBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )

            AdViewHolder(this, view)

        } else {
            val view = GroupAvatarImageBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

            ConversationConstants(this, view)
        }
    }

    override fun getFilter(): Filter {
        return ConversationFilter(this)
    }

    override fun getItemViewType(position: Int): Int {
        return if (filterConversationList[position].isAd == "AD") {
            1
        } else {
            0
        }
    }

    override fun getItemCount(): Int {
        return filterConversationList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            for (payload in payloads) {
                // The "ad_payload" payload rebinds only ad rows. Other payloads and other holder
                // types do no partial work in this loop.
                if (payload == "ad_payload" && holder is AdViewHolder) {
                    holder.bind(filterConversationList[position])
                }
            }
        }
        // The base implementation forwards to the two-argument onBindViewHolder. Because of that,
        // a non-empty payload list still ends in a full bind, and an empty one binds twice.
        super.onBindViewHolder(holder, position, payloads)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is AdViewHolder -> {
                val adViewHolder = holder as AdViewHolder
                val conv = filterConversationList[position]

                adViewHolder.bind(conv)
            }

            is ConversationConstants -> {
                val convViewHolder = holder as ConversationConstants
                val conversation = filterConversationList[position]
                convViewHolder.bind(position, conversation)
            }
        }
    }

    fun isSelected(conv: Conversation): Boolean {
        // Selection is matched by id, not by object identity, so a refreshed Conversation object
        // with the same id still counts as selected.
        return selectedConversationList.any { it.id == conv.id }
    }

    fun toggleSelection(conv: Conversation) {
        if (selectedConversationList.any { it.id == conv.id }) {
            // Conversation is already selected; deselect it
            selectedConversationList.removeAll { it.id == conv.id }
        } else {
            selectedConversationList.add(conv)
        }
    }

    fun hasSpecialConversationSelected(): Boolean {
        // Conversation id -101 marks a special row. It is also the only id that getItemId returns
        // unchanged.
        return selectedConversationList.any { it.id == -101L }
    }

    fun selectAllConversations() {
        // The list is cleared first because toggleSelection deselects rows that are already
        // selected. Without the clear, "select all" would flip each existing selection instead of
        // selecting it.
        selectedConversationList.clear()
        for (conv in filterConversationList) {
            if (conv.isAd != "AD") {
                toggleSelection(conv)
            }
        }
        (activity as HomeActivity).updateCounterText(selectedConversationList.size)
        notifyDataSetChanged()
    }

    fun resetFirstTimeCall() {
        isFirstTimeCall = false
    }

    /** Rows can be selected only while clicks are enabled (not while the list is being synced). */
    fun canSelect(): Boolean = convClickEnable

    val selectedConversations: ArrayList<Conversation>
        get() = selectedConversationList

    /** The conversations of the list (all of them, before the filter). */
    fun getItems(): ArrayList<Conversation> = conversationList

    /** Whether taps on rows are handled (false while the list is being synced). */
    val isConvClickEnable: Boolean
        get() = convClickEnable

    /** Opens the conversation of a tapped row. */
    fun onConvClick(conversation: Conversation, position: Int) = onConvClick.invoke(conversation, position)

    /** Tells the home screen that the selection changed (the same hook as a long press). */
    fun onSelectionChanged() = onConvLongClick.invoke()

    /** Rows become clickable once the first sync has finished. */
    fun setSyncFinished(finished: Boolean) {
        convClickEnable = finished
    }

    companion object {

        @JvmStatic
        fun getAppPreference(adapter: ConversationListAdapter): AppPreference = adapter.appPreference

        @JvmStatic
        fun getDateFormatter(adapter: ConversationListAdapter): DateFormatter = adapter.dateFormatter

        @JvmStatic
        fun getAdIdsList(adapter: ConversationListAdapter): ArrayList<Long> = adapter.adIdsList

        @JvmStatic
        fun getOtpClick(adapter: ConversationListAdapter): (String) -> Unit = adapter.otpClick

        @JvmStatic
        fun getOnHomeActivityView(adapter: ConversationListAdapter): (Boolean, String) -> Unit = adapter.onHomeActivityView

        @JvmStatic
        fun isSelected(adapter: ConversationListAdapter, conv: Conversation): Boolean = adapter.isSelected(conv)

        /** The home screen's menu update, told whether a row is now selected. */
        @JvmStatic
        fun onSelectionChanged(adapter: ConversationListAdapter): (Boolean) -> Unit = adapter.onHomeMenu

        /** The home screen's long-click hook, run after the selection count changed. */
        @JvmStatic
        fun onSelectionCountChanged(adapter: ConversationListAdapter): () -> Unit = adapter.onConvLongClick

        /**
         * Shows the banner ad of an ad row, falling back to the native ad when the banner has failed.
         * @param adapter: adapter that owns the row
         * @param holder: AdViewHolder whose views are updated
         * @param conv: ad item of the list*/

        @JvmStatic
        fun bindAdView(adapter: ConversationListAdapter, holder: AdViewHolder, conv: Conversation) {
            // Visibility is reset at the start because holders are recycled and may still show the
            // last row's native or banner state.
            holder.binding.flBannerListAds.isVisible = true
            holder.binding.flListAds.isVisible = false
            holder.binding.viewDivider.isVisible = false

            // Each ad row shows at most one of three states: the banner, the native ad with a
            // divider, or nothing. The native ad is tried only after the banner has failed.
            if (!conv.isBannerAdGotFailed) {
                // The old banner is removed before the new one is added, so a recycled holder
                // never stacks two banners.
                holder.binding.flBannerListAds.removeAllViews()
                showInlineBannerInList(
                    adapter.activity,
                    conv.adListItem?.adDataModel,
                    holder.binding.flBannerListAds
                ) {
                    // The callback sets the banner state again, because the callback can run after
                    // other binds have changed the visibility.
                    holder.binding.flBannerListAds.isVisible = true
                    holder.binding.flListAds.isVisible = false
                    holder.binding.viewDivider.isVisible = false
                }
            } else {
                holder.binding.flListAds.isVisible = true
                holder.binding.viewDivider.isVisible = true
                holder.binding.flBannerListAds.isVisible = false

                if (!conv.isNativeAdGotFailed) {
                    showNativeInList(
                        adapter.activity,
                        conv.adListItem,
                        UiHelper.inflateThemedLayout(adapter.activity,adapter.appPreference),
                        holder.binding.flListAds
                    ) {
                        holder.binding.flListAds.isVisible = true
                        holder.binding.viewDivider.isVisible = true
                        holder.binding.flBannerListAds.isVisible = false
                    }
                } else {
                    // When both the banner and the native ad have failed, the row collapses with
                    // every container hidden.
                    holder.binding.flListAds.isVisible = false
                    holder.binding.viewDivider.isVisible = false
                    holder.binding.flBannerListAds.isVisible = false
                }

            }
        }

        /**
         * Shows the native ad of an ad row, falling back to the banner ad when the native ad has failed.
         * @param adapter: adapter that owns the row
         * @param holder: AdViewHolder whose views are updated
         * @param conv: ad item of the list*/

        @JvmStatic
        fun bindNativeFirstAdView(adapter: ConversationListAdapter, holder: AdViewHolder, conv: Conversation) {
            holder.binding.flListAds.isVisible = true
            holder.binding.viewDivider.isVisible = true
            holder.binding.flBannerListAds.isVisible = false

            // This is the mirror of bindAdView: the native ad is tried first, and the banner is
            // tried only once the native ad has failed.
            if (!conv.isNativeAdGotFailed) {
                showNativeInList(
                    adapter.activity,
                    conv.adListItem,
                    UiHelper.inflateThemedLayout(adapter.activity,adapter.appPreference),
                    holder.binding.flListAds
                ) {
                    holder.binding.flListAds.isVisible = true
                    holder.binding.viewDivider.isVisible = true
                    holder.binding.flBannerListAds.isVisible = false
                }
            } else {
                holder.binding.flBannerListAds.isVisible = true
                holder.binding.flListAds.isVisible = false
                holder.binding.viewDivider.isVisible = false

                if (!conv.isBannerAdGotFailed) {
                    showInlineBannerInList(
                        adapter.activity,
                        conv.adListItem?.adDataModel,
                        holder.binding.flBannerListAds
                    ) {
                        holder.binding.flBannerListAds.isVisible = true
                        holder.binding.flListAds.isVisible = false
                        holder.binding.viewDivider.isVisible = false
                    }
                } else {
                    // When both the native ad and the banner have failed, all views are hidden.
                    holder.binding.flBannerListAds.isVisible = false
                    holder.binding.flListAds.isVisible = false
                    holder.binding.viewDivider.isVisible = false
                }

            }
        }

        /**
         * Loads the list ads on the first call; afterwards puts loaded ad items into the filtered list.
         * @param adapter: ConversationListAdapter acting adapter*/

        @JvmStatic
        fun updateAdItems(adapter: ConversationListAdapter) {

            with(adapter) {
                // Ads are requested only once until resetFirstTimeCall clears the flag. Later
                // calls only copy entries that are already loaded into the list, with no new
                // request.
                if (!isFirstTimeCall) {
                    isFirstTimeCall = true
                    ConversationAdLoader.loadAds(
                        activity,
                        "home",
                        filterConversationList,
                        adItemList
                    ) {
                        // This runs in the loader callback, after loading ends, so indexes refer
                        // to filterConversationList as it is at that moment, not as it was when
                        // loadAds was called. Each row replaced here is announced to the adapter
                        // with the ad payload.
                        for ((index, item) in filterConversationList.withIndex()) {
                            val adConv = adItemList[index]

                            // adItemList is keyed by position in filterConversationList, so it
                            // lines up only while rows have not been inserted or removed since the
                            // ads were mapped.
                            if ((item.isAd == "AD" && (adConv?.isAdLoaded == true)) ||
                                (item.isAd == "AD" && (adConv?.isBannerGotLoaded == true))
                            ) {

                                // The entry from adItemList replaces the placeholder only when its
                                // native ad or its banner has loaded; placeholders whose ads are
                                // still pending or have failed stay as they are. The !! holds
                                // because both checks need adConv to be non-null.
                                filterConversationList[index] = adConv!!
                                notifyItemChanged(index, "ad_payload")

                            }
                        }
                    }
                } else {
                    for ((index, item) in filterConversationList.withIndex()) {
                        val adConv = adItemList[index]

                        if ((item.isAd == "AD" && (adConv?.isAdLoaded == true)) ||
                            (item.isAd == "AD" && (adConv?.isBannerGotLoaded == true))
                        ) {

                            filterConversationList[index] = adConv!!

                        }
                    }
                }
            }

        }
    }
}
