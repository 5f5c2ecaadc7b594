/*
 * Bundles five small deferred actions into one Function0: the int passed at construction picks
 * which branch invoke runs, and the three Object slots hold that branch's captured values in a
 * branch-specific order. Branch 0 sends a message body with an ActionRunner as its callback,
 * branch 1 finishes a broadcast's pending result and refreshes widgets, branch 2 submits feedback,
 * branch 3 deletes the conversations selected on the home screen, and the default branch either
 * shows an interstitial or continues at once. Every branch but 2 returns Unit; branch 2 returns
 * whatever submitFeedback returns. Callers must store values of exactly the types each branch
 * casts to, or invoke throws ClassCastException.
 */
package sms.app.messages.app.message.box.message.me.actions;

import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;

import com.selrabex.common.utilities.ads.AdModuleController;

import java.io.File;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.data_module.receiver.MarkReadReceiver;
import sms.app.messages.app.message.box.message.me.feedback.presentation.feedback.view.activity.FeedBackActivity;
import sms.app.messages.app.message.box.message.me.billing2.CallbackRunner;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import sms.app.messages.app.message.box.message.me.ads4.AdManagerKt;
import sms.app.messages.app.message.box.message.me.logging.AppUtils;
import sms.app.messages.app.message.box.message.me.logging.AppUtils2;
import sms.app.messages.app.message.box.message.me.columns.MessageColumns;
import sms.app.messages.app.message.box.message.me.commondialogs.LoadingDialogs;
import sms.app.messages.app.message.box.message.me.notification3.NotificationHelper;
import sms.app.messages.app.message.box.message.me.callbacks6.HomeListResultLambda;
import sms.app.messages.app.message.box.message.me.homeactions.DeleteMessagesBlock;
import sms.app.messages.app.message.box.message.adupdates.UiHelper;
import sms.app.messages.app.message.box.message.me.logging.Logger2;
import sms.app.messages.app.message.box.message.me.config.RemoteConfigHelper;
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity;
import sms.app.messages.app.message.box.message.me.presenter.home.viewmodel.HomeViewModel;

public final class ActionRunner2 implements Function0 {
    /**
     * Selects the branch in invoke: 0 through 3 pick their own cases, and any other value falls
     * through to the default interstitial branch.
     */
    public final int $r8$classId;
    /**
     * Captured values whose meaning depends on the selector; for branch 3, for example, they are
     * the activity, the selected conversations and the selected conversation ids.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0: {
                String str = (String) this.first;
                Ref.ObjectRef address = (Ref.ObjectRef) this.second;
                Message message = (Message) this.third;
                // The casts above run before these checks, so a wrongly typed slot fails with
                // ClassCastException before any null check is reached.
                Intrinsics.checkNotNullParameter(str, "$body");
                Intrinsics.checkNotNullParameter(address, "$address");
                Intrinsics.checkNotNullParameter(message, "$this_message");
                // The same body, the address holder and the message are captured in an
                // ActionRunner with selector 0, which is passed as the send callback.
                AppUtils.sendMessageWithCallback(str, new ActionRunner(str, 0, address, message));
                return Unit.INSTANCE;
            }
            case 1: {
                BroadcastReceiver.PendingResult pendingResult = (BroadcastReceiver.PendingResult) this.first;
                MarkReadReceiver markReadReceiver = (MarkReadReceiver) this.second;
                Context context = (Context) this.third;
                int i = MarkReadReceiver.$stable;
                Intrinsics.checkNotNullParameter(markReadReceiver, "this$0");
                Intrinsics.checkNotNullParameter(context, "$context");
                try {
                    // The pending result is finished before the widgets are refreshed; if finish
                    // throws IllegalStateException, as it does on a broadcast that was already
                    // finished, the refresh is skipped and the error is only logged.
                    pendingResult.finish();
                    MessageColumns notificationManager = markReadReceiver.notificationManager;
                    // An unset notificationManager raises UninitializedPropertyAccessException, a
                    // RuntimeException, which the generic catch below prints instead of
                    // propagating.
                    if (notificationManager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("notificationManager");
                        throw null;
                    }
                    ((NotificationHelper) notificationManager).updateWidgets(context);
                } catch (IllegalStateException e) {
                    Logger2.log("IllegalStateException: ", String.valueOf(e.getMessage()));
                    e.printStackTrace();
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                return Unit.INSTANCE;
            }
            case 2:
                // Matches the feedback constructor's layout: the activity is in second, the String
                // in first and the File in third.
                return FeedBackActivity.submitFeedback((FeedBackActivity) this.second, (String) this.first, (File) this.third);
            case 3: {
                HomeActivity activity = (HomeActivity) this.first;
                ArrayList selectedConversation = (ArrayList) this.second;
                ArrayList selectedConvId = (ArrayList) this.third;
                ConversationInfoCompanion companion = HomeActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(selectedConversation, "$selectedConversation");
                Intrinsics.checkNotNullParameter(selectedConvId, "$selectedConvId");
                // The progress dialog is shown before notifications are cancelled and deletion
                // starts.
                LoadingDialogs.show(activity, activity.getString(sms.app.messages.app.message.box.message.me.R.string.delete_old_msg_progress_msg));
                AppUtils.logFirebaseEvent(null, "home_top_menu_delete");
                // Loops over a copy of the selection, so the caller's list is not iterated
                // directly; each conversation's notification is cancelled by its id.
                for (Conversation conversation : new ArrayList<Conversation>(selectedConversation)) {
                    MessageColumns notificationManager = activity.getNotificationManager();
                    long id = conversation.getId();
                    ((NotificationHelper) notificationManager).cancelNotification(id);
                }
                // When the selected ids contain -101, a DeleteMessagesBlock is also launched on
                // the app-wide scope; deleteMessages below neither waits for it nor depends on it.
                if (selectedConvId.contains(-101L)) {
                    HomeViewModel model = activity.getViewModel();
                    BuildersKt.launch(AppUtils2.getAppScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeleteMessagesBlock(model, null));
                }
                // The actual deletion goes to the view model, and a HomeListResultLambda with
                // selector 4, holding the activity and the ids, receives the result.
                activity.getViewModel().deleteMessages(activity, selectedConvId, new HomeListResultLambda(activity, selectedConvId, 4));
                return Unit.INSTANCE;
            }
            default: {
                String str = (String) this.first;
                Activity activity = (Activity) this.second;
                Function0 function0 = (Function0) this.third;
                Intrinsics.checkNotNullParameter(str, "$adFrom");
                Intrinsics.checkNotNullParameter(activity, "$this_showSplashIntAdsUsingDialogInHome");
                Intrinsics.checkNotNullParameter(function0, "$processComplete");
                // The interstitial path is taken only when isAdFailedToLoad returns exactly 1 for
                // this source; any other value runs processComplete straight away.
                if (AdModuleController.Companion.with().isAdFailedToLoad(str) == 1) {
                    // The two boolean flags are true for every source except "capp";
                    // processComplete is wrapped in a CallbackRunner with selector 17 and handed
                    // to the ad call.
                    AdManagerKt.showInterstitial(activity, UiHelper.getScreenName(activity), str, true, RemoteConfigHelper.getConfigValue("enable_splash_interstitial"), !"capp".equals(str), !"capp".equals(str), new CallbackRunner(function0, 17));
                } else {
                    function0.invoke();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * General constructor: i becomes the selector and obj, obj2 and obj3 fill first, second and
     * third in that order.
     */
    public ActionRunner2(Object obj, int i, Object obj2, Object obj3) {
        this.$r8$classId = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    /**
     * Feedback constructor: it fixes the selector at 2 and stores the activity in second and the
     * String in first, which is the order the casts in branch 2 expect.
     */
    public ActionRunner2(FeedBackActivity feedBackActivity, String str, File file) {
        this.$r8$classId = 2;
        this.second = feedBackActivity;
        this.first = str;
        this.third = file;
    }
}
