/*
 * Gathers app-wide helpers in one singleton: day/night mode detection, the device's ANDROID_ID,
 * short toasts, a validated-network check, date formatting, link opening, and notification and
 * backup-name queries. Many public names are thin aliases that forward to one implementation, so
 * the behavior lives in a few methods. The object also keeps process-wide boolean flags that any
 * caller can set. Several flags are linked: setProgressVisible and setResponseReceived both change
 * processing, which in turn drives isSendBlocked, canShowMenu and shouldShowChatList. Because the
 * flags live in a singleton, they keep their values across screens until a setter changes them or
 * the process ends.
 */
package sms.app.messages.app.message.box.message.me.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.widget.Toast

import androidx.appcompat.app.AppCompatDelegate
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import sms.app.messages.app.message.box.message.me.R

object ToastUtils {
    private var isCallEndNativeAdPreloaded = false

    private var isCallEndNativeAdRequested = false

    private var isFromBlockScreen = false

    private var showWriteAnimation = false

    @JvmStatic
    fun getThemeMode(context: Context): Int {
        // Masks out the night bits of the current configuration and maps them to an
        // AppCompatDelegate mode. An undefined night setting counts as day, so the result is only
        // ever MODE_NIGHT_YES or MODE_NIGHT_NO.
        return when (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
            Configuration.UI_MODE_NIGHT_YES -> AppCompatDelegate.MODE_NIGHT_YES
            Configuration.UI_MODE_NIGHT_NO -> AppCompatDelegate.MODE_NIGHT_NO
            else -> AppCompatDelegate.MODE_NIGHT_NO
        }
    }

    @JvmStatic
    fun getAndroidId(context: Context): String {
        // Reads the ANDROID_ID secure setting. Since Android 8, this value is scoped to the app
        // signing key and the user, so other apps on the same device see a different id.
        return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
    }

    @JvmStatic
    fun setCallEndNativeAdPreloaded(isCallEndNativeAdPreloaded: Boolean) {
        ToastUtils.isCallEndNativeAdPreloaded = isCallEndNativeAdPreloaded
    }

    @JvmStatic
    fun setCallEndNativeAdRequested(isRequested: Boolean) {
        isCallEndNativeAdRequested = isRequested
    }

    @JvmStatic
    fun setFromBlockScreen(isFrom: Boolean) {
        isFromBlockScreen = isFrom
    }

    @JvmStatic
    fun setShowWriteAnimation(showWr: Boolean) {
        showWriteAnimation = showWr
    }

    @JvmStatic
    fun showToast(context: Context, message: String) {
        // Uses LENGTH_SHORT. The call must come from a thread with a Looper, normally the main
        // thread, or Toast.makeText throws.
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun isInternetAvailable(context: Context): Boolean {
        // Returns true only when an active network exists and the system has validated internet
        // access on it. With no active network, getNetworkCapabilities gets null and returns null,
        // so the result is false. The ConnectivityManager calls need the ACCESS_NETWORK_STATE
        // permission.
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetwork
        val networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
        return networkCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) ?: false
    }

    @JvmStatic
    fun formatDate(timestamp: Long): String {
        val locale = Locale.getDefault() // Or specify a locale
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timestamp
        // Formats as day-month-year in the device's default time zone, because
        // Calendar.getInstance() uses that zone. The same timestamp can therefore give different
        // days on devices in different zones.
        val formatter = SimpleDateFormat("dd-MM-yyyy", locale)
        return formatter.format(calendar.time)
    }

    @JvmStatic
    fun openInChromeCustomTab(activity: Activity, url: String) {
        val builder = CustomTabsIntent.Builder()
        val colorSchemeBuilder = CustomTabColorSchemeParams.Builder()
        colorSchemeBuilder.setToolbarColor(ContextCompat.getColor(activity, R.color.color_app_theme)) // Your theme/toolbar color
        val params = colorSchemeBuilder.build()
        builder.setDefaultColorSchemeParams(params)
        builder.setShowTitle(true)
        builder.setShareState(1)
        builder.setUrlBarHidingEnabled(true)
        val customTabsIntent = builder.build()
        try {
            val uri = Uri.parse(url)
            try {
                // Chrome is looked up only to learn whether it is installed. getPackageInfo throws
                // NameNotFoundException when it is not, which sends control to the plain
                // ACTION_VIEW fallback. From API 33 the PackageInfoFlags overload is used; older
                // releases use the deprecated int form.
                val chromePackage = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    activity.packageManager.getPackageInfo("com.android.chrome", PackageManager.PackageInfoFlags.of(0))
                } else {
                    @Suppress("DEPRECATION")
                    activity.packageManager.getPackageInfo("com.android.chrome", 0)
                }

                // If we get here, Chrome is installed - open in Chrome Custom Tab
                customTabsIntent.intent.setPackage("com.android.chrome")
                // Setting the intent's package first makes the custom tab open in Chrome rather
                // than in whichever browser would otherwise handle it.
                customTabsIntent.launchUrl(activity, uri)

            } catch (e: PackageManager.NameNotFoundException) {
                // Chrome not found - open in default browser
                val intent = Intent(Intent.ACTION_VIEW, uri)
                activity.startActivity(intent)
            }

        } catch (e: Exception) {
            // Any other failure, such as no activity able to handle the fallback intent, is logged
            // and swallowed here, so it does not reach the caller.
            e.printStackTrace()
        }
    }

    // Shared UI state of the AI chat screen and the caller ad, read by several hosts.
    private var toastShowing = false
    private var toastPending = false
    private var adShown = false
    private var active = false
    private var locked = false
    private var sendBlocked = false
    /**
     * Written by setProgressVisible and setResponseReceived, and read by isSendBlocked,
     * isProcessing, canShowMenu and shouldShowChatList.
     */
    private var processing = false
    private var progressVisible = false
    private var enabled = true
    private var responseReceived = false
    private var shown = false
    private var pendingNavigation = false

    /**
     * Like the other one-line wrappers below (the network checks, openUrl, getDeviceId,
     * getSystemThemeMode and isAdEnabled), this adds no behavior of its own. Changing an
     * implementation above changes every wrapper that forwards to it.
     */
    @JvmStatic
    fun show(context: Context, message: String) = showToast(context, message)

    @JvmStatic
    fun setToastShowing(showing: Boolean) {
        toastShowing = showing
    }

    @JvmStatic
    fun setToastPending(pending: Boolean) {
        toastPending = pending
    }

    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean = isInternetAvailable(context)

    @JvmStatic
    fun isConnected(context: Context): Boolean = isInternetAvailable(context)

    @JvmStatic
    fun isNetworkConnected(context: Context): Boolean = isInternetAvailable(context)

    /** Opens the address in a browser; nothing happens when no app can open it. */
    @JvmStatic
    fun openLink(activity: Activity, url: String) {
        try {
            // Unlike openInChromeCustomTab, this does not look for Chrome and applies no custom
            // tab styling.
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @JvmStatic
    fun openUrl(activity: Activity, url: String) = openLink(activity, url)

    @JvmStatic
    fun getDeviceId(context: Context): String = getAndroidId(context)

    @JvmStatic
    fun getSystemThemeMode(context: Context): Int = getThemeMode(context)

    @JvmStatic
    fun isAdShown(): Boolean = adShown

    @JvmStatic
    fun setAdShown(value: Boolean) {
        adShown = value
    }

    @JvmStatic
    fun isActive(): Boolean = active

    @JvmStatic
    fun setActive(value: Boolean) {
        active = value
    }

    @JvmStatic
    fun isLocked(): Boolean = locked

    /**
     * Sending counts as blocked when either flag is set. For example, setEnabled(true) followed by
     * setProgressVisible(true) gives true. A later setResponseReceived(true) clears processing and
     * gives false, even though progressVisible is still true.
     */
    @JvmStatic
    fun isSendBlocked(): Boolean = sendBlocked || processing

    @JvmStatic
    fun isProcessing(): Boolean = processing

    /**
     * Sets processing to the same value as progressVisible. Showing progress therefore also blocks
     * sending and makes canShowMenu and shouldShowChatList return false.
     */
    @JvmStatic
    fun setProgressVisible(value: Boolean) {
        progressVisible = value
        processing = value
    }

    /**
     * Stores the inverse in sendBlocked, so setEnabled(false) blocks sending even when nothing is
     * processing.
     */
    @JvmStatic
    fun setEnabled(value: Boolean) {
        enabled = value
        sendBlocked = !value
    }

    /**
     * Only a true value clears processing. Passing false leaves processing as it was.
     */
    @JvmStatic
    fun setResponseReceived(value: Boolean) {
        responseReceived = value
        if (value) {
            processing = false
        }
    }

    @JvmStatic
    fun setShown(value: Boolean) {
        shown = value
    }

    /** The chat menu is offered once a reply has come and nothing is in progress. */
    @JvmStatic
    fun canShowMenu(context: Context): Boolean = !processing

    /**
     * Like canShowMenu, this returns true exactly when processing is false, and it ignores the
     * context. processing clears on setProgressVisible(false) or setResponseReceived(true).
     */
    @JvmStatic
    fun shouldShowChatList(context: Context): Boolean = !processing

    @JvmStatic
    fun setPendingNavigation(value: Boolean) {
        // Only stores the value. No method in this object reads it back.
        pendingNavigation = value
    }

    /** Ads are offered only with a validated network. */
    @JvmStatic
    fun isAdEnabled(context: Context): Boolean = isInternetAvailable(context)

    /** Whether notifications may be posted. */
    @JvmStatic
    fun isAllowed(context: Context): Boolean =
        androidx.core.app.NotificationManagerCompat.from(context).areNotificationsEnabled()

    /** The file name of a new backup, by date and time. */
    @JvmStatic
    fun getBackupName(context: Context): String =
        "backup_" + SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Calendar.getInstance().time) + ".json"
}
