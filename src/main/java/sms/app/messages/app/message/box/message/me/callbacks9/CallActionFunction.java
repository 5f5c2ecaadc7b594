/*
 * Implements a two-argument callback whose behaviour is picked by switchId, with capturedValue
 * holding the object each branch works on. Branch 0 dials or calls a number from the call-end
 * screen and then closes it. Branch 1 checks one coroutine context element against a flow
 * collector's context and returns an updated count. Branches 2 to 4 forward both arguments to a
 * static handler. The default branch opens a conversation from the blocking screen.
 */
package sms.app.messages.app.message.box.message.me.callbacks9;

import android.content.Intent;
import android.net.Uri;

import com.example.demoapp.caller.activity.CallEndActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Attachment;
import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.me.aiChatBot.activity.AiChatBotActivity;
import sms.app.messages.app.message.box.message.me.feedback.presentation.feedback.view.activity.FeedBackActivity;
import sms.app.messages.app.message.box.message.adupdates.ActivityLauncher;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.caller.CallPermissionChecker;
import sms.app.messages.app.message.box.message.me.caller.ViewUtils;
import sms.app.messages.app.message.box.message.me.logging.AppUtils;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.ScopeCoroutine;
import kotlinx.coroutines.flow.internal.SafeCollector;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.ChildHandle;
import sms.app.messages.app.message.box.message.me.status.CallStatus;
import sms.app.messages.app.message.box.message.me.input.TextInputHandler;
import sms.app.messages.app.message.box.message.me.presenter.block.activity.BlockingActivity;

/**
 * One class serves several callbacks; the caller must pass a capturedValue whose type matches the
 * branch, because each branch casts it without checking.
 */
public final class CallActionFunction implements Function2 {
    /**
     * Chooses the branch in invoke: 0, 1, 2, 3 or 4, and any other value runs the default branch.
     */
    public final int switchId;
    /**
     * Receiver of the chosen branch, such as the activity, collector or handler it acts on.
     */
    public final Object capturedValue;

    public CallActionFunction(Object capturedValue, int switchId) {
        this.switchId = switchId;
        this.capturedValue = capturedValue;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Job parent;
        boolean isOtherElement;
        int intValue;
        switch (this.switchId) {
            case 0:
                CallEndActivity callEndActivity = (CallEndActivity) this.capturedValue;
                String number = (String) first;
                ((Boolean) second).booleanValue();
                int i = CallEndActivity.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(callEndActivity, "this$0");
                Intrinsics.checkNotNullParameter(number, "it");
                int i1 = ViewUtils.ZERO;
                // An empty number opens a plain dialer. Otherwise CALL is used when call
                // permission is held and DIAL when it is not; for example "5551234" without
                // permission becomes DIAL with tel:5551234.
                Intent intent = number.length() == 0 ? new Intent("android.intent.action.DIAL") : new Intent(new CallPermissionChecker(callEndActivity).hasCallPermission() ? "android.intent.action.CALL" : "android.intent.action.DIAL", Uri.parse("tel:" + number));
                // When no activity resolves the intent, a system chooser is shown in its place.
                if (intent.resolveActivity(callEndActivity.getPackageManager()) != null) {
                    callEndActivity.startActivity(intent);
                } else {
                    callEndActivity.startActivity(Intent.createChooser(intent, null));
                }
                // The helper's destroy callback is optional, so a null one is skipped before the
                // screen state is cleared and the activity finishes.
                Function1 finishCallback = callEndActivity.getCallerDataHelper().getAllActivityDestroyCall();
                if (finishCallback != null) {
                    finishCallback.invoke(callEndActivity);
                }
                CallStatus.setActive(false);
                CallStatus.setVisible(false);
                callEndActivity.finish();
                return Unit.INSTANCE;
            case 1:
                SafeCollector checkedCollector = (SafeCollector) this.capturedValue;
                // The first argument is a running count and the result is the next count.
                int intValue2 = ((Integer) first).intValue();
                CoroutineContext.Element listItem = (CoroutineContext.Element) second;
                CoroutineContext.Key key = listItem.getKey();
                Object obj = checkedCollector.collectContext.get(key);
                // A non-job element must be the same instance stored under its key in the
                // collector's context. A match adds one (3 becomes 4); a mismatch returns
                // Integer.MIN_VALUE.
                if (key != Job.Key) {
                    isOtherElement = listItem != obj;
                    intValue = Integer.MIN_VALUE;
                    if (!isOtherElement) {
                        intValue = intValue2 + 1;
                    }
                    return Integer.valueOf(intValue);
                }
                Job expectedJob = (Job) obj;
                Job currentJob = (Job) listItem;
                // Walk up through scoped coroutines to the job that actually emits
                while (true) {
                    if (currentJob != null) {
                        // The walk stops at the expected job or at the first job that is not a
                        // ScopeCoroutine. A null parent handle ends it with null.
                        if (currentJob == expectedJob || !(currentJob instanceof ScopeCoroutine)) {
                            parent = currentJob;
                            break;
                        } else {
                            ChildHandle parentHandle = ((ScopeCoroutine) currentJob).getParentHandle$kotlinx_coroutines_core();
                            currentJob = parentHandle != null ? parentHandle.getParent() : null;
                        }
                    } else {
                        parent = null;
                        break;
                    }
                }
                // Throws when the emitting job chain ends somewhere other than the collector's own
                // job, so an emission from another coroutine fails here.
                if (parent != expectedJob) {
                    throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + parent + ", expected child of " + expectedJob + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
                }
                // A matching job adds one only when the collector has a job. If both are null, the
                // count is returned unchanged.
                intValue = intValue2;
                if (expectedJob != null) {
                    intValue = intValue2 + 1;
                }
                return Integer.valueOf(intValue);
            case 2:
                // Branches 2 to 4 pass the arguments straight on after casting them to the types
                // each handler takes.
                return AiChatBotActivity.onAttachmentRemoved((AiChatBotActivity) this.capturedValue, (Attachment) first, (Integer) second);
            case 3:
                return FeedBackActivity.onFeedbackInput((FeedBackActivity) this.capturedValue, (String) first, (String) second);
            case 4:
                return TextInputHandler.onTextInput((TextInputHandler) this.capturedValue, (String) first, (String) second);
            default:
                BlockingActivity blockingActivity = (BlockingActivity) this.capturedValue;
                Conversation conversation = (Conversation) first;
                ((Integer) second).intValue();
                int i2 = BlockingActivity.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(blockingActivity, "this$0");
                Intrinsics.checkNotNullParameter(conversation, "conversation");
                // The event is logged before the conversation is opened.
                AppUtils.logEvent(null, "block_blocked_message");
                ActivityLauncher.openConversation(blockingActivity, conversation.getId());
                return Unit.INSTANCE;
        }
    }
}
