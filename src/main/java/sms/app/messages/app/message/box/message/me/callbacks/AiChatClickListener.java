/*
 * Routes a View click to one branch of a switch on the integer action fixed at construction,
 * casting the stored target and payload to the types that branch expects. Callers must pair each
 * action with objects of exactly those types, or the click throws ClassCastException. Branches
 * that call Intrinsics.checkNotNullParameter also throw NullPointerException for a null argument.
 * The branches show a crash-details dialog, share a quote, run and dismiss a snackbar action,
 * confirm stopping a backup, extract an OTP, toggle a notification preference, or hand the pair to
 * a static adapter or holder click helper. The three fields are final and onClick writes no state
 * of its own, so one instance can serve repeated clicks.
 */
package sms.app.messages.app.message.box.message.me.callbacks;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.util.TypedValue;

import androidx.fragment.app.Fragment;

import cat.ereza.customactivityoncrash.activity.DefaultErrorActivity;

import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.ContactItem;
import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.base_module.model.FeedbackSubCategoryData;
import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.base_module.model.ScheduledMessage;
import sms.app.messages.app.message.box.message.base_module.model.Starred;
import androidx.appcompat.app.AlertDialog;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import sms.app.messages.app.message.box.message.me.base.BaseActivity;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.adapter2.ReminderViewHolder;
import sms.app.messages.app.message.box.message.me.adapter2.ReminderAdapter;
import sms.app.messages.app.message.box.message.me.callerquote.CallerQuoteFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import sms.app.messages.app.message.box.message.me.logging.AppUtils;
import sms.app.messages.app.message.box.message.me.logging.SwitchedFunction0;
import sms.app.messages.app.message.box.message.me.aichat.AiChatViewHolder;
import sms.app.messages.app.message.box.message.me.aichat.AiChatAdapter;
import sms.app.messages.app.message.box.message.me.aichat.ImagesAttachmentAdapter;
import sms.app.messages.app.message.box.message.me.dialogs.MenuItem2;
import sms.app.messages.app.message.box.message.me.commondialogs.AlertDialogBuilder;
import sms.app.messages.app.message.box.message.me.viewbinding.ProgressMessageBinding;
import sms.app.messages.app.message.box.message.me.viewbinding.ContactSearchBinding;
import sms.app.messages.app.message.box.message.me.viewbinding.PreferencesBinding;
import sms.app.messages.app.message.box.message.me.feedbacklist.FeedbackSubCategoryHolder;
import sms.app.messages.app.message.box.message.me.feedbacklist.FeedbackSubCategoryAdapter;
import sms.app.messages.app.message.box.message.me.callerview.ConversationAdapter;
import sms.app.messages.app.message.box.message.me.contactpicker.ContactListAdapter;
import sms.app.messages.app.message.box.message.me.adapter.MessagesAdapter;
import sms.app.messages.app.message.box.message.me.schedule2.ScheduleMenuAdapter;
import sms.app.messages.app.message.box.message.me.schedule2.ScheduledMessageAdapter;
import sms.app.messages.app.message.box.message.me.searchlist.SearchResultAdapter;
import sms.app.messages.app.message.box.message.me.search.SearchResult;
import sms.app.messages.app.message.box.message.me.starred.adapter.StarredAdapter;
import sms.app.messages.app.message.box.message.me.categories.ConversationListAdapter;
import sms.app.messages.app.message.box.message.me.categories.ConversationConstants;
import sms.app.messages.app.message.box.message.me.otp.OtpExtractor;
import sms.app.messages.app.message.box.message.me.presenter.backup.activity.BackupActivity;
import sms.app.messages.app.message.box.message.me.presenter.contact.activity.ContactActivity;
import sms.app.messages.app.message.box.message.me.presenter.setting.notification.NotificationSettingsActivity;

// Shared click listener; `action` selects which handler runs on `target` and `payload`.
public final class AiChatClickListener implements View.OnClickListener {
    /**
     * Branch selector: 0 to 16 pick a case, and any other value, negatives included, falls to the
     * starred-item default branch.
     */
    public final int action;
    /**
     * Second constructor argument; in most branches it is the data the handler acts on, such as
     * the crash text, a Conversation or the wrapped listener.
     */
    public final Object payload;
    /**
     * First constructor argument; in most branches it is the owner of the handler, such as an
     * adapter, activity, fragment or snackbar.
     */
    public final Object target;

    /**
     * Arguments arrive as (action, target, payload), which is not the field declaration order;
     * swapping obj and obj2 at a call site breaks the casts in onClick.
     */
    public AiChatClickListener(int i, Object obj, Object obj2) {
        this.action = i;
        this.target = obj;
        this.payload = obj2;
    }

    @Override
    public final void onClick(View view) {
        // Empty fallback that case 6 substitutes for a null id; the name fallback also reads it
        // before it can be overwritten.
        String str = "";
        int i = this.action;
        Object obj = this.payload;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                DefaultErrorActivity defaultErrorActivity = (DefaultErrorActivity) obj2;
                String str2 = (String) obj;
                Intrinsics.checkNotNullParameter(defaultErrorActivity, "this$0");
                Intrinsics.checkNotNullParameter(str2, "$crash");
                AlertDialog.Builder appDialogBuilder = new AlertDialog.Builder(defaultErrorActivity);
                appDialogBuilder.setTitle(R.string.customactivityoncrash_error_activity_error_details_title);
                appDialogBuilder.setMessage(str2);
                // Passing a null listener gives Close no action of its own, so tapping it only
                // closes the dialog.
                AlertDialog.Builder positiveButton = appDialogBuilder.setPositiveButton(R.string.customactivityoncrash_error_activity_error_details_close, null);
                positiveButton.setNeutralButton(R.string.customactivityoncrash_error_activity_error_details_copy, new CrashCopyListener(defaultErrorActivity, str2));
                AlertDialog create = positiveButton.create();
                // The dialog must be shown before the lookup, because its message view is not
                // created until then; the null check covers a dialog layout that has no such view.
                create.show();
                TextView textView = (TextView) create.findViewById(android.R.id.message);
                if (textView != null) {
                    // Pixels match getDimension(), since that already returns a pixel value. Any
                    // other unit would scale the size a second time.
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultErrorActivity.getResources().getDimension(R.dimen.customactivityoncrash_error_activity_error_details_text_size));
                    return;
                }
                return;
            case 1:
                ReminderAdapter.deleteReminder((ReminderViewHolder) obj2, (ReminderAdapter) obj);
                return;
            case 2:
                Fragment callerQuoteFragment = (CallerQuoteFragment) obj2;
                Pair pair2 = (Pair) obj;
                int i3 = CallerQuoteFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(callerQuoteFragment, "this$0");
                Intrinsics.checkNotNullParameter(pair2, "$this_with");
                // With first "Q" and second "A", the shared text becomes "Q \n Author : A"; a null
                // element appends as "null".
                Object quote = pair2.getFirst();
                Object author = pair2.getSecond();
                StringBuilder sb = new StringBuilder();
                sb.append(quote);
                sb.append(" \n Author : ");
                sb.append(author);
                String sb2 = sb.toString();
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/*");
                intent.putExtra("android.intent.extra.SUBJECT", callerQuoteFragment.getString(R.string.caller_quote_of_the_day));
                intent.putExtra("android.intent.extra.TEXT", sb2);
                callerQuoteFragment.startActivity(Intent.createChooser(intent, callerQuoteFragment.getString(R.string.caller_share_using)));
                return;
            case 3:
                BaseTransientBottomBar customSnackbar = (Snackbar) obj2;
                View.OnClickListener onClickListener = (View.OnClickListener) obj;
                // getClass() throws NullPointerException on a null snackbar, so a missing target
                // fails before the wrapped listener runs.
                customSnackbar.getClass();
                // The wrapped listener runs first with the same view, then the bar is dismissed;
                // if the listener throws, the snackbar stays visible.
                onClickListener.onClick(view);
                customSnackbar.dismiss();
                return;
            case 4:
                // Delegating branches pass target first and payload second to the static helper,
                // the same order the constructor received them in.
                AiChatViewHolder.onItemClick((AiChatAdapter) obj2, (AiChatViewHolder) obj);
                return;
            case 5:
                ImagesAttachmentAdapter.onImageClick((ImagesAttachmentAdapter) obj2, (String) obj);
                return;
            case 6:
                FeedbackSubCategoryAdapter feedbackSubCategoryAdapter = (FeedbackSubCategoryAdapter) obj2;
                FeedbackSubCategoryData feedbackSubCategoryData = (FeedbackSubCategoryData) obj;
                int i5 = FeedbackSubCategoryHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(feedbackSubCategoryAdapter, "this$0");
                Intrinsics.checkNotNullParameter(feedbackSubCategoryData, "$feedbackCategory");
                Function2 onClickTitle = feedbackSubCategoryAdapter.getOnClickTitle();
                String name = feedbackSubCategoryData.getName();
                // For a subcategory with a null name and id "7", onClickTitle receives ("", "7");
                // with both null it receives ("", "").
                if (name == null) {
                    name = str;
                }
                String id = feedbackSubCategoryData.getId();
                if (id != null) {
                    str = id;
                }
                onClickTitle.invoke(name, str);
                return;
            case 7:
                BaseActivity backupActivity = (BackupActivity) obj2;
                ProgressMessageBinding progressMessageBinding = (ProgressMessageBinding) obj;
                int i6 = BackupActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(backupActivity, "this$0");
                Intrinsics.checkNotNullParameter(progressMessageBinding, "$this_apply");
                // The four strings are resolved and null-checked before the dialog is built; the
                // SwitchedFunction0 carries both the activity and the progress binding into the
                // dialog call.
                AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(backupActivity);
                String string = backupActivity.getResources().getString(R.string.backup_restore_stop_title);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                String string2 = backupActivity.getResources().getString(R.string.backup_restore_stop_message);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                String string3 = backupActivity.getResources().getString(R.string.button_stop);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                String string4 = backupActivity.getResources().getString(R.string.button_cancel);
                Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                AlertDialogBuilder.showConfirmDialog$default(alertDialogBuilder, backupActivity, string, string2, string3, string4, new SwitchedFunction0(9, backupActivity, progressMessageBinding), null, null, 1920);
                return;
            case 8:
                ConversationAdapter.onConversationClicked((ConversationAdapter) obj2, (Conversation) obj);
                return;
            case 9:
                // Roles are reversed here: the target is the binding and the payload is the
                // activity, so a listener for this action must be built in that order.
                ContactSearchBinding contactSearchBinding = (ContactSearchBinding) obj2;
                ContactActivity contactActivity = (ContactActivity) obj;
                int i7 = ContactActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(contactSearchBinding, "$this_with");
                Intrinsics.checkNotNullParameter(contactActivity, "this$0");
                AppUtils.logEvent(null, "contacts_top_keyboard");
                View view2 = contactSearchBinding.ivKeyboard;
                Intrinsics.checkNotNullExpressionValue(view2, "ivKeyboard");
                // The keyboard icon is swapped for the
                // dial icon before search takes focus.
                view2.setVisibility(View.GONE);
                View view3 = contactSearchBinding.ivDial;
                Intrinsics.checkNotNullExpressionValue(view3, "ivDial");
                view3.setVisibility(View.VISIBLE);
                contactActivity.requestSearchFocus();
                return;
            case 10:
                ContactListAdapter.onContactClick((ContactListAdapter) obj2, (ContactItem) obj);
                return;
            case 11:
                ConversationListAdapter conversationListAdapter = (ConversationListAdapter) obj2;
                Conversation conversation = (Conversation) obj;
                int i8 = ConversationConstants.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(conversationListAdapter, "this$0");
                Intrinsics.checkNotNullParameter(conversation, "$conversation");
                // A missing localeCountryCode preference yields "", which takes the default
                // extractor below.
                String countryCode = ConversationListAdapter.getAppPreference(conversationListAdapter).getString("localeCountryCode", "");
                // Only "pt" selects the Portuguese extractor; "en", "", and every other code use
                // extractOtp, so the "en" test gives the same result as the fallback.
                String otp = Intrinsics.areEqual(countryCode, "en") ? OtpExtractor.extractOtp(conversation.getSnippet()) : Intrinsics.areEqual(countryCode, "pt") ? OtpExtractor.extractPortugueseOtp(conversation.getSnippet()) : OtpExtractor.extractOtp(conversation.getSnippet());
                ConversationListAdapter.getOtpClick(conversationListAdapter).invoke(otp);
                return;
            case 12:
                MessagesAdapter.onMessageClick((MessagesAdapter) obj2, (Message) obj);
                return;
            case 13:
                ScheduleMenuAdapter.dispatchMenuItemClick((ScheduleMenuAdapter) obj2, (MenuItem2) obj);
                return;
            case 14:
                ScheduledMessageAdapter.dispatchScheduleClick((ScheduledMessageAdapter) obj2, (ScheduledMessage) obj);
                return;
            case 15:
                SearchResultAdapter.invokeConvClick((SearchResultAdapter) obj2, (SearchResult) obj);
                return;
            case 16:
                NotificationSettingsActivity notificationSettingsActivity = (NotificationSettingsActivity) obj2;
                PreferencesBinding preferencesBinding = (PreferencesBinding) obj;
                int i9 = NotificationSettingsActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(notificationSettingsActivity, "this$0");
                Intrinsics.checkNotNullParameter(preferencesBinding, "$this_apply");
                // A stored value is read with true as the default, so the first tap on a fresh
                // install turns the setting off.
                if (notificationSettingsActivity.getPrefs().getBoolean("notification_quick_reply_dismiss", true)) {
                    notificationSettingsActivity.getPrefs().putBoolean("notification_quick_reply_dismiss", false);
                    // The widget is updated to match the value just stored, and the analytics
                    // event records the new state as "disable" or "enable".
                    preferencesBinding.prefFont.setWidget(false);
                    Bundle bundle = new Bundle();
                    bundle.putString("action", "disable");
                    AppUtils.logEvent(bundle, "gen_noti_tap_to_dismiss");
                    return;
                }
                notificationSettingsActivity.getPrefs().putBoolean("notification_quick_reply_dismiss", true);
                preferencesBinding.prefFont.setWidget(true);
                Bundle bundle2 = new Bundle();
                bundle2.putString("action", "enable");
                AppUtils.logEvent(bundle2, "gen_noti_tap_to_dismiss");
                return;
            default:
                // Reached for any action outside 0 to 16, so an unknown action is treated as a
                // starred-item click instead of being ignored.
                StarredAdapter.dispatchClick((StarredAdapter) obj2, (Starred) obj);
                return;
        }
    }
}
