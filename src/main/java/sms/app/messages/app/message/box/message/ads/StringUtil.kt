/*
 * Inserts ad rows into a conversation list and starts loading either inline banners or native ads
 * into them, plus small helpers for query placeholders, dotted-quad address text and view
 * visibility. insertAdIntoList seeds rows marked with isAd "AD" and a unique timestamp adIndexId
 * at a configured start position and then at a fixed step. loadAdInConversationList then loads
 * into the first such row, and loadAdInListItem loads into a given position. Both loaders choose
 * banner or native by whether the second value of UiHelper.getNativeAdConfig() is "list_banner".
 * Each request gets a pair of callbacks that share the same conversation list, ad map and, where
 * passed, loaded-position set.
 */
package sms.app.messages.app.message.box.message.ads

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View

import com.selrabex.common.utilities.ads.AdModuleController

import sms.app.messages.app.message.box.message.base_module.activity.MessageBaseActivity
import sms.app.messages.app.message.box.message.base_module.ads_prefix.AdInListDataModel
import sms.app.messages.app.message.box.message.base_module.model.Conversation
import sms.app.messages.app.message.box.message.adupdates.ConvAdLoadCallback
import sms.app.messages.app.message.box.message.adupdates.LoadedAdCallback
import sms.app.messages.app.message.box.message.me.adupdates.ListAdLoadCallback
import sms.app.messages.app.message.box.message.adupdates.UiHelper
import sms.app.messages.app.message.box.message.me.ads4.AdListCallbackAdapter
import sms.app.messages.app.message.box.message.me.ads4.AdModelListenerAdapter
import sms.app.messages.app.message.box.message.me.ads4.loadInlineBannerInList
import sms.app.messages.app.message.box.message.me.billing3.IndexedCallback
import sms.app.messages.app.message.box.message.me.callbacks3.ViewVisibility
import sms.app.messages.app.message.box.message.me.firebase.ConfigDefaults
import sms.app.messages.app.message.box.message.me.logging.AppSettings

/**
 * Unlike loadAdInConversationList, this neither checks nor sets the item's request flags, so every
 * call starts a new load for the given position.
 */
fun loadAdInListItem(
    position: Int,
    activity: MessageBaseActivity,
    requestorId: String?,
    conversationList: ArrayList<Conversation>,
    loadedPositions: HashSet<Int>,
    adItemList: MutableMap<Int, Conversation>,
    onAdLoaded: ((Any) -> Unit)?,
    item: Conversation,
) {
    // The config pair is read again for the banner call: its second value picks the path and its
    // first value is passed to loadInlineBannerInList.
    if (UiHelper.getNativeAdConfig().second == "list_banner") {
        val adLoadedCallback = IndexedCallback(11, onAdLoaded)
        loadInlineBannerInList(
            activity, requestorId, UiHelper.getNativeAdConfig().first, item.adListItem, position,
            ListAdLoadCallback(
                conversationList,
                adItemList,
                adLoadedCallback,
                activity,
                requestorId,
                loadedPositions,
                0
            ),
            LoadedAdCallback(
                conversationList,
                adItemList,
                adLoadedCallback,
                loadedPositions,
                0,
            )
        )
    } else {
        val adLoadedCallback = IndexedCallback(12, onAdLoaded)
        val adListItem = item.adListItem
        // The two callbacks get the same list, map, position set and IndexedCallback, and differ
        // only in their last argument, 1 here against 0 on the banner path.
        val listAdLoadCallback = ListAdLoadCallback(
            conversationList,
            adItemList,
            adLoadedCallback,
            activity,
            requestorId,
            loadedPositions,
            1
        )
        val loadedAdCallback = LoadedAdCallback(
            conversationList,
            adItemList,
            adLoadedCallback,
            loadedPositions,
            1,
        )
        // orEmpty turns a null requestorId into "". The adapter wraps loadedAdCallback under tag 1
        // and listAdLoadCallback under tag 0.
        AdModuleController.with().loadNativeAdInList(
            activity, requestorId.orEmpty(), true, false, adListItem?.adDataModel, position,
            "inl", AdModelListenerAdapter(
                AdListCallbackAdapter(1, loadedAdCallback),
                AdListCallbackAdapter(0, listAdLoadCallback),
                1
            )
        )
    }
}

fun loadAdInConversationList(
    activity: Activity,
    requestorId: String?,
    conversationList: ArrayList<Conversation>,
    adItemList: MutableMap<Int, Conversation>,
    onAdLoaded: ((Any) -> Unit)?,
) {
    if (UiHelper.getNativeAdConfig().second == "list_banner") {
        val adLoadedCallback = IndexedCallback(13, onAdLoaded)
        // indexOfFirst gives -1 when no row is marked "AD", and the guard below then skips loading
        // entirely.
        val itemIndex = conversationList.indexOfFirst { item -> item.isAd == "AD" }
        if (itemIndex >= 0 && conversationList.size > itemIndex) {
            if (!conversationList[itemIndex].isBannerAdRequested && !conversationList[itemIndex].isBannerGotLoaded) {
                // The flag is set before the load starts, so a second call for the same row
                // returns without a new request. Banner loads use the isBanner flags and native
                // loads use the isAd flags, so each kind is tracked separately.
                conversationList[itemIndex].isBannerAdRequested = true
                loadInlineBannerInList(
                    activity, requestorId, UiHelper.getNativeAdConfig().first, conversationList[itemIndex].adListItem, itemIndex,
                    ConvAdLoadCallback(
                        conversationList,
                        activity,
                        requestorId,
                        adItemList,
                        adLoadedCallback,
                        0,
                    ),
                    ConvAdLoadCallback(
                        conversationList,
                        activity,
                        requestorId,
                        adItemList,
                        adLoadedCallback,
                        1,
                    ),
                )
            }
        }
    } else {
        val adLoadedCallback = IndexedCallback(14, onAdLoaded)
        val itemIndex = conversationList.indexOfFirst { item -> item.isAd == "AD" }
        if (itemIndex >= 0 && conversationList.size > itemIndex) {
            if (!conversationList[itemIndex].isAdRequested && !conversationList[itemIndex].isAdLoaded) {
                conversationList[itemIndex].isAdRequested = true
                // Here the first value of the config pair is passed through as the enable argument
                // of the native load.
                val isEnabled = UiHelper.getNativeAdConfig().first
                val adListItem = conversationList[itemIndex].adListItem
                val firstCallback = ConvAdLoadCallback(
                    conversationList,
                    activity,
                    requestorId,
                    adItemList,
                    adLoadedCallback,
                    2,
                )
                val secondCallback = ConvAdLoadCallback(
                    conversationList,
                    activity,
                    requestorId,
                    adItemList,
                    adLoadedCallback,
                    3,
                )
                AdModuleController.with().loadNativeAdInList(
                    activity, requestorId.orEmpty(), isEnabled, false,
                    adListItem?.adDataModel, itemIndex, "inl", AdModelListenerAdapter(
                        AdListCallbackAdapter(1, secondCallback),
                        AdListCallbackAdapter(0, firstCallback),
                        1
                    )
                )
            }
        }
    }
}

/**
 * Writes count question marks joined by commas, for example 3 gives "?,?,?". A count of zero or
 * less appends nothing.
 */
fun appendPlaceholders(count: Int, builder: StringBuilder) {
    for (i in 0 until count) {
        builder.append("?")
        if (i < count - 1) builder.append(",")
    }
}

fun String?.normalizeIpAddress(): String? {
    if (this == null) return null
    // Java's split drops trailing empty parts
    val parts = this.split(Regex("\\.")).dropLastWhile { it.isEmpty() }
    // Input with fewer or more than four parts is returned as given, not as null.
    if (parts.size != 4) return this

    // Sixteen characters is enough for the longest result, four three-digit parts plus three dots.
    val sb = StringBuilder(16)
    try {
        for (i in parts.indices) {
            if (parts[i].length > 3) return this
            sb.append(parts[i].toInt())
            if (i < parts.size - 1) sb.append('.')
        }
    } catch (e: NumberFormatException) {
        // An empty or non-numeric part, as in "1..2.3", ends here and returns the original text.
        return this
    }
    return sb.toString()
}

fun View.getViewVisibility(): ViewVisibility {
    // A view that is VISIBLE but fully transparent is reported as INVISIBLE. Any visibility value
    // other than the three constants throws.
    return if (alpha == 0f && visibility == View.VISIBLE) {
        ViewVisibility.INVISIBLE
    } else {
        when (visibility) {
            View.VISIBLE -> ViewVisibility.VISIBLE
            View.INVISIBLE -> ViewVisibility.INVISIBLE
            View.GONE -> ViewVisibility.GONE
            else -> throw IllegalArgumentException("Unknown visibility $visibility")
        }
    }
}

fun insertAdIntoList(
    activity: Activity,
    list: MutableList<Conversation>,
    adIdsList: ArrayList<Long>,
    adItemList: MutableMap<Int, Conversation>
) {
    // Nothing is inserted when the app is ads-free, when the active network has no validated
    // capabilities, or when the config's first value is false.
    if (AppSettings(activity).isAdsFree) return
    val cm = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val capabilities = cm.getNetworkCapabilities(cm.activeNetwork)
    if (capabilities == null || !capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) || !UiHelper.getNativeAdConfig().first)
        return
    // Example: a start of 3 and an at_position of 4 give step 5. A 12-row list gets ads at 3, 8
    // and 13, because each insert grows the size the loop compares against.
    var index = ConfigDefaults.getDefault("list_ad_start_position").toInt()
    val step = ConfigDefaults.getDefault("list_ad_at_position").toInt() + 1

    // each ad row gets a timestamp id that no other ad row uses yet
    var id = System.currentTimeMillis()
    // If the current millisecond is already in use, this re-reads the clock in a busy loop until
    // the time moves on. This keeps ads created in the same millisecond distinct.
    while (adIdsList.contains(id)) id = System.currentTimeMillis()
    adIdsList.add(id)
    if (list.isNotEmpty()) {
        if (index < list.size) {
            list.add(index, Conversation(
                isAd = "AD",
                adListItem = AdInListDataModel(),
                adIndexId = id
            ))
        } else {
            // When the start position is past the end, one ad row is appended instead.
            list.add(list.size, Conversation(
                isAd = "AD",
                adListItem = AdInListDataModel(),
                adIndexId = id
            ))
            // with a single tracked ad, also register it under the index of the appended ad row
            val keys = adItemList.keys.toList()
            if (keys.size == 1) {
                val conv = adItemList[keys.first()]
                adItemList[list.lastIndex] = conv!!
            }
        }
    }
    // After an appended first row, index plus step already exceeds the size, so the loop below
    // adds nothing more. An empty list also gets no rows.
    index += step
    while (index < list.size) {
        var newId = System.currentTimeMillis()
        while (adIdsList.contains(newId)) newId = System.currentTimeMillis()
        adIdsList.add(newId)
        list.add(index, Conversation(
            isAd = "AD",
            adListItem = AdInListDataModel(),
            adIndexId = newId
        ))
        index += step
    }
}
