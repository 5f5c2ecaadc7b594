/*
 * Reacts to scroll events on several screens' lists. The screen is chosen by the kind code given
 * at construction, and holder and activity are cast to match it. Kinds 0, 2 and 3 treat holder as
 * a view binding: scrolling shows or hides the scroll-down button depending on whether the last
 * item is visible, dragging hides the keyboard, and going idle posts a delayed runnable. Kinds 1,
 * 4 and any other value treat holder as the list's LinearLayoutManager and, once scrolling stops,
 * request ads for visible ad rows in the activity's conversationList.
 */
package sms.app.messages.app.message.box.message.me.aiChatBot.coroutines

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import sms.app.messages.app.message.box.message.base_module.activity.MessageBaseActivity
import sms.app.messages.app.message.box.message.base_module.model.Conversation
import sms.app.messages.app.message.box.message.base_module.model.ScheduledMessage
import sms.app.messages.app.message.box.message.base_module.model.Starred
import sms.app.messages.app.message.box.message.me.aiChatBot.activity.AiChatBotActivity
import sms.app.messages.app.message.box.message.me.compose.HideScrollDownRunnable
import sms.app.messages.app.message.box.message.me.lambdas.BlockingCallbackFunction
import sms.app.messages.app.message.box.message.me.caller.ViewUtils
import sms.app.messages.app.message.box.message.me.ads.loadInlineBannerInList
import sms.app.messages.app.message.box.message.me.ads.loadNativeInList
import sms.app.messages.app.message.box.message.me.callback.IndexedCallback
import sms.app.messages.app.message.box.message.me.helpers.StringUtil
import sms.app.messages.app.message.box.message.me.schedule3.ScheduleActivityConsumer
import sms.app.messages.app.message.box.message.me.ui.AdListCallback
import sms.app.messages.app.message.box.message.adupdates.UiHelper
import sms.app.messages.app.message.box.message.me.starred.support.StarredActivityAction1
import sms.app.messages.app.message.box.message.me.presenter.block.activity.BlockingActivity
import sms.app.messages.app.message.box.message.me.presenter.bubble.MessagesBubbleActivity
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity
import sms.app.messages.app.message.box.message.me.presenter.schedule.activity.ScheduleActivity
import sms.app.messages.app.message.box.message.me.presenter.starred.activity.StarredActivity
import sms.app.messages.app.message.box.message.me.viewbinding.ComposeScreenBinding
import sms.app.messages.app.message.box.message.me.viewbinding.ConversationSettingsBinding
import sms.app.messages.app.message.box.message.me.viewbinding.MessageDetailBinding

/**
 * holder is typed Any and activity as the base activity so one class serves every screen, and kind
 * must agree with both because each branch casts without checking first.
 */
class AdScrollListener(val holder: Any, val activity: MessageBaseActivity, val kind: Int) : RecyclerView.OnScrollListener(){
    /**
     * Runs on every scroll step; only kinds 0, 2 and 3 have a branch here, so ad-list kinds do
     * nothing on scroll movement.
     */
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        when(kind) {
            0 -> {
                try {
                    if (UiHelper.isKeyboardVisible((holder as MessageDetailBinding).queryMessage)) {
                        holder.ivScrollDown.visibility = View.GONE
                    }
                    // The button is hidden once the last adapter item is on screen: with 20 items,
                    // a last visible position of 19 gives GONE and 17 gives VISIBLE. A null
                    // adapter counts as 0 items, giving -1, which equals NO_POSITION on an empty
                    // list.
                    holder.ivScrollDown.visibility =
                        if ((holder.recyclerList.layoutManager as LinearLayoutManager).findLastVisibleItemPosition() == ((activity as AiChatBotActivity).chatAdapter?.itemCount
                                ?: 0) - 1
                        ) {
                            View.GONE
                        } else {
                            View.VISIBLE
                        }
                } catch (e: Exception) {
                    // A failed cast or lookup is only printed, and the button keeps whatever
                    // visibility was last set.
                    e.printStackTrace()
                }
            }

            2 -> {
                try {
                    if (UiHelper.isKeyboardVisible((holder as ComposeScreenBinding).message)) {
                        holder.ivScrollDown.visibility = View.GONE
                    }
                    holder.ivScrollDown.visibility =
                        if ((holder.recyclerMedia.layoutManager as LinearLayoutManager).findLastVisibleItemPosition() == (activity as MessagesBubbleActivity).messagesAdapter!!.itemCount - 1) {
                            View.GONE
                        } else {
                            View.VISIBLE
                        }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            3 -> {
                // Unlike kinds 0 and 2, this branch has no try/catch, so a wrong holder or
                // activity type throws out of the scroll callback.
                if (UiHelper.isKeyboardVisible((holder as ConversationSettingsBinding).message)) {
                    holder.ivScrollDown.visibility = View.GONE
                }
                holder.ivScrollDown.visibility =
                    if ((holder.secondaryList.layoutManager as LinearLayoutManager).findLastVisibleItemPosition() == ((activity as ComposeActivity).messagesAdapter?.itemCount
                            ?: 0) - 1) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                // A new delayed runnable is posted on each onScrolled call and none are removed,
                // so a long scroll queues many, each running 2000 ms after its own step.
                Handler(Looper.getMainLooper()).postDelayed(HideScrollDownRunnable(holder, 1), 2000)
            }
        }
    }
    /**
     * Reacts to scroll phase changes: for chat screens dragging hides the keyboard and idle
     * schedules a delayed runnable; for ad lists idle triggers ad loading for visible rows.
     */
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        when(kind){
            0 -> {
                when(newState){
                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        // Closes the keyboard from the query field as soon as the user starts
                        // dragging the list.
                        ViewUtils.hideKeyboard((holder as MessageDetailBinding).queryMessage)
                    }
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        val handler = Handler(Looper.getMainLooper())
                        // Runs on the main thread 2000 ms after scrolling stops; nothing cancels
                        // it if scrolling resumes first.
                        handler.postDelayed(DispatchRunnable(holder as MessageDetailBinding, 2), 2000)
                    }
                }
            }
            1 -> {
                // Once scrolling settles, request ads for the visible ad rows that have none yet.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // For ad-list kinds the holder is the list's LinearLayoutManager, not a
                    // binding.
                    val manager = holder as LinearLayoutManager
                    val firstPosition = manager.findFirstVisibleItemPosition()
                    val lastPosition = manager.findLastVisibleItemPosition()
                    // Both ends are -1 (NO_POSITION) when nothing is laid out, so an empty list
                    // requests nothing.
                    if (firstPosition != -1 && lastPosition != -1) {
                        // A new set for each idle event; it is passed to the loader, and the loop
                        // skips any position already in it.
                        val requestedPositions = HashSet<Int>()
                        // The range is inclusive: first 3 and last 6 checks positions 3, 4, 5 and
                        // 6.
                        for (position in firstPosition..lastPosition) {
                            if (position != -1 && !requestedPositions.contains(position)) {
                                val blockingActivity = activity as BlockingActivity
                                // Layout positions index conversationList directly; a position
                                // past the list's end would throw IndexOutOfBoundsException.
                                val conversation: Conversation = blockingActivity.conversationList[position]
                                // A row qualifies only if its isAd text equals "AD" and it has no
                                // loaded ad, no pending request and no earlier failure.
                                if (conversation.isAd == "AD"
                                    && !blockingActivity.conversationList[position].isAdLoaded
                                    && !blockingActivity.conversationList[position].isAdRequested
                                    && !blockingActivity.conversationList[position].isNativeAdGotFailed
                                ) {
                                    // Set before the load starts so a later idle event skips this
                                    // row while its request is still pending.
                                    blockingActivity.conversationList[position].isAdRequested = true
                                    // The loader gets the position, the "block" tag, the
                                    // activity's shared lists, the requested set and a
                                    // BlockingCallbackFunction bound to the activity.
                                    StringUtil.loadListNativeAd(
                                        position,
                                        blockingActivity,
                                        "block",
                                        blockingActivity.conversationList,
                                        requestedPositions,
                                        blockingActivity.adItemList,
                                        BlockingCallbackFunction(blockingActivity, 2),
                                        conversation
                                    )
                                }
                            }
                        }
                    }
                }
            }
            2 -> {
                when(newState){
                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        ViewUtils.hideKeyboard((holder as ComposeScreenBinding).message)
                    }
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        val handler = Handler(Looper.getMainLooper())
                        handler.postDelayed(DispatchRunnable(holder as ComposeScreenBinding, 3), 2000)
                    }
                }
            }
            3 -> {
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    ViewUtils.hideKeyboard((holder as ConversationSettingsBinding).message)
                } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val handler = Handler(Looper.getMainLooper())
                    // Unlike onScrolled for this kind, which passes 1, the idle runnable here is
                    // built with 0.
                    handler.postDelayed(HideScrollDownRunnable(holder as ConversationSettingsBinding, 0), 2000)
                }
            }
            // Same visible-row scan as kind 1, over ScheduledMessage rows, but the list ad config
            // decides which loader is used.
            4 -> {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val manager = holder as LinearLayoutManager
                    val firstPosition = manager.findFirstVisibleItemPosition()
                    val lastPosition = manager.findLastVisibleItemPosition()
                    if (firstPosition != -1 && lastPosition != -1) {
                        val requestedPositions = HashSet<Int>()
                        for (position in firstPosition..lastPosition) {
                            if (position != -1 && !requestedPositions.contains(position)) {
                                val scheduleActivity = activity as ScheduleActivity
                                val message: ScheduledMessage = scheduleActivity.conversationList[position]
                                if (message.isAd == "AD"
                                    && !scheduleActivity.conversationList[position].isAdLoaded
                                    && !scheduleActivity.conversationList[position].isAdRequested
                                    && !scheduleActivity.conversationList[position].isNativeAdGotFailed
                                ) {
                                    scheduleActivity.conversationList[position].isAdRequested = true
                                    val conversationList = scheduleActivity.conversationList
                                    val adItemList = scheduleActivity.adItemList
                                    val onAdResult = ScheduleActivityConsumer(scheduleActivity, 3)
                                    // The config is read again for its second value below; a first
                                    // value of "list_banner" picks an inline banner, and anything
                                    // else picks a native ad.
                                    if (UiHelper.getListAdConfig().first == "list_banner") {
                                        // Both AdListCallback instances share the same lists,
                                        // requested set and IndexedCallback, and differ only in
                                        // their final argument.
                                        val callback = IndexedCallback(15, onAdResult)
                                        loadInlineBannerInList(
                                            scheduleActivity,
                                            "sched",
                                            UiHelper.getListAdConfig().second,
                                            message.adListItem,
                                            position,
                                            AdListCallback(conversationList, adItemList, callback, requestedPositions, 4),
                                            AdListCallback(conversationList, adItemList, callback, requestedPositions, 5)
                                        )
                                    } else {
                                        // The native path passes true where the banner path passes
                                        // the config's second value.
                                        val callback = IndexedCallback(16, onAdResult)
                                        loadNativeInList(
                                            scheduleActivity,
                                            "sched",
                                            true,
                                            message.adListItem,
                                            position,
                                            AdListCallback(conversationList, adItemList, callback, requestedPositions, 6),
                                            AdListCallback(conversationList, adItemList, callback, requestedPositions, 7)
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
            else -> {
                // Any kind not matched above is treated as the starred list, so an unlisted kind
                // casts activity to StarredActivity.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val manager = holder as LinearLayoutManager
                    val firstPosition = manager.findFirstVisibleItemPosition()
                    val lastPosition = manager.findLastVisibleItemPosition()
                    if (firstPosition != -1 && lastPosition != -1) {
                        val requestedPositions = HashSet<Int>()
                        for (position in firstPosition..lastPosition) {
                            if (position != -1 && !requestedPositions.contains(position)) {
                                val starredActivity = activity as StarredActivity
                                val starred: Starred = starredActivity.conversationList[position]
                                if (starred.isAd == "AD"
                                    && !starredActivity.conversationList[position].isAdLoaded
                                    && !starredActivity.conversationList[position].isAdRequested
                                    && !starredActivity.conversationList[position].isNativeAdGotFailed
                                ) {
                                    starredActivity.conversationList[position].isAdRequested = true
                                    val conversationList = starredActivity.conversationList
                                    val adItemList = starredActivity.adItemList
                                    val onAdResult = StarredActivityAction1(starredActivity, 3)
                                    // The banner-or-native choice is made per row from the config
                                    // at that moment, so each qualifying row reads it anew.
                                    if (UiHelper.getListAdConfig().first == "list_banner") {
                                        val callback = IndexedCallback(19, onAdResult)
                                        // Mirrors the schedule branch with the "starred" tag and
                                        // its own callback codes.
                                        loadInlineBannerInList(
                                            starredActivity,
                                            "starred",
                                            UiHelper.getListAdConfig().second,
                                            starred.adListItem,
                                            position,
                                            AdListCallback(conversationList, adItemList, callback, requestedPositions, 8),
                                            AdListCallback(conversationList, adItemList, callback, requestedPositions, 9)
                                        )
                                    } else {
                                        val callback = IndexedCallback(20, onAdResult)
                                        loadNativeInList(
                                            starredActivity,
                                            "starred",
                                            true,
                                            starred.adListItem,
                                            position,
                                            AdListCallback(conversationList, adItemList, callback, requestedPositions, 10),
                                            AdListCallback(conversationList, adItemList, callback, requestedPositions, 11)
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

}
