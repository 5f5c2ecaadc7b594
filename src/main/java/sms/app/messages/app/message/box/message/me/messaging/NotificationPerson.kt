package sms.app.messages.app.message.box.message.me.messaging

import androidx.core.app.Person

/** The sender of a thread's notification: [contact] is the person its messages are shown from. */
class NotificationPerson(val contact: Person)
