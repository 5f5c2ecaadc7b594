/*
 * Runs one of a fixed set of deferred jobs, chosen by the integer given at construction, each time
 * run() is called, on whatever thread executes it. Most branches forward to one static call. The
 * larger ones query stored purchases and subscriptions and hand them to PurchaseStore.deliver,
 * refresh a cached JSON model set kept in shared preferences, or launch GuideActivity. Many
 * branches first check ErrorLogger.isSuppressed for a class and, when it is not suppressed, wrap
 * the work so that a Throwable goes to ErrorLogger.logError instead of leaving run().
 */
package sms.app.messages.app.message.box.message.me.tasks2

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import com.applovin.impl.yp
import com.facebook.Oooo0
import com.facebook.appevents.OyIbF7L6XB
import com.facebook.appevents.eyd3OXAZgV
import com.facebook.internal.OooOOOO
import com.facebook.internal.OooOo
import com.facebook.internal.o00O0O
import com.facebook.internal.o0O0O00
import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker
import com.selrabex.common.utilities.subscription.activity.PayWallActivity
import org.json.JSONObject
import sms.app.messages.app.message.box.message.me.analytics.AnalyticsSetup
import sms.app.messages.app.message.box.message.me.billing.BillingQueryHelper
import sms.app.messages.app.message.box.message.me.billing.PurchaseStore
import sms.app.messages.app.message.box.message.me.billing.SubscriptionSync
import sms.app.messages.app.message.box.message.me.cache.CacheCleaner
import sms.app.messages.app.message.box.message.me.errors.ErrorLogger
import org.greenrobot.eventbus.EventBus
import sms.app.messages.app.message.box.message.me.callback.MultiActionFunction
import sms.app.messages.app.message.box.message.me.args.Analytics
import sms.app.messages.app.message.box.message.me.args.JobDispatcher
import sms.app.messages.app.message.box.message.me.args.PreferenceStore
import sms.app.messages.app.message.box.message.me.args.TokenPrefsHolder
import sms.app.messages.app.message.box.message.me.memory.MemoryTrimmer
import sms.app.messages.app.message.box.message.me.migration.DataMigrator
import sms.app.messages.app.message.box.message.me.models.ModelCache
import sms.app.messages.app.message.box.message.me.presenter.permissionguide.GuideActivity
import sms.app.messages.app.message.box.message.me.presenter.setting.notification.NotificationSettingsActivity
import sms.app.messages.app.message.box.message.me.receivers.ReceiverRegistrar
import sms.app.messages.app.message.box.message.me.events.StartRequest
import sms.app.messages.app.message.box.message.me.uploads.EventUploader
import sms.app.messages.app.message.box.message.me.work.WorkScheduler

/**
 * taskId picks the branch; any value outside 0 through 25, negatives included, falls to the else
 * branch that starts GuideActivity.
 */
class DeferredTask(private val taskId: Int) : Runnable {

    /**
     * Does the selected work synchronously; the same instance repeats the same work on every call.
     */
    override fun run() {
        when (taskId) {
            0 -> yp.c()
            1 -> eyd3OXAZgV.Wja3o2vx62()
            2 -> OyIbF7L6XB.Wja3o2vx62()
            3 -> OyIbF7L6XB.HISPj7KHQ7()
            4 -> {
                // Collecting into a set first means each distinct id from OyIbF7L6XB.OyIbF7L6XB()
                // reaches o00O0O.OooO00o once, even when several entries give the same id.
                val ids = HashSet<String>()
                for (c in OyIbF7L6XB.OyIbF7L6XB()) {
                    ids.add(c.Wja3o2vx62())
                }
                for (it in ids) {
                    o00O0O.OooO00o(it, true)
                }
            }
            5 -> EventUploader.upload()
            6 -> {
                val ctx = Oooo0.R7N8DF4OVS()
                // Stored purchases are delivered with false and subscriptions with true, in that
                // order, so every run makes two deliver calls.
                val stored: List<Any> = BillingQueryHelper.queryPurchases(ctx, PurchaseStore.getService())
                PurchaseStore.deliver(ctx, stored, false)
                val service = PurchaseStore.getService()
                var subscriptions: List<Any>? = null
                // When BillingQueryHelper is suppressed or the subscription query throws,
                // subscriptions stays null and null is still delivered.
                if (!ErrorLogger.isSuppressed(BillingQueryHelper::class.java)) {
                    try {
                        subscriptions = BillingQueryHelper.filterPurchases(
                            BillingQueryHelper.queryPurchasesOfType(ctx, "subs", service)
                        )
                    } catch (t: Throwable) {
                        ErrorLogger.logError(BillingQueryHelper::class.java, t)
                    }
                }
                PurchaseStore.deliver(ctx, subscriptions, true)
            }
            7 -> {
                val ctx = Oooo0.R7N8DF4OVS()
                var purchases: List<Any>? = BillingQueryHelper.queryPurchases(ctx, PurchaseStore.getService())
                // The history fallback runs only when the direct query returns an empty list; a
                // non-empty result is delivered unchanged.
                if (purchases!!.isEmpty()) {
                    val service = PurchaseStore.getService()
                    var history: List<Any>? = null
                    if (!ErrorLogger.isSuppressed(BillingQueryHelper::class.java)) {
                        try {
                            val empty = ArrayList<Any>()
                            // History is read only when a service exists and the billing interface
                            // class loads and has getPurchaseHistory; otherwise an empty list
                            // replaces the empty purchases.
                            history = if (service != null) {
                                val billingClass = BillingQueryHelper.loadClass(
                                    ctx,
                                    "com.android.vending.billing.IInAppBillingService"
                                )
                                if (billingClass != null && BillingQueryHelper.findMethod(billingClass, "getPurchaseHistory") != null) {
                                    BillingQueryHelper.filterPurchases(BillingQueryHelper.queryHistory(ctx, service))
                                } else empty
                            } else empty
                        } catch (t: Throwable) {
                            // A throw here leaves history null, so null is delivered in place of
                            // the empty purchase list.
                            ErrorLogger.logError(BillingQueryHelper::class.java, t)
                        }
                    }
                    purchases = history
                }
                PurchaseStore.deliver(ctx, purchases, false)
            }
            // Ids 8 and 9 do identical work.
            8, 9 -> {
                if (!ErrorLogger.isSuppressed(SubscriptionSync::class.java)) {
                    try {
                        SubscriptionSync.sync()
                    } catch (t: Throwable) {
                        ErrorLogger.logError(SubscriptionSync::class.java, t)
                    }
                }
            }
            10 -> AnalyticsSetup.init()
            11 -> {
                if (ErrorLogger.isSuppressed(ModelCache::class.java)) return
                try {
                    val ctx = Oooo0.R7N8DF4OVS()
                    val prefs = ctx.getSharedPreferences("com.facebook.internal.MODEL_STORE", Context.MODE_PRIVATE)
                    val raw = prefs.getString("models", null)
                    // A missing or empty stored string becomes an empty JSONObject, which makes
                    // the check below fail and forces a fresh fetch.
                    val success = if (raw == null || raw.isEmpty()) JSONObject() else JSONObject(raw)
                    val timestamp = prefs.getLong("model_request_timestamp", 0L)
                    val enabled = OooOo.eyd3OXAZgV(OooOOOO.ModelRequest)
                    try {
                        var skip = false
                        // The cached models are kept only when the ModelRequest flag is on, the
                        // cache is non-empty, ModelCache is not suppressed and a fetch time was
                        // recorded.
                        if (enabled && success.length() != 0 && !ErrorLogger.isSuppressed(ModelCache::class.java) && timestamp != 0L) {
                            try {
                                // stored models are reused for three days
                                val diff = System.currentTimeMillis() - timestamp
                                // 259200000 ms is 3 × 24 × 3600 × 1000. A timestamp two days old
                                // gives diff 172800000, under the limit, so the cache is reused;
                                // four days gives 345600000 and forces a fetch.
                                skip = diff < 259200000L
                            } catch (t: Throwable) {
                                ErrorLogger.logError(ModelCache::class.java, t)
                            }
                        }
                        val toParse = if (!skip) {
                            // A null fetch makes run() return at once, leaving the stored models
                            // and timestamp as they were and skipping applyModels and finishLoad.
                            val fetched = ModelCache.fetchModels() ?: return
                            // The timestamp is written together with the models, so the three-day
                            // window starts from this fetch.
                            prefs.edit().putString("models", fetched.toString())
                                .putLong("model_request_timestamp", System.currentTimeMillis()).apply()
                            fetched
                        } else success
                        // applyModels runs before finishLoad, on either the fresh or the cached
                        // object.
                        ModelCache.applyModels(toParse)
                        ModelCache.finishLoad()
                    } catch (e: Exception) {
                    } catch (t: Throwable) {
                        ErrorLogger.logError(ModelCache::class.java, t)
                    }
                } catch (e: Exception) {
                } catch (t: Throwable) {
                    ErrorLogger.logError(ModelCache::class.java, t)
                }
            }
            12 -> {
                // Suppression and errors here are keyed on ModelCache, so suppressing ModelCache
                // also skips this cache clearing.
                if (!ErrorLogger.isSuppressed(ModelCache::class.java)) {
                    try {
                        CacheCleaner.clearCache()
                    } catch (t: Throwable) {
                        ErrorLogger.logError(ModelCache::class.java, t)
                    }
                }
            }
            13 -> {
                // Keyed on ModelCache like the branch above, so the same suppression also skips
                // the migration.
                if (!ErrorLogger.isSuppressed(ModelCache::class.java)) {
                    try {
                        DataMigrator.migrate()
                    } catch (t: Throwable) {
                        ErrorLogger.logError(ModelCache::class.java, t)
                    }
                }
            }
            14 -> CacheCleaner.purgeOld()
            15 -> o0O0O00.HISPj7KHQ7()
            16 -> {
                if (!ErrorLogger.isSuppressed(MemoryTrimmer::class.java)) {
                    try {
                        val ctx = Oooo0.R7N8DF4OVS()
                        // If the cast or trim throws an Exception it is caught below without
                        // logging; only other Throwables reach ErrorLogger.
                        val am = ctx.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                        MemoryTrimmer.trim(am)
                    } catch (e: Exception) {
                    } catch (t: Throwable) {
                        ErrorLogger.logError(MemoryTrimmer::class.java, t)
                    }
                }
            }
            // reading the field only loads the class
            17 -> AlarmManagerSchedulerBroadcastReceiver.HISPj7KHQ7
            18 -> CrashlyticsWorker.R7N8DF4OVS()
            19 -> {
                // reading the field only loads the class
                PayWallActivity.initMarker
                // Requests a collection right after the class loads; the runtime may ignore the
                // request.
                Runtime.getRuntime().gc()
            }
            20 -> {
                val prefs = PreferenceStore.getInstance(Analytics.appContext)
                val store = TokenPrefsHolder(prefs)
                // Each run builds a fresh JobDispatcher, so locking on its class keeps concurrent
                // runs of this task from dispatching at the same time.
                synchronized(JobDispatcher::class.java) {
                    JobDispatcher().dispatch(Analytics.appContext, store)
                }
            }
            21 -> ReceiverRegistrar.register()
            22 -> WorkScheduler.start()
            23 -> WorkScheduler.stop()
            24 -> WorkScheduler.refresh()
            // What follows depends on which subscribers for StartRequest are registered on the
            // default bus when it is posted.
            25 -> EventBus.getDefault().post(StartRequest())
            else -> {
                val ctx = NotificationSettingsActivity.findContext()
                // No activity is started when findContext returns null.
                if (ctx != null) {
                    val config = MultiActionFunction(19)
                    val intent = Intent(ctx, GuideActivity::class.java)
                    // The intent goes through MultiActionFunction(19).invoke before startActivity,
                    // so anything that call sets on it applies to the launch.
                    config.invoke(intent)
                    ctx.startActivity(intent, null)
                }
            }
        }
    }
}
