package sms.app.messages.app.message.box.message.me.coroutines

import android.app.Activity
import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import dagger.hilt.internal.GeneratedComponentManager
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import retrofit2.Call
import retrofit2.HttpException
import sms.app.messages.app.message.box.message.base_module.model.TokenResponse
import retrofit2.Invocation
import retrofit2.Retrofit
import retrofit2.http.Header
import sms.app.messages.app.message.box.message.me.di.AppComponent
import sms.app.messages.app.message.box.message.me.prefs.AppPreference
import sms.app.messages.app.message.box.message.me.result.RetryCallback
import sms.app.messages.app.message.box.message.me.util.CursorUtil as DeviceKeys
import sms.app.messages.app.message.box.message.me.logging.AppUtils
import sms.app.messages.app.message.box.message.me.logging.AppUtils2
import sms.app.messages.app.message.box.message.me.result.Failure
import sms.app.messages.app.message.box.message.me.result.Loading
import sms.app.messages.app.message.box.message.me.result.NoInternet
import sms.app.messages.app.message.box.message.me.result.Result
import sms.app.messages.app.message.box.message.me.result.Success
import java.io.IOException

/**
 * Runs the app's API calls and reports their state: to the screens' StateFlows (executeCall) or
 * to a callback on the main thread (runRequest).
 */
object CursorUtil {
    private const val NO_NETWORK = "No network connection"

    /**
     * Sends the call and publishes Loading, then Success with the response body, or Failure when
     * there is no network, the server answers with an error or the call fails. A 401 (a missing or
     * stale API token) asks the server for a new token for this install, saves it as the API token
     * and sends the same request again with it, once (RetryCallback, TokenRefreshCallback).
     */
    @JvmStatic
    fun executeCall(context: Context, call: Call<Any?>, state: MutableStateFlow<Any?>) {
        if (!AppUtils.isNetworkAvailable(context)) {
            state.value = Failure(IOException(NO_NETWORK))
            return
        }
        state.value = Loading.INSTANCE
        val component = (context.applicationContext as GeneratedComponentManager<*>).generatedComponent() as AppComponent
        call.enqueue(
            RetryCallback(
                { AppComponent.apiClientHelper(component).postForm(hashMapOf("deviceId" to DeviceKeys.getBrowserKey(context))) },
                { token: Any? -> withToken(component, call, token as String) },
                { token: Any? -> AppPreference(context).putString("encApiToken", token as String) },
                state
            )
        )
    }

    /** The same API request with [token] in its authtoken header. */
    @Suppress("UNCHECKED_CAST")
    private fun withToken(component: AppComponent, call: Call<Any?>, token: String): Call<Any?> {
        val invocation = call.request().tag(Invocation::class.java)!!
        val method = invocation.method()
        val args = invocation.arguments().toTypedArray()
        method.parameterAnnotations.forEachIndexed { i, annotations ->
            if (annotations.any { it is Header && it.value == "authtoken" }) args[i] = token
        }
        val service = (AppComponent.retrofitProvider(component).get() as Retrofit).create(method.declaringClass)
        return method.invoke(service, *args) as Call<Any?>
    }

    /**
     * Runs the suspending request off the main thread: the callback gets NoInternet when offline,
     * else Loading, then Success with the request's result or Failure with its error, on the main
     * thread. A 401 (a missing or stale API token) takes the same refresh as executeCall: a new
     * token for this install, saved as the API token, and the same request sent again with it, once.
     */
    @JvmStatic
    fun runRequest(activity: Activity, request: suspend () -> Any?, callback: (Result) -> Unit) {
        if (!AppUtils.isNetworkAvailable(activity)) {
            callback(NoInternet(NO_NETWORK))
            return
        }
        callback(Loading.INSTANCE)
        AppUtils2.getMainScope().launch {
            val result: Result = try {
                Success(withContext(Dispatchers.IO) {
                    try {
                        request()
                    } catch (e: HttpException) {
                        if (e.code() != 401) throw e
                        withNewToken(activity, e)
                    }
                })
            } catch (e: Exception) {
                Failure(e)
            }
            callback(result)
        }
    }

    /** Asks for a new token, saves it and sends the refused suspend API request again with it. */
    private suspend fun withNewToken(context: Context, refused: HttpException): Any? {
        val invocation = refused.response()?.raw()?.request?.tag(Invocation::class.java) ?: throw refused
        val component = (context.applicationContext as GeneratedComponentManager<*>).generatedComponent() as AppComponent
        val answer = AppComponent.apiClientHelper(component).postForm(hashMapOf("deviceId" to DeviceKeys.getBrowserKey(context))).execute()
        val token = (answer.body() as? TokenResponse)?.token
        if (token.isNullOrEmpty()) throw refused
        AppPreference(context).putString("encApiToken", token)
        val method = invocation.method()
        val args = invocation.arguments().toTypedArray()
        method.parameterAnnotations.forEachIndexed { i, annotations ->
            if (annotations.any { it is Header && it.value == "authtoken" }) args[i] = token
        }
        val service = (AppComponent.retrofitProvider(component).get() as Retrofit).create(method.declaringClass)
        // A suspend API method takes its continuation last (the invocation's arguments leave it out).
        return suspendCoroutineUninterceptedOrReturn { continuation -> method.invoke(service, *args, continuation) }
    }

    /** The same as runRequest. */
    @JvmStatic
    fun executeRequest(activity: Activity, request: suspend () -> Any?, callback: (Result) -> Unit) =
        runRequest(activity, request, callback)
}
