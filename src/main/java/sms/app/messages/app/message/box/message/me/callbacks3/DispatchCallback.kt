/*
 * Bundles many unrelated callbacks into one object: the constructor captures a kind code and two
 * values, and each interface method casts those values to the types it expects before forwarding
 * to a helper. Most methods ignore kind and serve a single callback shape, while execute, create,
 * invoke, onComplete and then branch on kind to choose a variant. The caller must pair the kind
 * and the two captured values with the interface the object will be invoked through, because no
 * cast is checked against kind and a wrong type throws ClassCastException at call time. The object
 * holds no state beyond its three read-only constructor values.
 */
package sms.app.messages.app.message.box.message.me.callbacks3

import android.animation.Animator
import android.app.Activity
import android.content.Context
import android.graphics.Point
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.Log
import androidx.fragment.app.FragmentManager
import com.applovin.impl.sdk.ad.AppLovinAdImpl
import com.applovin.impl.tl
import com.facebook.appevents.OooOOO0
import com.facebook.internal.o000OOo
import com.facebook.internal.o000oOoO
import com.facebook.o0000O00
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import com.google.android.ump.ConsentInformation
import com.google.android.ump.FormError
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplay
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks
import com.google.firebase.inappmessaging.model.InAppMessage
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient
import java.io.File
import java.util.Arrays
import java.util.Date
import sms.app.messages.app.message.box.message.me.analytics.EventLogger
import sms.app.messages.app.message.box.message.me.cache.CacheOperation
import sms.app.messages.app.message.box.message.me.cache.CacheWorker
import sms.app.messages.app.message.box.message.me.cache.SdkLogger
import sms.app.messages.app.message.box.message.me.cancel.CancelListener
import sms.app.messages.app.message.box.message.me.checks.ArgumentChecks
import sms.app.messages.app.message.box.message.me.codeless.CodelessSessionManager
import sms.app.messages.app.message.box.message.me.codeless.FileReadyListener
import sms.app.messages.app.message.box.message.me.collect.ImmutableItems
import sms.app.messages.app.message.box.message.me.collect.ItemList
import sms.app.messages.app.message.box.message.me.crash.CrashGuard
import sms.app.messages.app.message.box.message.me.failures.FailureHandler
import sms.app.messages.app.message.box.message.me.functions.ValueFunction
import sms.app.messages.app.message.box.message.me.guard.CriticalTask
import sms.app.messages.app.message.box.message.me.handlers.CallbackHandler
import sms.app.messages.app.message.box.message.me.media.PlayerHandle
import sms.app.messages.app.message.box.message.me.media.TrackFormat
import sms.app.messages.app.message.box.message.me.playback.PlaybackUpdate
import sms.app.messages.app.message.box.message.me.player.PlayerEventHandler
import sms.app.messages.app.message.box.message.me.player.PlayerImpl
import sms.app.messages.app.message.box.message.me.player.PlayerListener
import sms.app.messages.app.message.box.message.me.player.SelectionState
import sms.app.messages.app.message.box.message.me.push.DefaultTokenListener
import sms.app.messages.app.message.box.message.me.push.FcmTokenGenerator
import sms.app.messages.app.message.box.message.me.push.PushPreferences
import sms.app.messages.app.message.box.message.me.push.TokenListener
import sms.app.messages.app.message.box.message.me.reporting.ErrorReporter
import sms.app.messages.app.message.box.message.me.selection.SelectionParameters
import sms.app.messages.app.message.box.message.me.selection.TextTrackCandidate
import sms.app.messages.app.message.box.message.me.selection.TrackCandidateFactory
import sms.app.messages.app.message.box.message.me.selection.VideoTrackCandidate
import sms.app.messages.app.message.box.message.me.source.SourceInfo
import sms.app.messages.app.message.box.message.me.source.TrackGroupData
import sms.app.messages.app.message.box.message.me.storage.EventStore
import sms.app.messages.app.message.box.message.me.tasks.BackgroundTask
import sms.app.messages.app.message.box.message.me.util.EventFlags
import sms.app.messages.app.message.box.message.me.util.IterationFinishedListener
import sms.app.messages.app.message.box.message.me.util.ListenerEvent
import sms.app.messages.app.message.box.message.me.util.MathUtil

// Shared callback holding two captured values; kind selects which captured call runs.
class DispatchCallback(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?) : BackgroundTask, ValueFunction, FileReadyListener,
    CallbackHandler, o000OOo, CriticalTask, ListenerEvent, IterationFinishedListener, TrackCandidateFactory, FirebaseInAppMessagingDisplay,
    Continuation<Any?, Any?>, OnFailureListener, CancelListener, ConsentInformation.OnConsentInfoUpdateFailureListener, OnCompleteListener<Any?> {

    /**
     * Runs a session check for appId only when the captured settings object is non-null, its
     * eyd3OXAZgV() returns true, and o0000O00.R7N8DF4OVS() also returns true.
     */
    override fun runTask() {
        val settings = first as o000oOoO?
        val appId = second as String
        // CrashGuard is consulted with the CodelessSessionManager class, so once that class is
        // marked as crashing, this task does nothing.
        if (!CrashGuard.isCrashing(CodelessSessionManager::class.java)) {
            try {
                var flag = false
                // A null settings object is treated the same as a false eyd3OXAZgV(), so a missing
                // object never reaches the method call.
                flag = if (settings == null || !settings.eyd3OXAZgV()) {
                    false
                } else {
                    true
                }
                // Evaluated even when flag is already false, so R7N8DF4OVS() is called on every
                // pass through the try block.
                val setupEnabled = o0000O00.R7N8DF4OVS()
                if (flag && setupEnabled) {
                    CodelessSessionManager.INSTANCE.checkSession(appId)
                }
            } catch (th: Throwable) {
                // Any throwable, including one from checkSession, goes to CrashGuard under the
                // CodelessSessionManager class instead of propagating to the caller.
                CrashGuard.handleThrowable(CodelessSessionManager::class.java, th)
                return
            }
        }
    }

    /**
     * Cancelling the operation forces the captured animator to its end state rather than leaving
     * it part-way.
     */
    override fun onCancel() {
        val animator = first as Animator
        val operation = second as FragmentOperation
        animator.end()
        // Level 2 is Log.VERBOSE, so the message is written only when FragmentManager verbose
        // logging is switched on.
        if (FragmentManager.isLoggingEnabled(2)) {
            Log.v("FragmentManager", "Animator from operation $operation has been canceled.")
        }
    }

    /**
     * The order matters: the operation is marked complete and the file is handed on before the
     * next queued task starts.
     */
    override fun onFileReady(file: File) {
        val worker = first as CacheWorker
        val videoCacheOperation = second as CacheOperation
        worker.completeOperation(videoCacheOperation)
        worker.deliverFile(file)
        // pollPendingTask may return null when nothing is queued, in which case no further work is
        // started.
        CacheWorker.pollPendingTask(worker)?.run()
    }

    override fun onIterationFinished(listener: Any?, flags: EventFlags) {
        // Passes the captured player and handle through together with the listener and flags
        // supplied by the caller.
        PlayerImpl.notifyIterationFinished(
            first as PlayerImpl, second as PlayerHandle,
            listener as PlayerListener, flags
        )
    }

    override fun apply(obj: Any?): Any? {
        // The first two captured values must both be Strings, and the incoming object must be a
        // tl, or the cast throws.
        return AppLovinAdImpl.HISPj7KHQ7(first as String, second as String, obj as tl)
    }

    override fun displayMessage(message: InAppMessage, callbacks: FirebaseInAppMessagingDisplayCallbacks) {
        // The captured display instance and Activity are passed as the first arguments, followed
        // by the message and callbacks this method receives.
        com.google.firebase.inappmessaging.display.FirebaseInAppMessagingDisplay.HISPj7KHQ7(
            first as com.google.firebase.inappmessaging.display.FirebaseInAppMessagingDisplay,
            second as Activity, message, callbacks
        )
    }

    /**
     * Both branches return null, so callers get only the side effect on the captured EventStore.
     */
    override fun execute(): Any? {
        val store = first as EventStore
        val infos = second
        when (kind) {
            // Kind 6 treats the second value as an Iterable of events; every other kind treats it
            // as a Map and records counts instead.
            6 -> {
                EventStore.recordEvents(store, infos as Iterable<*>)
                return null
            }
            else -> {
                EventStore.recordCounts(store, infos as Map<*, *>)
                return null
            }
        }
    }

    /**
     * Builds one candidate per track in the group, in track order, using text candidates for kind
     * 19 and video candidates for every other kind.
     */
    override fun create(rendererIndex: Int, trackGroup: TrackGroupData, formatSupports: IntArray): ItemList {
        val infos = second
        val parameters = first as SelectionParameters
        when (kind) {
            19 -> {
                // The second value is the selected language for text tracks and may be null.
                val selectedLanguage = infos as String?
                ArgumentChecks.checkNonNegative(4, "initialCapacity")
                // The list starts with room for 4 items and is copied into a larger array whenever
                // one more item would not fit.
                var items = arrayOfNulls<Any>(4)
                var size = 0
                var trackIndex = 0
                while (trackIndex < trackGroup.length) {
                    val candidate = TextTrackCandidate(
                        rendererIndex, trackGroup, trackIndex, parameters, formatSupports[trackIndex], selectedLanguage
                    )
                    if (items.size < size + 1) {
                        items = Arrays.copyOf(items, OooOOO0.expandedCapacity(items.size, size + 1))
                    }
                    items[size] = candidate
                    size++
                    trackIndex++
                }
                // The filled count is passed along with the array, so slots beyond size are not
                // meant as items.
                return ImmutableItems.fromArray(size, items)
            }
            else -> {
                // For video, the second value is an array indexed by renderer, and only this
                // renderer's entry is passed to each candidate.
                val mixedMimeTypeSupports = infos as IntArray
                val mixedMimeTypeSupport = mixedMimeTypeSupports[rendererIndex]
                val viewportWidth = parameters.viewportWidth
                // Int.MAX_VALUE means no pixel limit, and it stays that way whenever either
                // viewport dimension is unbounded.
                var maxPixelCount = Int.MAX_VALUE
                if (viewportWidth != Int.MAX_VALUE && parameters.viewportHeight != Int.MAX_VALUE) {
                    val viewportHeight = parameters.viewportHeight
                    // Smallest pixel count among tracks that still cover 98% of the viewport-limited size
                    for (trackIndex in 0 until trackGroup.length) {
                        val format: TrackFormat = trackGroup.getFormat(trackIndex)
                        val width = format.width
                        if (width > 0) {
                            val height = format.height
                            if (height > 0) {
                                val targetWidth: Int
                                val targetHeight: Int
                                // When orientation may change and the track's orientation differs
                                // from the viewport's, the viewport is rotated: a 1920x1080 track
                                // in a 1080x1920 viewport is fitted to 1920x1080.
                                if (parameters.viewportOrientationMayChange && (width > height) != (viewportWidth > viewportHeight)) {
                                    targetWidth = viewportHeight
                                    targetHeight = viewportWidth
                                } else {
                                    targetWidth = viewportWidth
                                    targetHeight = viewportHeight
                                }
                                val widthByHeight = width * targetHeight
                                val heightByWidth = height * targetWidth
                                // Scales the track to fit the target while keeping its aspect
                                // ratio, rounding up: a 1280x720 track in 1920x1080 gives 1382400
                                // for both products, so the width side wins and maxSize is 1920 by
                                // ceil(1382400/1280)=1080.
                                val maxSize: Point = if (widthByHeight >= heightByWidth) {
                                    Point(targetWidth, MathUtil.ceilDivide(heightByWidth, width))
                                } else {
                                    Point(MathUtil.ceilDivide(widthByHeight, height), targetHeight)
                                }
                                val pixelCount = format.width * height
                                // A track counts only if it reaches 98% of maxSize, truncated:
                                // 1880 by 1058 for a 1920x1080 fit. 1920x1080 passes with 2073600
                                // pixels and 1280x720 does not, and the smallest passing count is
                                // kept.
                                if (format.width >= (maxSize.x * 0.98f).toInt() &&
                                    height >= (maxSize.y * 0.98f).toInt() &&
                                    pixelCount < maxPixelCount
                                ) {
                                    maxPixelCount = pixelCount
                                }
                            }
                        }
                    }
                }
                ArgumentChecks.checkNonNegative(4, "initialCapacity")
                var items = arrayOfNulls<Any>(4)
                var size = 0
                var trackIndex = 0
                while (trackIndex < trackGroup.length) {
                    val pixelCount = trackGroup.getFormat(trackIndex).computePixelCount()
                    // A track is flagged within the limit when there is no limit, or when its
                    // known pixel count is at or below it. With a limit of 2073600, 1280x720 is
                    // within it and 3840x2160 is not, and an unknown count of -1 is outside any
                    // real limit.
                    val z = maxPixelCount == Int.MAX_VALUE || (pixelCount != -1 && pixelCount <= maxPixelCount)
                    val candidate = VideoTrackCandidate(
                        rendererIndex, trackGroup, trackIndex, parameters, formatSupports[trackIndex], mixedMimeTypeSupport, z
                    )
                    if (items.size < size + 1) {
                        // Same growth step as the text branch, so items never overflows while
                        // candidates are appended.
                        items = Arrays.copyOf(items, OooOOO0.expandedCapacity(items.size, size + 1))
                    }
                    items[size] = candidate
                    size++
                    trackIndex++
                }
                return ImmutableItems.fromArray(size, items)
            }
        }
    }

    /**
     * Kind 13 reports a selection change with both captured values, the listed kinds only cast the
     * listener, and every other kind reports the second value as a playback update.
     */
    override fun invoke(listener: Any?) {
        val second = second
        when (kind) {
            8, 9, 10, 12, 14, 15, 16, 17 -> {
                (listener as PlayerListener).javaClass
            }
            13 -> {
                val trackSelectionParameters = first as SelectionState
                val sourceInfo = second as SourceInfo
                // The listener must be a PlayerEventHandler as well as a PlayerListener, or the
                // second cast throws.
                val handler = (listener as PlayerListener) as PlayerEventHandler
                handler.onSelectionChanged(trackSelectionParameters, sourceInfo)
            }

            else -> {
                val update = second as PlaybackUpdate
                val handler = (listener as PlayerListener) as PlayerEventHandler
                handler.onPlaybackUpdate(update)
                val code = update.code
            }
        }
    }

    /**
     * Kind 0 handles the result of a token fetch; every other kind handles the result of a token
     * deletion.
     */
    override fun onComplete(task: Task<Any?>) {
        when (kind) {
            0 -> {
                val context = first as Context?
                val iz_client_interface = second as TokenListener?
                try {
                    // A failed task does nothing in this branch: no preference is written and no
                    // listener is called.
                    if (task.isSuccessful) {
                        val token = task.result as String?
                        if (token != null && token.isNotEmpty()) {
                            val miretix_shared_pref = PushPreferences.getInstance(context)
                            var appVersionIs: String? = "App Version  is not Found"
                            // Token, SDK version or app version changed: mark the token for another upload
                            if (token != miretix_shared_pref.getString("deviceToken") || "3.1.1" != miretix_shared_pref.getString(
                                    "IZ_SDK_UPDATE"
                                ) || !miretix_shared_pref.getString("iz_app_version")!!
                                    .equals(
                                        appVersionName(context), ignoreCase = true
                                    )
                            ) {
                                // Clearing isTokenUpdated marks the token as not yet sent,
                                // whenever the token, the stored SDK version string or the stored
                                // app version differs from the current one.
                                miretix_shared_pref.putBoolean(
                                    "isTokenUpdated",
                                    false
                                )
                                miretix_shared_pref.putString(
                                    "IZ_SDK_UPDATE",
                                    "3.1.1"
                                )
                                // The app version is compared ignoring case and falls back to the
                                // not-found text when it cannot be read.
                                appVersionIs = appVersionName(context)
                                miretix_shared_pref.putString("iz_app_version", appVersionIs)
                            }
                            // The token is written even when nothing changed, so the stored value
                            // always matches the latest successful fetch.
                            miretix_shared_pref.putString("deviceToken", token)

                            // A null listener is skipped; otherwise it must be a
                            // DefaultTokenListener, or the cast throws.
                            if (iz_client_interface != null) {
                                (iz_client_interface as DefaultTokenListener).onTokenReceived(token)
                            }
                        } else {
                            (iz_client_interface as DefaultTokenListener).javaClass
                            // An empty or null token is logged at level 6, which is Log.ERROR, and
                            // is not stored.
                            SdkLogger.log(
                                6,
                                "mireTix",
                                "Unable to generate FCM token, there may be something wrong with sender id"
                            )
                        }
                    }
                } catch (e: java.lang.Exception) {
                    // Exceptions thrown anywhere in the try block are reported with this class and
                    // method label rather than rethrown.
                    ErrorReporter.report(
                        context, "" + e.toString(),
                        "FCMTokenGenerator",
                        "getToken"
                    )
                    // The exception message is logged only when a listener was supplied.
                    if (iz_client_interface != null) {
                        SdkLogger.log(6, "mireTix", e.message)
                    }

                }
            }
            else -> {
                val generator = first as FcmTokenGenerator
                val preferences = second as PushPreferences
                // The stored token is cleared only after the deletion task succeeds, and only if
                // one was actually stored.
                if (task.isSuccessful) {
                    val token = preferences.getString("deviceToken")
                    if (token != null && token.isNotEmpty()) {

                        // The token is removed from preferences before the client's delete() runs.
                        preferences.putString("deviceToken", null)
                        generator.client.delete()

                    }
                } else {
                    Log.e("token", "delete failed!")
                }
            }
        }
    }

    /**
     * Returns the installed package's versionName, or the same not-found text used as the default
     * in onComplete when there is no context or the lookup throws.
     */
    private fun appVersionName(context: Context?): String? {
        if (context == null) {
            return "App Version  is not Found"
        }
        val packageManager = context.packageManager
        val packageName = context.packageName
        return try {
            packageManager.getPackageInfo(packageName, 0).versionName
        } catch (e: Exception) {
            "App Version  is not Found"
        }
    }

    /**
     * Whatever the error, the failure is logged and the captured callback still runs, so the
     * caller continues past consent gathering.
     */
    override fun onConsentInfoUpdateFailure(formError: FormError?) {
        val activity = first as Activity
        val function1 = second as Function0<*>

        val connectivityManager = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // When there is no active network this yields null, which the event name below records as
        // false.
        val network = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)

        EventLogger.logEvent(
            null,
            "consent_gather_fail_update_i_" + (if (network != null && network!!.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) "true" else "false")
        )

        function1.invoke()

    }

    /**
     * The captured callback and context are handed on together with the exception; this method
     * adds no handling of its own.
     */
    override fun onFailure(e: Exception) {
        val onDone = first as Function0<*>
        val context = second as Context
        FailureHandler.handleFailure(onDone, context, e)
    }

    /**
     * Kinds 23 and 22 continue a ConfigFetchHandler task with a Map or a Date; every other kind
     * continues a ConfigRealtimeHttpClient task with a second Task. The helper's result is
     * returned unchanged.
     */
    override fun then(task: Task<Any?>): Any? {
        val obj = second
        val target = first
        when (kind) {
            23 -> {
                val configFetchHandler = target as ConfigFetchHandler
                val map = obj as Map<*, *>
                val result = ConfigFetchHandler.BsUTWEAMAI(configFetchHandler, map, task)
                return result
            }
            22 -> {
                val configFetchHandler2 = target as ConfigFetchHandler
                val date = obj as Date
                val result = ConfigFetchHandler.DxDJysLV5r(configFetchHandler2, date, task)
                return result
            }
            else -> {
                val configRealtimeHttpClient = target as ConfigRealtimeHttpClient
                val task2 = obj as Task<*>
                val result = ConfigRealtimeHttpClient.HISPj7KHQ7(configRealtimeHttpClient, task2, task)
                return result
            }
        }
    }
}
