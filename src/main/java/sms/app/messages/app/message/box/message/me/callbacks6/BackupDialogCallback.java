/*
 * Runs one of two dialog-button actions over a list of selected conversations, choosing the action
 * by the index given at construction. Both actions dismiss the Dialog passed to invoke, collect
 * the id of each Conversation into a new list, and hand that list plus the original selection to
 * HomeActivity.showDeleteDialog. The index-0 action first starts BackupActivity.
 */
package sms.app.messages.app.message.box.message.me.callbacks6;

import android.app.Dialog;
import android.content.Intent;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.me.actions.ConversationInfoCompanion;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import sms.app.messages.app.message.box.message.me.presenter.backup.activity.BackupActivity;
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity;

// Dialog button callback for the selected conversations; index 0 also opens the backup screen.
public final class BackupDialogCallback implements Function1 {
    /**
     * Picks the branch in invoke: 0 takes the backup path, and every other value takes the plain
     * path.
     */
    public final int index;
    public final HomeActivity activity;
    /**
     * Holds Conversation objects; it is only read here and is passed on to showDeleteDialog as is.
     */
    public final ArrayList selectedConv;

    public BackupDialogCallback(HomeActivity homeActivity, ArrayList arrayList, int i) {
        this.index = i;
        this.activity = homeActivity;
        this.selectedConv = arrayList;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        final HomeActivity homeActivity = this.activity;
        final ArrayList arrayList = this.selectedConv;
        switch (this.index) {
            case 0:
                Dialog dialog = (Dialog) obj;
                ConversationInfoCompanion conversationInfoCompanion = HomeActivity.companion;
                Intrinsics.checkNotNullParameter(homeActivity, "this$0");
                Intrinsics.checkNotNullParameter(arrayList, "$selectedConv");
                Intrinsics.checkNotNullParameter(dialog, "dialog");
                dialog.dismiss();
                // startActivity only queues the new screen, so the id loop and showDeleteDialog
                // below still run within this same call.
                homeActivity.startActivity(new Intent(homeActivity, BackupActivity.class));
                // collectionSizeOrDefault sizes the list from the selection (10 for a
                // non-collection); three selected conversations give three Long ids in selection
                // order, and an empty selection gives an empty list.
                final ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    arrayList2.add(Long.valueOf(((Conversation) it.next()).getId()));
                }
                // A fresh ArrayList copy of the ids is passed, so the callee does not share
                // arrayList2.
                homeActivity.showDeleteDialog(new ArrayList(arrayList2), arrayList);
                return Unit.INSTANCE;
            default:
                Dialog dialog2 = (Dialog) obj;
                ConversationInfoCompanion conversationInfoCompanion2 = HomeActivity.companion;
                Intrinsics.checkNotNullParameter(homeActivity, "this$0");
                Intrinsics.checkNotNullParameter(arrayList, "$selectedConv");
                Intrinsics.checkNotNullParameter(dialog2, "dialog");
                dialog2.dismiss();
                final ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
                Iterator it2 = arrayList.iterator();
                while (it2.hasNext()) {
                    arrayList3.add(Long.valueOf(((Conversation) it2.next()).getId()));
                }
                homeActivity.showDeleteDialog(new ArrayList(arrayList3), arrayList);
                return Unit.INSTANCE;
        }
    }
}
