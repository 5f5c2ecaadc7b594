package sms.app.messages.app.message.box.message.me.adloader

import android.app.Activity
import sms.app.messages.app.message.box.message.base_module.model.Conversation
import sms.app.messages.app.message.box.message.me.ads4.loadInlineBannerInList
import sms.app.messages.app.message.box.message.me.ads4.loadNativeInList
import sms.app.messages.app.message.box.message.me.callbacks6.HomeActivityCallback
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity

/**
 * Requests the native ads of a conversation list: every placeholder row (isAd == "AD") that has
 * not been requested yet gets one request. A loaded ad is stored in adItems under the row's
 * position; a failed one marks the row failed and asks for the in-list banner instead. onLoaded
 * runs after each answer.
 */
object ConversationAdLoader {
    @JvmStatic
    fun loadAds(
        activity: Activity,
        screen: String,
        conversations: ArrayList<Conversation>,
        adItems: LinkedHashMap<Int, Conversation>,
        onLoaded: () -> Unit
    ) {
        for ((index, conversation) in conversations.withIndex()) {
            // The flag is set before the request, so a second pass over the same list skips rows
            // whose answer is still pending.
            if (conversation.isAd != "AD" || conversation.isAdRequested) continue
            conversation.isAdRequested = true
            // loadNativeInList hands a failure to its first lambda (AdListCallbackAdapter kind 0 wraps
            // the failed callback) and a loaded ad to its second.
            loadNativeInList(activity, screen, true, conversation.adListItem, index, { _, _ ->
                conversation.isNativeAdGotFailed = true
                // onLoaded runs on failure too, before the banner request is made.
                onLoaded()
                // A failed native ad gives way to the in-list banner; when that fails too the row
                // shows nothing. The home list redraws the row after each answer.
                loadInlineBannerInList(activity, screen, true, conversation.adListItem, index, { _, _ ->
                    conversation.isBannerAdGotFailed = true
                    redraw(activity, index)
                }, { _, _ ->
                    conversation.isBannerGotLoaded = true
                    // Ads are keyed by the row's index at the time of the request.
                    adItems[index] = conversation
                    onLoaded()
                })
                redraw(activity, index)
            }, { _, _ ->
                conversation.isAdLoaded = true
                // A native ad that loads is stored the same way as a banner that loads, under the
                // row index.
                adItems[index] = conversation
                onLoaded()
            })
        }
    }

    private fun redraw(activity: Activity, index: Int) {
        // Only HomeActivity redraws the row; on any other activity a failed load leaves the row as
        // it is.
        if (activity is HomeActivity) HomeActivityCallback(activity, 13).invoke(index)
    }
}
