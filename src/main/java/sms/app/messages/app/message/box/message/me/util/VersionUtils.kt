package sms.app.messages.app.message.box.message.me.util

import android.os.Build

/** True on Android 11 (API 30) and later, where scoped storage and the new permission rules apply. */
fun isAndroidROrAbove(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
