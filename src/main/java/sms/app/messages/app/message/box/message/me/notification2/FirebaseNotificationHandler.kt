/*
 * Turns a Firebase RemoteMessage into a posted system notification, with an optional downloaded
 * picture. doInBackground reads the notification's image URL and fetches it through
 * downloadBitmap, which first reads only the image's size and then downloads it again to decode it
 * at a reduced size. onPostExecute takes a bitmap that may be null and builds the notification
 * from the message's title and body. It routes taps through a broadcast to
 * NotificationClickReceiver, carrying values from the message's data map, and posts the result
 * under one fixed notification id.
 */
package sms.app.messages.app.message.box.message.me.notification2

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Point
import android.net.Uri
import android.util.Log

import com.google.firebase.messaging.RemoteMessage
import com.google.firebase.perf.network.FirebasePerfUrlConnection

import java.net.HttpURLConnection
import java.net.URL

import sms.app.messages.app.message.box.message.firebase_module.receiver.NotificationClickReceiver
import androidx.core.app.NotificationCompat
import sms.app.messages.app.message.box.message.me.R
import sms.app.messages.app.message.box.message.me.args.NotificationChannelFactory
import sms.app.messages.app.message.box.message.me.diagnostics.DebugLog

class FirebaseNotificationHandler(private val mContext: Context, private val remoteMessage: RemoteMessage) {
    /**
     * Assigned inside onPostExecute's try block and read immediately afterwards to build the
     * PendingIntent.
     */
    private lateinit var intent: Intent

    @SuppressLint("WrongConstant", "LaunchActivityFromNotification", "UnspecifiedImmutableFlag")
    fun doInBackground(): Bitmap? {
        // Stays null when the message has no image URL or the download fails, so the caller always
        // gets either a bitmap or null and never an exception.
        var bitmap: Bitmap? = null
        try {
            val title = remoteMessage.notification?.title
            val body = remoteMessage.notification?.body
            val imageUrl: Uri? = remoteMessage.notification?.imageUrl
            Log.w("FIREBASE_NOTIFICATION", "FNS Message Notification Title: $title")
            Log.w("FIREBASE_NOTIFICATION", "FNS Message Notification Body: $body")
            Log.w("FIREBASE_NOTIFICATION", "FNS Message Notification imageUrl: $imageUrl")
            if (imageUrl != null) {
                // downloadBitmap catches its own exceptions and returns null, so a bad URL or a
                // network error here only means the notification has no picture.
                bitmap = downloadBitmap(imageUrl.toString())
            }
            return bitmap
        } catch (e: Exception) {
            DebugLog.log("FIREBASE_NOTIFICATION", "doInBackground: " + e.message)
            e.printStackTrace()
            return bitmap
        }
    }

    @SuppressLint("WrongConstant")
    fun onPostExecute(bitmap: Bitmap?) {
        var activityName = ""
        var webUrl = ""

        // Channel id "1" is used here, in setChannelId and in the channel created below, and they
        // must match for the notification to appear on Android 8 and later.
        val builder = NotificationCompat.Builder(mContext, "1")

        val defaultTitle: String = remoteMessage.notification?.title ?: mContext.resources.getString(R.string.app_name)
        builder.setContentTitle(defaultTitle)

        val defaultBody: String = remoteMessage.notification?.body?: mContext.resources.getString(R.string.app_name)
        builder.setContentText(defaultBody)
        builder.setLargeIcon(BitmapFactory.decodeResource(mContext.resources, NotificationConfig.getNotificationIcon()))
        builder.setTicker(NotificationConfig.getAppName())
        builder.setAutoCancel(true)
        builder.setChannelId("1")
        builder.setPriority(Notification.PRIORITY_DEFAULT)

        if (bitmap != null) {
            builder.setLargeIcon(BitmapFactory.decodeResource(mContext.resources, NotificationConfig.getNotificationIcon()))
            // run returns the value of its last call, and the style's setters return the style
            // itself, so bigPictureStyle is the configured BigPictureStyle.
            val bigPictureStyle = NotificationCompat.BigPictureStyle().run {
                bigPicture(bitmap)
                bigLargeIcon(bitmap)
            }
            builder.setStyle(bigPictureStyle)
        } else {
            builder.setLargeIcon(BitmapFactory.decodeResource(mContext.resources, NotificationConfig.getNotificationIcon()))
        }

        // From Android 8 a notification is only shown on a channel that exists, so the channel is
        // created before posting. The class-based getSystemService can return null, which is why
        // the manager is used through ?. below.
        val notificationManager = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            val channel = NotificationChannelFactory.createDefaultChannel("1")
            val notificationManager = mContext.getSystemService(NotificationManager::class.java)
            notificationManager?.createNotificationChannel(channel)
            notificationManager
        } else {
            mContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        }

        builder.setSmallIcon(NotificationConfig.getNotificationIcon())

        try {
            val params = remoteMessage.data
            Log.w("FIREBASE_NOTIFICATION", "doInBackground: params $params")
            // Missing keys become empty strings, so the receiver always gets both extras.
            activityName = params?.get(NotificationConfig.getActivityName()) ?: ""
            webUrl = params?.get(NotificationConfig.getWebUrl()) ?: ""

            intent = Intent(mContext, NotificationClickReceiver::class.java).apply {
                putExtra(NotificationConfig.getActivityName(), activityName)
                putExtra(NotificationConfig.getWebUrl(), webUrl)
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            }

        } catch (e: Exception) {
            DebugLog.log("FIREBASE_NOTIFICATION", "doInBackground: Exception " + e.message)
            e.printStackTrace()
        }


        // Android 12 and later require an explicit mutability flag. With request code 0 and
        // FLAG_UPDATE_CURRENT, every notification shares one PendingIntent, and its extras are
        // replaced by those of the newest message.
        val contentIntentPendingIntent = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
            PendingIntent.getBroadcast(mContext, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE)
        } else {
            PendingIntent.getBroadcast(mContext, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        }
        builder.setContentIntent(contentIntentPendingIntent)
        // DEFAULT_ALL includes DEFAULT_LIGHTS, for which the builder also sets FLAG_SHOW_LIGHTS.
        builder.setDefaults(Notification.DEFAULT_ALL)

        notificationManager?.apply {
            // The fixed id 4 means each new message replaces the previous notification posted here
            // rather than adding another.
            notify(4, builder.build())
        }
    }

    fun downloadBitmap(strURL: String): Bitmap? {
        try {
            // Input equal to the literal text "null" skips the download, and the method returns
            // null.
            if (strURL != "null") {
                val url = URL(strURL)
                val connection = FirebasePerfUrlConnection.instrument(url.openConnection()) as HttpURLConnection
                connection.doInput = true
                connection.connect()
                val input = connection.getInputStream()
                val options = BitmapFactory.Options()
                // A bounds-only decode fills outWidth and outHeight without allocating pixels. It
                // consumes the stream, which is why a second connection is opened later to decode
                // the image.
                options.inJustDecodeBounds = true
                val displayMetrics = mContext.resources.displayMetrics

                BitmapFactory.decodeStream(input, null, options)
                connection.disconnect()
                val sizePercent = 0.5f

                // Calculate half of the size of the screen
                var screenSize = Point(
                    (displayMetrics.widthPixels * sizePercent).toInt(),
                    (displayMetrics.heightPixels * sizePercent).toInt()
                )
                var outWidth = screenSize.x
                var outHeight = screenSize.y
                val bmpHeight = options.outHeight
                val bmpWidth = options.outWidth
                var shrinkTimes = 1
                // Sampling starts only if the image exceeds the target, which is half the screen.
                // With a 1080x1920 screen the target is 540x960; for a 4000x3000 image, halfHeight
                // 1500 and halfWidth 2000 pass at 1, so shrinkTimes doubles to 2, and then 750 <
                // 960 stops the loop. The image decodes at 2000x1500.
                if (bmpHeight > outHeight || bmpWidth > outWidth) {
                    val halfHeight = bmpHeight / 2
                    val halfWidth = bmpWidth / 2
                    while (halfHeight / shrinkTimes >= outHeight && halfWidth / shrinkTimes >= outWidth) {
                        shrinkTimes *= 2
                    }
                }
                // shrinkTimes is always a power of two, and BitmapFactory decodes at
                // 1/inSampleSize of each dimension.
                options.inSampleSize = shrinkTimes
                options.inJustDecodeBounds = false
                val connection2 = FirebasePerfUrlConnection.instrument(url.openConnection()) as HttpURLConnection
                connection2.doInput = true
                connection2.connect()
                val input2 = connection2.inputStream
                return BitmapFactory.decodeStream(input2, null, options)
            }
        } catch (e: Exception) {
            DebugLog.log("FIREBASE_NOTIFICATION", "getBitmapFromURL: Execption " + e.message)
            e.printStackTrace()
        }
        return null
    }
}
