package sms.app.messages.app.message.box.message.adupdates

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.google.android.ump.ConsentForm
import com.google.android.ump.FormError
import sms.app.messages.app.message.box.message.me.logging.AppUtils

/**
 * Listener invoked after the UMP consent form is dismissed.
 * We log if consent gathering failed (with network status), then always
 * execute the provided success callback.
 */
class ConsentDismissListener(
    private val activity: Activity,
    private val onSuccess: () -> Unit
) : ConsentForm.OnConsentFormDismissedListener {

    /**
     * onSuccess runs whether or not the form reported an error, so the app flow continues either
     * way.
     */
    override fun onConsentFormDismissed(formError: FormError?) {
        // Log failure details for analytics
        if (formError != null) {
            // Network status is read only on failure, to tell offline failures apart in the event
            // name.
            val cm = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val network = cm.activeNetwork
            val caps: NetworkCapabilities? = cm.getNetworkCapabilities(network)
            val hasInternet = caps?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) == true
            AppUtils.logFirebaseEvent(
                null,
                "consent_gather_fail_load_i_$hasInternet"
            )
        }

        // Always call the success callback
        onSuccess()
    }
}
