package sms.app.messages.app.message.box.message.me.aiChatBot.activity

import android.app.Activity
import sms.app.messages.app.message.box.message.me.commondialogs.AlertDialogBuilder

// The dialog forms the AI chat screen calls, on the app's one AlertDialogBuilder.

/** A message with one button. */
fun AlertDialogBuilder.showAlert(activity: Activity, title: String, message: String, positiveText: String) =
    AlertDialogBuilder.`showSimpleDialog$default`(this, activity, title, message, positiveText)

/**
 * This is another name for showAlert, with the same arguments and the same single button.
 */
fun AlertDialogBuilder.showMessageDialog(activity: Activity, title: String, message: String, positiveText: String) =
    showAlert(activity, title, message, positiveText)

/** Two buttons; a null callback takes the builder's default (it closes the dialog), as do the neutral and close ones. */
fun AlertDialogBuilder.showConfirmation(
    activity: Activity,
    title: String,
    message: String,
    positiveText: String,
    negativeText: String,
    onPositiveClick: Function0<*>?,
    onNegativeClick: Function0<*>?,
) = AlertDialogBuilder.showDialog(
    this, activity, title, message, positiveText, negativeText, onPositiveClick, onNegativeClick, null,
    (if (onPositiveClick == null) 64 else 0) or (if (onNegativeClick == null) 128 else 0) or 256 or 512,
)

/**
 * This is another name for showConfirmation: a null callback again takes the builder's default of
 * closing the dialog.
 */
fun AlertDialogBuilder.showDialog(
    activity: Activity,
    title: String,
    message: String,
    positiveButton: String,
    negativeButton: String,
    onPositiveClick: Function0<*>?,
    onNegativeClick: Function0<*>?,
) = showConfirmation(activity, title, message, positiveButton, negativeButton, onPositiveClick, onNegativeClick)
