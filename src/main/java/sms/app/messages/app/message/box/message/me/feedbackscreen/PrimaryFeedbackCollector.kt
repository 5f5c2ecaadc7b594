/*
 * Suspends while collecting the view model's primary feedback state into a FeedbackStateCollector
 * built with this activity and 1.
 */
package sms.app.messages.app.message.box.message.me.feedbackscreen

import sms.app.messages.app.message.box.message.me.feedback.presentation.feedback.view.activity.FeedBackActivity

suspend fun FeedBackActivity.collectPrimaryFeedback() {
    feedbackViewModel().primaryFeedbackState().collect(FeedbackStateCollector(this, 1))
}
