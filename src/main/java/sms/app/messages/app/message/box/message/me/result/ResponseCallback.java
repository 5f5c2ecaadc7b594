/*
 * Retrofit callback that turns a finished call into a Result and publishes it to a
 * MutableStateFlow, so observers see Success or Failure replace the earlier state. It does no
 * retry, and TokenRefreshCallback uses it for the request that is repeated after a refresh.
 */
package sms.app.messages.app.message.box.message.me.result;

import sms.app.messages.app.message.box.message.me.helpers.ToastHelper;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ResponseCallback
implements Callback {
  public final MutableStateFlow responseSink;

  public ResponseCallback(MutableStateFlow responseSink) {
    this.responseSink = responseSink;
  }

  @Override
  public void onResponse(Call call, Response response) {
    Object result;
    Intrinsics.checkNotNullParameter(call, "call");
    Intrinsics.checkNotNullParameter(response, "response");
    // isSuccessful means a 2xx status. A 2xx with no body, such as a 204, still becomes a Failure
    // because body() returns null.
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
      // Every non-2xx status, 401 included, ends as a Failure whose message is built from the
      // status code and reason text.
      result = new Failure(new Exception(ToastHelper.concat("Error: ", response.code(), " ", response.message())));
      MutableStateFlow mutableApiStateImpl = (MutableStateFlow)this.responseSink;
      mutableApiStateImpl.setValue(result);
    }
  }

  @Override
  public void onFailure(Call call, Throwable t) {
    Intrinsics.checkNotNullParameter(call, "call");
    Intrinsics.checkNotNullParameter(t, "t");
    // Transport errors such as timeouts or a lost connection arrive here instead of in onResponse.
    Object failure = new Failure(t);
    MutableStateFlow mutableApiStateImpl = (MutableStateFlow)this.responseSink;
    mutableApiStateImpl.setValue(failure);
  }
}
