/*
 * Retrofit callback for authenticated requests that recovers once from a 401 by refreshing the
 * token. On a 401 it invokes callProvider to get the refresh call and enqueues it with a
 * TokenRefreshCallback. That callback saves the new token through tokenSaver, builds the repeated
 * request with tokenCallFactory and reports through a ResponseCallback. Every outcome, direct or
 * after refresh, reaches the same responseSink, so a second 401 on the retried request ends as a
 * Failure instead of looping.
 */
package sms.app.messages.app.message.box.message.me.result;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.me.helpers.ToastHelper;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class RetryCallback
implements Callback {
  /**
   * Supplies the token refresh Call and is invoked only after a 401.
   */
  public final Function0 callProvider;
  /**
   * Takes the new token string and builds the Call that repeats the original request.
   */
  public final Function1 tokenCallFactory;
  public final Function1 tokenSaver;
  public final MutableStateFlow responseSink;

  public RetryCallback(Function0 callProvider, Function1 tokenCallFactory, Function1 tokenSaver, MutableStateFlow responseSink) {
    this.callProvider = callProvider;
    this.tokenCallFactory = tokenCallFactory;
    this.tokenSaver = tokenSaver;
    this.responseSink = responseSink;
  }

  @Override
  public void onResponse(Call call, Response response) {
    Object result;
    Intrinsics.checkNotNullParameter(call, "call");
    Intrinsics.checkNotNullParameter(response, "response");
    if (response.isSuccessful()) {
      result = response.body();
      if (result != null) {
        result = new Success(result);
        MutableStateFlow mutableApiStateImpl = (MutableStateFlow)this.responseSink;
        mutableApiStateImpl.setValue(result);
      } else {
        result = new Failure(new Exception("Response body is null"));
        MutableStateFlow mutableApiStateImpl = (MutableStateFlow)this.responseSink;
        mutableApiStateImpl.setValue(result);
      }
    } else {
      // The three functions are needed only for the refresh path. If any of them is null, a
      // non-2xx response becomes a generic Failure, even for a 401.
      Function0 provider = this.callProvider;
      if (provider != null) {
        Function1 factory = this.tokenCallFactory;
        if (factory != null) {
          Function1 saver = this.tokenSaver;
          if (saver != null) {
            // 401: refresh the token, then retry the request
            if (response.code() == 401) {
              Call refreshCall = (Call)provider.invoke();
              TokenRefreshCallback callback = new TokenRefreshCallback(saver, factory, this.responseSink);
              refreshCall.enqueue(callback);
            } else {
              result = new Failure(new Exception(ToastHelper.concat("Error: ", response.code(), " ", response.message())));
              MutableStateFlow mutableApiStateImpl = (MutableStateFlow)this.responseSink;
              mutableApiStateImpl.setValue(result);
            }
            return;
          }
        }
      }
      result = new Failure(new Exception("Error: anyone callback is null"));
      MutableStateFlow mutableApiStateImpl = (MutableStateFlow)this.responseSink;
      mutableApiStateImpl.setValue(result);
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
