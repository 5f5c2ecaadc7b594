/*
 * Writes a fixed set of custom crash-report keys into a Crashlytics KeyValueBuilder. Some values
 * are captured in the constructor by the caller. Others are read live at each invoke: Play
 * services status, installer package and validated connectivity. Implementing Function1 lets an
 * instance be passed wherever a KeyValueBuilder block is expected.
 */
package sms.app.messages.app.message.box.message.me.diagnostics

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import com.google.android.gms.common.GoogleApiAvailability
import com.google.firebase.crashlytics.KeyValueBuilder

class CrashlyticsCustomKeys(
    val simCount: Int,
    val simSignalStrength: Int,
    val appContext: Context,
    val userCountryName: String,
    val language: String,
    val theme: String,
    val simAvailable: Boolean,
    val premium: Boolean,
) : Function1<KeyValueBuilder, Unit> {
    /**
     * These three constants are reported verbatim as build_variant, build_version and build_type.
     */
    val buildVariant: String = "production"
    val versionName: String = "2.5.2"
    val buildType: String = "release"

    override operator fun invoke(crashLog: KeyValueBuilder) {
        crashLog.key(key = "build_variant", value = buildVariant)
        crashLog.key(key = "user_country", value = userCountryName)
        crashLog.key(key = "sim_count", value = simCount)
        crashLog.key(key = "sim_available_or_not", value = simAvailable)
        crashLog.key(key = "sim_signal_strength", value = simSignalStrength)
        crashLog.key(key = "build_version", value = versionName)
        crashLog.key(key = "build_type", value = buildType)
        // Reports the integer status code rather than a boolean; 0 (ConnectionResult.SUCCESS)
        // means available.
        crashLog.key(
            key = "is_play_service",
            value = GoogleApiAvailability.getInstance()
                .isGooglePlayServicesAvailable(appContext)
        )
        // Stays empty when the system reports no installer package, so the key is always written.
        var installSource = ""
        // Android 11 (API 30) and newer read the installer from getInstallSourceInfo. Older
        // versions use getInstallerPackageName, which is deprecated from API 30.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            var installerPackageName =
                appContext.packageManager.getInstallSourceInfo(appContext.packageName).installingPackageName
            if (installerPackageName != null) {
                installSource = installerPackageName
            }
        } else {
            val installerPackageName =
                appContext.packageManager.getInstallerPackageName(appContext.packageName)
            if (installerPackageName != null) {
                installSource = installerPackageName
            }
        }
        crashLog.key(key = "install_source", value = installSource)
        crashLog.key(key = "app_language", value = language)
        crashLog.key(key = "app_theme", value = theme)
        crashLog.key(key = "is_premium", value = premium)
        val connectivityManager =
            appContext.getSystemService(
                Context
                    .CONNECTIVITY_SERVICE
            ) as ConnectivityManager
        // With no active network this yields null, which the safe call below reports as false.
        val networkCapabilities = connectivityManager.getNetworkCapabilities(
            connectivityManager
                .activeNetwork
        )
        // True only when the system has validated internet access on the active network, not
        // merely when a connection exists.
        crashLog.key(
            key = "is_network_enable",
            value = networkCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) == true
        )
    }
}
