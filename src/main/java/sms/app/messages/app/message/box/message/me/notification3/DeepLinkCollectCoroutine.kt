package sms.app.messages.app.message.box.message.me.notification3

import sms.app.messages.app.message.box.message.me.collector.RatingResponseCollector
import sms.app.messages.app.message.box.message.me.exitdialog.RateUsDialog
import sms.app.messages.app.message.box.message.me.feature.DeepLinkRedirectActivity

/**
 * Collects the view model's user rating response state with a collector
 * bound to the activity and the rate-us dialog.
 */
suspend fun deepLinkCollectCoroutine(
    activity: DeepLinkRedirectActivity,
    rateUsDialog: RateUsDialog
) {
    val apiViewModel = activity.apiViewmodel
    // collect suspends until the state flow ends or the calling coroutine is cancelled, so this
    // function does not return on its own.
    apiViewModel.addUserRatingResponseApiState.collect(
        RatingResponseCollector(1, activity, rateUsDialog)
    )
}
