package sms.app.messages.app.message.box.message.me.extensions

import android.app.Activity
import sms.app.messages.app.message.box.message.adupdates.ActivityLauncher

/** Calls [address] (the dialer without the call permission). */
fun Activity.makePhoneCall(address: String) {
    // The address goes to ActivityLauncher as given, with no formatting or checks here.
    ActivityLauncher.makePhoneCall(this, address, false)
}
