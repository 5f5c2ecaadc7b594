/*
 * Packs many small lambdas into one Function0. The constructor captures a selector and two untyped
 * values, and invoke casts those values to the types the selected case expects before running that
 * case's action. The actions include finishing an activity after a next-screen callback and
 * delegating to static helpers in MessageQuery, MessageSyncCoordinator and HomeActivity. Others
 * log a received-message category, dispatch a snippet, delete an MMS part in a background
 * coroutine, send feedback, cancel or start a backup restore, copy an address, or load a bitmap
 * into RemoteViews. Any classId without its own case falls to the default bitmap branch.
 */
package sms.app.messages.app.message.box.message.me.logging;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.RemoteViews;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import sms.app.messages.app.message.box.message.base_module.apis.ApiViewmodel;
import sms.app.messages.app.message.box.message.base_module.model.BackupFile;
import sms.app.messages.app.message.box.message.base_module.model.Contact;
import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.base_module.model.MmsPart;
import sms.app.messages.app.message.box.message.base_module.model.Recipient;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.base.BaseActivity;
import sms.app.messages.app.message.box.message.adupdates.UiHelper;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.actions.MessageQuery;
import sms.app.messages.app.message.box.message.me.actions.MessageSyncCoordinator;
import sms.app.messages.app.message.box.message.me.actions.MmsPartReader;
import sms.app.messages.app.message.box.message.me.feature.DeepLinkRedirectActivity;
import com.bumptech.glide.request.FutureTarget;
import sms.app.messages.app.message.box.message.me.utils.ToastUtils;
import sms.app.messages.app.message.box.message.me.viewbinding.ProgressMessageBinding;
import sms.app.messages.app.message.box.message.me.presenter.backup.activity.BackupActivity;
import sms.app.messages.app.message.box.message.me.presenter.backup.service.RestoreBackupService;
import sms.app.messages.app.message.box.message.me.presenter.conversationinfo.activity.ConversationInfoActivity;
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity;
import sms.app.messages.app.message.box.message.me.sync.MessageSyncManager;
import sms.app.messages.app.message.box.message.me.sync.MessageTypeDispatcher;
import sms.app.messages.app.message.box.message.me.sync.MmsPartDeleter;
import sms.app.messages.app.message.box.message.mmsprocessing.ActionScope;

/**
 * Runs one of several small callbacks, chosen by {@code classId}, on the two captured values.
 */
public final class SwitchedFunction0 implements kotlin.jvm.functions.Function0 {
    /**
     * Interpreted per case; a value whose type does not match the selected case fails with
     * ClassCastException when invoke runs.
     */
    public final Object firstArg;
    public final Object secondArg;
    /**
     * Selects the branch in invoke; it never changes after construction.
     */
    public final int classId;
    /**
     * The parameter order (classId, firstArg, secondArg) differs from the field order, and callers
     * must follow it.
     */
    public SwitchedFunction0(int classId, Object firstArg, Object secondArg) {
        this.classId = classId;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }
    @Override
    public final Object invoke() {
        int i = classId;
        Object second = secondArg;
        Object first = firstArg;
        switch (i) {
            case 0:
                Function0 moveToNextScreen = (Function0) first;
                Activity activity = (Activity) second;
                // Each checkNotNullParameter throws on null before the case does any work.
                Intrinsics.checkNotNullParameter(moveToNextScreen, "$moveToNextScreen");
                Intrinsics.checkNotNullParameter(activity, "$this_showInterstitialAd");
                // The next-screen callback runs before the activity is finished.
                moveToNextScreen.invoke();
                activity.finish();
                return Unit.INSTANCE;
            case 1:
                Uri uri = (Uri) second;
                // The helper's result is returned directly as invoke's value.
                return MessageQuery.canQuerySubId((MessageQuery) first, uri);
            case 2:
                Message message = (Message) second;
                return MessageSyncCoordinator.updateNotificationAndBadge((MessageSyncCoordinator) first, message);
            case 3:
                Message categorizedMessage = (Message) first;
                Conversation conversation = (Conversation) second;
                Intrinsics.checkNotNullParameter(categorizedMessage, "$message");
                String category;
                // Types 1, 2 and 3 map to "transaction", "otps" and "offers". Any other value
                // becomes "personal" or "all" depending on the recipients.
                if (categorizedMessage.getMessageCatType() == 1) {
                    category = "transaction";
                } else if (categorizedMessage.getMessageCatType() == 2) {
                    category = "otps";
                } else if (categorizedMessage.getMessageCatType() == 3) {
                    category = "offers";
                } else {
                    // A conversation with at least one named contact counts as personal
                    ArrayList<Recipient> recipients = conversation.getRecipients();
                    boolean hasNamedContact = false;
                    // Stops at the first recipient whose contact has a non-empty name. Example:
                    // recipients with no contact, or a contact with an empty name, leave the flag
                    // false, so the category is "all".
                    for (Recipient recipient : recipients) {
                        Contact contact = recipient.getContact();
                        if (contact != null) {
                            String name = contact.getName();
                            if (name != null && name.length() > 0) {
                                hasNamedContact = true;
                                break;
                            }
                        }
                    }
                    if (hasNamedContact) {
                        category = "personal";
                    } else {
                        category = "all";
                    }
                }
                // The event is logged before the conversation's category is updated.
                Bundle bundle = new Bundle();
                bundle.putString("category", category);
                AppUtils.logFirebaseEvent(bundle, "message_received");
                // Copies the message's category type onto the conversation unchanged, including
                // values outside 1 to 3.
                conversation.setMessageCatType(categorizedMessage.getMessageCatType());
                return Unit.INSTANCE;
            case 4:
                Conversation snippetConversation = (Conversation) first;
                MessageSyncManager syncManager = (MessageSyncManager) second;
                // An empty snippet skips sending entirely and returns Unit.
                if (snippetConversation.getSnippet().length() > 0) {
                    AppUtils.sendMessageWithCallback(snippetConversation.getSnippet(), new MessageTypeDispatcher(snippetConversation, syncManager, 0));
                }
                return Unit.INSTANCE;
            case 5:
                MessageSyncManager partSyncManager = (MessageSyncManager) first;
                Cursor cursor = (Cursor) second;
                kotlin.coroutines.Continuation continuation = null;
                // The part is read from the cursor here on the calling thread, before the
                // coroutine launches, so the cursor must be open and on the wanted row at invoke
                // time.
                MmsPart mmsPart = (MmsPart) ((MmsPartReader) MessageSyncManager.getCursorToPart(partSyncManager)).toMmsPart(cursor);
                // Returns the launched Job; the deletion itself runs in the background scope.
                return BuildersKt.launch(AppScopes.getBackgroundScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MmsPartDeleter(partSyncManager, mmsPart, continuation));
            case 8:
                DeepLinkRedirectActivity deepLinkActivity = (DeepLinkRedirectActivity) first;
                JsonObject jsonObject = (JsonObject) second;
                Intrinsics.checkNotNullParameter(deepLinkActivity, "this$0");
                Intrinsics.checkNotNullParameter(jsonObject, "$jsonObject");
                ApiViewmodel apiViewModel = deepLinkActivity.apiViewModel;
                // Throws when the activity's apiViewModel property has not yet been initialised.
                if (apiViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("apiViewmodel");
                    throw null;
                }
                // The token defaults to an empty string when no "encApiToken" preference is
                // stored.
                apiViewModel.sendFeedback(deepLinkActivity, deepLinkActivity.getPreferences().getString("encApiToken", ""), jsonObject);
                return Unit.INSTANCE;
            case 9:
                BackupActivity backupActivity = (BackupActivity) first;
                ProgressMessageBinding binding = (ProgressMessageBinding) second;
                Intrinsics.checkNotNullParameter(backupActivity, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                // The cancel event is logged, with no parameters, before the restore is cancelled.
                AppUtils.logFirebaseEvent(null, "bckup_rest_restore_cancel");
                backupActivity.getViewModel().cancelRestore();
                // The close icon is hidden only after the restore is cancelled.
                View view = binding.closeIcon;
                Intrinsics.checkNotNullExpressionValue(view, "progressCancel");
                view.setVisibility(View.GONE);
                return Unit.INSTANCE;
            case 10:
                BackupActivity restoreActivity = (BackupActivity) first;
                BackupFile restoreFile = (BackupFile) second;
                Intrinsics.checkNotNullParameter(restoreActivity, "this$0");
                Intrinsics.checkNotNullParameter(restoreFile, "$restoreFile");
                // Throws when the backup file has a null path, before any intent is built.
                String filePath = restoreFile.getPath();
                Intrinsics.checkNotNullParameter(filePath, "filePath");
                // An explicit intent tells RestoreBackupService to start, carrying the file path
                // as an extra.
                Intent intent = new Intent(restoreActivity, RestoreBackupService.class).setAction("sms.app.messages.app.message.box.message.me.ACTION_START").putExtra("sms.app.messages.app.message.box.message.me.EXTRA_FILE_PATH", filePath);
                Intrinsics.checkNotNullExpressionValue(intent, "putExtra(...)");
                restoreActivity.startService(intent);
                return Unit.INSTANCE;
            case 11:
                // Cast to ConversationInfoActivity, then held as BaseActivity for the calls below.
                BaseActivity infoActivity = (ConversationInfoActivity) first;
                String address = (String) second;
                Intrinsics.checkNotNullParameter(infoActivity, "this$0");
                Intrinsics.checkNotNullParameter(address, "$address");
                AppUtils.logFirebaseEvent(null, "conver_info_phone_number_copy");
                UiHelper.copyToClipboard(infoActivity, address);
                // Android 13 (API 33) and later show their own confirmation when content is copied
                // to the clipboard, so the toast appears only on older versions.
                if (Build.VERSION.SDK_INT < 33) {
                    String string = infoActivity.getResources().getString(R.string.info_copied_address);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    ToastUtils.showToast(infoActivity, string);
                }
                return Unit.INSTANCE;
            case 12:
                HomeActivity homeActivity = (HomeActivity) first;
                JsonObject homeJsonObject = (JsonObject) second;
                Intrinsics.checkNotNullParameter(homeActivity, "this$0");
                Intrinsics.checkNotNullParameter(homeJsonObject, "$jsonObject");
                // Same feedback call as in case 8, but reached through getters, so there is no
                // uninitialised-property check here.
                homeActivity.getApiViewModel().sendFeedback(homeActivity, homeActivity.getPreferences().getString("encApiToken", ""), homeJsonObject);
                return Unit.INSTANCE;
            case 13:
                // Returns whatever HomeActivity.handleListResult returns.
                return HomeActivity.handleListResult((HomeActivity) first, (List) second);
            default:
                // Reached for classId 14 and any other value without a case of its own.
                RemoteViews remoteViews = (RemoteViews) first;
                FutureTarget futureGet = (FutureTarget) second;
                Intrinsics.checkNotNullParameter(remoteViews, "$remoteViews");
                Intrinsics.checkNotNullParameter(futureGet, "$futureGet");
                try {
                    // FutureTarget.get blocks until the image load finishes; a load failure or
                    // interruption is rethrown as an unchecked RuntimeException.
                    remoteViews.setImageViewBitmap(R.id.photo, (Bitmap) futureGet.get());
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
                return Unit.INSTANCE;
        }
    }
}
