package sms.app.messages.app.message.box.message.me.tasks

import sms.app.messages.app.message.box.message.me.ads4.ConnectivityCheckFunction

/**
 * The task that ActivityLauncher.makePhoneCall launches once the call screen has started: the
 * open-ad check that the other returns from outside screens launch with the same arguments
 * (context, canShowOpenAd = true, kind 0), under the name this caller gives it.
 */
typealias PostCallTask = ConnectivityCheckFunction
