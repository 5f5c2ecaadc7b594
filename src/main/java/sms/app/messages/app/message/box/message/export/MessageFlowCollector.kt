/*
 * Adapts one flow collector to three jobs, chosen by the mode given at construction. In mode 0,
 * emit unwraps each stored state and forwards its value to the collector held as target. Mode 1
 * passes results to an AI chat screen held as target by launching coroutines in the app scope.
 * Every other mode saves a successful token result to the home screen's preferences and may start
 * a chat limit request. Both result modes ignore Loading values.
 */
package sms.app.messages.app.message.box.message.export

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import android.util.Log

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import com.facebook.login.StringHelpers

import sms.app.messages.app.message.box.message.base_module.model.TokenResponse
import sms.app.messages.app.message.box.message.me.aiChatBot.activity.AiChatBotActivity
import sms.app.messages.app.message.box.message.me.aiChatBot.coroutines.ClearInputShowNoInternetContinuation
import sms.app.messages.app.message.box.message.me.aiChatBot.coroutines.SuggestionLoadCoroutine
import sms.app.messages.app.message.box.message.me.callbacks6.FunctionObserver
import sms.app.messages.app.message.box.message.me.callbacks6.HomeActivityActionRunner
import sms.app.messages.app.message.box.message.me.callbacks6.HomeActivityCallback
import sms.app.messages.app.message.box.message.me.config.RemoteConfigHelper
import kotlin.NoWhenBranchMatchedException
import kotlinx.coroutines.flow.FlowCollector
import sms.app.messages.app.message.box.message.me.lambdas.ActivityLaunchFunction
import sms.app.messages.app.message.box.message.me.prefs.AppPreference
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity
import sms.app.messages.app.message.box.message.me.result.Failure
import sms.app.messages.app.message.box.message.me.result.Loading
import sms.app.messages.app.message.box.message.me.result.NoInternet
import sms.app.messages.app.message.box.message.me.result.Result
import sms.app.messages.app.message.box.message.me.result.Success
import sms.app.messages.app.message.box.message.me.logging.AppUtils2

// Mode 0 unwraps stored states for a downstream collector,
// mode 1 handles AI chat results, any other mode handles token results on the home screen
class MessageFlowCollector(val target: Any?, val mode: Int) : FlowCollector<Any?> {

    /**
     * The target is cast to the activity type that matches the mode only when a handled result
     * arrives, so a mismatched target fails with ClassCastException at that point rather than at
     * construction.
     */
    suspend fun handleResult(result: Result) {
        when (mode) {
            1 -> {
                if (result !is Loading) {
                    if (result is Success) {
                        // The work is launched in the app-wide scope rather than awaited, so emit
                        // returns before the suggestions finish loading.
                        AppUtils2.appScope().launch(block = SuggestionLoadCoroutine(null, result, target as AiChatBotActivity) as suspend CoroutineScope.() -> Unit)
                    } else if (result !is Failure && result is NoInternet) {
                        // A NoInternet result clears the chat input and shows the offline state,
                        // also without waiting for it to finish.
                        AppUtils2.appScope().launch(block = ClearInputShowNoInternetContinuation(target as AiChatBotActivity, null) as suspend CoroutineScope.() -> Unit)
                    }
                }
            }
            else -> {
                if (result !is Loading) {
                    if (result is Success) {
                        val homeActivity = target as HomeActivity
                        val preference: AppPreference = homeActivity.preferences
                        val token = (result.data as TokenResponse).token
                        // A null token is stored as an empty string, so every success writes the
                        // api_token key.
                        preference.putString("api_token", token ?: "")
                        if (RemoteConfigHelper.getBoolean("ai_chat_enable")) {
                            // The stored value is compared with today's date formatted as
                            // yyyy-MM-dd, and the limit request below runs only when the two
                            // strings differ.
                            val string = homeActivity.preferences.getString("isLimitApiCalled", "")
                            val today = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
                            val isNewDay = string != today
                            Log.e("TokenDebug", StringHelpers.newBuilder("createNewToken: ", string, " = ", today, "========").append(isNewDay).toString())
                            if (string != today) {
                                val chatUserLimit = homeActivity.aiChatMessageViewModel.chatUserLimit
                                val callback = HomeActivityCallback(homeActivity, 6)
                                // The observer is registered on the chat limit LiveData before the
                                // request is sent, so a value the request posts reaches the
                                // callback.
                                chatUserLimit.observe(homeActivity, FunctionObserver(callback))
                                homeActivity.apiViewModel.requestChatLimit(homeActivity, HomeActivityActionRunner(homeActivity, 14), ActivityLaunchFunction(25))
                            }
                        }
                    } else {
                        result is Failure
                    }
                }
            }
        }
    }

    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                val flowCollector = target as FlowCollector<Any?>
                val state = value as StoreState
                when (state) {
                    is ReadErrorState -> { throw state.error }
                    is FinalErrorState -> { throw state.error }
                    is ValueState -> {
                        // Only a ValueState reaches the downstream collector. Both error states
                        // rethrow their stored error, and an uninitialized state throws
                        // IllegalStateException, so any of these ends collection.
                        val data: Any? = state.value
                        flowCollector.emit(data)
                    }
                    is UninitializedState -> {
                        throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542".toString())
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            // Mode 1 and every other mode both go to handleResult, which branches on mode again to
            // pick the screen.
            1 -> handleResult(value as Result)
            else -> handleResult(value as Result)
        }
    }
}
