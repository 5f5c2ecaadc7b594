/*
 * Pushes an open-ad permission flag to one of two places, depending on kind. Kind 0 updates the ad
 * module only when the app is not ads-free and the active network is validated, and it returns
 * Unit. Any other kind hands the flag to the home activity and returns that call's result.
 */
package sms.app.messages.app.message.box.message.me.ads4

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.selrabex.common.utilities.ads.AdModuleController
import sms.app.messages.app.message.box.message.me.logging.AppSettings
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity

class ConnectivityCheckFunction(private val context: Context, private val canShowOpenAd: Boolean, private val kind: Int) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> {

                if (!AppSettings(context).isAdsFree) {
                    val manager =
                        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val networkCapabilities = manager.getNetworkCapabilities(manager.activeNetwork)
                    // Without a
                    // validated active network the flag is not changed.
                    if (networkCapabilities != null && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {

                        AdModuleController.with().setCanShowOpenAd(canShowOpenAd)
                    }
                }
                Unit
            }

            else -> {
                // The context must be a HomeActivity for any non-zero kind, or this cast throws
                // ClassCastException.
                HomeActivity.setOpenAdAllowed(context as HomeActivity, canShowOpenAd)
            }
        }
    }


}
