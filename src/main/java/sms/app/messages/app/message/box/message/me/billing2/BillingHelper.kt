/*
 * Keeps one process-wide Play Billing client and the state built around it. initBillingClient
 * reads a JSON config into offer plans and two product-id lists, one queried as in-app and one as
 * subscriptions, then builds and connects the client. queryPurchasesAsync chains the in-app query,
 * the subscription history read and the subscription query; each query fills PRODUCT_LIST with
 * priced ProductInfo entries and then stores or clears the owned flags in shared preferences. The
 * visible-product getters and findProductById read that cache, so they only return entries after
 * the queries have run. purchaseProduct and subscribeProduct start a purchase flow, whose outcome
 * comes back through onPurchasesUpdated, which sets the flags, notifies the stored listener and
 * hands each purchase on for acknowledgement.
 */
package sms.app.messages.app.message.box.message.me.billing2

import android.app.Activity
import android.content.Context
import android.os.SystemClock
import android.widget.Toast

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchaseHistoryParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.acknowledgePurchase
import com.android.billingclient.api.consumePurchase
import com.android.billingclient.api.queryProductDetails
import com.android.billingclient.api.queryPurchaseHistory
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.selrabex.common.utilities.subscription.activity.PayWallActivity
import com.selrabex.common.utilities.subscription.purchase.ProductInfo
import com.selrabex.common.utilities.subscription.purchase.PurchasePlan
import com.selrabex.common.utilities.subscription.purchase.SpecialPlan

import java.util.Calendar

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONException
import org.json.JSONObject

import sms.app.messages.app.message.box.message.me.R
import sms.app.messages.app.message.box.message.me.listeners.PurchaseCallback
import sms.app.messages.app.message.box.message.me.log.AppLogger
import sms.app.messages.app.message.box.message.me.purchase.PurchaseListenerHolder
import sms.app.messages.app.message.box.message.me.purchase.PurchasePrefs

/**
 * Holds all billing state in plain mutable fields with no locking, shared by every caller in the
 * process; initBillingClient must run before any query or purchase call.
 */
object BillingHelper {
    /** The helper itself, for Java callers. */
    @JvmField
    val instance: BillingHelper = this

    private val TAG = BillingHelper::class.java.simpleName
    /**
     * Debounce window in milliseconds for onPurchasesUpdated: an update arriving less than 1000 ms
     * after the last accepted one is dropped.
     */
    private const val MIN_DURATION = 1000
    /**
     * elapsedRealtime of the last update accepted by onPurchasesUpdated; it starts at 0, so the
     * first update passes once the device has been up for at least a second.
     */
    private var lastClickTime: Long = 0
    /**
     * Both purchase entry points set this to false before starting a flow; shouldConsume reports
     * it.
     */
    private var isConsumable: Boolean = false
    /**
     * Set to true by initBillingClient and back to false only by resetProcessRunning or
     * clearProcessRunning.
     */
    private var processRunning: Boolean = false

    /**
     * Null until initBillingClient runs; every query and purchase path checks isReady before using
     * it, so calls made before the connection completes take their not-ready branch.
     */
    private var mBillingClient: BillingClient? = null
    /**
     * Product ids queried as INAPP: the lifetime special plans, then any extra in-app ids from the
     * caller, with no duplicates. onPurchasesUpdated also uses it to decide that a product sets
     * the "inapp" flag.
     */
    private val lifeTimeProductKeyList: ArrayList<String> = ArrayList()
    /**
     * Product ids queried as SUBS: the visible subscription key first, then the non-lifetime
     * special plans, then the caller's extra ids. onPurchasesUpdated uses it to decide that a
     * product sets the "subs" flag.
     */
    private val subscriptionKeyList: ArrayList<String> = ArrayList()
    /**
     * Cache of priced products filled by queryPurchasesByType and emptied by initBillingClient. It
     * holds one entry per in-app product and one per cached base plan of each subscription, so
     * several entries can share one id.
     */
    private var PRODUCT_LIST: ArrayList<ProductInfo> = ArrayList()

    /**
     * First lifetime special-plan key, or empty when the config has none; getVisibleInAppProducts
     * only returns entries whose baseKey equals it.
     */
    private var currentVisibleInAppKey: String = ""
    /**
     * The config's "key" value; getVisibleSubscriptionProducts only returns entries whose baseKey
     * equals it.
     */
    private var currentVisibleSubscriptionKey: String = ""

    /**
     * Returns the live list rather than a copy, so changes made by a caller alter the ids that
     * later queries use.
     */
    fun getLifeTimeProductKeyList(): ArrayList<String> {
        return lifeTimeProductKeyList
    }

    /**
     * Returns the live list; caller changes affect later subscription queries and the flag choice
     * in onPurchasesUpdated.
     */
    fun getSubscriptionKeyList(): ArrayList<String> {
        return subscriptionKeyList
    }

    /**
     * Rebuilds the key lists and offer config from the JSON, registers the listener, clears the
     * product cache and connects a new client. Queries only work after the asynchronous connection
     * completes.
     */
    @Throws(JSONException::class)
    fun initBillingClient(
        context: Context,
        jsonData: JSONObject,
        listener: PurchaseCallback,
        subsProductKeyList: ArrayList<String>,
        inAppProductKeyList: ArrayList<String>
    ) {
        // Marks the helper as running; it stays true until a caller resets it.
        processRunning = true

        // getString throws JSONException when "key" is missing, and the method stops before any
        // list or client is touched.
        currentVisibleSubscriptionKey = jsonData.getString("key")
        // Both lists are emptied so that a repeated call does not pile up old ids; the visible
        // subscription key is then always at index 0 of subscriptionKeyList.
        subscriptionKeyList.removeAll(subscriptionKeyList.toSet())
        subscriptionKeyList.clear()
        lifeTimeProductKeyList.clear()

        subscriptionKeyList.add(currentVisibleSubscriptionKey)

        // Both offer fields are read as strings and handed to Gson below; a missing field throws
        // JSONException here.
        val subscriptionPlan = jsonData.getString("subscription_offer")
        val sPlan = jsonData.getString("special_offer")

        // The TypeToken keeps the array element type at runtime so that Gson can build
        // PurchasePlan objects.
        val arraySubscriptionType = object : TypeToken<Array<PurchasePlan>>() {}.type
        // Cleared first so that the previous plans do not remain if the parse below throws.
        OfferConfig.setPurchasePlan(arrayOf())
        OfferConfig.setPurchasePlan(
            Gson().fromJson<Array<PurchasePlan>>(
                subscriptionPlan,
                arraySubscriptionType
            )
        )

        val arraySpecialType = object : TypeToken<Array<SpecialPlan>>() {}.type
        OfferConfig.setSpecialPlan(
            Gson().fromJson<Array<SpecialPlan>>(
                sPlan,
                arraySpecialType
            )
        )

        // Splits the special plans by type. For example, plans {key "a", type "lifetime"} and {key
        // "b", type "promo"} give lifetime ids ["a"] and other ids ["b"]; "a" is queried as in-app
        // and "b" as a subscription.
        val lifeTimeKeyList = OfferConfig.getSpecialPlan()
            ?.filter { it.type == "lifetime" }
            ?.map { it.key }

        val inAppKeyList = OfferConfig.getSpecialPlan()
            ?.filter { it.type != "lifetime" }
            ?.map { it.key }

        // Only the first lifetime key becomes the visible in-app key; the rest are queried and
        // cached but filtered out by getVisibleInAppProducts.
        currentVisibleInAppKey = lifeTimeKeyList?.firstOrNull() ?: ""

        // Requires "special_offer" to parse to an array; if Gson yields null, the !! throws here.
        if (lifeTimeKeyList!!.isNotEmpty()) {
            lifeTimeProductKeyList.addAll(lifeTimeKeyList)
        }

        // The caller's extra in-app ids are added after the lifetime ids, skipping any already
        // present.
        inAppProductKeyList.forEach {
            if (!lifeTimeProductKeyList.contains(it)) {
                lifeTimeProductKeyList.add(it)
            }
        }

        // Same precondition as above; the non-lifetime special plans are queried as subscriptions.
        if (inAppKeyList!!.isNotEmpty()) {
            subscriptionKeyList.addAll(inAppKeyList)
        }

        // The caller's extra subscription ids are added last, skipping duplicates.
        subsProductKeyList.forEach {
            if (!subscriptionKeyList.contains(it)) {
                subscriptionKeyList.add(it)
            }
        }

        // The listener is stored before connecting because the query, save and purchase callbacks
        // all reach it through PurchaseListenerHolder.
        PurchaseListenerHolder.setListener(listener)
        // The cache stays empty until a query runs, so findProductById returns null and the
        // visible lists are empty in the meantime.
        PRODUCT_LIST.clear()

        // Every purchase update from this client is routed to onPurchasesUpdated with the context
        // given here, which the client keeps for its lifetime.
        val billingClient = BillingClient.newBuilder(context)
            .enablePendingPurchases()
            .setListener { billingResult, purchases ->
                onPurchasesUpdated(context, billingResult, purchases)
            }
            .build()
        mBillingClient = billingClient

        // The connection completes asynchronously; isReady stays false until then.
        billingClient.startConnection(BillingSetupListener(context))
    }

    /**
     * Splits an ISO billing period such as "P3M" into its number part, its length in days
     * and the string resource of its unit.
     */
    private fun parseBillingPeriod(billingPeriod: String): Triple<String, Float, Int> {
        // These defaults are returned for an unknown unit or a parse failure: title "Not Found",
        // factor 1, resource 0.
        var title = "Not Found"
        var factor = 1f
        var value = 0
        try {
            // Drops the leading character and the trailing unit letter, so "P3M" gives "3". A
            // count of 1 is blanked, so "P1M" gives an empty title; a string shorter than two
            // characters makes substring throw, which is caught below.
            var numberPart = billingPeriod.substring(1, billingPeriod.length - 1)
            if (numberPart.equals("1", ignoreCase = true)) {
                numberPart = ""
            }

            // Only the last character is read as the unit, so "P1Y2M" is treated as months with
            // "1Y2" as the number, which fails toInt and falls into the catch.
            val prefix = billingPeriod.substring(billingPeriod.length - 1, billingPeriod.length)
            when (prefix) {
                "D", "d" -> {
                    value = R.string.sub_day
                    if (numberPart.isNotEmpty()) {
                        // A day period with no count keeps factor 1; "P5D" gives factor 5.
                        factor = numberPart.toInt().toFloat()
                    }
                }

                "W", "w" -> {
                    value = R.string.sub_week
                    // Weeks, months and years are converted to days as 7, 30 and 365 per unit:
                    // "P3M" gives ("3", 90f, sub_month) and "P1W" gives ("", 7f, sub_week).
                    factor = if (numberPart.isNotEmpty()) (numberPart.toInt() * 7).toFloat() else 7f
                }

                "M", "m" -> {
                    value = R.string.sub_month
                    factor = if (numberPart.isNotEmpty()) (numberPart.toInt() * 30).toFloat() else 30f
                }

                "Y", "y" -> {
                    value = R.string.sub_year
                    factor = if (numberPart.isNotEmpty()) (numberPart.toInt() * 365).toFloat() else 365f
                }

                else -> {
                    // Returns before the title is set, so an unknown unit keeps "Not Found".
                    return Triple(title, factor, value)
                }
            }
            title = numberPart
        } catch (e: Exception) {
            AppLogger.logDebug(
                TAG, "getFullBillingPeriod: =>> Exception -> $e"
            )
        }
        return Triple(title, factor, value)
    }

    @JvmStatic
    fun logBillingResult(billingResult: BillingResult, responseMsg: String) {
        val errorType = when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK -> "RESULT OK"
            BillingClient.BillingResponseCode.USER_CANCELED -> "USER_CANCELED"
            BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE -> "SERVICE_UNAVAILABLE"
            BillingClient.BillingResponseCode.BILLING_UNAVAILABLE -> "BILLING_UNAVAILABLE"
            BillingClient.BillingResponseCode.ITEM_UNAVAILABLE -> "ITEM_UNAVAILABLE"
            BillingClient.BillingResponseCode.DEVELOPER_ERROR -> "DEVELOPER_ERROR"
            BillingClient.BillingResponseCode.ERROR -> "ERROR"
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> "ITEM_ALREADY_OWNED"
            BillingClient.BillingResponseCode.ITEM_NOT_OWNED -> "ITEM_NOT_OWNED"
            BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED -> "FEATURE_NOT_SUPPORTED"
            BillingClient.BillingResponseCode.SERVICE_DISCONNECTED -> "SERVICE_DISCONNECTED"
            BillingClient.BillingResponseCode.SERVICE_TIMEOUT -> "SERVICE_TIMEOUT"
            else -> "unDefined Error"
        }
        AppLogger.logError(
            TAG, "$responseMsg :: \nerrorCode::$errorType,\nMessage::${billingResult.debugMessage}"
        )
    }

    /**
     * For subscriptions, it sets renewalTime on every cached entry of each purchased product. It
     * then, for the first product of the first purchase, stores the owned flags and notifies the
     * listener when that product is cached.
     */
    private fun savePurchases(
        context: Context, productType: String, purchases: List<Purchase>?
    ) {
        // Nothing to store when no purchase list is given
        if (purchases == null) return

        purchases.forEach { purchase ->

            if (productType != "inapp") {
                purchase.products.forEach { productId ->
                    val purchaseTime = purchase.purchaseTime

                    // The product must already be in PRODUCT_LIST, which is why
                    // queryPurchasesByType queries details before purchases; an uncached id makes
                    // the !! throw.
                    val product = findProductById(productId)!!
                    val period = product.billingPeriod.trim()

                    AppLogger.logDebug(TAG, "getRenewalTime:period:$period")

                    val calendar = Calendar.getInstance()
                    calendar.timeInMillis = purchaseTime

                    // The period is read as an optional count, a space, then text compared with
                    // the sub_day, sub_week, sub_month and sub_year strings. If no unit matches,
                    // the calendar is not moved and renewalTime equals purchaseTime.
                    if (!period.equals("Not Found", ignoreCase = true)) {
                        val number1: Int
                        val prefix: String
                        if (period.contains(" ", ignoreCase = false)) {
                            // A count before the space that is not an integer makes toInt throw,
                            // and nothing here catches it.
                            number1 = period.substring(
                                startIndex = 0,
                                endIndex = period.indexOf(" ", ignoreCase = false)
                            ).trim().toInt()
                            prefix = period.substring(
                                period.indexOf(" ", ignoreCase = false)
                            ).trim()
                        } else {
                            // With no space, the whole text is the unit and the count defaults to
                            // 1.
                            prefix = period.trim()
                            number1 = 1
                        }

                        AppLogger.logDebug(TAG, "getRenewalTime:period:$period")
                        AppLogger.logDebug(TAG, "getRenewalTime:prefix:$prefix")
                        AppLogger.logDebug(TAG, "getRenewalTime:num:$number1")

                        when {
                            prefix.equals(context.getString(R.string.sub_day), ignoreCase = true) -> {
                                calendar.add(Calendar.DATE, number1)
                            }

                            prefix.equals(context.getString(R.string.sub_week), ignoreCase = true) -> {
                                // Adding WEEK_OF_MONTH moves the date by whole weeks, so a count
                                // of 2 adds 14 days.
                                calendar.add(Calendar.WEEK_OF_MONTH, number1)
                            }

                            prefix.equals(context.getString(R.string.sub_month), ignoreCase = true) -> {
                                calendar.add(Calendar.MONTH, number1)
                            }

                            prefix.equals(context.getString(R.string.sub_year), ignoreCase = true) -> {
                                calendar.add(Calendar.YEAR, number1)
                            }
                        }
                    }

                    val renewalTime = calendar.timeInMillis

                    // Every cached entry with this id is updated, which covers all base plans of
                    // one subscription.
                    for (i in PRODUCT_LIST.indices) {
                        if (PRODUCT_LIST[i].id.equals(productId, ignoreCase = true)) {
                            PRODUCT_LIST[i].renewalTime = renewalTime
                        }
                    }
                }
            }
        }

        // Indexing purchases[0].products[0] requires a non-empty list; the query path only calls
        // this with a non-empty list. The body runs once per cache entry with that id, so a
        // subscription with three cached base plans writes the flags and notifies the listener
        // three times.
        for (productItem in PRODUCT_LIST) {
            if (productItem.id == purchases[0].products[0]) {
                val purchaseHelperID = purchases[0].products[0]
                // Stores the purchased id under a fixed key and a true flag under the id itself,
                // both in the "PurchaseHelper" file.
                context.getSharedPreferences("PurchaseHelper", Context.MODE_PRIVATE).edit()
                    .putString("purcahse_key", purchaseHelperID).apply()

                val purchaseKey = purchases[0].products[0]
                context.getSharedPreferences("PurchaseHelper", Context.MODE_PRIVATE).edit()
                    .putBoolean(purchaseKey, true).apply()

                // Only the "inapp" and "subs" types set the type flag in the shared purchase prefs
                // and notify the listener.
                if (productType == "inapp") {
                    context.getSharedPreferences(PurchasePrefs.getPrefName(), Context.MODE_PRIVATE).edit()
                        .putBoolean("inapp", true).apply()

                    PurchaseListenerHolder.getListener()?.onPurchaseSaved(productType, purchases)
                } else if (productType == "subs") {
                    context.getSharedPreferences(PurchasePrefs.getPrefName(), Context.MODE_PRIVATE).edit()
                        .putBoolean("subs", true).apply()

                    PurchaseListenerHolder.getListener()?.onPurchaseSaved(productType, purchases)
                }
            }
        }
    }

    /**
     * Sets the matching type flag to false and tells the listener; product types other than INAPP
     * and SUBS are ignored.
     */
    private fun clearPurchaseState(context: Context, productType: String?) {
        when (productType) {
            BillingClient.ProductType.INAPP -> {
                context.getSharedPreferences(PurchasePrefs.getPrefName(), Context.MODE_PRIVATE).edit()
                    .putBoolean("inapp", false).apply()

                PurchaseListenerHolder.getListener()?.onPurchaseCleared(productType)
            }

            BillingClient.ProductType.SUBS -> {
                context.getSharedPreferences(PurchasePrefs.getPrefName(), Context.MODE_PRIVATE).edit()
                    .putBoolean("subs", false).apply()

                PurchaseListenerHolder.getListener()?.onPurchaseCleared(productType)
            }
        }
    }

    /**
     * Logs product details at info level, prefixed with responseFor. One-time products show their
     * single price, and subscriptions show each offer with each of its pricing phases.
     */
    private fun logProductDetails(responseFor: String, productDetails: ProductDetails) {

        AppLogger.logInfo(
            TAG,
            "\n"
        )

        AppLogger.logInfo(
            TAG,
            "$responseFor: <<<-----------------   \"${productDetails.productId}\" Product Details   ----------------->>>"
        )

        AppLogger.logInfo(
            TAG, "$responseFor: Product Id:: ${productDetails.productId}"
        )
        AppLogger.logInfo(
            TAG, "$responseFor: Name:: ${productDetails.name}"
        )
        AppLogger.logInfo(
            TAG, "$responseFor: Title:: ${productDetails.title}"
        )
        AppLogger.logInfo(
            TAG, "$responseFor: Description:: ${productDetails.description}"
        )
        AppLogger.logInfo(
            TAG, "$responseFor: Product Type:: ${productDetails.productType}"
        )

        // Only in-app products carry a one-time offer, so subscriptions skip this block.
        productDetails.oneTimePurchaseOfferDetails?.let { lifeTimePurchase ->
            AppLogger.logInfo(
                TAG,
                "\n"
            )

            AppLogger.logInfo(
                TAG,
                "$responseFor: <<<-----------------   Life-Time Purchase Product Price Details   ----------------->>>"
            )

            AppLogger.logInfo(
                TAG,
                "$responseFor: Price Amount Micros:: ${lifeTimePurchase.priceAmountMicros}"
            )

            AppLogger.logInfo(
                TAG,
                "$responseFor: Formatted Price:: ${lifeTimePurchase.formattedPrice}"
            )

            AppLogger.logInfo(
                TAG,
                "$responseFor: Price Currency Code:: ${lifeTimePurchase.priceCurrencyCode}"
            )

            AppLogger.logInfo(
                TAG,
                "$responseFor: <<<-----------------   End of Life-Time Purchase Product Price Details   ----------------->>>"
            )
        }

        // Each offer is logged with its token and tags, then each of its phases.
        productDetails.subscriptionOfferDetails?.let { offerDetails ->
            if (offerDetails.isNotEmpty()) {

                offerDetails.forEachIndexed { offerDetailIndex, offerDetail ->
                    offerDetail?.let { productSubsOffer ->

                        AppLogger.logInfo(
                            TAG,
                            "$responseFor: <<<-----------------   Product Offer Details of Index:: $offerDetailIndex   ----------------->>>"
                        )

                        AppLogger.logInfo(
                            TAG,
                            "$responseFor: Offer Token:: ${productSubsOffer.offerToken}"
                        )

                        AppLogger.logInfo(
                            TAG,
                            "$responseFor: Offer Tags:: ${productSubsOffer.offerTags}"
                        )

                        if (productSubsOffer.pricingPhases.pricingPhaseList.isNotEmpty()) {
                            productSubsOffer.pricingPhases.pricingPhaseList.forEachIndexed { pricingPhaseIndex, pricingPhase ->
                                pricingPhase?.let { pricingPhaseList ->

                                    AppLogger.logInfo(
                                        TAG,
                                        "$responseFor: <<<-----------------   Product Offer Price Details of Index:: $pricingPhaseIndex   ----------------->>>"
                                    )

                                    AppLogger.logInfo(
                                        TAG,
                                        "$responseFor: Billing Period:: ${pricingPhaseList.billingPeriod}"
                                    )

                                    AppLogger.logInfo(
                                        TAG,
                                        "$responseFor: Formatted Price:: ${pricingPhaseList.formattedPrice}"
                                    )

                                    AppLogger.logInfo(
                                        TAG,
                                        "$responseFor: Price Amount Micros:: ${pricingPhaseList.priceAmountMicros}"
                                    )

                                    AppLogger.logInfo(
                                        TAG,
                                        "$responseFor: Price Currency Code:: ${pricingPhaseList.priceCurrencyCode}"
                                    )

                                    AppLogger.logInfo(
                                        TAG,
                                        "$responseFor: Recurrence Mode:: ${pricingPhaseList.recurrenceMode}"
                                    )

                                    AppLogger.logInfo(
                                        TAG,
                                        "$responseFor: Billing Cycle Count:: ${pricingPhaseList.billingCycleCount}"
                                    )

                                    AppLogger.logInfo(
                                        TAG,
                                        "$responseFor: <<<-----------------   End of Product Offer Price Details of Index:: $pricingPhaseIndex   ----------------->>>"
                                    )
                                }
                            }
                        }

                        AppLogger.logInfo(
                            TAG,
                            "$responseFor: <<<-----------------   End of Product Offer Details of Index:: $offerDetailIndex   ----------------->>>"
                        )
                    }
                }
            }
        }

        AppLogger.logInfo(
            TAG,
            "$responseFor: <<<-----------------   End of \"${productDetails.productId}\" Product Details   ----------------->>>"
        )
    }

    @JvmStatic
    fun queryPurchasesAsync(context: Context, function: () -> Unit) {
        CoroutineScope(Dispatchers.Main).launch {
            queryInAppPurchases(context) {
                CoroutineScope(Dispatchers.Main).launch {
                    initSubscription(context, function)
                }
            }
        }
    }

    /**
     * Queries the subscription ids as SUBS; with no ids, it calls function at once so that the
     * chain still completes.
     */
    private suspend fun querySubscriptionPurchases(
        context: Context, function: () -> Unit
    ) {
        if (subscriptionKeyList.isNotEmpty()) {
            val queryProductDetailsParams = QueryProductDetailsParams.newBuilder()
                .setProductList(subscriptionKeyList.map {
                    QueryProductDetailsParams.Product.newBuilder().setProductId(it)
                        .setProductType(BillingClient.ProductType.SUBS).build()
                }).build()

            queryPurchasesByType(
                context,
                "sub",
                queryProductDetailsParams,
                BillingClient.ProductType.SUBS,
                function
            )
        } else {
            function.invoke()
        }
    }

    /**
     * Queries the in-app ids as INAPP under the log tag "onetime"; with no ids, it calls function
     * at once.
     */
    suspend fun queryInAppPurchases(context: Context, function: () -> Unit) {
        if (lifeTimeProductKeyList.isNotEmpty()) {
            val queryProductDetailsParams = QueryProductDetailsParams.newBuilder()
                .setProductList(
                    lifeTimeProductKeyList.map {
                        QueryProductDetailsParams.Product.newBuilder().setProductId(it)
                            .setProductType(BillingClient.ProductType.INAPP).build()
                    }).build()
            val purchasedProductIdList = ArrayList<String>()
            queryPurchasesByType(
                context,
                "onetime",
                queryProductDetailsParams,
                BillingClient.ProductType.INAPP, function
            )
        } else {
            function.invoke()
        }
    }

    /**
     * Fills the cache from a product details query and then refreshes the owned flag of this type
     * from a purchases query. When the client is not ready, it calls function and returns without
     * touching the cache or the flags. Otherwise function runs inside the purchases callback,
     * after the save or clear.
     */
    private suspend fun queryPurchasesByType(
        context: Context,
        type: String, queryProductDetailsParams: QueryProductDetailsParams,
        productType: String, function: () -> Unit
    ) {
        if (mBillingClient?.isReady != true) {
            function.invoke()
            return
        }
        // Reads the field into a local so that the rest of the method uses one client throughout.
        val billingClient = mBillingClient ?: return

        val productDetailsResult = billingClient.queryProductDetails(queryProductDetailsParams)

        // productType decides the parsing: "inapp" builds one lifetime entry per product and
        // "subs" one entry per new base plan; other types add nothing.
        if (productDetailsResult.billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            productDetailsResult.productDetailsList?.let { responseProductDetailsList ->

                if (productType == "inapp") {
                    responseProductDetailsList.forEach { originalProduct ->
                        val productId = originalProduct.productId

                        val price =
                            originalProduct.oneTimePurchaseOfferDetails?.formattedPrice ?: "Not Found"

                        // The Long division truncates to whole units before converting, so
                        // 4,990,000 micros becomes a priceInUnits of 4.0, not 4.99.
                        val rawPriceMicros =
                            originalProduct.oneTimePurchaseOfferDetails?.priceAmountMicros ?: 0L
                        val currencyCode =
                            originalProduct.oneTimePurchaseOfferDetails?.priceCurrencyCode
                                ?: "Not Found"

                        // Whole units first, then converted to float
                        val priceInUnits = rawPriceMicros / 1000000 / 1.0f

                        // Attaches the matching special plan from the config; when none matches,
                        // the entry has a null specialPlan and getVisibleInAppProducts never
                        // returns it.
                        val lifetimePlan = OfferConfig.getSpecialPlan()?.firstOrNull { it.key == productId }

                        // Avoid duplicates
                        if (PRODUCT_LIST.none { it.id == productId }) {
                            PRODUCT_LIST.add(
                                ProductInfo(
                                    productId,
                                    "lifetime",
                                    "",
                                    "",
                                    price.replace(".00", ""),
                                    priceInUnits,
                                    rawPriceMicros,
                                    currencyCode,
                                    "One Time Purchase",
                                    -1,
                                    1.0f,
                                    "Not Found",
                                    0.0f,
                                    0L,
                                    originalProduct,
                                    null,
                                    lifetimePlan,
                                    productId
                                )
                            )
                        }
                        // Details are logged even when the entry was already cached.
                        logProductDetails(type, originalProduct)
                    }
                } else if (productType == "subs") {
                    responseProductDetailsList.forEach { originalProduct ->
                        val subscriptionId = originalProduct.productId

                        // Kept across the offers of one product
                        var factor = 0f
                        // A single-phase offer whose only phase is free leaves factor at the
                        // previous offer's value, and billingPeriodInDays is only set by
                        // multi-phase offers.
                        var billingPeriodInDays = 0f

                        // Requires subscription offer details on every SUBS product; a null list
                        // makes the !! throw.
                        originalProduct.subscriptionOfferDetails!!.forEach subscriptionOfferDetails@{ offerDetail ->
                            val offerToken = offerDetail.offerToken
                            val basePlanId = offerDetail.basePlanId

                            // Skips any offer whose base plan is already cached for this
                            // subscription. Offers sharing a base plan therefore keep only the
                            // first one returned, along with its offer token.
                            if (PRODUCT_LIST.any {
                                    it.basePlanId == basePlanId && it.baseKey == subscriptionId
                                }) {
                                return@subscriptionOfferDetails
                            }

                            val price: String
                            val rawPrice: Long
                            val currencyCode: String
                            val title: String
                            val numberInWords: Int
                            val billingPeriod: String

                            // With a single phase, free phases are dropped. If the only phase
                            // costs 0 micros, the price is "Not Found", rawPrice is 0 and the
                            // title is "Not Found".
                            if (offerDetail.pricingPhases?.pricingPhaseList?.size == 1) {
                                // A phase counts as free when its micros value, printed as text,
                                // is "0".
                                val phase = offerDetail.pricingPhases.pricingPhaseList.filter {
                                    !it.priceAmountMicros.toString().equals("0", ignoreCase = true)
                                }
                                price = phase.firstOrNull()?.formattedPrice ?: "Not Found"
                                rawPrice = phase.firstOrNull()?.priceAmountMicros ?: 0L
                                currencyCode = phase.firstOrNull()?.priceCurrencyCode ?: "Not Found"

                                if (phase.isNotEmpty()) {
                                    title = phase[0]?.billingPeriod?.let { parseBillingPeriod(it).first } ?: "Not Found"
                                    numberInWords = phase[0]?.billingPeriod?.let { parseBillingPeriod(it).third } ?: 0
                                    factor = phase[0]?.billingPeriod?.let { parseBillingPeriod(it).second } ?: 1f
                                } else {
                                    title = "Not Found"
                                    numberInWords = 0
                                }
                                billingPeriod = "Not Found"

                            } else {
                                // With two or more phases, index 1 supplies the price and unit and
                                // index 0 the introductory period. For phases [P1W free, P1M
                                // 4.99], the title is "", the factor 30, the billingPeriod "" and
                                // billingPeriodInDays 7; any phase after index 1 is ignored.
                                val phases = offerDetail.pricingPhases?.pricingPhaseList
                                price = phases?.getOrNull(1)?.formattedPrice ?: "Not Found"
                                rawPrice = phases?.getOrNull(1)?.priceAmountMicros ?: 0L
                                currencyCode = phases?.getOrNull(1)?.priceCurrencyCode ?: "Not Found"

                                if (!phases.isNullOrEmpty()) {
                                    title = phases[1]?.billingPeriod?.let { parseBillingPeriod(it).first } ?: "Not Found"
                                    numberInWords = phases[1]?.billingPeriod?.let { parseBillingPeriod(it).third } ?: 0
                                    factor = phases[1]?.billingPeriod?.let { parseBillingPeriod(it).second } ?: 1f
                                } else {
                                    title = "Not Found"
                                    numberInWords = 0
                                }

                                if (!phases.isNullOrEmpty()) {
                                    billingPeriod = phases[0]?.billingPeriod?.let { parseBillingPeriod(it).first } ?: "Not Found"
                                    billingPeriodInDays = phases[0]?.billingPeriod?.let { parseBillingPeriod(it).second } ?: 0f
                                } else {
                                    billingPeriod = "Not Found"
                                }
                            }

                            // Whole units first, then divided by the period length
                            val amountInUnits = rawPrice / 1000000 / factor

                            // Only offers whose base plan appears in the configured purchase plans
                            // are cached, and the plan list must be non-null for the !! to pass.
                            // The amount above is whole units over days: 4,990,000 micros over
                            // factor 30 gives 4 / 30 ≈ 0.133.
                            val purchasePlan = OfferConfig.getPurchasePlan()!!.firstOrNull { it.base_plan == basePlanId }

                            if (purchasePlan != null) {
                                PRODUCT_LIST.add(
                                    ProductInfo(
                                        subscriptionId,
                                        type,
                                        basePlanId,
                                        offerToken,
                                        price.replace(".00", ""),
                                        amountInUnits,
                                        rawPrice,
                                        currencyCode,
                                        title,
                                        numberInWords,
                                        factor,
                                        billingPeriod,
                                        billingPeriodInDays,
                                        0L,
                                        originalProduct,
                                        purchasePlan,
                                        null,
                                        subscriptionId
                                    )
                                )
                            }
                        }
                    }
                }
            }
        } else {
            // A failed details query is only logged; the purchases query below still runs, so the
            // flag is refreshed even when the cache was not.
            logBillingResult(productDetailsResult.billingResult, "$type: ")
        }

        // Purchases are queried after the details so that savePurchases can find each product in
        // the cache.
        val queryPurchaseParams = QueryPurchasesParams.newBuilder().setProductType(productType).build()

        billingClient.queryPurchasesAsync(queryPurchaseParams) { purchasesResult, purchases ->
            if (purchasesResult.responseCode == BillingClient.BillingResponseCode.OK && purchases.isNotEmpty()) {
                savePurchases(context, productType, purchases)
            } else {
                clearPurchaseState(context, productType)
            }
            function.invoke()
        }
    }

    @JvmStatic
    fun purchaseProduct(
        activity: PayWallActivity, productId: String
    ) {
        isConsumable = false

        CoroutineScope(Dispatchers.Main).launch {
            purchaseFlow(
                activity,
                "purchaseProduct",
                activity,
                productId,
                null,
                arrayListOf(productId),
                BillingClient.ProductType.INAPP
            )
        }
    }

    /**
     * Fetches details for productKeyList, picks productKey, and launches the billing flow from
     * activity1. The outcome arrives later through onPurchasesUpdated, except for an already owned
     * item, which is handled here.
     */
    private suspend fun purchaseFlow(
        activity: Activity?,
        functionName: String,
        activity1: Activity?,
        productKey: String,
        offerToken: String?,
        productKeyList: ArrayList<String>,
        productType: String
    ) {
        // Without a ready client, it shows the error toast on the main thread, logs and returns;
        // no flow starts and no callback runs.
        if (mBillingClient?.isReady != true) {
            CoroutineScope(Dispatchers.Main).launch {
                (activity1 ?: activity)?.let {
                    Toast.makeText(
                        it,
                        it.getString(R.string.sub_item_not_found_or_google_play_billing_error),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
            AppLogger.logError(TAG, "$functionName: =>> The billing client is not ready")

            return
        }
        val billingClient = mBillingClient ?: return

        val queryProductDetailsParams = QueryProductDetailsParams.newBuilder().setProductList(
            productKeyList.map {
                QueryProductDetailsParams.Product.newBuilder().setProductId(it)
                    .setProductType(productType).build()
            }
        ).build()

        // The details query runs on the IO dispatcher, and the method resumes in the caller's Main
        // coroutine, where launchBillingFlow is called.
        val productDetailsResult = withContext(Dispatchers.IO) {
            billingClient.queryProductDetails(queryProductDetailsParams)
        }

        // The product is matched case-insensitively; if it is missing or the query failed, the
        // else branch shows a toast.
        val productDetails = productDetailsResult.productDetailsList?.firstOrNull {
            it.productId.equals(productKey, ignoreCase = true)
        }

        if (productDetails != null) {
            // A subscription needs an offer token, so without one the method returns silently.
            if (offerToken == null && productType == "subs") {
                return
            }

            val productDetailsParams = BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(productDetails)
            if (offerToken != null) {
                productDetailsParams.setOfferToken(offerToken)
            }

            val billingFlowParams = BillingFlowParams.newBuilder().setProductDetailsParamsList(
                listOf(productDetailsParams.build())
            ).build()

            // activity1 must be non-null here, or the !! throws; the call only reports whether the
            // flow could start.
            val billingResult = billingClient.launchBillingFlow(activity1!!, billingFlowParams)
            when (billingResult.responseCode) {
                BillingClient.BillingResponseCode.OK -> {
                    AppLogger.logError(TAG, "$functionName: =>> Purchase in Progress")
                }

                BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                    AppLogger.logError(TAG, "$functionName: =>> ITEM_ALREADY_OWNED")

                    // Passing null makes savePurchases return at once, so only the flag set below
                    // and the listener call record the ownership.
                    savePurchases(activity1, productType, null)

                    // The flag is chosen by the caller's name string, so any other functionName
                    // sets no flag.
                    if (functionName == "purchaseProduct") {
                        activity1.getSharedPreferences(PurchasePrefs.getPrefName(), Context.MODE_PRIVATE).edit()
                            .putBoolean("inapp", true).apply()
                    } else if (functionName == "subscribeProduct") {
                        activity1.getSharedPreferences(PurchasePrefs.getPrefName(), Context.MODE_PRIVATE).edit()
                            .putBoolean("subs", true).apply()
                    }

                    PurchaseListenerHolder.getListener()?.onPurchaseSaved(productType, null)
                    logProductDetails(functionName, productDetails)
                }

                else -> {
                    logBillingResult(billingResult, functionName)
                }
            }
        } else {
            // Missing details only raise the toast; unlike the not-ready path, nothing is logged.
            CoroutineScope(Dispatchers.Main).launch {
                activity1?.let {
                    Toast.makeText(
                        it,
                        it.getString(R.string.sub_item_not_found_or_google_play_billing_error),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    @JvmStatic
    fun subscribeProduct(
        activity: PayWallActivity?,
        productId: String, offerToken: String
    ) {
        isConsumable = false
        CoroutineScope(Dispatchers.Main).launch {
            purchaseFlow(
                activity,
                "subscribeProduct",
                activity,
                productId,
                offerToken,
                arrayListOf(productId),
                BillingClient.ProductType.SUBS
            )
        }
    }

    @JvmStatic
    fun getBillingClient(): BillingClient? {
        return mBillingClient
    }

    @JvmStatic
    fun resetProcessRunning() {
        processRunning = false
    }

    fun clearProcessRunning() {
        processRunning = false
    }

    fun shouldConsume(): Boolean {
        return isConsumable
    }

    /**
     * Handles every update from the client. An update inside the debounce window is dropped whole:
     * with two callbacks 400 ms apart, the second one's purchases are neither flagged nor
     * acknowledged.
     */
    fun onPurchasesUpdated(
        context: Context,
        billingResult: BillingResult,
        list: List<Purchase?>?
    ) {
        if (SystemClock.elapsedRealtime() - lastClickTime < MIN_DURATION) return
        lastClickTime = SystemClock.elapsedRealtime()

        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            list?.forEach {
                if (it != null) {
                    // Only completed purchases set flags and reach the listener's consumePurchase;
                    // pending ones skip this step.
                    if (it.purchaseState == Purchase.PurchaseState.PURCHASED) {
                        it.products.forEach { s ->

                            if (lifeTimeProductKeyList.contains(s)) {
                                context.getSharedPreferences(PurchasePrefs.getPrefName(), Context.MODE_PRIVATE).edit()
                                    .putBoolean("inapp", true).apply()
                            } else if (subscriptionKeyList.contains(s)) {
                                context.getSharedPreferences(PurchasePrefs.getPrefName(), Context.MODE_PRIVATE).edit()
                                    .putBoolean("subs", true).apply()
                            }
                        }

                        PurchaseListenerHolder.getListener()?.consumePurchase(it)
                    }

                    // Every non-null purchase, pending or completed, is handed to
                    // acknowledgePurchaseCoroutine in its own IO coroutine.
                    CoroutineScope(Dispatchers.IO).launch {
                        acknowledgePurchaseCoroutine(it)
                    }
                }
            }
        } else {
            // The listener hears about the failure before the toast is chosen and the result
            // logged.
            PurchaseListenerHolder.getListener()?.onBillingFailed(billingResult)
            when (billingResult.responseCode) {
                // These three response codes show the cancelled message; every other failure shows
                // the generic error message.
                7, 1, 3 -> {
                    Toast.makeText(
                        context,
                        context.getString(R.string.sub_youve_cancelled_the_google_play_billing_process),
                        Toast.LENGTH_SHORT
                    ).show()
                }

                else -> {
                    Toast.makeText(
                        context,
                        context.getString(R.string.sub_item_not_found_or_google_play_billing_error),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
            logBillingResult(billingResult, "onPurchasesUpdated: ")
        }
    }

    /**
     * Acknowledges only a completed purchase that has not yet been acknowledged, and then logs the
     * purchase details in every case. The result is null when no client exists, which logs "Not
     * Found Any Purchase Result".
     */
    suspend fun acknowledgePurchase(purchase: Purchase) {
        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED && !purchase.isAcknowledged) {
            val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchase.purchaseToken)
            val acknowledgePurchaseResult = withContext(Dispatchers.IO) {
                mBillingClient?.acknowledgePurchase(acknowledgePurchaseParams.build())
            }
            if (acknowledgePurchaseResult != null) {
                logBillingResult(acknowledgePurchaseResult, "acknowledgePurchase: ")
            } else {
                AppLogger.logError(TAG, "acknowledgePurchase: =>> Not Found Any Purchase Result")
            }
        }

        AppLogger.logInfo(
            TAG, "<<<-----------------   Purchase Details   ----------------->>>"
        )

        AppLogger.logInfo(
            TAG, "Order Id: ${purchase.orderId}"
        )
        AppLogger.logInfo(
            TAG, "Original Json: ${purchase.originalJson}"
        )
        AppLogger.logInfo(
            TAG, "Package Name: ${purchase.packageName}"
        )
        AppLogger.logInfo(
            TAG, "Purchase Token: ${purchase.purchaseToken}"
        )
        AppLogger.logInfo(
            TAG, "Signature: ${purchase.signature}"
        )

        purchase.products.forEach {

            AppLogger.logInfo(
                TAG, "Products: $it"
            )

            // The price comes from the cache, so it logs null for a product that no query has
            // cached.
            val productPackage = findProductById(it)

            AppLogger.logInfo(
                TAG, "Price: ${productPackage?.formattedPrice}"
            )
        }

        AppLogger.logInfo(
            TAG, "Purchase State: ${
                when (purchase.purchaseState) {
                    Purchase.PurchaseState.PENDING -> "PENDING"
                    Purchase.PurchaseState.PURCHASED -> "PURCHASED"
                    Purchase.PurchaseState.UNSPECIFIED_STATE -> "UNSPECIFIED_STATE"
                    else -> "Unknown"
                }
            }"
        )
        AppLogger.logInfo(
            TAG, "Quantity: ${purchase.quantity}"
        )
        AppLogger.logInfo(
            TAG, "Purchase Time: ${purchase.purchaseTime}"
        )
        AppLogger.logInfo(
            TAG, "Acknowledged: ${purchase.isAcknowledged}"
        )
        AppLogger.logInfo(
            TAG, "AutoRenewing: ${purchase.isAutoRenewing}"
        )
        AppLogger.logInfo(
            TAG, "<<<-----------------   End of Purchase Details   ----------------->>>"
        )
    }

    /**
     * Part of the queryPurchasesAsync chain. With no subscription ids or no ready client, it calls
     * function and stops; otherwise it reads the SUBS purchase history and then runs
     * querySubscriptionPurchases whatever the history returned.
     */
    suspend fun initSubscription(
        context: Context,
        function: () -> Unit
    ) {
        if (subscriptionKeyList.isEmpty()) {
            function.invoke()
            return
        }

        val queryPurchaseHistoryParams = QueryPurchaseHistoryParams.newBuilder()
            .setProductType(BillingClient.ProductType.SUBS).build()

        if (mBillingClient?.isReady != true) {
            AppLogger.logError(TAG, "initSubscription: =>> The billing client is not ready")
            function.invoke()
            return
        }
        val billingClient = mBillingClient ?: return

        val purchaseHistoryResult = billingClient.queryPurchaseHistory(queryPurchaseHistoryParams)

        // Flattens the product ids of every history record; a failed query or a null list gives an
        // empty list.
        val purchasedProductIdArrayList: ArrayList<String> =
            if (purchaseHistoryResult.billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                purchaseHistoryResult.purchaseHistoryRecordList?.flatMapTo(ArrayList()) { it.products }
                    ?: ArrayList()
            } else {
                ArrayList()
            }

        querySubscriptionPurchases(context, function)
    }

    /**
     * Consumes the purchase on an IO coroutine and returns its Job; the result is only logged.
     */
    fun consumePurchase(purchase: Purchase) = CoroutineScope(Dispatchers.IO).launch {
        consumePurchaseSuspend(purchase)
    }

    private suspend fun consumePurchaseSuspend(purchase: Purchase) {
        val consumeParams = ConsumeParams.newBuilder()
            .setPurchaseToken(purchase.purchaseToken).build()
        val billingClient = mBillingClient
        // With no client, nothing is consumed and nothing is logged.
        if (billingClient != null) {
            val consumeResult = billingClient.consumePurchase(consumeParams)
            logBillingResult(consumeResult.billingResult, "consumePurchase: ")
        }
    }

    @JvmStatic
    fun findProductById(id: String?): ProductInfo? {
        PRODUCT_LIST.forEach {
            if (it.id.equals(id, ignoreCase = true)) return it
        }
        return null
    }

    @JvmStatic
    fun getVisibleSubscriptionProducts(): List<ProductInfo> {
        // Keeps the entries of the visible subscription key whose purchase plan has is_visible 1,
        // sorted by a comparator on pricePerDay, and returns a new list without reordering the
        // cache.
        val subscriptionPlan = PRODUCT_LIST.toMutableList()
            .filter { it.baseKey == currentVisibleSubscriptionKey }
            .filter { it.purchasePlan?.is_visible == 1 }
            .sortedWith(Comparator { a, b -> (a.pricePerDay - b.pricePerDay).toInt() })
        return subscriptionPlan
    }

    @JvmStatic
    fun getVisibleInAppProducts(): List<ProductInfo> {
        // Keeps the entries of the visible lifetime key whose special plan has is_visible 1;
        // subscription entries carry no special plan and never pass.
        val lifetimePlan = PRODUCT_LIST.toMutableList()
            .filter { it.baseKey == currentVisibleInAppKey }
            .filter { it.specialPlan?.is_visible == 1 }
            .sortedWith(Comparator { a, b -> (a.pricePerDay - b.pricePerDay).toInt() })
        return lifetimePlan
    }

    @JvmStatic
    fun isProcessRunning(): Boolean {
        return processRunning
    }
}
