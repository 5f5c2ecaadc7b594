/*
 * Base activity that runs a set of one-time startup jobs when created, then gives subclasses event
 * delivery and small helpers. onCreate registers with EventBus and stores a ModuleInstall client.
 * It then runs flag-guarded steps: loading remote config defaults, loading an open ad outside the
 * bubble screen, showing paywall plans on a validated network, and setting up language
 * identification plus an analytics user property. The language identifier lives in the companion
 * and is shared by every instance; handleStateChange and onResultReceived write it after the
 * availability and install checks. onStart and onDestroy toggle the isAppKill preference.
 */
package sms.app.messages.app.message.box.message.base_module.activity

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.ViewGroup

import com.facebook.login.CallbackForwarder
import com.google.android.gms.common.moduleinstall.ModuleInstall
import com.google.android.gms.common.moduleinstall.ModuleInstallClient
import com.google.android.gms.common.moduleinstall.ModuleInstallRequest
import com.google.android.material.snackbar.SnackbarContentLayout
import com.selrabex.common.utilities.ads.AdModuleController

import kotlinx.coroutines.launch

import org.greenrobot.eventbus.ThreadMode

import androidx.core.content.ContextCompat
import sms.app.messages.app.message.box.message.me.R
import sms.app.messages.app.message.box.message.me.callbacks.ModuleCallback
import com.google.mlkit.nl.languageid.LanguageIdentification
import com.google.mlkit.nl.languageid.LanguageIdentifier
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.FirebaseAnalytics
import sms.app.messages.app.message.box.message.me.billing3.IndexedCallback
import sms.app.messages.app.message.box.message.me.callbacks4.LambdaDispatcher
import sms.app.messages.app.message.box.message.me.base.BaseActivity
import sms.app.messages.app.message.box.message.me.base.ModuleListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import sms.app.messages.app.message.box.message.me.events.Event
import sms.app.messages.app.message.box.message.me.firebase.LoadDefaultsCoroutine
import sms.app.messages.app.message.box.message.me.logging.AppUtils
import sms.app.messages.app.message.box.message.me.logging.AppScopes
import sms.app.messages.app.message.box.message.me.diagnostics.FirebaseHelper
import sms.app.messages.app.message.box.message.me.config.RemoteConfigHelper
import sms.app.messages.app.message.box.message.me.events2.NotificationEventManager
import sms.app.messages.app.message.box.message.me.prefs.AppPreference
import sms.app.messages.app.message.box.message.me.presenter.bubble.MessagesBubbleActivity

@Suppress("DEPRECATION")
open class MessageBaseActivity : BaseActivity() {

    /**
     * Set in onCreate; until then it is null, and every module call made through
     * getModuleInstallClient is skipped by the safe calls.
     */
    private var moduleInstallClient: ModuleInstallClient? = null

    companion object {
        const val DEFAULT_FLAGS = 0
        const val MODULE_REQUEST_CODE = 0
        /**
         * Kept in the companion, so one value is shared by every instance of this activity and its
         * subclasses; it holds an identifier only after one was reported available or installed,
         * otherwise null.
         */
        private var languageDetection: LanguageIdentifier? = null

        fun getModuleInstallClient(activity: MessageBaseActivity): ModuleInstallClient? {
            return activity.moduleInstallClient
        }

        fun getLanguageDetection(): LanguageIdentifier? {
            return languageDetection
        }

        @JvmStatic
        fun handleStateChange(languageIdentifier: LanguageIdentifier, activity: MessageBaseActivity, available: Boolean): Any {
            if (available) {
                languageDetection = languageIdentifier
                return Unit
            }
            val modulesInstallResultBubble = ModuleCallback(languageIdentifier, 2)
            val moduleInstallRequest = ModuleInstallRequest.Builder().addApi(languageIdentifier)
                .setListener(ModuleListener(activity, modulesInstallResultBubble))
                .build()
            // With a null client, because onCreate has not run yet, no install is requested, yet
            // the method still returns normally.
            getModuleInstallClient(activity)?.installModules(moduleInstallRequest)
                ?.addOnSuccessListener(
                    CallbackForwarder(
                        3,
                        IndexedCallback(
                            3,
                            modulesInstallResultBubble
                        )
                    )
                )
                ?.addOnFailureListener(CallbackForwarder(4, modulesInstallResultBubble))
            return Unit
        }

        fun updateLanguageDetection(languageIdentifier: LanguageIdentifier, installed: Boolean) {
            // A failed or missing install clears any identifier set earlier, so
            // getLanguageDetection then returns null.
            languageDetection = if (installed) languageIdentifier else null
        }

        /** The language module's install result: the same as updateLanguageDetection. */
        @JvmStatic
        fun onResultReceived(languageIdentifier: LanguageIdentifier, installed: Boolean): Any {
            updateLanguageDetection(languageIdentifier, installed)
            return Unit
        }
    }

    /**
     * When this is false, onCreate skips loading the open ad; it is false for
     * MessagesBubbleActivity and its subclasses unless they override it.
     */
    open fun isNotBubbleActivity(): Boolean {
        return this !is MessagesBubbleActivity
    }

    //=================================================================================
    // Overridden methods
    //=================================================================================
    @SuppressLint("HardwareIds")
    override fun onCreate(bundle: Bundle?) {
        // Registered before super.onCreate; because handleEvents is sticky, a pending sticky Event
        // is delivered during this call, so overrides must not depend on state that is set up
        // later in onCreate.
        EventBus.getDefault().register(this)
        // Created before any use below; handleStateChange reads it through getModuleInstallClient.
        moduleInstallClient = ModuleInstall.getClient(this)
        NotificationEventManager.setSystemBarsForTheme(this)
        super.onCreate(bundle)
        // Each flag-guarded block sets its AppUtils flag right after starting its work, not after
        // that work succeeds.
        if (!AppUtils.isRcEventSent()) {
            @Suppress("UNCHECKED_CAST")
            AppScopes.getBackgroundScope().launch(block = LoadDefaultsCoroutine(this, R.xml.firebase_rc_defaults, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
            AppUtils.markRcEventSent()
        }
        // All three conditions must hold: the remote flag is on, this is not the bubble screen,
        // and no open ad was loaded before.
        if (RemoteConfigHelper.getFirebaseConfigBool("enable_appopen_on_resume") && isNotBubbleActivity() && AppUtils.isOpenAdLoadOnce().not()) {
            AdModuleController.with().loadOpenAd(this)
            AppUtils.setOpenAdLoadOnce(true)
        }

        // Only a validated active network counts. With no active network the capabilities are null
        // and the paywall step is skipped, with its flag left unset so a later onCreate can try
        // again.
        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        if (capabilities != null) {
            if (capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
                if (FirebaseHelper.isRemoteConfigInitialized() && !AppUtils.isSubscriptionDataLoaded()) {
                    AppUtils.showPaywallPlans(this)
                    AppUtils.markSubscriptionDataLoaded()
                }
            }
        }

        // isDataSet is marked right after the availability check is started, so the check is not
        // retried even if it fails.
        if (!AppUtils.isDataSet()) {
            // 1. Language detection
            val languageIdentifier = LanguageIdentification.getClient()
            val modulesInstallResult = LambdaDispatcher(2, languageIdentifier, this)
            getModuleInstallClient(this)?.areModulesAvailable(languageIdentifier)
                ?.addOnSuccessListener(CallbackForwarder(1, IndexedCallback(2, modulesInstallResult)))
                ?.addOnFailureListener(CallbackForwarder(2, modulesInstallResult))

            // 2. User Identifier for Analytics
            val identifier = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
            FirebaseHelper.getFirebaseAnalytics().setUserProperty("looker_identifier", identifier)
            AppUtils.markDataSet()
        }
    }

    /**
     * Handle receive any event from any location in the app
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    open fun handleEvents(event: Event) {
    }

    override fun onDestroy() {
        // Unregisters before super.onDestroy so no events reach a destroyed activity, then sets
        // isAppKill to true; onStart sets it back to false when an activity of this base starts.
        EventBus.getDefault().unregister(this)
        appPrefs.setBoolean("isAppKill", true)
        super.onDestroy()
    }

    /**
     * Declared final so that every subclass still resets isAppKill on start.
     */
    final override fun onStart() {
        super.onStart()
        appPrefs.setBoolean("isAppKill", false)
    }

    //=================================================================================
    // Helper methods
    //=================================================================================
    open fun setAnalyticsEnabled(enabled: Boolean) {
        FirebaseAnalytics.getInstance(this).setAnalyticsCollectionEnabled(enabled)
    }

    fun showUndoSnackbar(view: View, messageRes: Int, onUndo: () -> Unit) {
        // The text is read from the view's resources, so messageRes must be a string resource id.
        val snackbar = Snackbar.make(view, view.resources.getText(messageRes), 0)

        // Tapping the action only runs the caller's onUndo; the snackbar itself reverts nothing.
        val undoButtonListener = android.view.View.OnClickListener {
                onUndo.invoke()
            }
        snackbar.setAction(snackbar.context.getText(R.string.undo), undoButtonListener)


        // The action button takes the app theme color by reaching into the snackbar layout; its
        // first child must be a SnackbarContentLayout, or the cast throws ClassCastException.
        val actionColor = ContextCompat.getColor(this, R.color.color_app_theme)
        ((snackbar.view as ViewGroup).getChildAt(0) as SnackbarContentLayout).getActionView().setTextColor(actionColor)
        snackbar.show()
    }

}
