/*
 * Handles the result of a token refresh call that RetryCallback starts after a 401. A non-empty
 * token is passed to tokenSaver first. Then tokenCallFactory builds the repeated request from it,
 * and that request is enqueued with a ResponseCallback, so its outcome lands in the same
 * responseSink. Any other refresh outcome publishes a Failure there, and the original request is
 * not repeated.
 */
package sms.app.messages.app.message.box.message.me.result;

import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.base_module.model.TokenResponse;
import sms.app.messages.app.message.box.message.me.helpers.ToastHelper;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class TokenRefreshCallback
implements Callback {
  public final Function1 tokenSaver;
  public final Function1 tokenCallFactory;
  public final MutableStateFlow responseSink;

  public TokenRefreshCallback(Function1 tokenSaver, Function1 tokenCallFactory, MutableStateFlow responseSink) {
    this.tokenSaver = tokenSaver;
    this.tokenCallFactory = tokenCallFactory;
    this.responseSink = responseSink;
  }

  @Override
  public void onResponse(Call call, Response response) {
    Intrinsics.checkNotNullParameter(call, "call");
    Intrinsics.checkNotNullParameter(response, "response");
    if (response.isSuccessful()) {
      TokenResponse tokenResponse = (TokenResponse)response.body();
      String token = tokenResponse != null ? tokenResponse.getToken() : null;
      // A missing body, a null token and an empty string each count as a failed refresh.
      if (token != null && token.length() != 0) {
        Function1 saver = this.tokenSaver;
        // Saving happens before the retry is built, so the new token stays stored even if the
        // repeated request later fails.
        saver.invoke(token);
        Call newCall = (Call)this.tokenCallFactory.invoke(token);
        // This is a plain ResponseCallback rather than a RetryCallback, so a 401 on the retried
        // request is reported as a Failure instead of triggering another refresh.
        ResponseCallback responseCallback = new ResponseCallback(this.responseSink);
        newCall.enqueue(responseCallback);
      } else {
        Object failure = new Failure(new Exception("Token refresh failed"));
        MutableStateFlow mutableApiStateImpl = (MutableStateFlow)this.responseSink;
        mutableApiStateImpl.setValue(failure);
      }
    } else {
      Object failure = new Failure(new Exception(ToastHelper.concat("Token refresh error: ", response.code(), " ", response.message())));
      MutableStateFlow mutableApiStateImpl = (MutableStateFlow)this.responseSink;
      mutableApiStateImpl.setValue(failure);
    }
  }

  @Override
  public void onFailure(Call call, Throwable t) {
    Intrinsics.checkNotNullParameter(call, "call");
    Intrinsics.checkNotNullParameter(t, "t");
    Object failure = new Failure(t);
    MutableStateFlow mutableApiStateImpl = (MutableStateFlow)this.responseSink;
    mutableApiStateImpl.setValue(failure);
  }
}
