/*
 * A single Function1 implementation stands in for many one-argument callbacks and chooses its
 * behaviour from caseIndex and the two values captured at construction. Each branch casts the
 * captures and the incoming argument to the types that branch expects. It then either forwards
 * them to a static helper on the owning class or does the work inline: mapping cursors to
 * recipients, refreshing the AI chat list, encrypting a backup file, driving the restore
 * notification, opening home from a call-end screen and loading exit ads. Every branch returns
 * Unit.INSTANCE or the helper's result.
 */
package sms.app.messages.app.message.box.message.me.callbacks4;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.content.pm.PackageManager;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.base_module.activity.MessageBaseActivity;
import sms.app.messages.app.message.box.message.base_module.model.AiChatBot;
import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.base_module.model.MmsPart;
import sms.app.messages.app.message.box.message.base_module.model.Recipient;
import sms.app.messages.app.message.box.message.base_module.model.ScheduledMessage;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;
import org.greenrobot.eventbus.EventBus;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import sms.app.messages.app.message.box.message.me.aiChatBot.activity.AiChatBotActivity;
import sms.app.messages.app.message.box.message.me.aiChatBot.viewmodel.AiChatMessageViewModel;
import com.google.mlkit.nl.languageid.LanguageIdentifier;
import sms.app.messages.app.message.box.message.me.coroutines.LangUtils;
import kotlin.Pair;
import sms.app.messages.app.message.box.message.me.contact.ContactPayload;
import sms.app.messages.app.message.box.message.me.contact.ResultCallback;
import sms.app.messages.app.message.box.message.me.ads4.AdManagerKt;
import sms.app.messages.app.message.box.message.me.result.Failure;
import sms.app.messages.app.message.box.message.me.result.Result;
import sms.app.messages.app.message.box.message.me.events.FileBackup;
import sms.app.messages.app.message.box.message.me.sync.MessageSyncManager;
import sms.app.messages.app.message.box.message.me.sync.UpdateConversationsLambda;
import sms.app.messages.app.message.box.message.me.logging.AppUtils;
import sms.app.messages.app.message.box.message.me.logging.AppUtils2;
import sms.app.messages.app.message.box.message.me.logging.ApiConfig;
import sms.app.messages.app.message.box.message.me.logging.SwitchedFunction0;
import sms.app.messages.app.message.box.message.me.actions.ConversationInfoCompanion;
import sms.app.messages.app.message.box.message.me.actions.AddressedUri;
import sms.app.messages.app.message.box.message.me.actions.MessageSyncCoordinator;
import sms.app.messages.app.message.box.message.me.actions.IncomingSmsHandler;
import sms.app.messages.app.message.box.message.me.actions.RecipientCursorMapper;
import sms.app.messages.app.message.box.message.me.backup2.IdleProgress;
import sms.app.messages.app.message.box.message.me.backup2.BackupProgress;
import sms.app.messages.app.message.box.message.me.backup2.Progress;
import sms.app.messages.app.message.box.message.mmsprocessing.ActionScope;
import sms.app.messages.app.message.box.message.mmsprocessing.ChatRepository;
import sms.app.messages.app.message.box.message.me.aichat.CategoryViewHolder;
import sms.app.messages.app.message.box.message.me.aichat.CategoryAdapter;
import sms.app.messages.app.message.box.message.me.dialogs.MenuItem2;
import sms.app.messages.app.message.box.message.me.viewbinding.AiChatBotBinding;
import sms.app.messages.app.message.box.message.me.viewbinding.GntMediumTemplateViewBinding;
import sms.app.messages.app.message.box.message.me.viewbinding.ConversationSettingsBinding;
import sms.app.messages.app.message.box.message.me.viewbinding.SearchRecyclerBinding;
import sms.app.messages.app.message.box.message.me.viewbinding.SettingsBinding;
import sms.app.messages.app.message.box.message.me.viewbinding.PreferenceListBinding;
import sms.app.messages.app.message.box.message.me.feedbacklist.FeedbackImagePreviewAdapter;
import sms.app.messages.app.message.box.message.me.feedbacklist.FeedbackImagePreviewHolder;
import sms.app.messages.app.message.box.message.me.utils.ToastUtils;
import sms.app.messages.app.message.box.message.me.backupsync.BackupSync;
import sms.app.messages.app.message.box.message.me.conversationinfo.adapter.ConversationInfoAdapter;
import sms.app.messages.app.message.box.message.me.callbacks6.NavigationLambda;
import sms.app.messages.app.message.box.message.me.callbacks6.FrameLayoutHider;
import sms.app.messages.app.message.box.message.me.filter.FilterBottomSheet;
import sms.app.messages.app.message.box.message.me.compose.MessageCategoryCoroutine;
import sms.app.messages.app.message.box.message.me.adapter.MessagesAdapter;
import sms.app.messages.app.message.box.message.me.searchscreen.SearchResultsLambda;
import sms.app.messages.app.message.box.message.me.caller.ViewUtils;
import sms.app.messages.app.message.box.message.me.adconfig.AdScreenConfig;
import sms.app.messages.app.message.box.message.me.presenter.backup.activity.BackupActivity;
import sms.app.messages.app.message.box.message.me.presenter.backup.service.RestoreBackupService;
import sms.app.messages.app.message.box.message.me.presenter.bubble.MessagesBubbleActivity;
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity;
import sms.app.messages.app.message.box.message.me.presenter.schedule.activity.ScheduleActivity;
import sms.app.messages.app.message.box.message.me.presenter.search.activity.SearchActivity;
import sms.app.messages.app.message.box.message.me.presenter.setting.SettingsActivity;

/**
 * Twenty-nine numbered cases plus a default share one class, so a caller must pair each index with
 * captures and an argument of the matching types, or a cast in invoke throws ClassCastException.
 */
public final class LambdaDispatcher implements Function1 {
    /**
     * Selects the branch in invoke; any value outside 0 to 28, negatives included, falls through
     * to the default settings branch.
     */
    public final int caseIndex;
    /**
     * Typed only inside the chosen branch, so what it must hold depends entirely on caseIndex.
     */
    public final Object firstCapture;
    public final Object secondCapture;

    /**
     * Stores the values without checking them; a wrong type is only discovered when invoke casts
     * it.
     */
    public LambdaDispatcher(int caseIndex, Object firstCapture, Object secondCapture) {
        this.caseIndex = caseIndex;
        this.firstCapture = firstCapture;
        this.secondCapture = secondCapture;
    }

    /**
     * The meaning of arg changes per branch (a Throwable, a Cursor, a List, a View, a Long and so
     * on), and each branch casts it before use.
     */
    @Override
    public final Object invoke(Object arg) {
        switch (caseIndex) {
            // Hands the captured runner and runnable to the runner's static helper; the Throwable
            // argument is cast but not passed on.
            case 0: {
                TaskRunner arg1 = (TaskRunner) firstCapture;
                Runnable arg2 = (Runnable) secondCapture;
                Throwable arg0 = (Throwable) arg;
                return TaskRunner.runTask$lambda$1(arg1, arg2);
            }
            case 1: {
                ResultCallback arg1 = (ResultCallback) firstCapture;
                ContactPayload arg2 = (ContactPayload) secondCapture;
                Throwable arg0 = (Throwable) arg;
                // Delivers the payload's data field to the callback whatever Throwable arrives,
                // then returns Unit.
                arg1.onResult(arg2.data);
                return Unit.INSTANCE;
            }
            case 2: {
                LanguageIdentifier arg1 = (LanguageIdentifier) firstCapture;
                MessageBaseActivity arg2 = (MessageBaseActivity) secondCapture;
                Boolean arg0 = (Boolean) arg;
                // Forwards the language identifier, the activity and the Boolean state to the
                // activity's static handler, whose result is returned.
                return MessageBaseActivity.handleStateChange(arg1, arg2, arg0);
            }
            case 3: {
                MessageSyncCoordinator arg1 = (MessageSyncCoordinator) firstCapture;
                AddressedUri arg2 = (AddressedUri) secondCapture;
                Message arg0 = (Message) arg;
                // Forwards coordinator, addressed URI and the incoming message to the
                // coordinator's static sync helper.
                return MessageSyncCoordinator.syncMessageWithRecipients(arg1, arg2, arg0);
            }
            case 4: {
                IncomingSmsHandler arg1 = (IncomingSmsHandler) firstCapture;
                Cursor arg2 = (Cursor) secondCapture;
                Cursor arg0 = (Cursor) arg;
                // Maps the captured cursor, not the argument cursor, through the handler's
                // cursor-to-recipient mapper and returns the Recipient.
                return (Recipient) ((RecipientCursorMapper) IncomingSmsHandler.getCursorToRecipient(arg1)).map(arg2);
            }
            case 5: {
                MessageSyncManager arg1 = (MessageSyncManager) firstCapture;
                Function0 arg2 = (Function0) secondCapture;
                List arg0 = (List) arg;
                // Launches the conversation update on the main scope with default start, so invoke
                // returns Unit before the list is processed.
                BuildersKt.launch(AppUtils2.getMainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateConversationsLambda(arg1, arg2, arg0, null));
                return Unit.INSTANCE;
            }
            case 6: {
                MessageSyncManager arg1 = (MessageSyncManager) firstCapture;
                Cursor arg2 = (Cursor) secondCapture;
                Cursor arg0 = (Cursor) arg;
                // Wraps case 5 of SwitchedFunction0 with the manager and the captured cursor and
                // runs it through runSafely with true.
                AppUtils2.runSafely(new SwitchedFunction0(5, arg1, arg2), true);
                return Unit.INSTANCE;
            }
            case 7: {
                Function1 arg1 = (Function1) firstCapture;
                Message arg2 = (Message) secondCapture;
                Conversation arg0 = (Conversation) arg;
                // The captured callback receives the captured message first; only afterwards is
                // the conversation argument published and the default event posted.
                arg1.invoke(arg2);
                AppUtils2.publishConversation(arg0);
                AppUtils2.postDefaultEvent();
                return Unit.INSTANCE;
            }
            case 8: {
                ActionScope arg1 = (ActionScope) firstCapture;
                Cursor arg2 = (Cursor) secondCapture;
                Cursor arg0 = (Cursor) arg;
                // Unlike the mapper branches, both the captured cursor and the argument cursor
                // reach the static helper.
                return ActionScope.recipientFromCursor(arg1, arg2, arg0);
            }
            case 9: {
                ChatRepository arg1 = (ChatRepository) firstCapture;
                Cursor arg2 = (Cursor) secondCapture;
                Cursor arg0 = (Cursor) arg;
                // Same pattern as case 4: the captured cursor, not the argument, is mapped by the
                // repository's cursor-to-recipient mapper.
                return (Recipient) ((RecipientCursorMapper) ChatRepository.getCursorToRecipient(arg1)).map(arg2);
            }
            case 10: {
                AiChatBotActivity arg1 = (AiChatBotActivity) firstCapture;
                Function0 arg2 = (Function0) secondCapture;
                List arg0 = (List) arg;
                // Collects the entries to show; for example three bots where one has both query
                // and response deleted leave two in visibleChats.
                ArrayList visibleChats = new ArrayList<>();
                for (Object item : (Iterable) arg0) {
                    AiChatBot bot = (AiChatBot) item;
                    // entries whose query and response were both deleted are left out
                    if (bot.is_query_delete() && bot.is_response_delete()) {
                        continue;
                    }
                    visibleChats.add(item);
                }
                // The empty state is shown but the method does not stop, so the loading view is
                // still hidden and the list still replaced with nothing.
                if (visibleChats.isEmpty()) {
                    AiChatBotActivity.showEmptyState(arg1);
                }
                AiChatBotBinding binding = AiChatBotActivity.getBinding(arg1);
                View loading = binding.loading;
                loading.setVisibility(View.GONE);
                AiChatBotBinding binding1 = AiChatBotActivity.getBinding(arg1);
                View rvAiChat = binding1.rvAiChat;
                // The chat list is shown only when ToastUtils.isConnected reports a connection;
                // otherwise it is set to GONE.
                rvAiChat.setVisibility(!ToastUtils.isConnected(arg1) ? View.GONE : View.VISIBLE);
                // Clearing before addAll replaces the activity's list contents rather than
                // appending to them.
                AiChatBotActivity.getChatList(arg1).clear();
                AiChatBotActivity.getChatList(arg1).addAll(visibleChats);
                // The adapter is refreshed before scrolling so the scroll targets the new
                // contents; the completion callback runs last, after the views are updated.
                AiChatBotActivity.refreshAdapter(arg1);
                AiChatBotActivity.scrollToLatest(arg1);
                AiChatBotActivity.updateViews(arg1);
                arg2.invoke();
                return Unit.INSTANCE;
            }
            case 11: {
                AiChatBotActivity arg1 = (AiChatBotActivity) firstCapture;
                Result arg2 = (Result) secondCapture;
                // The integer argument is the position passed to updateMessage for the failed
                // entry.
                int i = ((Integer) arg).intValue();
                AiChatMessageViewModel viewModel = arg1.getViewModel();
                // The captured Result must be a Failure or this cast throws; a null error message
                // becomes an empty string before updateMessage receives it with false.
                String message = ((Failure) arg2).getError().getMessage();
                viewModel.updateMessage(i, message == null ? "" : message, false);
                return Unit.INSTANCE;
            }
            case 12: {
                CategoryAdapter arg1 = (CategoryAdapter) firstCapture;
                String arg2 = (String) secondCapture;
                View arg0 = (View) arg;
                // A click forwards the captured option string to the adapter's selected-option
                // callback; the clicked view is not read.
                CategoryAdapter.getSelectedChatOption(arg1).invoke(arg2);
                return Unit.INSTANCE;
            }
            case 13: {
                BackupSync arg1 = (BackupSync) firstCapture;
                Pair arg2 = (Pair) secondCapture;
                File arg0 = (File) arg;
                // Stays null unless every step inside the try completes, which gates both the
                // event and the preference write below.
                File backedUpFile = null;
                // The folder is the app's internal files directory followed by /UserEncBackups.
                String backupDir = com.facebook.login.StringHelpers.plus(BackupSync.getContext(arg1).getFilesDir().getPath(),
                        "/UserEncBackups");
                // The output name is built as "encrypt-" + backup name + ".enc", so a backup name
                // of b1 gives encrypt-b1.enc inside backupDir.
                File outputFile = new File(backupDir,
                        com.facebook.login.StringHelpers.concat("encrypt-", ToastUtils.getBackupName(BackupSync.getContext(arg1)),
                        ".enc"));
                // Both strings in the captured pair pass through ViewUtils.decode and are then
                // combined by BackupSync.buildKey into the cipher key.
                String firstSecret = ViewUtils.decode((String) arg2.getFirst());
                String secondSecret = ViewUtils.decode((String) arg2.getSecond());
                // encrypt the whole input file into the backup folder
                try {
                    // The whole input file is read into a buffer sized from its length with a
                    // single read call before encryption.
                    byte[] plain = new byte[(int) arg0.length()];
                    FileInputStream input = new FileInputStream(arg0);
                    input.read(plain);
                    input.close();
                    SecretKeySpec keySpec = BackupSync.buildKey(firstSecret, secondSecret);
                    // The cipher transformation comes from ApiConfig, and doFinal encrypts the
                    // full buffer in one step.
                    Cipher cipher = Cipher.getInstance(ApiConfig.getTransformation());
                    cipher.init(Cipher.ENCRYPT_MODE, keySpec);
                    byte[] encrypted = cipher.doFinal(plain);
                    // The folder is created before the output stream opens; without it
                    // FileOutputStream throws FileNotFoundException when the directory does not
                    // exist.
                    new File(backupDir).mkdirs();
                    FileOutputStream output = new FileOutputStream(outputFile);
                    output.write(encrypted);
                    output.close();
                    // Recorded only after the encrypted bytes are written and the stream closed.
                    backedUpFile = arg0;
                } catch (Exception e) {
                    String message = e.getMessage();
                    System.out.print((Object) message);
                }
                if (backedUpFile != null) {
                    // The event carries the original input file, not the encrypted output, and is
                    // posted on the default EventBus before the preference is set to true.
                    EventBus.getDefault().post(new FileBackup(backedUpFile));
                    BackupSync.getPreferences(arg1).putBoolean("is_feedback_given", true);
                }
                return Unit.INSTANCE;
            }
            case 14: {
                String arg1 = (String) firstCapture;
                FeedbackImagePreviewAdapter arg2 = (FeedbackImagePreviewAdapter) secondCapture;
                View arg0 = (View) arg;
                // The listener fires only when the captured string is empty; a non-empty string
                // makes the click do nothing.
                if (arg1.length() == 0) {
                    arg2.getOnClickListener().invoke();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                BackupActivity arg1 = (BackupActivity) firstCapture;
                Function0 arg2 = (Function0) secondCapture;
                List arg0 = (List) arg;
                // Forwards activity, callback and the selected list to the activity's static
                // helper.
                return BackupActivity.onBackupActionSelected$lambda$0(arg1, arg2, arg0);
            }
            case 16: {
                RestoreBackupService arg1 = (RestoreBackupService) firstCapture;
                NotificationManagerCompat arg2 = (NotificationManagerCompat) secondCapture;
                BackupProgress arg0 = (BackupProgress) arg;
                // Three outcomes: an idle state ends the service, a Progress state updates the
                // bar, and any other state shows a bar with no maximum.
                if (arg0 instanceof IdleProgress) {
                    // The foreground notification is removed and the service stopped before
                    // notification id -1 is cancelled.
                    arg1.stopForeground(true);
                    arg1.stopSelf();
                    Context context = arg1.context;
                    NotificationManagerCompat.from(context).cancel(-1);
                } else if (arg0 instanceof Progress) {
                    NotificationCompat.Builder builder = arg1.getNotification();
                    Progress progress = (Progress) arg0;
                    int current = progress.getProgress();
                    int max = progress.getMax();
                    boolean indeterminate = progress.isIndeterminate();
                    // setProgress takes the maximum first and the current value second; for
                    // example current 40 and max 100 draw the bar at 40 percent unless
                    // indeterminate is true.
                    builder.setProgress(max, current, indeterminate);
                    // The text under the bar comes from LangUtils.progressLabel for this state and
                    // service.
                    builder.setContentText(LangUtils.progressLabel(arg0, arg1));
                    // Showing the progress notification waits for the POST_NOTIFICATIONS
                    // permission; the state update still happens without it.
                    if (ContextCompat.checkSelfPermission(arg1, "android.permission.POST_NOTIFICATIONS") == PackageManager.PERMISSION_GRANTED) {
                        arg2.notify(-1, builder.build());
                    }
                } else {
                    // For states that are neither idle nor Progress, the bar is set with max 0 and
                    // progress 0, keeps the state's indeterminate flag, and is posted with notify.
                    NotificationCompat.Builder builder = arg1.getNotification();
                    boolean indeterminate = arg0.isIndeterminate();
                    builder.setProgress(0, 0, indeterminate);
                    builder.setContentText(LangUtils.progressLabel(arg0, arg1));
                    arg2.notify(-1, builder.build());
                }
                return Unit.INSTANCE;
            }
            case 17: {
                MessagesBubbleActivity arg1 = (MessagesBubbleActivity) firstCapture;
                Object arg2 = secondCapture;
                View arg0 = (View) arg;
                // Forwards activity, the untyped capture and the clicked view to the bubble click
                // helper.
                return MessagesBubbleActivity.onBubbleClicked$lambda$2(arg1, arg2, arg0);
            }
            case 18: {
                MessagesBubbleActivity arg1 = (MessagesBubbleActivity) firstCapture;
                ArrayList arg2 = (ArrayList) secondCapture;
                ArrayList arg0 = (ArrayList) arg;
                // Forwards the activity and both lists to the bubble settings helper.
                return MessagesBubbleActivity.applyBubbleSettings$lambda$3(arg1, arg2, arg0);
            }
            case 19: {
                Context arg1 = (Context) firstCapture;
                AdScreenConfig arg2 = (AdScreenConfig) secondCapture;
                long arg0 = ((Long) arg).longValue();
                // Logs the call-end conversation click before leaving the screen.
                AppUtils.logEvent(null, "call_end_conv_click");
                // NEW_TASK together with CLEAR_TASK starts home as the root of a fresh task,
                // replacing whatever was in the task before.
                Intent intent = new Intent(arg1, HomeActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                // The Long argument becomes the conversationId extra, alongside isFromCallEnd set
                // to true.
                intent.putExtra("conversationId", arg0);
                intent.putExtra("isFromCallEnd", true);
                arg1.startActivity(intent);
                // The finish callback is optional; when the config has none, the screen is left as
                // it is.
                Function0 onDismiss = arg2.getScreenFinishCallback();
                if (onDismiss != null) {
                    onDismiss.invoke();
                }
                return Unit.INSTANCE;
            }
            case 20: {
                ConversationInfoAdapter arg1 = (ConversationInfoAdapter) firstCapture;
                PreferenceListBinding arg2 = (PreferenceListBinding) secondCapture;
                View arg0 = (View) arg;
                // Forwards adapter, binding and clicked view to the copy-click helper.
                return ConversationInfoAdapter.onCopyClick$lambda$0(arg1, arg2, arg0);
            }
            case 21: {
                Pair arg1 = (Pair) firstCapture;
                HomeActivity arg2 = (HomeActivity) secondCapture;
                FrameLayout arg0 = (FrameLayout) arg;
                ConversationInfoCompanion companion = HomeActivity.Companion;
                // The pair's first value is unboxed to a boolean, so it must not be null; its
                // second value picks the ad format.
                boolean showAd = (Boolean) arg1.getFirst();
                // A new medium template layout is inflated on every call and handed to the ad
                // loader together with the target FrameLayout.
                ConstraintLayout adLayout = (ConstraintLayout) GntMediumTemplateViewBinding.inflate(LayoutInflater.from(arg2)).getRoot();
                String adType = (String) arg1.getSecond();
                // Only "big_native" and "square_banner" load anything; any other string leaves the
                // FrameLayout untouched and returns Unit.
                if (Intrinsics.areEqual(adType, "big_native")) {
                    AdManagerKt.loadNativeAd(arg2, ViewUtils.getAdConfig(arg2), "big_native", false, showAd,
                            true, adLayout, arg0, "exit", "exit", true, false, false, null, new NavigationLambda(1),
                            new FrameLayoutHider(arg0, 0));
                } else if (Intrinsics.areEqual(adType, "square_banner")) {
                    // Mirrors the native branch with the banner loader, but passes false where the
                    // native call passes true in the sixth argument.
                    AdManagerKt.loadBannerAd(arg2, ViewUtils.getAdConfig(arg2), "square_banner", false,
                            showAd, false, adLayout, arg0, "exit", "exit", true, false, false, null,
                            new NavigationLambda(2), new FrameLayoutHider(arg0, 1));
                }
                return Unit.INSTANCE;
            }
            case 22: {
                FilterBottomSheet arg1 = (FilterBottomSheet) firstCapture;
                com.google.android.material.datepicker.MaterialDatePicker arg2 = (com.google.android.material.datepicker.MaterialDatePicker) secondCapture;
                androidx.core.util.Pair arg0 = (androidx.core.util.Pair) arg;
                // Forwards the bottom sheet, the date picker and the selected date pair to the
                // calendar helper.
                return FilterBottomSheet.showCalender$lambda$4(arg1, arg2, arg0);
            }
            case 23: {
                ConversationSettingsBinding arg1 = (ConversationSettingsBinding) firstCapture;
                ComposeActivity arg2 = (ComposeActivity) secondCapture;
                View clickedView = (View) arg;
                // The clicked view goes first here, ahead of the binding and the activity,
                // matching the helper's parameter order.
                return ComposeActivity.onComposeAction$lambda$44(clickedView, arg1, arg2);
            }
            case 24: {
                ComposeActivity arg1 = (ComposeActivity) firstCapture;
                ArrayList arg2 = (ArrayList) secondCapture;
                ArrayList arg0 = (ArrayList) arg;
                // Forwards the activity and both attachment lists to the attachments helper.
                return ComposeActivity.onAttachmentsPicked$lambda$62(arg1, arg2, arg0);
            }
            case 25: {
                Message arg1 = (Message) firstCapture;
                ComposeActivity arg2 = (ComposeActivity) secondCapture;
                String arg0 = (String) arg;
                // Launches the category coroutine on the main scope with the incoming string, the
                // captured message and the activity, and returns before it runs.
                BuildersKt.launch(AppUtils2.getMainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MessageCategoryCoroutine(arg0, arg1, arg2, null));
                return Unit.INSTANCE;
            }
            case 26: {
                MessagesAdapter arg1 = (MessagesAdapter) firstCapture;
                Message arg2 = (Message) secondCapture;
                MmsPart arg0 = (MmsPart) arg;
                // Forwards adapter, message and the tapped MMS part to the part-click helper.
                return MessagesAdapter.onMmsPartClick$lambda$28(arg1, arg2, arg0);
            }
            case 27: {
                ScheduleActivity arg1 = (ScheduleActivity) firstCapture;
                ScheduledMessage arg2 = (ScheduledMessage) secondCapture;
                MenuItem2 arg0 = (MenuItem2) arg;
                // Forwards activity, scheduled message and the chosen menu item to the schedule
                // action helper.
                return ScheduleActivity.onScheduleAction$lambda$0(arg1, arg2, arg0);
            }
            case 28: {
                SearchActivity arg1 = (SearchActivity) firstCapture;
                SearchRecyclerBinding arg2 = (SearchRecyclerBinding) secondCapture;
                // The incoming list holds the results handed to SearchResultsLambda along with the
                // activity and binding.
                List arg0 = (List) arg;
                // The search results are shown on the main scope (they change the screen's views).
                BuildersKt.launch(AppUtils2.getMainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SearchResultsLambda(arg1, arg0, arg2, null));
                return Unit.INSTANCE;
            }
            // Reached for every index not matched above, so any unexpected index is treated as a
            // settings click and must carry a SettingsActivity and SettingsBinding.
            default: {
                SettingsActivity arg1 = (SettingsActivity) firstCapture;
                SettingsBinding arg2 = (SettingsBinding) secondCapture;
                View arg0 = (View) arg;
                return SettingsActivity.onSettingsAction$lambda$0(arg1, arg2, arg0);
            }
        }
    }
}
