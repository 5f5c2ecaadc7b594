package sms.app.messages.app.message.box.message.me.callbacks

import android.app.Activity
import android.content.ContentUris
import android.content.Intent
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri

import androidx.viewpager2.widget.ViewPager2

import cat.ereza.customactivityoncrash.activity.DefaultErrorActivity

import com.selrabex.common.utilities.ads.AdModuleController

import sms.app.messages.app.message.box.message.me.MessagesApplication
import sms.app.messages.app.message.box.message.me.R
import sms.app.messages.app.message.box.message.me.feature.DeepLinkRedirectActivity
import com.bumptech.glide.request.FutureTarget
import sms.app.messages.app.message.box.message.me.caller.PermissionRequester
import sms.app.messages.app.message.box.message.me.rewardedads.AdStateManager
import sms.app.messages.app.message.box.message.me.args.PreferenceStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import sms.app.messages.app.message.box.message.me.args.TaskRequest
import sms.app.messages.app.message.box.message.me.args.Analytics
import sms.app.messages.app.message.box.message.me.backup2.BackupManager
import sms.app.messages.app.message.box.message.me.backup2.DelayedStateUpdater
import sms.app.messages.app.message.box.message.me.logging.AppSettings
import sms.app.messages.app.message.box.message.me.logging.AppUtils
import sms.app.messages.app.message.box.message.me.logging.AppUtils2
import sms.app.messages.app.message.box.message.me.actions.MessageMapper
import sms.app.messages.app.message.box.message.me.config.RemoteConfigHelper
import sms.app.messages.app.message.box.message.me.receivers.SmsContentObserver
import sms.app.messages.app.message.box.message.me.events.StopRequest
import org.greenrobot.eventbus.EventBus
import sms.app.messages.app.message.box.message.me.notification3.NotificationHelper
import sms.app.messages.app.message.box.message.me.prefs.AppPreference
import sms.app.messages.app.message.box.message.me.filter.FilterBottomSheet
import sms.app.messages.app.message.box.message.me.messageactions.ScheduleSuccessCoroutine
import sms.app.messages.app.message.box.message.me.dialog.NotificationOpenHandler
import sms.app.messages.app.message.box.message.me.presenter.backup.service.RestoreBackupService
import sms.app.messages.app.message.box.message.me.presenter.callerSdk.CustomViewReceiver
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity
import sms.app.messages.app.message.box.message.me.presenter.permissionguide.GuideActivity
import sms.app.messages.app.message.box.message.me.presenter.setting.widget.WidgetActivity
import sms.app.messages.app.message.box.message.me.presenter.splash.LoadingAdActivity

/** Runs one of several deferred actions on [target], chosen by [caseIndex]. */
class ActionInvoker(val target: Any, val caseIndex: Int) : () -> Any? {

    /**
     * Each branch casts target to its own type, so a target that does not match caseIndex throws
     * ClassCastException when invoked rather than when constructed. Branches that only run side
     * effects return Unit.
     */
    override fun invoke(): Any? = when (caseIndex) {
        0 -> AppPreference(target as DefaultErrorActivity)
        1 -> PermissionRequester.requestPermissionsOrOpenSettings(target as PermissionRequester)
        2 -> AdStateManager.removeAdModel(target as String)
        3 -> {
            // Advance to the next page unless the pager's tags ask for the event to be ignored
            val pager = target as ViewPager2
            val needIgnore = pager.getTag(R.id.ignore_all_event) as? Boolean
            // The ignore_all_event tag wins over everything else: while it is true, the pager
            // never moves, whatever the other tags say.
            if (needIgnore == true) Unit
            else if (pager.getTag(R.id.ignore_next_event) as? Boolean == true) {
                // When need_ignore_next_event is set, this call is swallowed and ignore_next_event
                // is cleared. The next call then takes the plain advance path below.
                if (pager.getTag(R.id.need_ignore_next_event) as? Boolean == true) {
                    pager.setTag(R.id.ignore_next_event, false)
                } else {
                    // The target page is capped at itemCount, not itemCount - 1. For example, with
                    // 5 items on page 4, this asks for min(5, 5) = 5. With no adapter, the cap is
                    // 0.
                    pager.setCurrentItem(Math.min(pager.adapter?.itemCount ?: 0, pager.currentItem + 1), true)
                }
            } else {
                pager.setCurrentItem(Math.min(pager.adapter?.itemCount ?: 0, pager.currentItem + 1), true)
            }
        }
        4 -> {
            AppUtils.showPaywallPlans(target as Activity)
            Unit
        }
        5 -> (target as MessageMapper).map()
        6 -> {
            (target as SmsContentObserver).refresh()
            Unit
        }
        7 -> {
            val manager = target as BackupManager
            AppUtils2.getMainScope().launch(block = DelayedStateUpdater(manager, null) as suspend CoroutineScope.() -> Unit)
            Unit
        }
        8 -> ContentUris.parseId(target as Uri)
        9 -> {
            val app = target as MessagesApplication
            val sendNotification = RemoteConfigHelper.getBoolean("miretix_subscriptions")
            Analytics.addProperties(
                hashMapOf(
                    "version_code" to 147,
                    "send_notification" to sendNotification
                )
            )
            // Without an Analytics context, the isCheck flag is skipped, but initialization below
            // still runs.
            Analytics.context?.let { ctx ->
                PreferenceStore.getInstance(ctx).putBoolean("isCheck", true)
            }
            val builder = TaskRequest().apply {
                context = app
                notificationOpenHandler = NotificationOpenHandler(app)
            }
            // A failed initialize is caught and recorded as not initialized instead of
            // propagating. The subscription flag after it is applied in both outcomes.
            try {
                Analytics.initialize(builder)
                Analytics.setInitialized(true)
            } catch (e: Exception) {
                Analytics.setInitialized(false)
            }
            // This reuses the remote config value read at the top of this branch, so the analytics
            // property and the subscription state agree.
            Analytics.setSubscriptionEnabled(sendNotification)
            Unit
        }
        10 -> {
            val activity = target as DeepLinkRedirectActivity
            // Without ad-free access, on a validated connection, keep open ads back for system dialogs and sharing
            if (!AppSettings(activity).isAdsFree()) {
                val cm = activity.getSystemService("connectivity") as ConnectivityManager
                // A null active network or missing capabilities counts as not validated.
                val isValidated = cm.getNetworkCapabilities(cm.activeNetwork)
                    ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) == true
                if (isValidated) {
                    AdModuleController.with().setControlOnPreventOpenAdForSystemDialogAndShare(true)
                }
            }
            Unit
        }
        // Both casts must hold: the target has to be a BitmapRequest and also a BitmapLoader.
        11 -> (target as FutureTarget<*>).get() as Bitmap
        12 -> ((target as RestoreBackupService).notificationManager as NotificationHelper).createBackupNotification()
        13 -> {
            (target as CustomViewReceiver).adapter?.notifyDataSetChanged()
            Unit
        }
        // Same result type as branch 0, but built from the bottom sheet's context. requireContext
        // throws if the sheet is not attached.
        14 -> AppPreference((target as FilterBottomSheet).requireContext())
        15 -> {
            @Suppress("UNCHECKED_CAST")
            val callback = target as (Any?) -> Unit
            AppUtils2.getMainScope().launch(block = ScheduleSuccessCoroutine(callback, null) as suspend CoroutineScope.() -> Unit)
            Unit
        }
        16 -> {
            val activity = target as GuideActivity
            // The stop request is dispatched before finish, so listeners receive it while the
            // activity is still alive.
            EventBus.getDefault().post(StopRequest())
            activity.finish()
        }
        17 -> (target as WidgetActivity).finish()
        else -> {
            // Every index outside 0 to 17 lands here, so any such index needs a LoadingAdActivity
            // target.
            val activity = target as LoadingAdActivity
            activity.startActivity(Intent(activity, HomeActivity::class.java))
            activity.finish()
        }
    }
}
