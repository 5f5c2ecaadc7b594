/*
 * Runnable for the compose screen that carries a long id. Index 0 passes the id to onThreadTask,
 * and any other index reloads the conversation with that id through loadConversation$default.
 */
package sms.app.messages.app.message.box.message.me.compose;

import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity;

public final class ComposeRunnable implements Runnable {
    public final int index;
    /**
     * Id handed to whichever action the index selects.
     */
    public final long id;
    public final ComposeActivity activity;

    public ComposeRunnable(ComposeActivity composeActivity, long j, int i) {
        this.index = i;
        this.activity = composeActivity;
        this.id = j;
    }

    @Override
    public final void run() {
        int i = this.index;
        ComposeActivity composeActivity = this.activity;
        switch (i) {
            case 0:
                ComposeActivity.onThreadTask(composeActivity, this.id);
                return;
            default:
                long j = this.id;
                int i2 = ComposeActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(composeActivity, "this$0");
                // Only the id is passed as a real value. The boolean arguments are all false and
                // the object argument is null.
                ComposeActivity.loadConversation$default(composeActivity, j, false, false, false, false, null, 62);
                return;
        }
    }
}
