package sms.app.messages.app.message.box.message.me.coroutines;

import android.content.Context;

import java.io.IOException;

import kotlinx.coroutines.flow.MutableStateFlow;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import sms.app.messages.app.message.box.message.me.logging.AppUtils;
import sms.app.messages.app.message.box.message.me.result.Failure;
import sms.app.messages.app.message.box.message.me.result.Loading;
import sms.app.messages.app.message.box.message.me.result.Success;

/**
 * Runs the app's API calls and reports their state to the screens' StateFlows.
 */
public final class CursorUtil {
    private CursorUtil() {
    }

    /**
     * Sends the call and publishes Loading, then Success with the response body, or Failure when
     * there is no network, the server answers with an error or the call fails.
     */
    public static void executeCall(Context context, Call call, MutableStateFlow state) {
        if (!AppUtils.isNetworkAvailable(context)) {
            state.setValue(new Failure(new IOException("No network connection")));
            return;
        }
        state.setValue(Loading.INSTANCE);
        call.enqueue(new Callback() {
            @Override
            public void onResponse(Call c, Response response) {
                if (response.isSuccessful() && response.body() != null) {
                    state.setValue(new Success(response.body()));
                } else {
                    state.setValue(new Failure(new IOException("HTTP " + response.code())));
                }
            }

            @Override
            public void onFailure(Call c, Throwable t) {
                state.setValue(new Failure(t));
            }
        });
    }
}
