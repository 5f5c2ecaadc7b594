/*
 * One-argument callbacks for the compose screen that pair the activity with a second, no-argument
 * callback, picked by a stored index. Indices 0 and 4 pass a String to text handlers. Indices 1 to
 * 3 run the stored callback and then schedule a send with the given long. Indices 5, 6 and any
 * other value unbox a Long and then delegate to a send handler that receives only the callback and
 * the activity.
 */
package sms.app.messages.app.message.box.message.me.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity;

public final class ComposeFunction1 implements Function1 {
    public final int index;
    public final ComposeActivity activity;
    /**
     * Callback run just before a send is scheduled in cases 1 to 3, and handed to the static
     * handlers in the other cases.
     */
    public final Function0 function;

    public ComposeFunction1(Function0 function0, ComposeActivity composeActivity, int i) {
        this.index = i;
        this.function = function0;
        this.activity = composeActivity;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object obj) {
        int i = this.index;
        ComposeActivity composeActivity = this.activity;
        Function0 function0 = this.function;
        switch (i) {
            case 0:
                return ComposeActivity.onTextPicked(function0, composeActivity, (String) obj);
            case 1:
                // Unboxing throws NullPointerException on a null argument and ClassCastException
                // if the argument is not a Long.
                long longValue = ((Long) obj).longValue();
                int i2 = ComposeActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(function0, "$isMessageSend");
                Intrinsics.checkNotNullParameter(composeActivity, "this$0");
                // Runs first, so its effects are in place before scheduleSend sees the value. With
                // obj 5000L this calls the callback and then scheduleSend(5000).
                function0.invoke();
                composeActivity.scheduleSend(longValue);
                return Unit.INSTANCE;
            case 2:
                // Same steps as case 1. Indices 1, 2 and 3 behave identically.
                long longValue2 = ((Long) obj).longValue();
                int i3 = ComposeActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(function0, "$isMessageSend");
                Intrinsics.checkNotNullParameter(composeActivity, "this$0");
                function0.invoke();
                composeActivity.scheduleSend(longValue2);
                return Unit.INSTANCE;
            case 3:
                long longValue3 = ((Long) obj).longValue();
                int i4 = ComposeActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(function0, "$isMessageSend");
                Intrinsics.checkNotNullParameter(composeActivity, "this$0");
                function0.invoke();
                composeActivity.scheduleSend(longValue3);
                return Unit.INSTANCE;
            case 4:
                return ComposeActivity.onTextSubmitted(function0, composeActivity, (String) obj);
            case 5:
                ((Long) obj).longValue();
                // The handler gets only the callback and the activity. The unboxing above still
                // rejects a null or non-Long argument.
                return ComposeActivity.onSendDelayed(function0, composeActivity);
            case 6:
                ((Long) obj).longValue();
                return ComposeActivity.onSendLater(function0, composeActivity);
            default:
                ((Long) obj).longValue();
                return ComposeActivity.onSendScheduled(function0, composeActivity);
        }
    }
}
