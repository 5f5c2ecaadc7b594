/*
 * Suspends while collecting the view model's secondary feedback state into a
 * FeedbackStateCollector built with this activity and 0.
 */
package sms.app.messages.app.message.box.message.me.feedbackscreen

import sms.app.messages.app.message.box.message.me.feedback.presentation.feedback.view.activity.FeedBackActivity

suspend fun FeedBackActivity.collectSecondaryFeedback() {
    feedbackViewModel().secondaryFeedbackState().collect(FeedbackStateCollector(this, 0))
}
