package sms.app.messages.app.message.box.message.me.result;

import sms.app.messages.app.message.box.message.me.util.ToastHelper;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.state.MutableApiState;
import sms.app.messages.app.message.box.message.me.state.MutableApiStateImpl;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Final-step callback that maps a response to Success or Failure with no retry, so it cannot cause
 * a refresh loop.
 */
public final class ResponseCallback
implements Callback {
  public final MutableApiState responseSink;

  public ResponseCallback(MutableApiState responseSink) {
    this.responseSink = responseSink;
  }

  @Override
  public void onResponse(Call call, Response response) {
    Object result;
    Intrinsics.checkNotNullParameter(call, "call");
    Intrinsics.checkNotNullParameter(response, "response");
    if (response.isSuccessful()) {
      result = response.body();
      // A successful response with a null body becomes a Failure, matching RetryCallback.
      if (result != null) {
        result = new Success(result);
        MutableApiStateImpl mutableApiStateImpl = (MutableApiStateImpl)this.responseSink;
        mutableApiStateImpl.setState(result);
      } else {
        result = new Failure(new Exception("Response body is null"));
        MutableApiStateImpl mutableApiStateImpl = (MutableApiStateImpl)this.responseSink;
        mutableApiStateImpl.setState(result);
      }
    } else {
      // Every unsuccessful status, including 401, is published as a Failure with its code and
      // message.
      result = new Failure(new Exception(ToastHelper.concat("Error: ", response.code(), " ", response.message())));
      MutableApiStateImpl mutableApiStateImpl = (MutableApiStateImpl)this.responseSink;
      mutableApiStateImpl.setState(result);
    }
  }

  @Override
  public void onFailure(Call call, Throwable t) {
    Intrinsics.checkNotNullParameter(call, "call");
    Intrinsics.checkNotNullParameter(t, "t");
    Object failure = new Failure(t);
    MutableApiStateImpl mutableApiStateImpl = (MutableApiStateImpl)this.responseSink;
    mutableApiStateImpl.setState(failure);
  }
}
