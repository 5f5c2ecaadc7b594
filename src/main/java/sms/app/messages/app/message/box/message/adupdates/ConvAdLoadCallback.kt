/*
 * Routes the results of in-list ad loads back into a shared list of conversation,
 * scheduled-message or starred rows, and chains the next ad request. Each ConvAdLoadCallback
 * object stands for one handler: the caseIndex given at construction picks which branch of invoke
 * runs when the loader calls it with an AdInListDataModel and a row position. A branch writes the
 * row's loaded, requested and failed flags, stores the returned ad data, and passes the result of
 * AdUtils.putListItem to the notifier. It then either falls back to the other ad format for the
 * same row or scans for the first ad row still waiting and requests it, handing over new
 * ConvAdLoadCallback, AdStatusUpdater or StarredAdLoadedCallback objects with other case numbers.
 * Every handler in a chain shares the same list, map and notifier, so the flags one handler writes
 * are what the next one reads before it requests again.
 */
package sms.app.messages.app.message.box.message.adupdates

import android.app.Activity
import com.selrabex.common.utilities.ads.AdModuleController
import sms.app.messages.app.message.box.message.base_module.ads_prefix.AdInListDataModel
import sms.app.messages.app.message.box.message.base_module.model.Conversation
import sms.app.messages.app.message.box.message.base_module.model.ScheduledMessage
import sms.app.messages.app.message.box.message.base_module.model.Starred
import sms.app.messages.app.message.box.message.me.billing3.IndexedCallback
import sms.app.messages.app.message.box.message.me.utils.AdUtils
import sms.app.messages.app.message.box.message.me.ads4.AdListCallbackAdapter
import sms.app.messages.app.message.box.message.me.ads4.AdModelListenerAdapter
import sms.app.messages.app.message.box.message.me.ads4.loadInlineBannerInList
import sms.app.messages.app.message.box.message.me.ads4.loadNativeInList

/**
 * Stands in for a two-argument lambda: the loader calls invoke with the ad data and the row
 * position, and caseIndex, fixed at construction, selects which of the fifteen branches handles it
 * (0 to 13 by value, anything else falls to the last branch). The list, map and notifier are
 * handed unchanged to every follow-up handler this class creates, so a whole chain works on one
 * list, one map and one notifier.
 */
class ConvAdLoadCallback(
    private val conversationList: ArrayList<Any?>,
    private val adItemMap: MutableMap<Any?, Any?>,
    private val notifyItemChangedCallback: (Any?) -> kotlin.Unit,
    private val activity: Activity,
    private val adSourceName: String,
    private val caseIndex: Int
) : Function2<Any?, Any?, Any?> {

    /**
     * Adapts callers that hold wildcard-typed collections and an IndexedCallback. The unchecked
     * casts only retype the same list and map objects, a null adSourceName becomes an empty
     * string, and the notifier is wrapped in a lambda that forwards its argument to
     * IndexedCallback.invoke. The parameter order differs from the primary constructor (list,
     * activity, name, map, callback, case), so arguments cannot be moved between the two as they
     * stand.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(
        conversationList: ArrayList<*>,
        activity: Activity,
        adSourceName: String?,
        adItemMap: MutableMap<*, *>,
        notifyItemChangedCallback: IndexedCallback,
        caseIndex: Int
    ) : this(conversationList as ArrayList<Any?>, adItemMap as MutableMap<Any?, Any?>, { notifyItemChangedCallback.invoke(it) }, activity, adSourceName.orEmpty(), caseIndex)

    // conversation banner failed at position: falls back to native, then requests the next banner
    private fun onConvBannerAdFailed(adListData: Any?, index: Any?): Any? {
        // A null ad data value is allowed and only skips the row update below; an index that is
        // null or not an Int makes the cast throw.
        val listData = adListData as AdInListDataModel?
        val pos = index as Int
        // These locals only alias the fields: the list, map and notifier objects are the same ones
        // passed on to each follow-up handler, so the flags written here are what later callbacks
        // read.
        val convList = conversationList
        val actCtx = activity
        val srcName = adSourceName
        val adItemMap = adItemMap
        val notifyItemChanged = notifyItemChangedCallback
        // The row update runs only for non-null data and a position inside the list. For example,
        // with 5 rows a position of 5 or -1 is ignored, but the search for the next banner below
        // still runs either way.
        if (listData != null && pos >= 0 && pos < convList.size) {
            (convList[pos] as Conversation).adListItem = listData
            (convList[pos] as Conversation).isBannerGotLoaded = false
            (convList[pos] as Conversation).isBannerAdRequested = false
            (convList[pos] as Conversation).isBannerAdGotFailed = true
            // The list, map and position go to AdUtils.putListItem, and whatever it returns, not
            // pos itself, is what the notifier receives.
            val updated = AdUtils.putListItem(convList, pos, adItemMap, pos, pos)
            notifyItemChanged(updated)
            // The native fallback for this row starts only when no native request is already
            // marked on it, so a row with one in flight is not asked twice.
            if (!(convList[pos] as Conversation).isAdRequested) {
                (convList[pos] as Conversation).isAdRequested = true
                // Only the first component of the native ad config pair is used, as the enabled
                // flag for the load.
                val enabled = UiHelper.getNativeAdConfig().first
                // The native fallback's results go to AdStatusUpdater cases 6 and 7, built over
                // the same list, map and notifier.
                loadNativeInList(actCtx, srcName, enabled, (convList[pos] as Conversation).adListItem, pos,
                    AdStatusUpdater(convList, adItemMap, notifyItemChanged, 6),
                    AdStatusUpdater(convList, adItemMap, notifyItemChanged, 7))
            }
        }
        // find next position whose banner neither loaded nor failed and request it
        var failIdx = -1
        // Linear scan for the first row flagged as an ad whose banner has neither loaded nor
        // failed, so a banner that already failed is not retried from here. With "AD" rows at 0
        // (loaded), 2 (failed) and 4 (untouched), the scan stops at 4. Every element is cast to
        // Conversation, so a list holding any other type, or a null, throws here.
        for (i in convList.indices) {
            val c = convList[i] as Conversation
            if (c.isAd == "AD" && !c.isBannerGotLoaded && !c.isBannerAdGotFailed) { failIdx = i; break }
        }
        // Only the first matching row is considered: if it already has a banner request marked,
        // nothing is requested and later rows are not tried on this call. The new request's first
        // handler is case 6 of this class, which marks that row banner-failed at a resolved
        // position and may fall back to native.
        if (failIdx >= 0 && convList.size > failIdx && !(convList[failIdx] as Conversation).isBannerAdRequested && !(convList[failIdx] as Conversation).isBannerGotLoaded) {
            (convList[failIdx] as Conversation).isBannerAdRequested = true
            val enabled = UiHelper.getNativeAdConfig().first
            loadInlineBannerInList(actCtx, srcName, enabled, (convList[failIdx] as Conversation).adListItem, failIdx,
                ConvAdLoadCallback(convList, adItemMap, notifyItemChanged, actCtx, srcName, 6),
                AdStatusUpdater(convList, adItemMap, notifyItemChanged, 8),
                64)
        }
        // Always returns Unit, whichever path ran above.
        return Unit
    }

    /**
     * Each branch has the same shape: update one row from the result, notify, then either start
     * the other ad format for that row or look for the next waiting ad row and request it.
     * Branches 4, 5 and 6 resolve the position through AdUtils.requireListAndMap and stop after
     * the fallback, with no scan for a next row.
     */
    override fun invoke(adListData: Any?, index: Any?): Any? {
        val convList = conversationList
        val actCtx = activity
        val srcName = adSourceName
        val adItemMap = adItemMap
        val notifyItemChanged = notifyItemChangedCallback

        // Row types by case: 0 to 6 cast list elements to Conversation, 7 to 10 to
        // ScheduledMessage, and every other value (11 and up, or negative) to Starred. A handler
        // therefore works only over a list of the matching type.
        when (caseIndex) {
            // Case 0 is delegated to onConvBannerAdFailed, whose return value becomes the result
            // of invoke.
            0 -> return onConvBannerAdFailed(adListData, index)
            1 -> {
                // conv ad 1: banner loaded at position
                val listData = adListData as AdInListDataModel?
                val pos = index as Int
                // On success the row gets the new data and is marked banner-loaded and not failed.
                // Its requested flag is cleared, so the scan below sees it as settled.
                if (listData != null && pos >= 0 && pos < convList.size) {
                    (convList[pos] as Conversation).adListItem = listData
                    (convList[pos] as Conversation).isBannerGotLoaded = true
                    (convList[pos] as Conversation).isBannerAdRequested = false
                    (convList[pos] as Conversation).isBannerAdGotFailed = false
                    val updated = AdUtils.putListItem(convList, pos, adItemMap, pos, pos)
                    notifyItemChanged(updated)
                }
                // find another position without banner and request
                var nextIdx = -1
                // Unlike the scan in onConvBannerAdFailed, this one does not skip rows marked
                // failed. A row whose banner failed earlier (loaded false, requested false) can be
                // picked and requested again: with "AD" rows at 1 (failed) and 3 (untouched), the
                // scan returns 1.
                for (i in convList.indices) {
                    val c = convList[i] as Conversation
                    if (c.isAd == "AD" && !c.isBannerGotLoaded) { nextIdx = i; break }
                }
                // The requested-flag check stops a second request for a row that is still waiting.
                // As in case 0, only the first match is tried.
                if (nextIdx >= 0 && convList.size > nextIdx && !(convList[nextIdx] as Conversation).isBannerAdRequested && !(convList[nextIdx] as Conversation).isBannerGotLoaded) {
                    (convList[nextIdx] as Conversation).isBannerAdRequested = true
                    val enabled = UiHelper.getNativeAdConfig().first
                    // The follow-up failure handler is case 0, which marks that row failed and
                    // moves on to the next banner.
                    loadInlineBannerInList(actCtx, srcName, enabled, (convList[nextIdx] as Conversation).adListItem, nextIdx,
                        ConvAdLoadCallback(convList, adItemMap, notifyItemChanged, actCtx, srcName, 0),
                        AdStatusUpdater(convList, adItemMap, notifyItemChanged, 2),
                        64)
                }
            }
            2 -> {
                // conv ad 2: native failed at position, falls back to banner
                val listData = adListData as AdInListDataModel?
                val pos = index as Int
                // Only rows in range with non-null data get the failure flags and the banner
                // fallback; the native scan below runs regardless.
                if (listData != null && pos >= 0 && pos < convList.size) {
                    (convList[pos] as Conversation).adListItem = listData
                    (convList[pos] as Conversation).isAdLoaded = false
                    (convList[pos] as Conversation).isAdRequested = false
                    (convList[pos] as Conversation).isNativeAdGotFailed = true
                    val updated = AdUtils.putListItem(convList, pos, adItemMap, pos, pos)
                    notifyItemChanged(updated)
                    (convList[pos] as Conversation).isBannerAdRequested = true
                    // The fallback banner passes true as its enabled flag rather than the native
                    // config value, and hands its results to AdStatusUpdater cases 3 and 4.
                    loadInlineBannerInList(actCtx, srcName, true, (convList[pos] as Conversation).adListItem, pos,
                        AdStatusUpdater(convList, adItemMap, notifyItemChanged, 3),
                        AdStatusUpdater(convList, adItemMap, notifyItemChanged, 4),
                        192)
                }
                // find next position whose native ad neither loaded nor failed and request it
                var failIdx = -1
                // Scan for the first ad row whose native ad has neither loaded nor failed, so rows
                // already marked failed are not requested again from here.
                for (i in convList.indices) {
                    val c = convList[i] as Conversation
                    if (c.isAd == "AD" && !c.isAdLoaded && !c.isNativeAdGotFailed) { failIdx = i; break }
                }
                if (failIdx >= 0 && convList.size > failIdx && !(convList[failIdx] as Conversation).isAdRequested && !(convList[failIdx] as Conversation).isAdLoaded) {
                    (convList[failIdx] as Conversation).isAdRequested = true
                    val enabled = UiHelper.getNativeAdConfig().first
                    // This native request goes straight to AdModuleController instead of
                    // loadNativeInList. The handlers are wrapped in AdListCallbackAdapter with
                    // tags 0 and 1, and the tag-0 one is case 5 of this class, which records a
                    // native failure at a resolved position and falls back to a banner.
                    val callback1 = AdListCallbackAdapter(0, ConvAdLoadCallback(convList, adItemMap, notifyItemChanged, actCtx, srcName, 5))
                    val callback2 = AdListCallbackAdapter(1, AdStatusUpdater(convList, adItemMap, notifyItemChanged, 5))
                    // The ad model sent is the row's current adListItem?.adDataModel, so a row
                    // without a list item sends null. The false flag and the "inl" label are
                    // passed through as given.
                    AdModuleController.with().loadNativeAdInList(actCtx, srcName, enabled, false,
                        (convList[failIdx] as Conversation).adListItem?.adDataModel,
                        failIdx, "inl", AdModelListenerAdapter(callback2, callback1, 1))
                }
            }
            3 -> {
                // conv ad 3: native loaded at position
                val listData = adListData as AdInListDataModel?
                val pos = index as Int
                // Marking native loaded and clearing requested lets the scan below treat this row
                // as done.
                if (listData != null && pos >= 0 && pos < convList.size) {
                    (convList[pos] as Conversation).adListItem = listData
                    (convList[pos] as Conversation).isAdLoaded = true
                    (convList[pos] as Conversation).isAdRequested = false
                    (convList[pos] as Conversation).isNativeAdGotFailed = false
                    val updated = AdUtils.putListItem(convList, pos, adItemMap, pos, pos)
                    notifyItemChanged(updated)
                }
                // find another position without native and request
                var nextIdx = -1
                // First ad row whose native ad is not loaded. Failed rows are not excluded, so a
                // row that failed earlier can be chosen again.
                for (i in convList.indices) {
                    val c = convList[i] as Conversation
                    if (c.isAd == "AD" && !c.isAdLoaded) { nextIdx = i; break }
                }
                // A row already marked as requested blocks the request, and later rows are not
                // tried on this call.
                if (nextIdx >= 0 && convList.size > nextIdx && !(convList[nextIdx] as Conversation).isAdRequested && !(convList[nextIdx] as Conversation).isAdLoaded) {
                    (convList[nextIdx] as Conversation).isAdRequested = true
                    val enabled = UiHelper.getNativeAdConfig().first
                    // Same wrapping as in case 2, but the tag-0 handler is case 4 and the tag-1
                    // handler is AdStatusUpdater case 1 instead of 5.
                    val callback1 = AdListCallbackAdapter(0, ConvAdLoadCallback(convList, adItemMap, notifyItemChanged, actCtx, srcName, 4))
                    val callback2 = AdListCallbackAdapter(1, AdStatusUpdater(convList, adItemMap, notifyItemChanged, 1))
                    AdModuleController.with().loadNativeAdInList(actCtx, srcName, enabled, false,
                        (convList[nextIdx] as Conversation).adListItem?.adDataModel,
                        nextIdx, "inl", AdModelListenerAdapter(callback2, callback1, 1))
                }
            }
            4 -> {
                // conv ad 4: native failed at resolved position, falls back to banner
                val listData = adListData as AdInListDataModel?
                val resolvedPos = AdUtils.requireListAndMap(index as Int, convList, "\$conversationList", adItemMap, "\$adItemList")
                // No scan follows in this case: after the banner fallback for this one row, this
                // handler requests nothing further.
                if (listData != null && resolvedPos >= 0 && resolvedPos < convList.size) {
                    (convList[resolvedPos] as Conversation).adListItem = listData
                    (convList[resolvedPos] as Conversation).isAdLoaded = false
                    (convList[resolvedPos] as Conversation).isAdRequested = false
                    (convList[resolvedPos] as Conversation).isNativeAdGotFailed = true
                    val updated = AdUtils.putListItem(convList, resolvedPos, adItemMap, resolvedPos, resolvedPos)
                    notifyItemChanged(updated)
                    (convList[resolvedPos] as Conversation).isBannerAdRequested = true
                    // Fallback banner results go to AdStatusUpdater cases 11 and 12. As in case 2,
                    // the enabled flag is fixed to true.
                    loadInlineBannerInList(actCtx, srcName, true, (convList[resolvedPos] as Conversation).adListItem, resolvedPos,
                        AdStatusUpdater(convList, adItemMap, notifyItemChanged, 11),
                        AdStatusUpdater(convList, adItemMap, notifyItemChanged, 12),
                        192)
                }
            }
            // Same steps as case 4, differing only in the fallback's AdStatusUpdater cases, 13 and
            // 14. Case 4 is created in case 3's chain and case 5 in case 2's.
            5 -> {
                // conv ad 5: native failed at resolved position, falls back to banner
                val listData = adListData as AdInListDataModel?
                val resolvedPos = AdUtils.requireListAndMap(index as Int, convList, "\$conversationList", adItemMap, "\$adItemList")
                if (listData != null && resolvedPos >= 0 && resolvedPos < convList.size) {
                    (convList[resolvedPos] as Conversation).adListItem = listData
                    (convList[resolvedPos] as Conversation).isAdLoaded = false
                    (convList[resolvedPos] as Conversation).isAdRequested = false
                    (convList[resolvedPos] as Conversation).isNativeAdGotFailed = true
                    val updated = AdUtils.putListItem(convList, resolvedPos, adItemMap, resolvedPos, resolvedPos)
                    notifyItemChanged(updated)
                    (convList[resolvedPos] as Conversation).isBannerAdRequested = true
                    loadInlineBannerInList(actCtx, srcName, true, (convList[resolvedPos] as Conversation).adListItem, resolvedPos,
                        AdStatusUpdater(convList, adItemMap, notifyItemChanged, 13),
                        AdStatusUpdater(convList, adItemMap, notifyItemChanged, 14),
                        192)
                }
            }
            6 -> {
                // conv ad 6: banner failed at resolved position, falls back to native
                val listData = adListData as AdInListDataModel?
                val resolvedPos = AdUtils.requireListAndMap(index as Int, convList, "\$conversationList", adItemMap, "\$adItemList")
                // Mirrors onConvBannerAdFailed for a resolved position, but without its search for
                // the next banner.
                if (listData != null && resolvedPos >= 0 && resolvedPos < convList.size) {
                    (convList[resolvedPos] as Conversation).adListItem = listData
                    (convList[resolvedPos] as Conversation).isBannerGotLoaded = false
                    (convList[resolvedPos] as Conversation).isBannerAdRequested = false
                    (convList[resolvedPos] as Conversation).isBannerAdGotFailed = true
                    val updated = AdUtils.putListItem(convList, resolvedPos, adItemMap, resolvedPos, resolvedPos)
                    notifyItemChanged(updated)
                    // As in onConvBannerAdFailed, the native fallback is skipped when a native
                    // request is already marked on the row. Its results go to AdStatusUpdater
                    // cases 15 and 16.
                    if (!(convList[resolvedPos] as Conversation).isAdRequested) {
                        (convList[resolvedPos] as Conversation).isAdRequested = true
                        val enabled = UiHelper.getNativeAdConfig().first
                        loadNativeInList(actCtx, srcName, enabled, (convList[resolvedPos] as Conversation).adListItem, resolvedPos,
                            AdStatusUpdater(convList, adItemMap, notifyItemChanged, 15),
                            AdStatusUpdater(convList, adItemMap, notifyItemChanged, 16))
                    }
                }
            }
            7 -> {
                // scheduled banner ad failed at position
                val listData = adListData as AdInListDataModel?
                val pos = index as Int
                // For scheduled rows a failure still sets isAdLoaded to true, together with
                // isNativeAdGotFailed. Because the scan below looks only at isAdLoaded, this row
                // is not picked again.
                if (listData != null && pos >= 0 && pos < convList.size) {
                    (convList[pos] as ScheduledMessage).adListItem = listData
                    (convList[pos] as ScheduledMessage).isAdLoaded = true
                    (convList[pos] as ScheduledMessage).isAdRequested = false
                    (convList[pos] as ScheduledMessage).isNativeAdGotFailed = true
                    val updated = AdUtils.putListItem(convList, pos, adItemMap, pos, pos)
                    notifyItemChanged(updated)
                }
                // Scan for the first scheduled ad row not yet loaded. Each element must be a
                // ScheduledMessage, or the cast throws.
                var schedIdx = -1
                for (i in convList.indices) {
                    val c = convList[i] as ScheduledMessage
                    if (c.isAd == "AD" && !c.isAdLoaded) { schedIdx = i; break }
                }
                // Requests an inline banner for that row unless one is already marked as
                // requested, with results routed to AdStatusUpdater cases 19 and 20.
                if (schedIdx >= 0 && convList.size > schedIdx && !(convList[schedIdx] as ScheduledMessage).isAdRequested && !(convList[schedIdx] as ScheduledMessage).isAdLoaded) {
                    (convList[schedIdx] as ScheduledMessage).isAdRequested = true
                    val enabled = UiHelper.getNativeAdConfig().first
                    loadInlineBannerInList(actCtx, srcName, enabled, (convList[schedIdx] as ScheduledMessage).adListItem, schedIdx,
                        AdStatusUpdater(convList, adItemMap, notifyItemChanged, 19),
                        AdStatusUpdater(convList, adItemMap, notifyItemChanged, 20),
                        192)
                }
            }
            8 -> {
                // scheduled banner ad loaded at position
                val listData = adListData as AdInListDataModel?
                val pos = index as Int
                // The success path writes the same flags as case 7, except that
                // isNativeAdGotFailed is cleared.
                if (listData != null && pos >= 0 && pos < convList.size) {
                    (convList[pos] as ScheduledMessage).adListItem = listData
                    (convList[pos] as ScheduledMessage).isAdLoaded = true
                    (convList[pos] as ScheduledMessage).isAdRequested = false
                    (convList[pos] as ScheduledMessage).isNativeAdGotFailed = false
                    val updated = AdUtils.putListItem(convList, pos, adItemMap, pos, pos)
                    notifyItemChanged(updated)
                }
                var schedIdx = -1
                for (i in convList.indices) {
                    val c = convList[i] as ScheduledMessage
                    if (c.isAd == "AD" && !c.isAdLoaded) { schedIdx = i; break }
                }
                // Same next-row request as case 7, but with AdStatusUpdater cases 17 and 18.
                if (schedIdx >= 0 && convList.size > schedIdx && !(convList[schedIdx] as ScheduledMessage).isAdRequested && !(convList[schedIdx] as ScheduledMessage).isAdLoaded) {
                    (convList[schedIdx] as ScheduledMessage).isAdRequested = true
                    val enabled = UiHelper.getNativeAdConfig().first
                    loadInlineBannerInList(actCtx, srcName, enabled, (convList[schedIdx] as ScheduledMessage).adListItem, schedIdx,
                        AdStatusUpdater(convList, adItemMap, notifyItemChanged, 17),
                        AdStatusUpdater(convList, adItemMap, notifyItemChanged, 18),
                        192)
                }
            }
            9 -> {
                // scheduled native ad failed at position
                val listData = adListData as AdInListDataModel?
                val pos = index as Int
                // Same flag writes as case 7, loaded true and failed true, so this row drops out
                // of the scan below.
                if (listData != null && pos >= 0 && pos < convList.size) {
                    (convList[pos] as ScheduledMessage).adListItem = listData
                    (convList[pos] as ScheduledMessage).isAdLoaded = true
                    (convList[pos] as ScheduledMessage).isAdRequested = false
                    (convList[pos] as ScheduledMessage).isNativeAdGotFailed = true
                    val updated = AdUtils.putListItem(convList, pos, adItemMap, pos, pos)
                    notifyItemChanged(updated)
                }
                var schedIdx = -1
                for (i in convList.indices) {
                    val c = convList[i] as ScheduledMessage
                    if (c.isAd == "AD" && !c.isAdLoaded) { schedIdx = i; break }
                }
                if (schedIdx >= 0 && convList.size > schedIdx && !(convList[schedIdx] as ScheduledMessage).isAdRequested && !(convList[schedIdx] as ScheduledMessage).isAdLoaded) {
                    (convList[schedIdx] as ScheduledMessage).isAdRequested = true
                    val enabled = UiHelper.getNativeAdConfig().first
                    // Unlike cases 7 and 8, the next scheduled row is requested as a native ad,
                    // with results going to AdStatusUpdater cases 21 and 22.
                    loadNativeInList(actCtx, srcName, enabled, (convList[schedIdx] as ScheduledMessage).adListItem, schedIdx,
                        AdStatusUpdater(convList, adItemMap, notifyItemChanged, 21),
                        AdStatusUpdater(convList, adItemMap, notifyItemChanged, 22))
                }
            }
            10 -> {
                // scheduled native ad loaded at position
                val listData = adListData as AdInListDataModel?
                val pos = index as Int
                if (listData != null && pos >= 0 && pos < convList.size) {
                    (convList[pos] as ScheduledMessage).adListItem = listData
                    (convList[pos] as ScheduledMessage).isAdLoaded = true
                    (convList[pos] as ScheduledMessage).isAdRequested = false
                    (convList[pos] as ScheduledMessage).isNativeAdGotFailed = false
                    val updated = AdUtils.putListItem(convList, pos, adItemMap, pos, pos)
                    notifyItemChanged(updated)
                }
                var schedIdx = -1
                for (i in convList.indices) {
                    val c = convList[i] as ScheduledMessage
                    if (c.isAd == "AD" && !c.isAdLoaded) { schedIdx = i; break }
                }
                // The next scheduled row is again requested as native, with AdStatusUpdater cases
                // 23 and 24.
                if (schedIdx >= 0 && convList.size > schedIdx && !(convList[schedIdx] as ScheduledMessage).isAdRequested && !(convList[schedIdx] as ScheduledMessage).isAdLoaded) {
                    (convList[schedIdx] as ScheduledMessage).isAdRequested = true
                    val enabled = UiHelper.getNativeAdConfig().first
                    loadNativeInList(actCtx, srcName, enabled, (convList[schedIdx] as ScheduledMessage).adListItem, schedIdx,
                        AdStatusUpdater(convList, adItemMap, notifyItemChanged, 23),
                        AdStatusUpdater(convList, adItemMap, notifyItemChanged, 24))
                }
            }
            11 -> {
                // starred banner ad failed at position
                val listData = adListData as AdInListDataModel?
                val pos = index as Int
                // Starred rows follow the scheduled pattern: a failure marks the row both loaded
                // and failed, which removes it from the scan below.
                if (listData != null && pos >= 0 && pos < convList.size) {
                    (convList[pos] as Starred).adListItem = listData
                    (convList[pos] as Starred).isAdLoaded = true
                    (convList[pos] as Starred).isAdRequested = false
                    (convList[pos] as Starred).isNativeAdGotFailed = true
                    val updated = AdUtils.putListItem(convList, pos, adItemMap, pos, pos)
                    notifyItemChanged(updated)
                }
                var starIdx = -1
                for (i in convList.indices) {
                    val c = convList[i] as Starred
                    if (c.isAd == "AD" && !c.isAdLoaded) { starIdx = i; break }
                }
                // The next starred row gets an inline banner, with results going to
                // AdStatusUpdater cases 25 and 26.
                if (starIdx >= 0 && convList.size > starIdx && !(convList[starIdx] as Starred).isAdRequested && !(convList[starIdx] as Starred).isAdLoaded) {
                    (convList[starIdx] as Starred).isAdRequested = true
                    val enabled = UiHelper.getNativeAdConfig().first
                    loadInlineBannerInList(actCtx, srcName, enabled, (convList[starIdx] as Starred).adListItem, starIdx,
                        AdStatusUpdater(convList, adItemMap, notifyItemChanged, 25),
                        AdStatusUpdater(convList, adItemMap, notifyItemChanged, 26),
                        192)
                }
            }
            12 -> {
                // starred banner ad loaded at position
                val listData = adListData as AdInListDataModel?
                val pos = index as Int
                if (listData != null && pos >= 0 && pos < convList.size) {
                    (convList[pos] as Starred).adListItem = listData
                    (convList[pos] as Starred).isAdLoaded = true
                    (convList[pos] as Starred).isAdRequested = false
                    (convList[pos] as Starred).isNativeAdGotFailed = false
                    val updated = AdUtils.putListItem(convList, pos, adItemMap, pos, pos)
                    notifyItemChanged(updated)
                }
                var starIdx = -1
                for (i in convList.indices) {
                    val c = convList[i] as Starred
                    if (c.isAd == "AD" && !c.isAdLoaded) { starIdx = i; break }
                }
                if (starIdx >= 0 && convList.size > starIdx && !(convList[starIdx] as Starred).isAdRequested && !(convList[starIdx] as Starred).isAdLoaded) {
                    (convList[starIdx] as Starred).isAdRequested = true
                    val enabled = UiHelper.getNativeAdConfig().first
                    // Here the second handler is StarredAdLoadedCallback case 0 instead of an
                    // AdStatusUpdater; the first handler is AdStatusUpdater case 29.
                    loadInlineBannerInList(actCtx, srcName, enabled, (convList[starIdx] as Starred).adListItem, starIdx,
                        AdStatusUpdater(convList, adItemMap, notifyItemChanged, 29),
                        StarredAdLoadedCallback(convList, adItemMap, notifyItemChanged, 0),
                        192)
                }
            }
            13 -> {
                // starred native ad failed at position
                val listData = adListData as AdInListDataModel?
                val pos = index as Int
                if (listData != null && pos >= 0 && pos < convList.size) {
                    (convList[pos] as Starred).adListItem = listData
                    (convList[pos] as Starred).isAdLoaded = true
                    (convList[pos] as Starred).isAdRequested = false
                    (convList[pos] as Starred).isNativeAdGotFailed = true
                    val updated = AdUtils.putListItem(convList, pos, adItemMap, pos, pos)
                    notifyItemChanged(updated)
                }
                var starIdx = -1
                for (i in convList.indices) {
                    val c = convList[i] as Starred
                    if (c.isAd == "AD" && !c.isAdLoaded) { starIdx = i; break }
                }
                // The next starred row is requested as native, with results going to
                // AdStatusUpdater cases 27 and 28.
                if (starIdx >= 0 && convList.size > starIdx && !(convList[starIdx] as Starred).isAdRequested && !(convList[starIdx] as Starred).isAdLoaded) {
                    (convList[starIdx] as Starred).isAdRequested = true
                    val enabled = UiHelper.getNativeAdConfig().first
                    loadNativeInList(actCtx, srcName, enabled, (convList[starIdx] as Starred).adListItem, starIdx,
                        AdStatusUpdater(convList, adItemMap, notifyItemChanged, 27),
                        AdStatusUpdater(convList, adItemMap, notifyItemChanged, 28))
                }
            }
            else -> {
                // starred native ad loaded at position
                val listData = adListData as AdInListDataModel?
                val pos = index as Int
                // This else branch serves caseIndex 14 and any value not listed above, including
                // negatives, and treats every element as Starred.
                if (listData != null && pos >= 0 && pos < convList.size) {
                    (convList[pos] as Starred).adListItem = listData
                    (convList[pos] as Starred).isAdLoaded = true
                    (convList[pos] as Starred).isAdRequested = false
                    (convList[pos] as Starred).isNativeAdGotFailed = false
                    val updated = AdUtils.putListItem(convList, pos, adItemMap, pos, pos)
                    notifyItemChanged(updated)
                }
                var starIdx = -1
                for (i in convList.indices) {
                    val c = convList[i] as Starred
                    if (c.isAd == "AD" && !c.isAdLoaded) { starIdx = i; break }
                }
                if (starIdx >= 0 && convList.size > starIdx && !(convList[starIdx] as Starred).isAdRequested && !(convList[starIdx] as Starred).isAdLoaded) {
                    (convList[starIdx] as Starred).isAdRequested = true
                    val enabled = UiHelper.getNativeAdConfig().first
                    // Both handlers here are StarredAdLoadedCallback objects, cases 1 and 2, built
                    // over the shared list, map and notifier.
                    loadNativeInList(actCtx, srcName, enabled, (convList[starIdx] as Starred).adListItem, starIdx,
                        StarredAdLoadedCallback(convList, adItemMap, notifyItemChanged, 1),
                        StarredAdLoadedCallback(convList, adItemMap, notifyItemChanged, 2))
                }
            }
        }
        // Every branch except case 0 ends here and returns Unit.
        return Unit
    }
}
