package sms.app.messages.app.message.box.message.me.util2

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

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import sms.app.messages.app.message.box.message.me.R

var isCallEndNativeAdPreloaded = false
    private set

var isCallEndNativeAdRequested = false
    private set

var isFromBlockScreen = false
    private set

var showWriteAnimation = false
    private set

fun getThemeMode(context: Context): Int {
    // Only the night bits of uiMode matter here; an undefined night mode is treated as light mode.
    return when (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
        Configuration.UI_MODE_NIGHT_YES -> AppCompatDelegate.MODE_NIGHT_YES
        Configuration.UI_MODE_NIGHT_NO -> AppCompatDelegate.MODE_NIGHT_NO
        else -> AppCompatDelegate.MODE_NIGHT_NO
    }
}

fun getAndroidId(context: Context): String {
    return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
}

fun setCallEndNativeAdPreloaded(calladloaded: Boolean) {
    isCallEndNativeAdPreloaded = calladloaded
}

fun setCallEndNativeAdRequested(callEndNativeAdRequested: Boolean) {
    isCallEndNativeAdRequested = callEndNativeAdRequested
}

fun setFromBlockScreen(fromBlockScreen: Boolean) {
    isFromBlockScreen = fromBlockScreen
}

fun setShowWriteAnimation(showWr: Boolean) {
    showWriteAnimation = showWr
}

fun showToast(context: Context, message: String) {
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
}

fun isInternetAvailable(context: Context): Boolean {
    val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val activeNetwork = connectivityManager.activeNetwork
    val networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
    // A null capabilities object (no active network) gives false. VALIDATED means the system
    // confirmed internet access, so a connected network without it also gives false.
    return networkCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) ?: false
}

fun formatDate(timestamp: Long): String {
    val locale = Locale.getDefault() // Or specify a locale
    val calendar = Calendar.getInstance()
    calendar.timeInMillis = timestamp
    // Built on each call, which avoids sharing a SimpleDateFormat, since that class is not
    // thread-safe. The Calendar uses the device's default time zone.
    val formatter = SimpleDateFormat("dd-MM-yyyy", locale)
    return formatter.format(calendar.time)
}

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
            // Android 13 and later take the PackageInfoFlags overload; older versions only have
            // the int-flags form.
            val chromePackage = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                activity.packageManager.getPackageInfo("com.android.chrome", PackageManager.PackageInfoFlags.of(0))
            } else {
                @Suppress("DEPRECATION")
                activity.packageManager.getPackageInfo("com.android.chrome", 0)
            }

            // If we get here, Chrome is installed - open in Chrome Custom Tab
            customTabsIntent.intent.setPackage("com.android.chrome")
            // Pinning the package makes Chrome open the styled custom tab instead of the default
            // handler.
            customTabsIntent.launchUrl(activity, uri)

        } catch (e: PackageManager.NameNotFoundException) {
            // Chrome not found - open in default browser
            val intent = Intent(Intent.ACTION_VIEW, uri)
            // This fallback drops the custom tab styling and lets any browser handle the URL.
            activity.startActivity(intent)
        }

    } catch (e: Exception) {
        // Any other failure, such as no app able to open the URI, is logged and swallowed, so the
        // caller gets no signal.
        e.printStackTrace()
    }
}
