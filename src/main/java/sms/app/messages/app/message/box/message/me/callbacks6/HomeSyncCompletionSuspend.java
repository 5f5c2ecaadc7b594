/*
 * Coroutine body that finishes a message sync on a HomeActivity. It ends the sync, clears the
 * sync-in-progress flag and stores messages_synced_done in prefs before any view work. It then
 * updates the home screen in a fixed order: hide the progress row, rebind the conversation list,
 * and tell both adapters the sync is finished. Next it toggles the popup menu entries, refreshes
 * the menus and reapplies the search filter. It merges conversations that arrived during the sync
 * and updates the list state. Finally it sets the default-SMS banner and the slide effect from the
 * default-SMS check. It never suspends and returns Unit.
 */
package sms.app.messages.app.message.box.message.me.callbacks6;

import android.view.View;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.me.scroll.ConversationListHolder;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.viewbinding.ActivityMainBinding;
import sms.app.messages.app.message.box.message.me.viewbinding.HomeScreenPopupMenuBinding;
import sms.app.messages.app.message.box.message.me.categories.ConversationListAdapter;
import sms.app.messages.app.message.box.message.me.categories.MessageCategoryAdapter;
import sms.app.messages.app.message.box.message.me.categories.ConversationFilter;
import sms.app.messages.app.message.box.message.me.caller.ViewUtils;
import sms.app.messages.app.message.box.message.me.permissions.AndroidPermissions;
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity;

public final class HomeSyncCompletionSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeActivity this$0;

    public HomeSyncCompletionSuspend(HomeActivity homeActivity, Continuation continuation) {
        super(2, continuation);
        this.this$0 = homeActivity;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Continuation create(Object value, Continuation continuation) {
        // Returns a new instance bound to the same activity; nothing else is captured.
        return new HomeSyncCompletionSuspend(this.this$0, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        return ((HomeSyncCompletionSuspend) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // The sync state and the persisted flag are written first. A missing binding below
        // therefore throws only after the sync has already been recorded as done.
        HomeActivity.access$finishSync(this.this$0);
        HomeActivity.setSyncInProgress(false);
        this.this$0.getPrefs().putBoolean("messages_synced_done", true);
        ActivityMainBinding activityMainBinding = HomeActivity.access$getBinding$p(this.this$0);
        if (activityMainBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View view = activityMainBinding.navHeader.llSyncProgress;
        Intrinsics.checkNotNullExpressionValue(view, "llSyncProgress");
        view.setVisibility(View.GONE);
        // When present, the holder is bound to the conversationsView from the current binding; a
        // null holder is skipped.
        ConversationListHolder holder = HomeActivity.access$getConversationListHolder$p(this.this$0);
        if (holder != null) {
            ActivityMainBinding activityMainBinding2 = HomeActivity.access$getBinding$p(this.this$0);
            if (activityMainBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            holder.bindView(activityMainBinding2.navHeader.conversationsView);
        }
        ConversationListAdapter adapter = HomeActivity.access$getConversationAdapter$p(this.this$0);
        if (adapter != null) {
            // Both adapters are flagged separately, so either may be null without affecting the
            // other.
            adapter.setSyncFinished(true);
        }
        MessageCategoryAdapter categoryAdapter = HomeActivity.access$getCategoryAdapter$p(this.this$0);
        if (categoryAdapter != null) {
            categoryAdapter.setSyncFinished(true);
        }
        HomeScreenPopupMenuBinding screenPopupMenuBinding = HomeActivity.access$getPopupMenuBinding$p(this.this$0);
        if (screenPopupMenuBinding != null) {
            // Each popup entry takes the opposite visibility of its nav-header counterpart. If
            // ivLanguage is VISIBLE, the languages menu becomes GONE; if ivLanguage is GONE or
            // INVISIBLE, the menu becomes VISIBLE. The game menu follows llGamezone in the same
            // way.
            View languagesMenu = screenPopupMenuBinding.languagesMenu;
            if (languagesMenu != null) {
                HomeActivity homeActivity = this.this$0;
                ActivityMainBinding activityMainBinding3 = HomeActivity.access$getBinding$p(homeActivity);
                if (activityMainBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View view2 = activityMainBinding3.navHeader.ivLanguage;
                Intrinsics.checkNotNullExpressionValue(view2, "ivLanguage");
                languagesMenu.setVisibility(view2.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            }
        }
        HomeScreenPopupMenuBinding screenPopupMenuBinding2 = HomeActivity.access$getPopupMenuBinding$p(this.this$0);
        if (screenPopupMenuBinding2 != null) {
            View gameMenu = screenPopupMenuBinding2.gameMenu;
            if (gameMenu != null) {
                HomeActivity homeActivity2 = this.this$0;
                ActivityMainBinding activityMainBinding4 = HomeActivity.access$getBinding$p(homeActivity2);
                if (activityMainBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View view3 = activityMainBinding4.navHeader.llGamezone;
                Intrinsics.checkNotNullExpressionValue(view3, "llGamezone");
                gameMenu.setVisibility(view3.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            }
        }
        // refreshMenus runs after both popup entries have been toggled, and onMessagesSynced is
        // notified after that.
        this.this$0.refreshMenus();
        ViewUtils.onMessagesSynced(this.this$0);
        ConversationListAdapter adapter2 = HomeActivity.access$getConversationAdapter$p(this.this$0);
        if (adapter2 != null) {
            // Reapplies the current search query to the list before the pending conversations are
            // merged in.
            new ConversationFilter(adapter2).filter(String.valueOf(HomeActivity.access$getSearchQuery$p(this.this$0)));
        }
        // Merge conversations received during the sync: replace ones with a known id, append the rest
        if (!HomeActivity.access$getPendingConversations$p(this.this$0).isEmpty()) {
            // Each pending conversation is first looked up by id in the activity's list. The scan
            // is skipped when that list is an empty Collection.
            Iterator it = HomeActivity.access$getPendingConversations$p(this.this$0).iterator();
            while (it.hasNext()) {
                Conversation conversation = (Conversation) it.next();
                Iterable<Conversation> conversations = this.this$0.getConversations();
                boolean found = false;
                if (!(conversations instanceof Collection) || !((Collection<Conversation>) conversations).isEmpty()) {
                    Iterator<Conversation> it2 = conversations.iterator();
                    while (it2.hasNext()) {
                        if (it2.next().getId() == conversation.getId()) {
                            found = true;
                        }
                    }
                }
                // Example: a list with ids [5, 7] and pending [7', 9] becomes [5, 7', 9]. 7'
                // replaces 7 in place, and 9 is appended.
                if (found) {
                    Iterable currentConversations = this.this$0.getConversations();
                    // Collects every entry with the matching id and takes the first. indexOf then
                    // gives that entry's position, where the pending copy is written.
                    ArrayList arrayList = new ArrayList();
                    Iterator it3 = currentConversations.iterator();
                    while (it3.hasNext()) {
                        Object next = it3.next();
                        if (((Conversation) next).getId() == conversation.getId()) {
                            arrayList.add(next);
                        }
                    }
                    this.this$0.getConversations().set(this.this$0.getConversations().indexOf(arrayList.get(0)), conversation);
                } else {
                    // Conversations with no match go to the end of the list. getConversations is
                    // used as a mutable list here, through set and add.
                    this.this$0.getConversations().add(conversation);
                }
            }
            // The list is refreshed once, after all pending items are merged. The pending
            // collection is cleared only after the loop, so its iterator is never disturbed. When
            // nothing is pending, this whole block is skipped.
            this.this$0.refreshConversations();
            HomeActivity.access$getPendingConversations$p(this.this$0).clear();
        }
        // updateListState runs whether or not anything was merged.
        this.this$0.updateListState();
        ActivityMainBinding activityMainBinding5 = HomeActivity.access$getBinding$p(this.this$0);
        if (activityMainBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View view4 = activityMainBinding5.navHeader.defaultSmsBanner;
        Intrinsics.checkNotNullExpressionValue(view4, "defaultSmsBanner");
        int bannerVisibility;
        // When the app is not the default SMS app, the prompt is shown and the banner is made
        // visible; otherwise the banner is GONE.
        if (!((AndroidPermissions) this.this$0.getPermissions()).isDefaultSmsApp()) {
            // The prompt is requested every time this body runs while the app is not the default
            // SMS app, before the banner visibility is applied.
            this.this$0.showDefaultSmsPrompt();
            bannerVisibility = View.VISIBLE;
        } else {
            bannerVisibility = View.GONE;
        }
        view4.setVisibility(bannerVisibility);
        ActivityMainBinding activityMainBinding6 = HomeActivity.access$getBinding$p(this.this$0);
        if (activityMainBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View view5 = activityMainBinding6.navHeader.ivSlideEffect;
        Intrinsics.checkNotNullExpressionValue(view5, "ivSlideEffect");
        ActivityMainBinding activityMainBinding7 = HomeActivity.access$getBinding$p(this.this$0);
        if (activityMainBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View view6 = activityMainBinding7.navHeader.defaultSmsBanner;
        Intrinsics.checkNotNullExpressionValue(view6, "defaultSmsBanner");
        // The slide effect mirrors the banner set just above: VISIBLE only when the banner is
        // VISIBLE, otherwise GONE. It therefore depends on that line running first.
        view5.setVisibility(view6.getVisibility() != View.VISIBLE ? View.GONE : View.VISIBLE);
        return Unit.INSTANCE;
    }
}
