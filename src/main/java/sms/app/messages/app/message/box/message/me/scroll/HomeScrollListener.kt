/*
 * Routes RecyclerView scroll events to one of three behaviours chosen by mode, casting target to
 * the type that behaviour needs. Mode 0 forwards scroll offsets to a ScrollCallback. Mode 1 fades
 * in an IndexFastScrollRecyclerView's thumb while dragging and posts its idle runnable once
 * scrolling stops. Mode 2 drives HomeActivity's nav bar and, when scrolling settles, requests ads
 * for visible conversation rows. Any other mode does nothing.
 */
package sms.app.messages.app.message.box.message.me.scroll

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import sms.app.messages.app.message.box.message.me.util.StringUtil
import sms.app.messages.app.message.box.message.adupdates.UiHelper
import sms.app.messages.app.message.box.message.me.callbacks6.HomeActivityCallback
import sms.app.messages.app.message.box.message.me.callbacks6.HomeRunnable
import sms.app.messages.app.message.box.message.me.presenter.contact.scroller.IndexFastScrollRecyclerView
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity

/**
 * target must match the mode's type (ScrollCallback, IndexFastScrollRecyclerView or HomeActivity);
 * a mismatch throws ClassCastException on the first event handled for that mode.
 */
class HomeScrollListener(val target: Any, val mode: Int) : BaseScrollListener() {
    /**
     * Mode 1 has no onScrolled behaviour, and mode 0 has no state-change behaviour.
     */
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        when(mode) {
            0 -> { onScrolledMode0(recyclerView) }
            2 -> { onScrolledMode2(recyclerView, dy) }
            else -> {}
        }
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        when(mode) {
            1 -> { onScrollStateChangedMode1(recyclerView, newState) }
            2 -> { onScrollStateChangedMode2(recyclerView, newState) }
            else -> {}
        }
    }

    private fun onScrolledMode0(recyclerView: RecyclerView) {
        val callback = target as ScrollCallback
        callback.onScrollOffset(
            recyclerView.computeHorizontalScrollOffset(),
            recyclerView.computeVerticalScrollOffset()
        )
    }

    private fun onScrolledMode2(recyclerView: RecyclerView, dy: Int) {
        val activity = target as HomeActivity

        // Any downward delta switches the bar to mode 2, but upward deltas from -1 to -10 and a
        // zero delta are ignored, so small upward jitter leaves the bar unchanged.
        if (dy > 0) {
            // Scrolling down
            activity.binding.navHeader.navBar.setMode(2)
            activity.binding.navHeader.ivScrollUp.visibility = View.VISIBLE
        } else if (dy < -10) {
            // Scrolling up
            activity.binding.navHeader.navBar.setMode(3)
            // The scroll-up button is hidden only when position 0 is the first visible row; the
            // list read is the activity's navHeader.recyclerView, not the one passed in.
            val layoutManager = activity.binding.navHeader.recyclerView.layoutManager as LinearLayoutManager
            val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()

            if (firstVisibleItemPosition == 0) {
                activity.binding.navHeader.ivScrollUp.visibility = View.GONE
            } else {
                activity.binding.navHeader.ivScrollUp.visibility = View.VISIBLE
            }
        }
    }

    private fun onScrollStateChangedMode1(recyclerView: RecyclerView, newState: Int) {
        val indexView = target as IndexFastScrollRecyclerView
        
        // Removing the pending idle runnable on drag and reposting it 1000 ms after idle means it
        // runs only after a full second without a new drag.
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            recyclerView.removeCallbacks(indexView.scrollIdleRunnable)
            indexView.thumbAnimator.fadeIn(true)
        } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            recyclerView.postDelayed(indexView.scrollIdleRunnable, 1000)
        }
    }

    private fun onScrollStateChangedMode2(recyclerView: RecyclerView, newState: Int) {
        val activity = target as HomeActivity

        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // A new HomeRunnable with code 6 is posted 2000 ms after every idle state without
            // cancelling earlier ones, so several idle states within two seconds each run it.
            Handler(Looper.getMainLooper()).postDelayed(HomeRunnable(activity, 6), 2000)
            val conversationRecyclerView = activity.binding.navHeader.recyclerView
            if (conversationRecyclerView.layoutManager != null) {
                var i = (conversationRecyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                val findLastVisibleItemPosition = (conversationRecyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                // Both positions are -1 when no row is visible. Otherwise the loop walks from
                // first to last inclusive: with first 4 and last 7 it checks rows 4, 5, 6 and 7,
                // then returns after 7.
                if (i != -1 && findLastVisibleItemPosition != -1 && i <= findLastVisibleItemPosition) {
                    while (true) {
                        // Request an ad for each visible ad slot that is not loaded, requested or failed yet
                        if (i != -1 && !activity.loadedPositions.contains(i)) {
                            val adListConfig = UiHelper.nativeAdConfig.adListConfig
                            // When the ad list config contains list_banner, the banner loaded,
                            // requested and failed flags are used; otherwise the native ad flags
                            // are used.
                            val contains = adListConfig.contains("list_banner", false)
                            var conversationNewAdapter = activity.conversationNewAdapter
                            val filterConversationList = conversationNewAdapter?.filterConversationList
                            val baseConversation = conversationNewAdapter?.let {
                                filterConversationList?.get(i)
                            }
                            // A row gets a request only if it is marked AD and its chosen flags
                            // show it is not loaded, not requested and not failed; rows already in
                            // loadedPositions are skipped earlier.
                            val nativeRequired = baseConversation != null && if (contains) !baseConversation.isBannerGotLoaded else !baseConversation.isAdLoaded
                            val nativeNotRequested = baseConversation != null && if (contains) !baseConversation.isBannerAdRequested else !baseConversation.isAdRequested
                            val nativeNotFailed = baseConversation != null && if (contains) !baseConversation.isBannerAdGotFailed else !baseConversation.isNativeAdGotFailed
                            if (baseConversation != null && baseConversation.isAd == "AD" && nativeRequired && nativeNotRequested && nativeNotFailed) {
                                // The request flag is set before loading, so a later idle state
                                // over the same rows does not request the ad again.
                                if (contains) {
                                    baseConversation.isBannerAdRequested = true
                                } else {
                                    baseConversation.isAdRequested = true
                                }

                                conversationNewAdapter = activity.conversationNewAdapter
                                val conversationItemList = conversationNewAdapter?.filterConversationList ?: ArrayList()
                                val adItemList = conversationNewAdapter?.getAdItemList() ?: LinkedHashMap()

                                // When the adapter is null, the conversation list and ad map
                                // passed here default to empty collections.
                                StringUtil.loadConversationAd(
                                    i,
                                    activity,
                                     "home",
                                    conversationItemList,
                                    activity.loadedPositions,
                                    adItemList,
                                    HomeActivityCallback(activity, 13),
                                    baseConversation
                                )
                            }
                        }

                        if (i == findLastVisibleItemPosition) {
                            return
                        }
                        i++
                    }
                }
            }
        }
    }

    
}
