package sms.app.messages.app.message.box.message.me.adloader

import android.app.Activity
import sms.app.messages.app.message.box.message.base_module.model.Conversation
import sms.app.messages.app.message.box.message.me.ads4.loadNativeInList

/**
 * Requests the native ads of a conversation list: every placeholder row (isAd == "AD") that has
 * not been requested yet gets one request. A loaded ad is stored in adItems under the row's
 * position; a failed one marks the row failed. onLoaded runs after each answer.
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
            if (conversation.isAd != "AD" || conversation.isAdRequested) continue
            conversation.isAdRequested = true
            loadNativeInList(activity, screen, true, conversation.adListItem, index, { _, _ ->
                conversation.isAdLoaded = true
                adItems[index] = conversation
                onLoaded()
            }, { _, _ ->
                conversation.isNativeAdGotFailed = true
                onLoaded()
            })
        }
    }
}
