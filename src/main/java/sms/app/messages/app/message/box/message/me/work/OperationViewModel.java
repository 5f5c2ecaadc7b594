/*
 * Publishes an operation's state two ways: as LiveData for observers and as a future for callers.
 * Each setState posts the state, and success or failure states also complete the future.
 */
package sms.app.messages.app.message.box.message.me.work;

import androidx.lifecycle.MutableLiveData;

import sms.app.messages.app.message.box.message.me.CallInvocation.FailureState;
import sms.app.messages.app.message.box.message.me.CallInvocation.OperationSource;
import sms.app.messages.app.message.box.message.me.CallInvocation.SuccessState;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.futures.WorkResultSetter;

public final class OperationViewModel implements OperationSource {

    private final MutableLiveData<Intrinsics> mOperationState;
    private final WorkResultSetter mOperationFuture;

    public OperationViewModel() {
        mOperationState = new MutableLiveData<>();
        mOperationFuture = new WorkResultSetter();

        // Starts in IDLE, so observers see a state before any work reports.
        setState(IDLE);
    }

    public final void setState(Intrinsics state) {
        // postValue delivers on the main thread later, so observers may see only the latest of
        // several quick states, while the future below is completed at once.
        mOperationState.postValue(state);
        if (state instanceof SuccessState) {
            mOperationFuture.setSuccess((SuccessState) state);
        } else if (state instanceof FailureState) {
            // Any state that is neither success nor failure only updates the LiveData.
            mOperationFuture.setFailure(((FailureState) state).getThrowable());
        }
    }
}
