/*
 * Runs one of three no-argument actions against a BlockingActivity and the conversations the user
 * selected, chosen by a type code. Code 0 hands both to the activity's own handler. Code 1 deletes
 * the messages of the selected conversations, leaves selection mode and shows a confirmation
 * toast. Any other code unblocks them and posts a ConversationsUnblock event on the default
 * EventBus. Both non-zero branches read the activity's homeViewModel, which must be set before the
 * action runs.
 */
package sms.app.messages.app.message.box.message.me.lambdas;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.me.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import org.greenrobot.eventbus.EventBus;
import sms.app.messages.app.message.box.message.me.events.ConversationsUnblock;
import sms.app.messages.app.message.box.message.me.utils.ToastUtils;
import sms.app.messages.app.message.box.message.me.callbacks6.NavigationLambda;
import sms.app.messages.app.message.box.message.me.presenter.block.activity.BlockingActivity;
import sms.app.messages.app.message.box.message.me.presenter.home.viewmodel.HomeViewModel;

public final class BlockingActionFunction implements Function0 {
    public final int type;
    public final BlockingActivity activity;
    /**
     * Elements are cast to Conversation when ids are collected, so the list must hold only
     * Conversation objects.
     */
    public final ArrayList selectedConversations;

    public BlockingActionFunction(BlockingActivity blockingActivity, ArrayList conversations, int type) {
        this.type = type;
        this.activity = blockingActivity;
        this.selectedConversations = conversations;
    }

    @Override
    public final Object invoke() {
        int i = this.type;
        BlockingActivity blockingActivity = this.activity;
        ArrayList conversations = this.selectedConversations;
        switch (i) {
            case 0:
                return BlockingActivity.handleSelectedConversations(blockingActivity, conversations);
            case 1: {
                int marker = BlockingActivity.companionMarker;
                Intrinsics.checkNotNullParameter(blockingActivity, "this$0");
                Intrinsics.checkNotNullParameter(conversations, "$selectedConv");
                HomeViewModel homeViewModel = blockingActivity.homeViewModel;
                // If homeViewModel has not been assigned yet, the action throws
                // UninitializedPropertyAccessException naming the field, and nothing is deleted.
                if (homeViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("homeViewModel");
                    throw null;
                }
                // The list is presized to the selection size. For example, three selected
                // conversations yield three boxed Long ids in selection order.
                ArrayList ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(conversations, 10));
                Iterator it = conversations.iterator();
                while (it.hasNext()) {
                    ids.add(Long.valueOf(((Conversation) it.next()).getId()));
                }
                // The view model receives a fresh copy of the ids. The success toast is shown as
                // soon as deleteMessages returns and does not wait on NavigationLambda(4).
                homeViewModel.deleteMessages(blockingActivity, new ArrayList(ids), new NavigationLambda(4));
                blockingActivity.finishSelectionMode();
                String string = blockingActivity.getString(R.string.message_delete_successfully);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                ToastUtils.showToast(blockingActivity, string);
                return Unit.INSTANCE;
            }
            default: {
                int marker = BlockingActivity.companionMarker;
                Intrinsics.checkNotNullParameter(blockingActivity, "this$0");
                Intrinsics.checkNotNullParameter(conversations, "$selectedConversations");
                HomeViewModel homeViewModel = blockingActivity.homeViewModel;
                if (homeViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("homeViewModel");
                    throw null;
                }
                ArrayList ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(conversations, 10));
                Iterator it = conversations.iterator();
                while (it.hasNext()) {
                    ids.add(Long.valueOf(((Conversation) it.next()).getId()));
                }
                // The same id collection as code 1 feeds unblockConversations with a true flag.
                // The event then carries the original Conversation objects, not ids, with a false
                // flag.
                homeViewModel.unblockConversations(new ArrayList(ids), true);
                EventBus.getDefault().post(new ConversationsUnblock(conversations, false));
                return Unit.INSTANCE;
            }
        }
    }
}
