package sms.app.messages.app.message.box.message.me

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

import androidx.lifecycle.ProcessLifecycleOwner

import com.facebook.login.OooOOO
import com.google.firebase.FirebaseApp
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.messaging.FirebaseMessaging

import javax.inject.Inject

import sms.app.messages.app.message.box.message.data_module.receiver.SmsReceivedReceiver
import sms.app.messages.app.message.box.message.me.theme.LocaleUtils
import sms.app.messages.app.message.box.message.me.adconfig.AdScreenConfig
import sms.app.messages.app.message.box.message.me.callbacks.ActionInvoker
import sms.app.messages.app.message.box.message.me.callbacks.RemoteConfigCallback
import sms.app.messages.app.message.box.message.me.ads4.AdManager
import sms.app.messages.app.message.box.message.me.logging.AppScopes
import sms.app.messages.app.message.box.message.me.logging.AppSettings
import sms.app.messages.app.message.box.message.me.diagnostics.FirebaseTaskCompleteListener
import sms.app.messages.app.message.box.message.me.diagnostics.FirebaseHelper
import sms.app.messages.app.message.box.message.me.diagnostics.DebugLog
import sms.app.messages.app.message.box.message.me.tokens.TokenHandler
import sms.app.messages.app.message.box.message.me.config.RemoteConfigHelper
import sms.app.messages.app.message.box.message.me.di.InjectableApplication
import sms.app.messages.app.message.box.message.me.di.AppLifecycleObserver
import sms.app.messages.app.message.box.message.me.di.AppInitCoroutine
import sms.app.messages.app.message.box.message.me.config.ConfigHolder
import sms.app.messages.app.message.box.message.me.prefs.AppPreference
import sms.app.messages.app.message.box.message.me.callback.MultiActionFunction
import sms.app.messages.app.message.box.message.me.listeners.IndexedCallback
import sms.app.messages.app.message.box.message.me.args.CoroutineUtils
import sms.app.messages.app.message.box.message.me.cloudmessaging.CloudNotificationConfig

class MessagesApplication : InjectableApplication() {
    @Inject
    lateinit var notificationChannels: AppSettings

    @Inject
    lateinit var appPrefs: AppPreference

    private lateinit var smsBroadcastReceiver: SmsReceivedReceiver

    companion object {
        const val defaultThemeMode = 0

        @JvmStatic
        fun setSmsBroadcastReceiver(application: MessagesApplication, smsReceiver: SmsReceivedReceiver) {
            application.smsBroadcastReceiver = smsReceiver
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Firebase is set up before the theme and background init so later work can use remote
        // config and token callbacks.
        initialiseFirebase(
            appPreference = appPrefs,
            appName = resources.getString(R.string.app_name_message),
            fcmTokenFun = MultiActionFunction(18)
        )

        // Stored 0 maps to mode -1, so the default follows the system; any other stored value
        // leaves the theme unchanged.
        when (appPrefs.readInt(defaultThemeMode, "themeMode")) {
            2 -> LocaleUtils.setThemeMode(2)
            1 -> LocaleUtils.setThemeMode(1)
            0 -> LocaleUtils.setThemeMode(-1)
        }
        val scope = AppScopes.background()
        CoroutineUtils.launch(
            scope,
            block = AppInitCoroutine(this, null)
        )
        ProcessLifecycleOwner.get().lifecycle.addObserver(AppLifecycleObserver())
        val adScreenConfig = AdScreenConfig.with()
        adScreenConfig.setDefaultAppIcon()
        adScreenConfig.setDefaultNotificationIcon()
        adScreenConfig.setAppName(resources.getString(R.string.app_name))
    }

    private fun initialiseFirebase(
        appPreference: AppPreference,
        appName: String,
        fcmTokenFun: MultiActionFunction
    ) {
        val remoteConfigAction = ActionInvoker(this, 9)
        // Guards against initialising the default FirebaseApp twice, which would throw
        // IllegalStateException.
        if (FirebaseApp.getApps(this).isEmpty()) {
            FirebaseApp.initializeApp(this)
        }
        DebugLog.log("FIREBASE", "initialiseFirebase: FirebaseApp initialised")
        RemoteConfigHelper.initialize(
            this,
            RemoteConfigCallback(remoteConfigAction, 14),
            RemoteConfigCallback(remoteConfigAction, 15)
        )

        val tokenCallback = TokenHandler(appPreference, this, 0)
        // The token is only requested on a validated network connection
        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        // Without a validated network the token request is skipped and the callback gets an empty
        // string instead.
        if (networkCapabilities != null && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
            FirebaseMessaging.getInstance().token
                .addOnSuccessListener(OooOOO(8, IndexedCallback(6, tokenCallback)))
        } else {
            DebugLog.log("FIREBASE_TOKEN ", "getFirebaseMessagingToken: No network !!")
            // An empty string stands for "no token" here, so the handler must accept it.
            tokenCallback.invoke("")
        }

        val instanceIdCallback = MultiActionFunction(5)
        val connectivityManager1 = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkCapabilities1 = connectivityManager1.getNetworkCapabilities(connectivityManager1.activeNetwork)
        if (networkCapabilities1 != null && networkCapabilities1.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
            FirebaseInstallations.getInstance().id
                .addOnCompleteListener(FirebaseTaskCompleteListener(instanceIdCallback, 1))
        } else {
            DebugLog.log("FIREBASE_TOKEN ", "getFirebaseMessagingToken: No network !!")
            // Unlike the token path, the installation-id callback receives the literal text "No
            // network !!" on failure.
            instanceIdCallback.invoke("No network !!")
        }

        val configHolder = ConfigHolder(1, fcmTokenFun)
        // The keys are read before initialize() and written back after it, so initialize() cannot
        // replace them with defaults.
        val activityNameKey = CloudNotificationConfig.activityNameKey()
        val webUrlKey = CloudNotificationConfig.webUrlKey()
        CloudNotificationConfig.initialize()
        CloudNotificationConfig.setAppName(appName)
        CloudNotificationConfig.setActivityNameKey(activityNameKey)
        CloudNotificationConfig.setWebUrlKey(webUrlKey)
        CloudNotificationConfig.callback = configHolder
        // Registered last so token refreshes delivered to FirebaseMessagingService reach this
        // handler.
        FirebaseHelper.setFcmTokenCallback(TokenHandler(appPreference, this, 1))
        AdManager.configureAdIds(this)
    }

    override fun onTerminate() {
        // Throws IllegalArgumentException if setSmsBroadcastReceiver was never called, since the
        // lateinit field is unset.
        unregisterReceiver(smsBroadcastReceiver)
        super.onTerminate()
    }

}
