/*
 * Sets up the process at start: Firebase (app, remote config, messaging token, installation id,
 * notification settings, ad ids), then the night mode stored under "themeMode", a background init
 * coroutine, a process lifecycle observer and ad screen branding. appPrefs is read right after
 * super.onCreate(), so the injected fields must be filled by then. The companion registers an SMS
 * receiver for SMS_RECEIVED and keeps it on the application so that onTerminate can unregister the
 * same instance.
 */
package sms.app.messages.app.message.box.message.me

import android.content.Context
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.provider.Telephony

import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.ProcessLifecycleOwner

import com.facebook.login.CallbackForwarder
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.FirebaseApp
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.messaging.FirebaseMessaging

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import sms.app.messages.app.message.box.message.data_module.receiver.SmsReceivedReceiver
import sms.app.messages.app.message.box.message.me.adconfig.AdScreenConfig
import sms.app.messages.app.message.box.message.me.callbacks.ActionInvoker
import sms.app.messages.app.message.box.message.me.billing2.CallbackRunner
import sms.app.messages.app.message.box.message.me.ads4.configureAdIds
import sms.app.messages.app.message.box.message.me.logging.AppScopes
import sms.app.messages.app.message.box.message.me.logging.AppSettings
import sms.app.messages.app.message.box.message.me.diagnostics.FirebaseTaskCompleteListener
import sms.app.messages.app.message.box.message.me.diagnostics.FirebaseHelper
import sms.app.messages.app.message.box.message.me.diagnostics.DebugLog
import sms.app.messages.app.message.box.message.me.firebase.TokenCallback
import sms.app.messages.app.message.box.message.me.config.RemoteConfigHelper
import sms.app.messages.app.message.box.message.me.di.InjectableApplication
import sms.app.messages.app.message.box.message.me.di.AppLifecycleObserver
import sms.app.messages.app.message.box.message.me.di.AppInitCoroutine
import sms.app.messages.app.message.box.message.me.config.ConfigHolder
import sms.app.messages.app.message.box.message.me.prefs.AppPreference
import sms.app.messages.app.message.box.message.me.callback.MultiActionFunction
import sms.app.messages.app.message.box.message.me.billing3.IndexedCallback
import sms.app.messages.app.message.box.message.me.notification2.NotificationConfig

class MessagesApplication : InjectableApplication() {
    /**
     * Exposed again as baseConfig, so both names reach the same injected object.
     */
    @Inject
    lateinit var notificationChannels: AppSettings

    @Inject
    lateinit var appPrefs: AppPreference

    /** The app's settings (ads-free flag, font), under the name the screens use. */
    val baseConfig: AppSettings
        get() = notificationChannels

    private lateinit var smsBroadcastReceiver: SmsReceivedReceiver

    companion object {
        /**
         * Passed to readInt with the "themeMode" key. Its value 0 maps to AppCompatDelegate's
         * follow-system mode (-1) in onCreate.
         */
        const val defaultThemeMode = 0

        @JvmStatic
        fun setSmsBroadcastReceiver(application: MessagesApplication, smsReceiver: SmsReceivedReceiver) {
            // The same instance is stored right after registering, because unregisterReceiver
            // needs that exact object.
            application.registerReceiver(smsReceiver, IntentFilter(Telephony.Sms.Intents.SMS_RECEIVED_ACTION))
            application.smsBroadcastReceiver = smsReceiver
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Firebase setup runs before the theme, the init coroutine and the ad branding steps
        // below.
        initialiseFirebase(
            appPreference = appPrefs,
            appName = resources.getString(R.string.app_name_message),
            fcmTokenFun = MultiActionFunction(18)
        )

        // Stored 2 and 1 go straight to AppCompatDelegate as yes and no night mode, and 0 becomes
        // follow-system. Any other value leaves the default night mode unchanged.
        when (appPrefs.readInt(defaultThemeMode, "themeMode")) {
            2 -> AppCompatDelegate.setDefaultNightMode(2)
            1 -> AppCompatDelegate.setDefaultNightMode(1)
            0 -> AppCompatDelegate.setDefaultNightMode(-1)
        }
        val scope = AppScopes.background()
        @Suppress("UNCHECKED_CAST")
        scope.launch(
            block = AppInitCoroutine(this, null) as suspend CoroutineScope.() -> Unit
        )
        ProcessLifecycleOwner.get().lifecycle.addObserver(AppLifecycleObserver())
        val adScreenConfig = AdScreenConfig.companion.with()
        adScreenConfig.setDefaultAppIcon()
        adScreenConfig.setNotificationIcon()
        adScreenConfig.setAppName(resources.getString(R.string.app_name))
    }

    private fun initialiseFirebase(
        appPreference: AppPreference,
        appName: String,
        fcmTokenFun: MultiActionFunction
    ) {
        val remoteConfigAction = ActionInvoker(this, 9)
        // FirebaseApp is initialised only when no app exists yet, so a repeated call does not
        // initialise it twice.
        if (FirebaseApp.getApps(this).isEmpty()) {
            FirebaseApp.initializeApp(this)
        }
        DebugLog.log("FIREBASE", "initialiseFirebase: FirebaseApp initialised")
        RemoteConfigHelper.initialize(
            this,
            CallbackRunner(remoteConfigAction, 14),
            CallbackRunner(remoteConfigAction, 15)
        )

        // Receives the FCM token when the request succeeds, and an empty string when the device is
        // offline, so it gets a call either way.
        val tokenCallback = TokenCallback(appPreference, this, 0)
        // The token is only requested on a validated network connection
        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        // getNetworkCapabilities returns null when there is no active network, and that case takes
        // the offline branch like an unvalidated network does.
        if (networkCapabilities != null && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
            FirebaseMessaging.getInstance().token
                .addOnSuccessListener(CallbackForwarder(8, IndexedCallback(6, tokenCallback)))
        } else {
            DebugLog.log("FIREBASE_TOKEN ", "getFirebaseMessagingToken: No network !!")
            tokenCallback.invoke("")
        }

        val instanceIdCallback = MultiActionFunction(5)
        // The network state is read again here, so this check can disagree with the one for the
        // messaging token.
        val connectivityManager1 = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkCapabilities1 = connectivityManager1.getNetworkCapabilities(connectivityManager1.activeNetwork)
        if (networkCapabilities1 != null && networkCapabilities1.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
            // An OnCompleteListener fires on both success and failure of the installation id task.
            FirebaseInstallations.getInstance().id
                .addOnCompleteListener(FirebaseTaskCompleteListener(instanceIdCallback, 1) as OnCompleteListener<String>)
        } else {
            DebugLog.log("FIREBASE_TOKEN ", "getFirebaseMessagingToken: No network !!")
            // Offline, the callback gets the text "No network !!" instead of an id.
            instanceIdCallback.invoke("No network !!")
        }

        val configHolder = ConfigHolder(1, fcmTokenFun)
        // The activity name and web URL are read before resetNotificationIcon and written back
        // after it, so they keep their earlier values whatever the reset touches.
        val activityNameKey = NotificationConfig.getActivityName()
        val webUrlKey = NotificationConfig.getWebUrl()
        NotificationConfig.resetNotificationIcon()
        NotificationConfig.setAppName(appName)
        NotificationConfig.setActivityName(activityNameKey)
        NotificationConfig.setWebUrl(webUrlKey)
        NotificationConfig.loggerCallback = configHolder
        // onNewToken in the messaging service reads this callback from FirebaseHelper. Later
        // tokens therefore reach a TokenCallback built with 1, while the startup request above
        // uses one built with 0.
        FirebaseHelper.INSTANCE.setFcmTokenCallback(TokenCallback(appPreference, this, 1))
        configureAdIds(this)
    }

    override fun onTerminate() {
        // The receiver that AppInitCoroutine stored and registered.
        unregisterReceiver(smsBroadcastReceiver)
        // The receiver is unregistered before the superclass's onTerminate runs.
        super.onTerminate()
    }

}
