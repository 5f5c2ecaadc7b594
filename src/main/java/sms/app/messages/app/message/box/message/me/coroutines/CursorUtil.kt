package sms.app.messages.app.message.box.message.me.coroutines

import android.app.Activity
import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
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
     * there is no network, the server answers with an error or the call fails.
     */
    @JvmStatic
    fun executeCall(context: Context, call: Call<Any?>, state: MutableStateFlow<Any?>) {
        if (!AppUtils.isNetworkAvailable(context)) {
            state.value = Failure(IOException(NO_NETWORK))
            return
        }
        state.value = Loading.INSTANCE
        call.enqueue(object : Callback<Any?> {
            override fun onResponse(c: Call<Any?>, response: Response<Any?>) {
                val body = response.body()
                state.value = if (response.isSuccessful && body != null) Success(body)
                else Failure(IOException("HTTP " + response.code()))
            }

            override fun onFailure(c: Call<Any?>, t: Throwable) {
                state.value = Failure(t)
            }
        })
    }

    /**
     * Runs the suspending request off the main thread: the callback gets NoInternet when offline,
     * else Loading, then Success with the request's result or Failure with its error, on the main
     * thread.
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
                Success(withContext(Dispatchers.IO) { request() })
            } catch (e: Exception) {
                Failure(e)
            }
            callback(result)
        }
    }

    /** The same as runRequest. */
    @JvmStatic
    fun executeRequest(activity: Activity, request: suspend () -> Any?, callback: (Result) -> Unit) =
        runRequest(activity, request, callback)
}
