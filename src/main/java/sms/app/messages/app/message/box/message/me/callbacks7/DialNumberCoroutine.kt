/*
 * Starts a call to a number from the reply screen. For users who see ads and have a validated
 * network, it then sets a flag on the ad module controller once the dialer has been launched.
 */
package sms.app.messages.app.message.box.message.me.callbacks7

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import com.selrabex.common.utilities.ads.AdModuleController
import sms.app.messages.app.message.box.message.adupdates.ActivityLauncher
import sms.app.messages.app.message.box.message.me.logging.AppSettings
import sms.app.messages.app.message.box.message.me.presenter.messagereply.MessagesReplyActivity

internal fun MessagesReplyActivity.dialNumber(number: String) {
    var dialIntent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$number"))
    // ACTION_DIAL only fills in the dialer; ACTION_CALL places the call at once and is used only
    // when the call-phone permission is held.
    if (getPermissionManager().hasCallPhonePermission())
        dialIntent = Intent(Intent.ACTION_CALL, Uri.parse("tel:$number"))
    ActivityLauncher.startIntentOrChooser(this, dialIntent)
    if (!AppSettings(this).isAdsFree()) {
        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        // With no active network the capabilities are null, so hasInternet is false.
        val hasInternet = networkCapabilities != null && networkCapabilities
            .hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        if (hasInternet) {
            AdModuleController.with().setControlOnPreventOpenAdForSystemDialogAndShare(true)
        }
    }
}
