/*
 * Holds a bulk operation on a list of conversations until invoke is called. The id picks which
 * HomeActivity operation runs, the list captured at construction is passed to it, and that
 * operation's result is returned unchanged.
 */
package sms.app.messages.app.message.box.message.me.callbacks6;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity;

public final class HomeListResultLambda implements Function0 {
    public final int id;
    public final HomeActivity activity;
    public final ArrayList conversations;

    public HomeListResultLambda(HomeActivity homeActivity, ArrayList arrayList, int i) {
        this.id = i;
        this.activity = homeActivity;
        this.conversations = arrayList;
    }

    @Override
    public final Object invoke() {
        int i = this.id;
        ArrayList arrayList = this.conversations;
        HomeActivity homeActivity = this.activity;
        // 0 blocks, 1 restores, 2 archives and 3 marks as read; every other id deletes, so an
        // unexpected id ends up deleting the conversations.
        switch (i) {
            case 0:
                return HomeActivity.blockConversations(homeActivity, arrayList);
            case 1:
                return HomeActivity.restoreConversations(homeActivity, arrayList);
            case 2:
                return HomeActivity.archiveSelectedConversations(homeActivity, arrayList);
            case 3:
                return HomeActivity.markConversationsRead(homeActivity, arrayList);
            default:
                return HomeActivity.deleteSelectedConversations(homeActivity, arrayList);
        }
    }
}
