/*
 * Runs the launch screen: it builds the splash views by hand, records launch counters and
 * analytics events in preferences, resets per-launch flags, sets up the ad module, and then picks
 * the next screen. onCreate must run first, because it is the only place that assigns binding, and
 * every other method and both companion helpers read binding. When the launch intent carries a
 * notification target, onCreate starts that intent and finishes. Otherwise it hands off to
 * checkExtrasCallback. prepareSplashAds leads either to the consent check or to
 * loadAdThenNavigate, which runs runSplashProgress when online and not ads-free, or calls
 * navigateNext directly. navigateNext chooses among the language, set-as-default and home screens
 * from stored flags and SMS permission state.
 */
package sms.app.messages.app.message.box.message.me.presenter.splash

import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.provider.Telephony
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar

import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.viewbinding.ViewBindings

import com.airbnb.lottie.LottieAnimationView
import com.example.demoapp.caller.activity.CallEndActivity
import com.google.firebase.inappmessaging.FirebaseInAppMessaging
import com.google.firebase.messaging.FirebaseMessaging

import kotlinx.coroutines.launch

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale

import sms.app.messages.app.message.box.message.me.MessagesApplication
import sms.app.messages.app.message.box.message.me.R
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView
import sms.app.messages.app.message.box.message.me.callbacks.ApplicationCallback
import sms.app.messages.app.message.box.message.me.theme.SearchRepository
import sms.app.messages.app.message.box.message.me.logging.AppUtils
import sms.app.messages.app.message.box.message.me.logging.AppUtils2
import sms.app.messages.app.message.box.message.me.logging.AppSettings
import sms.app.messages.app.message.box.message.me.permissions.AndroidPermissions
import sms.app.messages.app.message.box.message.me.permissions.PermissionChecker
import sms.app.messages.app.message.box.message.me.ads4.loadAdaptiveBanner
import sms.app.messages.app.message.box.message.me.ads4.setupAdModule
import sms.app.messages.app.message.box.message.me.ads.AppOpenApplication
import sms.app.messages.app.message.box.message.me.columns.MessageColumns
import sms.app.messages.app.message.box.message.me.diagnostics.DebugLog
import sms.app.messages.app.message.box.message.me.diagnostics.FirebaseHelper
import sms.app.messages.app.message.box.message.me.notification2.NotificationConfig
import sms.app.messages.app.message.box.message.me.config.RemoteConfigHelper
import sms.app.messages.app.message.box.message.me.viewbinding.ItemProgressBinding
import sms.app.messages.app.message.box.message.me.notification3.NotificationHelper
import sms.app.messages.app.message.box.message.me.callbacks6.NavigationLambda
import sms.app.messages.app.message.box.message.me.callbacks7.NavigationLambda as ExcludedScreensLambda
import sms.app.messages.app.message.box.message.me.activity.InjectingSplashActivity
import sms.app.messages.app.message.box.message.me.activity.SplashTaskFunction
import sms.app.messages.app.message.box.message.me.activity.SuccessResultTask
import sms.app.messages.app.message.box.message.me.activity.runSplashProgress
import sms.app.messages.app.message.box.message.adupdates.UiHelper
import sms.app.messages.app.message.box.message.me.exitdialog2.ExitDialogPrefs
import sms.app.messages.app.message.box.message.me.presenter.bubble.MessagesBubbleActivity
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity
import sms.app.messages.app.message.box.message.me.presenter.locale.activity.AppLanguageActivity
import sms.app.messages.app.message.box.message.me.presenter.messagereply.MessagesReplyActivity
import sms.app.messages.app.message.box.message.me.presenter.permissionguide.GuideActivity

class SplashActivity : InjectingSplashActivity() {
    /**
     * Each use casts this to AndroidPermissions, so any other PermissionChecker implementation
     * fails with ClassCastException; being lateinit, it must also be assigned before onCreate
     * reads it.
     */
    lateinit var permissionManager: PermissionChecker
    /**
     * Read only on API 31 and above, where it is cast to NotificationHelper to reach the bubble
     * preference.
     */
    lateinit var notificationManager: MessageColumns
    lateinit var baseConfig: AppSettings
    /**
     * Assigned in onCreate only after all four required child views are found; any earlier read
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ItemProgressBinding
    /**
     * Registered in onCreate with this activity as lifecycle owner, so the dispatcher drops it
     * when the activity is destroyed.
     */
    private val onBackPressedCallback: OnBackPressedCallback = SuccessResultTask(2)
    override val shouldSkipAds: Boolean
        get() = false


    /**
     * The ad step runs only when the user is not ads-free and the active network reports internet
     * capability; a null capabilities result, or an ads-free user, goes straight to navigateNext
     * regardless of initialAd.
     */
    fun loadAdThenNavigate(initialAd: Boolean) {
        if (!baseConfig.isAdsFree) {
            val connectivityManager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork = connectivityManager.activeNetwork
            val networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
            if (networkCapabilities != null && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                // launch returns at once, so from here the next screen depends on
                // runSplashProgress; the return keeps navigateNext from also running here.
                AppUtils2.mainScope.launch { runSplashProgress(initialAd) }
                return
            }
        }
        navigateNext()
    }

    /**
     * Decision table, for example: if splash_lang_checked is false, the language screen opens with
     * comeFrom "from_splash" whatever the other flags are. If it is true and for_first_time is
     * false, and the app is neither the default SMS app nor holds read permission,
     * SetAsDefaultScreenActivity opens. Any one of those three being true opens HomeActivity.
     */
    fun navigateNext() {
        val intent = if (appPreference.getBoolean("splash_lang_checked", false)) {
            if (appPreference.getBoolean("for_first_time", false) || (permissionManager as AndroidPermissions).isDefaultSmsApp || (permissionManager as AndroidPermissions).hasReadSmsPermission()) {
                Intent(this, HomeActivity::class.java)
            } else {
                Intent(this, SetAsDefaultScreenActivity::class.java)
            }
        } else {
            Intent(this, AppLanguageActivity::class.java).putExtra("comeFrom", "from_splash")
        }
        startActivity(intent)
        // Finishing removes the splash from the back stack, so Back from the next screen does not
        // return here.
        finish()
    }

    /** The paywall opens over the splash: the ad progress and its label are hidden. */
    fun prepareForPaywall() {
        binding.progressBar.visibility = View.GONE
        binding.messageText.visibility = View.GONE
    }

    /** No paywall this time: the splash goes on with its ad step, then the next screen. */
    fun continueWithoutPaywall() {
        prepareSplashAds()
    }

    /**
     * Controlled by the remote flag enable_splash_banner; when it is off, the banner container is
     * removed from layout instead of being left blank.
     */
    fun setupSplashBanner() {
        if (RemoteConfigHelper.getFirebaseConfigBool("enable_splash_banner")) {
            val adView = UiHelper.getScreenName(this)
            loadAdaptiveBanner(this, adView, "spl", true, binding.frame, false, bannerLoading = SplashTaskFunction(this, 1), adFinishListener = SplashTaskFunction(this, 2))
        } else {
            binding.frame.visibility = View.GONE
        }
    }

    /**
     * Stores the device language under localeCountryCode, shows the ad progress bar and its label
     * only under the same online-and-not-ads-free condition that loadAdThenNavigate uses, and then
     * branches on for_first_time.
     */
    fun prepareSplashAds() {
        val language = Locale.getDefault().language
        appPreference.putString("localeCountryCode", language)
        val progressBar = binding.progressBar
        // 1 when the user is not ads-free and the active network has internet capability,
        // otherwise 0; it drives only the progress bar visibility below.
        val isCapabilitiesNotNullAndNotAdsFree: Int
        if (!baseConfig.isAdsFree) {
            val connectivityManager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork = connectivityManager.activeNetwork
            val networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
            if (networkCapabilities != null && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                isCapabilitiesNotNullAndNotAdsFree = 1
            } else {
                isCapabilitiesNotNullAndNotAdsFree = 0
            }
        } else {
            isCapabilitiesNotNullAndNotAdsFree = 0
        }
        progressBar.visibility = if (isCapabilitiesNotNullAndNotAdsFree != 0) View.VISIBLE else View.GONE
        val tvAdText = binding.messageText
        // The label's visibility is worked out by a second, separate network check against the
        // same condition.
        var adTextVisibility = View.GONE
        if (!baseConfig.isAdsFree) {
            val connectivityManager2 = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork2 = connectivityManager2.activeNetwork
            val networkCapabilities2 = connectivityManager2.getNetworkCapabilities(activeNetwork2)
            if (networkCapabilities2 != null && networkCapabilities2.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                adTextVisibility = View.VISIBLE
            }
        }
        tvAdText.visibility = adTextVisibility
        val progress_a = binding.progressBar
        progress_a.progress = 1
        // Branches: for_first_time false leads to loadAdThenNavigate(false). For_first_time true
        // with ads shown leads to the GDPR consent check, with SplashTaskFunction(this, 3) as its
        // callback. For_first_time true with ads-free leads to loadAdThenNavigate(true), which
        // then goes straight to navigateNext.
        if (!appPreference.getBoolean("for_first_time", false)) {
            loadAdThenNavigate(false)
        } else if (!baseConfig.isAdsFree) {
            val splashTask = SplashTaskFunction(this, 3)
            // A fresh AppSettings instance is read here instead of baseConfig, and the consent
            // check runs only if it also reports not ads-free.
            val config = AppSettings(this)
            if (!config.isAdsFree) {
                UiHelper.checkGdprConsent(this, splashTask)
            }
        } else {
            loadAdThenNavigate(true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // All setup runs on every creation, including recreation, so binding is always assigned.
        run {
            val inflate = layoutInflater.inflate(R.layout.activity_splash, null, false)
            // id of the required child view that is checked next, reported when it is missing
            var missingId = R.id.adProgressBar
            // Each required view is looked up in turn, and missingId is advanced before each
            // lookup. If, for example, iv_splash is absent, control falls out of the nested ifs
            // with missingId equal to R.id.iv_splash, and the exception below names that id.
            val progressBar = ViewBindings.findChildViewById<ProgressBar>(inflate, R.id.adProgressBar)
            if (progressBar != null) {
                // The root is cast to ConstraintLayout and passed twice to the binding, once as
                // the root view and once as the progress container that the dark theme recolours.
                val constraintLayout = inflate as ConstraintLayout
                missingId = R.id.fl_splash_banner
                val frameLayout = ViewBindings.findChildViewById<FrameLayout>(inflate, R.id.fl_splash_banner)
                if (frameLayout != null) {
                    missingId = R.id.iv_splash
                    val lottieAnimationView = ViewBindings.findChildViewById<LottieAnimationView>(inflate, R.id.iv_splash)
                    if (lottieAnimationView != null) {
                        missingId = R.id.tvAdText
                        val messagesTextView = ViewBindings.findChildViewById<MessagesTextView>(inflate, R.id.tvAdText)
                        if (messagesTextView != null) {
                            // The argument order must match the binding constructor: root,
                            // progress bar, container, banner frame, then label.
                            binding = ItemProgressBinding(constraintLayout, progressBar, constraintLayout, frameLayout, messagesTextView)
                            setContentView(binding.rootView)
                            val application = application
                            // Mobile ads are initialised only when the application object is a
                            // MessagesApplication, using that application's own ads-free setting.
                            if (application is MessagesApplication) {
                                application.initializeMobileAds(application, application.baseConfig.isAdsFree, ApplicationCallback(application, 7))
                            }
                            // Theme mode 2 paints the status bar, the navigation bar and the
                            // progress container with app_background_dark.
                            if (appPreference.getInt(0, "themeMode") == 2) {
                                val systemTheme = ((resources.configuration.uiMode and 48) == 32)
                                WindowInsetsControllerCompat(window, window.decorView).run {
                                    show(7)
                                    isAppearanceLightStatusBars = systemTheme
                                    isAppearanceLightNavigationBars = systemTheme
                                }
                                window.navigationBarColor = ContextCompat.getColor(this, R.color.app_background_dark)
                                window.statusBarColor = ContextCompat.getColor(this, R.color.app_background_dark)
                                binding.progressContainer.setBackgroundColor(ContextCompat.getColor(this, R.color.app_background_dark))
                            }
                            // Activity classes handed to setupAdModule; AppLanguageActivity joins
                            // the list only while the language step has not yet been completed.
                            val list = mutableListOf<Class<*>>(
                                SplashActivity::class.java, MessagesBubbleActivity::class.java,
                                MessagesReplyActivity::class.java, CallEndActivity::class.java, GuideActivity::class.java,
                                SetAsDefaultScreenActivity::class.java, LoadingAdActivity::class.java
                            )
                            if (!appPreference.getBoolean("splash_lang_checked", false)) {
                                list.add(AppLanguageActivity::class.java)
                            }
                            // The cast to a function type is unchecked; it fails at runtime only
                            // if the lambda object does not implement a one-argument function.
                            @Suppress("UNCHECKED_CAST")
                            setupAdModule(this, ArrayList(list), ExcludedScreensLambda(25) as (Any?) -> Unit)
                            val application2 = application
                            if (application2 is AppOpenApplication) {
                                application2.allowAppOpenAds()
                            }
                            // Reset on every creation, so the open-ad load state does not carry
                            // over from an earlier launch.
                            AppUtils.isOpenAdLoadOnce = false
                            UiHelper.setAdsDataLoaded()
                            // Without read SMS permission, for_first_time is forced to false. This
                            // sends prepareSplashAds down its first branch and lets navigateNext
                            // pick the set-as-default screen unless the app is already the
                            // default.
                            if (!(permissionManager as AndroidPermissions).hasReadSmsPermission()) {
                                appPreference.putBoolean("for_first_time", false)
                            }
                            val appPreference = appPreference
                            var label = getString(R.string.app_name_message)
                            // Falls back to this app's own package when the platform reports no
                            // default SMS app; the label falls back to app_name_message when the
                            // package lookup throws NameNotFoundException.
                            val packageName = Telephony.Sms.getDefaultSmsPackage(this) ?: this.packageName
                            val packageManager = packageManager
                            val label2 = try {
                                val applicationInfo = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA)
                                packageManager.getApplicationLabel(applicationInfo).toString()
                            } catch (e: PackageManager.NameNotFoundException) {
                                e.printStackTrace()
                                null
                            }
                            if (label2 != null) {
                                label = label2
                            }
                            val string = appPreference.getString("default_sms_app", "")
                            // Logged only when another app is the default and it differs from the
                            // last logged package. For example, if a package X is the default and
                            // has not been logged yet, the event is sent and X is stored, and
                            // later launches with X as the default send nothing until the default
                            // changes.
                            if (packageName != this.packageName && string != packageName) {
                                val bundle = Bundle()
                                bundle.putString("name", label)
                                bundle.putString("package", packageName)
                                AppUtils.logFirebaseEvent(bundle, "default_sms_app")
                                appPreference.putString("default_sms_app", packageName)
                            }
                            val appPreference2 = appPreference
                            // An app_open event carrying the android_id is sent on every creation,
                            // including recreations.
                            val string2 = Settings.Secure.getString(contentResolver, "android_id")
                            val bundle2 = Bundle()
                            bundle2.putString("device_id", string2)
                            AppUtils.logFirebaseEvent(bundle2, "app_open")
                            // Despite its name, appInstallDate holds the last open day in
                            // dd-MM-yyyy form. On a first run the day count is set to 1. On a
                            // different day, a stored count of 4 becomes 5, the date is updated,
                            // and "day_5" is logged. A second open on the same day keeps the count
                            // at 4 and logs "day_4" again.
                            if (appPreference2.getString("appInstallDate", "").length == 0) {
                                appPreference2.putInt(1, "appOpenDayCount")
                                val format = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(Date())
                                appPreference2.putString("appInstallDate", format)
                            } else if (appPreference2.getString("appInstallDate", "") != SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(Date())) {
                                val newCount = appPreference2.getInt(0, "appOpenDayCount") + 1
                                appPreference2.putInt(newCount, "appOpenDayCount")
                                val format2 = SimpleDateFormat("dd-MM-yyyy", Locale.US).format(Date())
                                appPreference2.putString("appInstallDate", format2)
                            }
                            val format3 = appPreference2.getInt(0, "appOpenDayCount")
                            AppUtils.logFirebaseEvent(null, "day_".plus(format3))
                            // Stores the current time with the Calendar HOUR, MINUTE, SECOND and
                            // MILLISECOND fields cleared, under currentDateTime.
                            val instance = Calendar.getInstance()
                            instance[Calendar.HOUR] = 0
                            instance[Calendar.MINUTE] = 0
                            instance[Calendar.SECOND] = 0
                            instance[Calendar.MILLISECOND] = 0
                            appPreference2.putLong(instance.timeInMillis, "currentDateTime")
                            // Session count grows on every fresh start; for example a stored 9
                            // becomes 10 and "session_10" is logged. A recreation counts nothing.
                            if (savedInstanceState == null) {
                                appPreference2.putLong(appPreference2.getLong("sessionCount").plus(1), "sessionCount")
                                AppUtils.logFirebaseEvent(null, "session_".plus(appPreference2.getLong("sessionCount")))
                                // APP_COUNTER also grows only on fresh starts; the first time it
                                // reaches 1, the current time is stored as appInstallTime, and
                                // that value is never overwritten later.
                                val appCounter = appPreference.getInt(0, "APP_COUNTER")
                                appPreference.putInt(appCounter + 1, "APP_COUNTER")
                                if (appPreference.getInt(0, "APP_COUNTER") == 1) {
                                    appPreference.putLong(System.currentTimeMillis(), "appInstallTime")
                                }
                            }
                            onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
                            // These values are reset on every creation, so selections and flags
                            // do not carry over between launches.
                            appPreference.putBoolean("caller_sdk", false)
                            appPreference.putBoolean("rateus_is_show", false)
                            appPreference.putInt(0, "select_cat_pos")
                            appPreference.putInt(1, "select_filter_pos")
                            appPreference.putString("selected_title", "")
                            appPreference.putBoolean("isConvInfoAdLoaded", false)
                            if (!(permissionManager as AndroidPermissions).hasReadSmsPermission()) {
                                appPreference.putBoolean("for_first_time", false)
                            }
                            // While for_first_time is false, auto colour is switched on, and on
                            // API 31 and above notification quick reply is switched on as well.
                            if (!appPreference.getBoolean("for_first_time", false)) {
                                appPreference.putBoolean("autoColor", true)
                                if (Build.VERSION.SDK_INT >= 31) {
                                    appPreference.putBoolean("notification_quick_reply", true)
                                }
                            }
                            // On API 31 and above, this app's posted notifications are cancelled
                            // only when the bubble preference is 0; on lower versions they are
                            // cancelled on every creation.
                            if (Build.VERSION.SDK_INT >= 31) {
                                val bubblePreference = (notificationManager as NotificationHelper).notificationService.bubblePreference
                                if (bubblePreference == 0) {
                                    val dismisser = NotificationManagerCompat.from(this)
                                    dismisser.cancelAll()
                                }
                            } else {
                                val dismisser2 = NotificationManagerCompat.from(this)
                                dismisser2.cancelAll()
                            }
                            AppUtils.getCountryName(this, false, appPreference)
                            // The same app_background colour and systemFont flag feed both the
                            // exit dialog settings and the search settings; the text size defaults
                            // to 1 when it is unset.
                            val color = ContextCompat.getColor(this, R.color.app_background)
                            ExitDialogPrefs(this).run {
                                setExitBgColor(color)
                                setRatingBarSelected()
                                setRatingBarUnselected()
                                setExitTextSize(appPreference.getInt(1, "textSize"))
                                setSystemFont(appPreference.getBoolean("systemFont", false))
                            }
                            SearchRepository(this).run {
                                setColor(color)
                                setSelected()
                                setSystemFont(appPreference.getBoolean("systemFont", false))
                            }
                            val firebaseHelper = FirebaseHelper.INSTANCE
                            // In-app messages stay suppressed while the splash exists; onDestroy
                            // lifts the suppression, so the two calls must stay paired.
                            FirebaseInAppMessaging.getInstance().setMessagesSuppressed(true)
                            val finishActivityCallback = NavigationLambda(20)
                            val checkExtrasCallback = SplashTaskFunction(this, 0)
                            FirebaseMessaging.getInstance().subscribeToTopic("TopicName")
                            FirebaseMessaging.getInstance().unsubscribeFromTopic("TopicName")
                            // Every extra is logged. If the activity-name extra is present,
                            // NotificationConfig.loggerCallback builds the target intent, passing
                            // an empty string when the URL extra is missing. The result must be an
                            // Intent, or the cast throws. After the finish callback runs, that
                            // intent starts, the splash finishes, and onCreate returns before
                            // checkExtrasCallback can run.
                            val intent = intent
                            val extras = intent.extras
                            if (extras != null) {
                                for (key in extras.keySet()) {
                                    DebugLog.log("FIREBASE_NOTIFICATION", "Extras received at onCreate:  Key: $key Value: ${extras.get(key)}")
                                }
                                val getActivityName = NotificationConfig.getActivityName()
                                val string4 = extras.getString(getActivityName)
                                val webUrl = NotificationConfig.getWebUrl()
                                val webUrl2 = extras.getString(webUrl)
                                DebugLog.log("FIREBASE_NOTIFICATION", "navigateToNextScreenAfterNotificationChecking: $string4 $webUrl2")
                                if (string4 != null) {
                                    val notificationIntent = NotificationConfig.loggerCallback.invoke(
                                        this, string4, if (webUrl2 == null) "" else webUrl2
                                    ) as Intent
                                    finishActivityCallback.invoke()
                                    startActivity(notificationIntent)
                                    finish()
                                    return
                                }
                                // Without an activity-name extra, or without any extras at all,
                                // the flow continues through checkExtrasCallback.
                                checkExtrasCallback.invoke()
                                return
                            }
                            checkExtrasCallback.invoke()
                            return
                        }
                    }
                }
            }
            // Reached only when a required view lookup failed; getResourceName gives the full
            // package:type/name form for the id in missingId.
            val myResNames = inflate.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: ".plus(myResNames))
        }
    }

    /**
     * Suppression is lifted before super.onDestroy, so in-app messages can show again on the next
     * screen.
     */
    override fun onDestroy() {
        val firebaseHelper = FirebaseHelper.INSTANCE
        FirebaseInAppMessaging.getInstance().setMessagesSuppressed(false)
        super.onDestroy()
    }

    /**
     * Both helpers change the banner frame's visibility on the given activity, so they may be
     * called only after that activity's onCreate has assigned binding.
     */
    companion object {

        const val DEFAULT_FLAG: Int = 0

        fun showSplashBanner(activity: SplashActivity) {
            activity.binding.frame.visibility = View.VISIBLE
        }

        fun hideSplashBanner(activity: SplashActivity) {
            activity.binding.frame.visibility = View.GONE
        }
    }
}
