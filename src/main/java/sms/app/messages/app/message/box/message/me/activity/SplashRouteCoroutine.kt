/*
 * Picks the first screen after the splash from the network state and stored flags, after a fixed
 * two-second pause. A user counts as ready when for_first_time is set, the app is the default SMS
 * app, or read-SMS permission is granted. Users who are not ready go to the set-as-default screen.
 * Ready migrated users go straight home, while other ready users go home only once
 * splash_lang_checked is true, and to the language screen otherwise.
 */
package sms.app.messages.app.message.box.message.me.activity

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import sms.app.messages.app.message.box.message.adupdates.ActivityLauncher
import kotlinx.coroutines.delay
import sms.app.messages.app.message.box.message.me.permissions.AndroidPermissions
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity
import sms.app.messages.app.message.box.message.me.presenter.locale.activity.AppLanguageActivity
import sms.app.messages.app.message.box.message.me.presenter.splash.SetAsDefaultScreenActivity
import sms.app.messages.app.message.box.message.me.presenter.splash.SplashActivity

internal suspend fun SplashActivity.runSplashRoute() {
    // Short splash pause
    delay(2000L)
    val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val network = cm.activeNetwork
    val caps = cm.getNetworkCapabilities(network)
    // Online means the active network reports a validated capability; a missing capabilities
    // object counts as offline.
    val isOnline = caps?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) == true

    // The online paths start screens through ActivityLauncher with the "splash" tag, while the
    // offline paths call startActivity directly.
    if (isOnline) {
        if (preferences.getBoolean("migratedUser", false)) {
            // The three checks short-circuit, so the permission manager is consulted only when
            // for_first_time is false.
            if (preferences.getBoolean("for_first_time", false) ||
                (permissionManager as AndroidPermissions).isDefaultSmsApp() ||
                (permissionManager as AndroidPermissions).hasReadSmsPermission()
            ) {
                ActivityLauncher.launch(
                    this,
                    "splash",
                    HomeActivity::class.java
                )
            } else ActivityLauncher.launch(
                this,
                "splash",
                SetAsDefaultScreenActivity::class.java
            )
        } else {
            if (preferences.getBoolean("for_first_time", false) ||
                (permissionManager as AndroidPermissions).isDefaultSmsApp() ||
                (permissionManager as AndroidPermissions).hasReadSmsPermission()
            ) {
                // Example: a non-migrated user with read-SMS permission and splash_lang_checked
                // false lands on AppLanguageActivity.
                if (preferences.getBoolean("splash_lang_checked", false)) {
                    ActivityLauncher.launch(this, "splash", HomeActivity::class.java)
                } else {
                    ActivityLauncher.launch(this, "splash", AppLanguageActivity::class.java)
                }
            } else ActivityLauncher.launch(
                this,
                "splash",
                SetAsDefaultScreenActivity::class.java
            )
        }
    } else {
        if (preferences.getBoolean("migratedUser", false)) {
            if (preferences.getBoolean("for_first_time", false) ||
                (permissionManager as AndroidPermissions).isDefaultSmsApp() ||
                (permissionManager as AndroidPermissions).hasReadSmsPermission()
            ) {
                startActivity(Intent(this@runSplashRoute, HomeActivity::class.java))
            } else {
                startActivity(Intent(this@runSplashRoute, SetAsDefaultScreenActivity::class.java))
            }
        } else {
            if (preferences.getBoolean("for_first_time", false) ||
                (permissionManager as AndroidPermissions).isDefaultSmsApp() ||
                (permissionManager as AndroidPermissions).hasReadSmsPermission()
            ) {
                if (preferences.getBoolean("splash_lang_checked", false)) {
                    startActivity(Intent(this@runSplashRoute, HomeActivity::class.java))
                } else {
                    // Only this offline language route passes comeFrom as "from_splash"; the
                    // online language route sends no such extra.
                    startActivity(
                        Intent(this@runSplashRoute, AppLanguageActivity::class.java)
                            .putExtra("comeFrom", "from_splash")
                    )
                }
            } else {
                startActivity(Intent(this@runSplashRoute, SetAsDefaultScreenActivity::class.java))
            }
        }
        // The splash activity is finished here only on the offline path.
        finish()
    }
}
