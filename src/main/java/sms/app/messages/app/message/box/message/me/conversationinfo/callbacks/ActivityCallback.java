/*
 * Dispatches one argument to one of several conversation-info screen handlers, chosen by an index
 * fixed at construction, so a single class can serve as many separate one-argument callbacks. Most
 * indices cast the argument and forward it, with the activity, to a static handler on
 * ConversationInfoActivity. Index 5 hands a string to a SwitchedFunction0 run through
 * AppUtils2.runAsync. Index 6 logs an event and launches an archive toggle in the background
 * scope. Index 12 and any unmatched index replace the adapter's data with a copy of the given
 * list.
 */
package sms.app.messages.app.message.box.message.me.conversationinfo.callbacks;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import sms.app.messages.app.message.box.message.me.logging.AppUtils;
import sms.app.messages.app.message.box.message.me.logging.AppUtils2;
import sms.app.messages.app.message.box.message.me.logging.SwitchedFunction0;
import sms.app.messages.app.message.box.message.me.actions.ConversationInfoCompanion;
import sms.app.messages.app.message.box.message.me.conversationinfo.adapter.ConversationInfoAdapter;
import sms.app.messages.app.message.box.message.me.presenter.conversationinfo.activity.ConversationInfoActivity;

public final class ActivityCallback implements Function1 {

    /**
     * Selects the branch in invoke, so the value passed to the constructor fixes this callback's
     * behaviour for its whole life.
     */
    public final int index;
    /**
     * Handed to every branch; the Intrinsics checks in cases 5 and 6 throw if it is null.
     */
    public final ConversationInfoActivity activity;

    public ActivityCallback(ConversationInfoActivity conversationInfoActivity, int i) {
        this.index = i;
        this.activity = conversationInfoActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // The runtime type of obj must match the chosen case (String, Long, List or Boolean), or
        // the cast throws ClassCastException.
        switch (this.index) {
            case 0:
                return ConversationInfoActivity.onTitleChanged(this.activity, (String) obj);
            case 1:
                return ConversationInfoActivity.onThreadIdChanged(this.activity, (Long) obj);
            case 2:
                return ConversationInfoActivity.onRecipientsChanged(this.activity, (List) obj);
            case 3:
                return ConversationInfoActivity.onConversationDeleted(this.activity, (Long) obj);
            case 4:
                return ConversationInfoActivity.onNameChanged(this.activity, (String) obj);
            case 5:
                String str = (String) obj;
                ConversationInfoCompanion conversationInfoCompanion = ConversationInfoActivity.Companion;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                Intrinsics.checkNotNullParameter(str, "it");
                // The string is captured, with the activity, in a SwitchedFunction0 whose own
                // index is 11, and the work is passed to AppUtils2.runAsync instead of running
                // inline.
                AppUtils2.runAsync(new SwitchedFunction0(11, this.activity, str), true);
                return Unit.INSTANCE;
            case 6:
                // Unboxing throws NullPointerException if obj is null, so a Boolean value must
                // always be supplied.
                boolean isArchived = ((Boolean) obj).booleanValue();
                ConversationInfoCompanion conversationInfoCompanion2 = ConversationInfoActivity.Companion;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                // The flag holds the current archived state, so true logs the unarchive event and
                // false logs the archive event.
                if (isArchived) {
                    AppUtils.logFirebaseEvent(null, "conver_info_unarchive");
                } else {
                    AppUtils.logFirebaseEvent(null, "conver_info_archive");
                }
                // The current state is passed unchanged to ToggleArchiveCoroutine, which runs in
                // the background scope while this call returns at once.
                BuildersKt.launch(AppUtils2.getBackgroundScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ToggleArchiveCoroutine(this.activity, isArchived, null));
                return Unit.INSTANCE;
            case 7:
                return ConversationInfoActivity.onBlockedChanged(this.activity, (Boolean) obj);
            case 8:
                return ConversationInfoActivity.onMediaChanged(this.activity, (List) obj);
            case 9:
                return ConversationInfoActivity.onItemsChanged(this.activity, (List) obj);
            case 10:
                return ConversationInfoActivity.onStatusMessage(this.activity, (String) obj);
            case 11:
                return ConversationInfoActivity.onSelectionChanged(this.activity, (List) obj);
            case 12:
                List list = (List) obj;
                // A null adapter means the activity has not yet set it, and the call throws
                // UninitializedPropertyAccessException naming conversationInfoAdapter.
                ConversationInfoAdapter conversationInfoAdapter = ConversationInfoActivity.getConversationInfoAdapter(this.activity);
                if (conversationInfoAdapter != null) {
                    // The ArrayList constructor copies the list, so later changes to the caller's
                    // list do not reach the adapter.
                    conversationInfoAdapter.setData(new ArrayList<>(list));
                    return Unit.INSTANCE;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("conversationInfoAdapter");
                    throw null;
                }
            // Every index not matched above, including negative ones, takes this branch and
            // behaves exactly like index 12.
            default:
                List list2 = (List) obj;
                ConversationInfoAdapter conversationInfoAdapter2 = ConversationInfoActivity.getConversationInfoAdapter(this.activity);
                if (conversationInfoAdapter2 != null) {
                    conversationInfoAdapter2.setData(new ArrayList<>(list2));
                    return Unit.INSTANCE;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("conversationInfoAdapter");
                    throw null;
                }
        }
    }
}
