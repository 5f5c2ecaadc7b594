/*
 * One-argument callback that routes a value into the home activity by a type code fixed at
 * construction, so one class serves as many different listeners. Codes 0, 1, 3 and 4 to 10 pass
 * the value straight to a HomeActivity static handler and return that handler's result. Code 2
 * records a submitted rating, codes 11 and 12 replace the conversation list after a load, and code
 * 14 rebuilds it from search results. Code 13 refreshes one row, and code 15 and every other code
 * update archive and badge counters in the navigation menu. Each path casts value to the type it
 * expects: a mismatched value throws ClassCastException, and a null Integer, Float or Boolean
 * throws NullPointerException on unboxing.
 */
package sms.app.messages.app.message.box.message.me.callbacks6;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.me.actions.ConversationInfoCompanion;
import sms.app.messages.app.message.box.message.me.categories.ConversationListAdapter;
import sms.app.messages.app.message.box.message.me.categories.NavigationMenuAdapter;
import sms.app.messages.app.message.box.message.me.logging.AppUtils;
import sms.app.messages.app.message.box.message.me.logging.AppUtils2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import sms.app.messages.app.message.box.message.me.result.Result;
import sms.app.messages.app.message.box.message.me.utils.ToastUtils;
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity;

public final class HomeActivityCallback implements Function1 {
    public final int type;
    public final HomeActivity activity;

    public HomeActivityCallback(HomeActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        HomeActivity activity = this.activity;
        switch (type) {
            case 0: {
                return HomeActivity.onConversationClick(activity, (Conversation) value);
            }
            case 1: {
                return HomeActivity.onListItemClick(activity, value);
            }
            case 2: {
                // Case 2 receives the chosen star value and returns Unit rather than a handler's
                // result. The rating_is_given preference is written before the analytics event is
                // logged.
                float rating = (Float) value;
                ConversationInfoCompanion companion = HomeActivity.Companion;
                activity.getPrefs().putBoolean("rating_is_given", true);
                String deviceId = ToastUtils.getDeviceId(activity);
                Bundle bundle = new Bundle();
                bundle.putFloat("star", rating);
                bundle.putString("device_id", deviceId);
                AppUtils.logEvent(bundle, "rateus_dialog_submit");
                return Unit.INSTANCE;
            }
            case 3: {
                return HomeActivity.onListItemLongClick(activity, value);
            }
            case 4: {
                return HomeActivity.onConversationLoaded(activity, (Conversation) value);
            }
            case 5: {
                return HomeActivity.onViewClick(activity, (View) value);
            }
            case 6: {
                return HomeActivity.onStateChanged(activity, (Result) value);
            }
            case 7: {
                return HomeActivity.onLoadResult(activity, value);
            }
            case 8: {
                return HomeActivity.onTextReceived(activity, (String) value);
            }
            case 9: {
                return HomeActivity.onToggleChanged(activity, (Boolean) value);
            }
            case 10: {
                return HomeActivity.onDialogResult(activity, (Dialog) value);
            }
            case 11: {
                // Case 11 runs when a full conversation load finishes, and it differs from case 12
                // only in which coroutine it launches at the end.
                Iterable conversations = (ArrayList) value;
                HomeActivity.setConversationsLoaded(true);
                HomeActivity.hideProgress(activity);
                // When a conversation is waiting to be marked read or has been opened, every
                // conversation with that id is set to read. The search runs over
                // activity.getConversations(), not over the newly delivered list, so only objects
                // the activity already holds are changed; if none match, nothing changes.
                if (HomeActivity.isMarkReadPending(activity) || HomeActivity.isConversationOpened(activity)) {
                    Iterable current = activity.getConversations();
                    ArrayList matching = new ArrayList<>();
                    for (Object item : current) {
                        if (((Conversation) item).getId() == HomeActivity.getReadConversationId(activity)) {
                            matching.add(item);
                        }
                    }
                    // mark the matching conversation as read
                    for (Conversation conversation : (ArrayList<Conversation>) matching) {
                        conversation.setUnread(false);
                    }
                }
                // The adapter's own list is cleared and refilled in place rather than replaced.
                // Each step checks for a null adapter or a null item list, so before the adapter
                // exists the list part is skipped and the rest still runs.
                ConversationListAdapter adapter = HomeActivity.getConversationAdapter(activity);
                if (adapter != null) {
                    ArrayList items = adapter.getItems();
                    if (items != null) {
                        items.clear();
                    }
                }
                ConversationListAdapter adapter2 = HomeActivity.getConversationAdapter(activity);
                if (adapter2 != null) {
                    ArrayList items = adapter2.getItems();
                    if (items != null) {
                        // Only conversations whose archived flag equals the current view mode are
                        // kept, in their loaded order. For example, with the inbox showing
                        // (isShowingArchived false) and a loaded list of [A unarchived, B
                        // archived, C unarchived], the adapter ends up holding [A, C]; with the
                        // archive showing it holds [B].
                        ArrayList sameArchive = new ArrayList<>();
                        for (Object item : conversations) {
                            if (((Conversation) item).getArchived() == activity.isShowingArchived()) {
                                sameArchive.add(item);
                            }
                        }
                        items.addAll(new ArrayList(sameArchive));
                    }
                }
                // The auto-delete service starts only when the autoDeleteServiceStop preference is
                // true; a missing preference counts as false.
                if (activity.getPrefs().getBoolean("autoDeleteServiceStop", false)) {
                    HomeActivity.startAutoDeleteService(activity);
                }
                // No adapter notify call is made on this path. The coroutine is launched on the
                // shared app scope with the default start mode, so this method returns without
                // waiting for it.
                BuildersKt.launch(AppUtils2.getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HomeShimmerHideSuspend(activity, null));
                return Unit.INSTANCE;
            }
            case 12: {
                // Case 12 runs the same steps as case 11 but ends by launching
                // HideShimmerCoroutine instead of HomeShimmerHideSuspend.
                Iterable conversations = (ArrayList) value;
                HomeActivity.setConversationsLoaded(true);
                HomeActivity.hideProgress(activity);
                if (HomeActivity.isMarkReadPending(activity) || HomeActivity.isConversationOpened(activity)) {
                    Iterable current = activity.getConversations();
                    ArrayList matching = new ArrayList<>();
                    for (Object item : current) {
                        if (((Conversation) item).getId() == HomeActivity.getReadConversationId(activity)) {
                            matching.add(item);
                        }
                    }
                    // mark the matching conversation as read
                    for (Conversation conversation : (ArrayList<Conversation>) matching) {
                        conversation.setUnread(false);
                    }
                }
                ConversationListAdapter adapter = HomeActivity.getConversationAdapter(activity);
                if (adapter != null) {
                    ArrayList items = adapter.getItems();
                    if (items != null) {
                        items.clear();
                    }
                }
                ConversationListAdapter adapter2 = HomeActivity.getConversationAdapter(activity);
                if (adapter2 != null) {
                    ArrayList items = adapter2.getItems();
                    if (items != null) {
                        ArrayList sameArchive = new ArrayList<>();
                        for (Object item : conversations) {
                            if (((Conversation) item).getArchived() == activity.isShowingArchived()) {
                                sameArchive.add(item);
                            }
                        }
                        items.addAll(new ArrayList(sameArchive));
                    }
                }
                if (activity.getPrefs().getBoolean("autoDeleteServiceStop", false)) {
                    HomeActivity.startAutoDeleteService(activity);
                }
                BuildersKt.launch(AppUtils2.getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HideShimmerCoroutine(activity, null));
                return Unit.INSTANCE;
            }
            case 13: {
                // Rebinds only the row at the given position, passing ad_payload so the adapter
                // can do a partial update of that row instead of a full rebind. Before the adapter
                // exists, nothing happens.
                int position = (Integer) value;
                RecyclerView.Adapter adapter = HomeActivity.getConversationAdapter(activity);
                if (adapter != null) {
                    adapter.notifyItemChanged(position, "ad_payload");
                }
                return Unit.INSTANCE;
            }
            case 14: {
                // Case 14 rebuilds the list from search results. Unlike cases 11 and 12, it does
                // not set the loaded flag, mark anything read or start the auto-delete service.
                Iterable conversations = (ArrayList) value;
                HomeActivity.hideProgress(activity);
                ConversationListAdapter adapter = HomeActivity.getConversationAdapter(activity);
                if (adapter != null) {
                    ArrayList items = adapter.getItems();
                    if (items != null) {
                        items.clear();
                    }
                }
                List filtered;
                // The extra filter applies only when both the active filter and the keyword are
                // non-null. In that case filterConversations receives the archive-matched list and
                // the filter value, and its result is what reaches the adapter. With no keyword
                // set, the adapter gets every conversation in the current archive mode.
                if (HomeActivity.getActiveFilter(activity) != null && HomeActivity.getFilterKeyword(activity) != null) {
                    ArrayList sameArchive = new ArrayList<>();
                    for (Object item : conversations) {
                        if (((Conversation) item).getArchived() == activity.isShowingArchived()) {
                            sameArchive.add(item);
                        }
                    }
                    filtered = HomeActivity.filterConversations(sameArchive, HomeActivity.getFilterValue(activity));
                } else {
                    ArrayList sameArchive = new ArrayList<>();
                    for (Object item : conversations) {
                        if (((Conversation) item).getArchived() == activity.isShowingArchived()) {
                            sameArchive.add(item);
                        }
                    }
                    filtered = sameArchive;
                }
                ConversationListAdapter adapter2 = HomeActivity.getConversationAdapter(activity);
                if (adapter2 != null) {
                    ArrayList items = adapter2.getItems();
                    if (items != null) {
                        // The items were cleared before filtering, so the adapter ends with
                        // exactly the filtered list. Here the list is added directly, whereas
                        // cases 11 and 12 add a fresh copy.
                        items.addAll((Collection) filtered);
                    }
                }
                BuildersKt.launch(AppUtils2.getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HomeSearchCoroutine(activity, null));
                return Unit.INSTANCE;
            }
            case 15: {
                // The count is stored on the activity first and then read back through the getter
                // for the menu's archive entry, so the menu shows exactly the stored value.
                HomeActivity.setArchivedCount(activity, (Integer) value);
                NavigationMenuAdapter menuAdapter = HomeActivity.getNavigationAdapter(activity);
                if (menuAdapter != null) {
                    menuAdapter.setArchiveMessageSize(HomeActivity.getArchivedCount(activity));
                }
                return Unit.INSTANCE;
            }
            default: {
                // Any code not listed above ends here, and value is treated as the unread badge
                // count shown in the menu.
                HomeActivity.setBadgeCount(activity, (Integer) value);
                NavigationMenuAdapter menuAdapter = HomeActivity.getNavigationAdapter(activity);
                if (menuAdapter != null) {
                    menuAdapter.setMessageSize(HomeActivity.getBadgeCount(activity));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
