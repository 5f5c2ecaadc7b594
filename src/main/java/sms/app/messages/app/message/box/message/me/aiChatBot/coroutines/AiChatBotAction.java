/*
 * Runs one of several actions on the chat bot activity and returns either a built object or Unit.
 * The action is picked by an index that is fixed at construction. Index 0 inflates the custom menu
 * and binds its views, 1 builds a rename dialog, 2 opens this app's settings page, 4 starts
 * message deletion, and 5 refreshes the chat. The remaining indexes call helpers on the activity
 * or add to the available limit. Index 4 creates a second instance with index 10 and passes it to
 * deleteMessages, which links those two branches.
 */
package sms.app.messages.app.message.box.message.me.aiChatBot.coroutines;

import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.viewbinding.ViewBindings;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.BuildersKt;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.adupdates.UiHelper;
import sms.app.messages.app.message.box.message.me.aiChatBot.activity.AiChatBotActivity;
import sms.app.messages.app.message.box.message.me.backup2.ClickEventDispatcher;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import sms.app.messages.app.message.box.message.me.homeactions.DeleteMessagesBlock;
import sms.app.messages.app.message.box.message.me.dialog.RenameDialog;
import sms.app.messages.app.message.box.message.me.commondialogs.LoadingDialogs;
import sms.app.messages.app.message.box.message.me.logging.AppUtils2;
import sms.app.messages.app.message.box.message.me.notification3.NotificationHelper;

import sms.app.messages.app.message.box.message.me.presenter.home.viewmodel.HomeViewModel;
import sms.app.messages.app.message.box.message.me.presenter.splash.LoadingAdActivity;
import sms.app.messages.app.message.box.message.me.viewbinding.AichatScreenCustomMenuBinding;


/**
 * Both fields are final and set only in the constructor, so a given instance runs the same branch
 * every time invoke is called.
 */
public final class AiChatBotAction implements Function0 {
    /**
     * Selects the branch of invoke. Values 0 to 11 each have their own case, and any other value,
     * negative ones included, falls to the default branch that raises the available limit.
     */
    public final int caseIndex;
    public final AiChatBotActivity activity;

    public AiChatBotAction(AiChatBotActivity aiChatBotActivity, int i) {
        this.caseIndex = i;
        this.activity = aiChatBotActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        AiChatBotActivity activity = this.activity;
        switch (this.caseIndex) {
            case 0: {
                // The menu is inflated with a null parent and attachToRoot false, so it is not
                // added to any view here. The returned binding's root is left for the caller to
                // place.
                View menuView = activity.getLayoutInflater()
                        .inflate(R.layout.aichat_screen_custom_menu, null, false);
                // Tracks the id of the view being looked up, for the error message if it is missing
                int missingId = R.id.dvd1;
                // Each lookup sits inside the previous one's null check, so the first missing
                // child stops the chain while missingId still holds its id. For example, if dvd3
                // is absent, missingId is dvd3 when the exception below is built.
                View divider1 = ViewBindings.findChildViewById(menuView, R.id.dvd1);
                if (divider1 != null) {
                    missingId = R.id.dvd2;
                    View divider2 = ViewBindings.findChildViewById(menuView, R.id.dvd2);
                    if (divider2 != null) {
                        missingId = R.id.dvd3;
                        View divider3 = ViewBindings.findChildViewById(menuView, R.id.dvd3);
                        if (divider3 != null) {
                            missingId = R.id.dvd4;
                            View divider4 = ViewBindings.findChildViewById(menuView, R.id.dvd4);
                            if (divider4 != null) {
                                missingId = R.id.menu_delete;
                                LinearLayout menuDelete = (LinearLayout) ViewBindings.findChildViewById(menuView, R.id.menu_delete);
                                if (menuDelete != null) {
                                    missingId = R.id.menu_history;
                                    LinearLayout menuHistory = (LinearLayout) ViewBindings.findChildViewById(menuView, R.id.menu_history);
                                    if (menuHistory != null) {
                                        missingId = R.id.menu_regenerate;
                                        LinearLayout menuRegenerate = (LinearLayout) ViewBindings.findChildViewById(menuView, R.id.menu_regenerate);
                                        if (menuRegenerate != null) {
                                            missingId = R.id.menu_rename;
                                            LinearLayout menuRename = (LinearLayout) ViewBindings.findChildViewById(menuView, R.id.menu_rename);
                                            if (menuRename != null) {
                                                missingId = R.id.menu_search;
                                                LinearLayout menuSearch = (LinearLayout) ViewBindings.findChildViewById(menuView, R.id.menu_search);
                                                if (menuSearch != null) {
                                                    missingId = R.id.menu_share;
                                                    LinearLayout menuShare = (LinearLayout) ViewBindings.findChildViewById(menuView, R.id.menu_share);
                                                    if (menuShare != null) {
                                                        missingId = R.id.tv_delete;
                                                        // The six text views are only checked for presence.
                                                        // They are not passed into the binding, which takes
                                                        // the root, four dividers and six menu rows.
                                                        if ((MessagesTextView) ViewBindings.findChildViewById(menuView, R.id.tv_delete) != null) {
                                                            missingId = R.id.tv_history;
                                                            if ((MessagesTextView) ViewBindings.findChildViewById(menuView, R.id.tv_history) != null) {
                                                                missingId = R.id.tvRegenerate;
                                                                if ((MessagesTextView) ViewBindings.findChildViewById(menuView, R.id.tvRegenerate) != null) {
                                                                    missingId = R.id.tv_rename;
                                                                    if ((MessagesTextView) ViewBindings.findChildViewById(menuView, R.id.tv_rename) != null) {
                                                                        missingId = R.id.tvSearch;
                                                                        if ((MessagesTextView) ViewBindings.findChildViewById(menuView, R.id.tvSearch) != null) {
                                                                            missingId = R.id.tvShare;
                                                                            if ((MessagesTextView) ViewBindings.findChildViewById(menuView, R.id.tvShare) != null) {
                                                                                // The cast assumes the inflated layout's root is a
                                                                                // CardView, and any other root type throws
                                                                                // ClassCastException here.
                                                                                CardView root = (CardView) menuView;
                                                                                return new AichatScreenCustomMenuBinding(root, divider1, divider2, divider3,
                                                                                        divider4, menuDelete, menuHistory, menuRegenerate,
                                                                                        menuRename, menuSearch, menuShare);
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // This is reached only when a lookup returned null. getResourceName turns the
                // stored id into its full resource name for the message.
                String message = "Missing required view with ID: ".concat(menuView.getResources().getResourceName(missingId));
                throw new NullPointerException(message);
            }
            case 1: {
                // The dialog is built and returned without being shown. The callback with index 7
                // and the dispatcher with index 4 are handed to it as its two listeners.
                String title = activity.getString(R.string.rename);
                String hint = activity.getString(R.string.enter_something);
                ChatBotDialogCallback onRename = new ChatBotDialogCallback(activity, 7);
                ClickEventDispatcher onDismiss = new ClickEventDispatcher(4);
                return new RenameDialog(activity, title, hint, onRename, onDismiss);
            }
            case 2: {
                // Opens the system settings screen of this app
                Intent intent = new Intent();
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.addCategory("android.intent.category.DEFAULT");
                // The package scheme together with this app's package name selects whose details
                // page the settings screen displays.
                intent.setData(Uri.parse("package:" + activity.getPackageName()));
                // The settings screen opens as its own task, is not kept on the back stack and
                // stays out of recents.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                activity.startActivity(intent);
                return Unit.INSTANCE;
            }
            case 3:
                // Cases 3 and 6 to 9 return whatever the named activity helper returns, so their
                // result depends on that helper rather than always being Unit.
                return AiChatBotActivity.setupRecyclerView$lambda$27(activity);
            case 4: {
                // The steps run in order: the loading dialog goes up first, then the notification
                // with id -101 is cancelled, then the background block is launched and
                // deleteMessages is called.
                LoadingDialogs.showLoading(activity, activity.getString(R.string.delete_old_msg_progress_msg));
                NotificationHelper notificationManager = activity.notificationManager;
                notificationManager.cancelNotification(-101L);
                HomeViewModel model = activity.getHomeViewModel();
                // launch only schedules DeleteMessagesBlock on the IO scope and returns at once.
                // Nothing waits for it before the deleteMessages call below.
                BuildersKt.launch(AppUtils2.ioScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeleteMessagesBlock(model, null));
                // The list holds only the same -101 id that was cancelled above, wrapped in a new
                // ArrayList. A new instance with index 10 is passed as the callback, and it runs
                // case 10 of this switch.
                activity.getHomeViewModel()
                        .deleteMessages(activity, new java.util.ArrayList(CollectionsKt.listOf(new Long[]{-101L})), new AiChatBotAction(activity, 10));
                return Unit.INSTANCE;
            }
            case 5:
                activity.refreshChat();
                return Unit.INSTANCE;
            case 6:
                return AiChatBotActivity.onCreate$lambda$20(activity);
            case 7:
                return AiChatBotActivity.onCreate$lambda$19(activity);
            case 8:
                return AiChatBotActivity.scrollWithPadding$lambda$4(activity);
            case 9:
                return AiChatBotActivity.onCreate$lambda$21(activity);
            case 10:
                // Case 10 is the callback built in case 4. It launches DeleteMessageCoroutine on
                // the main scope and returns Unit without waiting for it.
                BuildersKt.launch(AppUtils2.getMainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeleteMessageCoroutine(activity, null));
                return Unit.INSTANCE;
            case 11:
                // Unlike cases 3 and 6 to 9, this case discards any result of the helper and
                // returns Unit.
                AiChatBotActivity.clearQueryDismiss$lambda$8(activity);
                return Unit.INSTANCE;
            default:
                // The increase amount is read from the limit config at call time and added to the
                // available limit. After that, LoadingAdActivity's ad callback is set to null.
                AiChatBotActivity.addAvailableLimit(activity, UiHelper.getAiChatLimitConfig().getLimitIncreaseByAfterAd());
                LoadingAdActivity.setAdCallback(null);
                return Unit.INSTANCE;
        }
    }
}
