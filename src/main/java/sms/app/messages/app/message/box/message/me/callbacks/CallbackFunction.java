/*
 * Implements one Function1 that stands in for many unrelated one-argument callbacks. The
 * constructor stores a captured receiver and an integer kind, and invoke switches on that kind.
 * Each branch casts the receiver and the argument to the types it expects, then either calls a
 * static helper on another class or does the work inline. The inline work is updating
 * purchase-based ad-free settings, setting a flag, toggling ad views, posting an EventBus event,
 * logging a rating, or launching a coroutine on an app or view-model scope. A receiver or argument
 * of the wrong type for the kind fails with ClassCastException at the cast.
 */
package sms.app.messages.app.message.box.message.me.callbacks;

import android.app.Activity;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelKt;

import com.example.demoapp.caller.activity.CallEndActivity;
import com.selrabex.common.utilities.ads.AdModuleController;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.base_module.activity.MessageBaseActivity;
import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.me.MessagesApplication;
import sms.app.messages.app.message.box.message.me.actions2.WidgetRefresher;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;
import org.greenrobot.eventbus.EventBus;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import sms.app.messages.app.message.box.message.me.backup2.BackupManager;
import sms.app.messages.app.message.box.message.me.blocking.ConversationViewHolder;
import sms.app.messages.app.message.box.message.me.callerquote.CallerReminderFragment;
import sms.app.messages.app.message.box.message.me.categories.ConversationListAdapter;
import sms.app.messages.app.message.box.message.me.events.BlockRequest;
import sms.app.messages.app.message.box.message.me.feature.DeepLinkRedirectActivity;
import sms.app.messages.app.message.box.message.me.filter.FilterBottomSheet;
import sms.app.messages.app.message.box.message.me.listeners3.ScheduleBlockListUpdate;
import sms.app.messages.app.message.box.message.me.logging.AppScopes;
import sms.app.messages.app.message.box.message.me.logging.AppSettings;
import sms.app.messages.app.message.box.message.me.logging.AppUtils;
import sms.app.messages.app.message.box.message.mmsprocessing.ChatRepository;
import sms.app.messages.app.message.box.message.mmsprocessing.MessageSendBlock;
import com.google.mlkit.nl.languageid.LanguageIdentifier;
import sms.app.messages.app.message.box.message.me.billing3.PrefKeys;
import kotlin.jvm.internal.Ref;
import sms.app.messages.app.message.box.message.me.di.AppStartupCoroutine;
import sms.app.messages.app.message.box.message.me.utils.ToastUtils;
import sms.app.messages.app.message.box.message.me.observer.ConversationObserver;
import sms.app.messages.app.message.box.message.me.observer.RecipientSyncCoroutine;
import sms.app.messages.app.message.box.message.me.schedule2.AdItemViewHolder;
import sms.app.messages.app.message.box.message.me.scheduletasks.LoadRecipientsSuspend;
import sms.app.messages.app.message.box.message.me.search.SearchResult;
import sms.app.messages.app.message.box.message.me.starred.adapter.StarredAdViewHolder;
import sms.app.messages.app.message.box.message.me.starred.StarredLoadCoroutine;
import sms.app.messages.app.message.box.message.me.model.SubscriptionState;
import sms.app.messages.app.message.box.message.me.presenter.block.viewmodel.BlockViewModel;
import sms.app.messages.app.message.box.message.me.presenter.contact.viewmodel.ContactViewModel;
import sms.app.messages.app.message.box.message.me.presenter.locale.activity.AppLanguageActivity;
import sms.app.messages.app.message.box.message.me.presenter.schedule.viewmodel.ScheduleMessagesViewModel;
import sms.app.messages.app.message.box.message.me.presenter.search.activity.SearchActivity;
import sms.app.messages.app.message.box.message.me.presenter.setting.notification.NotificationSettingsActivity;
import sms.app.messages.app.message.box.message.me.presenter.splash.LoadingAdActivity;
import sms.app.messages.app.message.box.message.me.presenter.starred.viewmodel.StarredMessagesViewModel;

/**
 * Each instance is bound to one branch, because kind and receiver are final and set only in the
 * constructor.
 */
public final class CallbackFunction implements Function1 {
    /**
     * Selects the switch branch in invoke. Values 0 to 22 have their own case, and every other
     * value falls to the starred-messages default.
     */
    public final int kind;
    /**
     * Captured object that the selected branch casts, such as an activity, view model, view
     * holder, Ref or Conversation. Its runtime type must match what that kind's branch casts to.
     */
    public final Object receiver;

    /**
     * The receiver comes first and the kind second, which is the reverse of the field order.
     */
    public CallbackFunction(Object obj, int kind) {
        this.kind = kind;
        this.receiver = obj;
    }

    /**
     * The argument obj is the callback's input. The result is whatever the delegated helper
     * returns, Unit.INSTANCE for inline work, or a Boolean for kind 12.
     */
    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Object obj2 = this.receiver;
        // Only kind 12 reads z, where it supplies the true result when the ids match.
        boolean z = true;
        switch (i) {
            case 0:
                return CallEndActivity.setDividerAndAdsVisible((CallEndActivity) obj2, (Boolean) obj);
            case 1:
                return CallerReminderFragment.onColorSelected((CallerReminderFragment) obj2, (SubscriptionState) obj);
            case 2:
                // In kind 2 the receiver is a LanguageIdentifier, not an activity, and it is
                // handed to the MessageBaseActivity helper with the Boolean argument.
                return MessageBaseActivity.onResultReceived((LanguageIdentifier) obj2, (Boolean) obj);
            case 3:
                // Kind 3: the receiver activity supplies both the settings and the shared
                // preferences. The second activity argument is only null-checked and never used
                // after that.
                Activity activity = (Activity) obj2;
                Activity activity2 = (Activity) obj;
                Intrinsics.checkNotNullParameter(activity, "$this_callPaywall");
                Intrinsics.checkNotNullParameter(activity2, "it");
                AppSettings appSettings = new AppSettings(activity);
                // Either the "inapp" or the "subs" preference being true counts as purchased. Any
                // exception while reading leaves isPurchased false, so the app is then treated as
                // not ad-free.
                boolean isPurchased = false;
                try {
                    SharedPreferences sharedPreferences = activity.getSharedPreferences(PrefKeys.getPrefsName(), 0);
                    if (sharedPreferences != null && sharedPreferences.getBoolean("inapp", false)) {
                        isPurchased = true;
                    } else {
                        // The same preferences file is reopened here, and this lookup runs only
                        // when "inapp" was false or the first lookup returned null.
                        SharedPreferences sharedPreferences2 = activity.getSharedPreferences(PrefKeys.getPrefsName(), 0);
                        if (sharedPreferences2 != null && sharedPreferences2.getBoolean("subs", false)) {
                            isPurchased = true;
                        }
                    }
                } catch (Exception unused) {
                }
                if (isPurchased) {
                    // The ad module receives the value read back from AppSettings after this
                    // write, not the literal true.
                    appSettings.setAdsFree(true);
                    boolean isAdsFree = appSettings.isAdsFree();
                    AdModuleController.Companion.with().setIsAppAdFree(isAdsFree);
                } else {
                    // In this branch only the stored setting is cleared, and AdModuleController is
                    // not called.
                    appSettings.setAdsFree(false);
                }

                // The event is posted in both branches and only after the setting is written, so
                // any subscriber reading AppSettings sees the new value.
                EventBus.getDefault().post(new BlockRequest());
                return Unit.INSTANCE;
            case 4:
                return BackupManager.backupConversation((BackupManager) obj2, (Conversation) obj);
            case 5:
                // Kind 5 sets the shared flag to true whenever it is invoked with a cursor, so the
                // code holding the Ref can tell afterwards that at least one callback ran. The
                // cursor itself is not read.
                Ref.BooleanRef backupStats = (Ref.BooleanRef) obj2;
                Cursor cursor = (Cursor) obj;
                int i2 = BackupManager.VERSION;
                Intrinsics.checkNotNullParameter(backupStats, "$exists");
                Intrinsics.checkNotNullParameter(cursor, "it");
                backupStats.element = true;
                return Unit.INSTANCE;
            case 6:
                // Kind 6 refreshes widgets synchronously first and only then launches
                // MessageSendBlock on the main scope, so the refresh does not wait for the
                // coroutine.
                ChatRepository chatRepository = (ChatRepository) obj2;
                Conversation conversation = (Conversation) obj;
                ((WidgetRefresher) ChatRepository.getUpdateBadge(chatRepository)).refreshWidgets();
                BuildersKt.launch(AppScopes.getMain(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MessageSendBlock(conversation, null));
                return Unit.INSTANCE;
            case 7:
                // Kind 7 unboxes the Boolean argument but ignores its value, and a null argument
                // would throw at the unboxing. The startup coroutine is then launched on the
                // background scope.
                MessagesApplication messagesApplication = (MessagesApplication) obj2;
                ((Boolean) obj).booleanValue();
                int i3 = MessagesApplication.defaultThemeMode;
                Intrinsics.checkNotNullParameter(messagesApplication, "this$0");
                BuildersKt.launch(AppScopes.getBackground(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AppStartupCoroutine(messagesApplication, null));
                return Unit.INSTANCE;
            case 8:
                DeepLinkRedirectActivity deepLinkRedirectActivity = (DeepLinkRedirectActivity) obj2;
                // A null Float argument throws at this unboxing. The rating flag is saved before
                // the event with the star value and device id is logged.
                float floatValue = (Float) obj;
                Intrinsics.checkNotNullParameter(deepLinkRedirectActivity, "this$0");
                deepLinkRedirectActivity.getPrefs().putBoolean("rating_is_given", true);
                String deviceId = ToastUtils.getDeviceId(deepLinkRedirectActivity);
                Bundle bundle = new Bundle();
                bundle.putFloat("star", floatValue);
                bundle.putString("device_id", deviceId);
                AppUtils.logFirebaseEvent(bundle, "rateus_dialog_submit");
                return Unit.INSTANCE;
            case 9:
                ConversationViewHolder conversationViewHolder = (ConversationViewHolder) obj2;
                boolean booleanValue = (Boolean) obj;
                // Kinds 9, 17 and 22 run the same visibility toggle on three different view-holder
                // types.
                Intrinsics.checkNotNullParameter(conversationViewHolder, "$this_showRecyclerviewNativeAd");
                // The ad container and the divider are always shown or hidden together.
                if (booleanValue) {
                    View frameLayout = conversationViewHolder.getBinding().flListAds;
                    Intrinsics.checkNotNullExpressionValue(frameLayout, "flListAds");
                    frameLayout.setVisibility(View.VISIBLE);
                    View view = conversationViewHolder.getBinding().viewDivider;
                    Intrinsics.checkNotNullExpressionValue(view, "viewDivider");
                    view.setVisibility(View.VISIBLE);
                } else {
                    View frameLayout2 = conversationViewHolder.getBinding().flListAds;
                    Intrinsics.checkNotNullExpressionValue(frameLayout2, "flListAds");
                    frameLayout2.setVisibility(View.GONE);
                    View view2 = conversationViewHolder.getBinding().viewDivider;
                    Intrinsics.checkNotNullExpressionValue(view2, "viewDivider");
                    view2.setVisibility(View.GONE);
                }
                return Unit.INSTANCE;
            case 10:
                BlockViewModel blockViewModel = (BlockViewModel) obj2;
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(blockViewModel, "this$0");
                CoroutineScope background = AppScopes.getBackground();
                // Passing Dispatchers.getIO() as the context overrides the background scope's own
                // dispatcher for this job only.
                BuildersKt.launch(background, Dispatchers.getIO(), CoroutineStart.DEFAULT, new ScheduleBlockListUpdate(blockViewModel, list, null));
                return Unit.INSTANCE;
            case 11:
                return ContactViewModel.onContactsFetched((ContactViewModel) obj2, (List) obj);
            case 12:
                // Kind 12 is a predicate that is true when the argument's id equals the captured
                // conversation's id under !=. For example, ids 5 and 5 give true, and ids 5 and 6
                // give false.
                Conversation conversation2 = (Conversation) obj2;
                Conversation conversation3 = (Conversation) obj;
                Intrinsics.checkNotNullParameter(conversation2, "$conversation");
                Intrinsics.checkNotNullParameter(conversation3, "it");
                return conversation3.getId() != conversation2.getId() ? false : z;
            case 13:
                ConversationListAdapter conversationListAdapter = (ConversationListAdapter) obj2;
                int intValue = (Integer) obj;
                Intrinsics.checkNotNullParameter(conversationListAdapter, "this$0");
                // Notifies a change at the given adapter position and attaches the "ad_payload"
                // payload to it.
                conversationListAdapter.notifyItemChanged(intValue, "ad_payload");
                return Unit.INSTANCE;
            case 14:
                return FilterBottomSheet.onFilterItemClicked((FilterBottomSheet) obj2, (Integer) obj);
            case 15:
                ConversationObserver conversationObserver = (ConversationObserver) obj2;
                List list2 = (List) obj;
                int i5 = ConversationObserver.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(conversationObserver, "this$0");
                Intrinsics.checkNotNullParameter(list2, "recipientsList");
                // The recipients list is passed as-is into RecipientSyncCoroutine, which is
                // launched on the background scope.
                BuildersKt.launch(AppScopes.getBackground(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RecipientSyncCoroutine(conversationObserver, list2, null));
                return Unit.INSTANCE;
            case 16:
                return AppLanguageActivity.onLanguageSelected((AppLanguageActivity) obj2, (Integer) obj);
            case 17:
                AdItemViewHolder adItemViewHolder = (AdItemViewHolder) obj2;
                boolean booleanValue2 = (Boolean) obj;
                Intrinsics.checkNotNullParameter(adItemViewHolder, "$this_showRecyclerviewNativeAd");
                if (booleanValue2) {
                    View frameLayout3 = adItemViewHolder.getBinding().flListAds;
                    Intrinsics.checkNotNullExpressionValue(frameLayout3, "flListAds");
                    frameLayout3.setVisibility(View.VISIBLE);
                    View view3 = adItemViewHolder.getBinding().viewDivider;
                    Intrinsics.checkNotNullExpressionValue(view3, "viewDivider");
                    view3.setVisibility(View.VISIBLE);
                } else {
                    View frameLayout4 = adItemViewHolder.getBinding().flListAds;
                    Intrinsics.checkNotNullExpressionValue(frameLayout4, "flListAds");
                    frameLayout4.setVisibility(View.GONE);
                    View view4 = adItemViewHolder.getBinding().viewDivider;
                    Intrinsics.checkNotNullExpressionValue(view4, "viewDivider");
                    view4.setVisibility(View.GONE);
                }
                return Unit.INSTANCE;
            case 18:
                ScheduleMessagesViewModel scheduleMessagesViewModel = (ScheduleMessagesViewModel) obj2;
                List list3 = (List) obj;
                Intrinsics.checkNotNullParameter(scheduleMessagesViewModel, "this$0");
                // A job launched in viewModelScope is cancelled when the view model is cleared.
                // Here it also runs on the IO dispatcher.
                CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(scheduleMessagesViewModel);
                BuildersKt.launch(viewModelScope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new LoadRecipientsSuspend(list3, null, scheduleMessagesViewModel));
                return Unit.INSTANCE;
            case 19:
                return SearchActivity.onSearchResultClicked((SearchActivity) obj2, (SearchResult) obj);
            case 20:
                NotificationSettingsActivity notificationSettingsActivity = (NotificationSettingsActivity) obj2;
                // This helper takes the option index first and the activity second, the opposite
                // order to the other delegated calls.
                return NotificationSettingsActivity.onOptionSelected((Integer) obj, notificationSettingsActivity);
            case 21:
                return LoadingAdActivity.onProgressUpdate((LoadingAdActivity) obj2, (Integer) obj);
            case 22:
                StarredAdViewHolder starredAdViewHolder = (StarredAdViewHolder) obj2;
                boolean booleanValue3 = (Boolean) obj;
                Intrinsics.checkNotNullParameter(starredAdViewHolder, "$this_showRecyclerviewNativeAd");
                if (booleanValue3) {
                    View frameLayout5 = starredAdViewHolder.getBinding().flListAds;
                    Intrinsics.checkNotNullExpressionValue(frameLayout5, "flListAds");
                    frameLayout5.setVisibility(View.VISIBLE);
                    View view5 = starredAdViewHolder.getBinding().viewDivider;
                    Intrinsics.checkNotNullExpressionValue(view5, "viewDivider");
                    view5.setVisibility(View.VISIBLE);
                } else {
                    View frameLayout6 = starredAdViewHolder.getBinding().flListAds;
                    Intrinsics.checkNotNullExpressionValue(frameLayout6, "flListAds");
                    frameLayout6.setVisibility(View.GONE);
                    View view6 = starredAdViewHolder.getBinding().viewDivider;
                    Intrinsics.checkNotNullExpressionValue(view6, "viewDivider");
                    view6.setVisibility(View.GONE);
                }
                return Unit.INSTANCE;
            // Handles kind 23 and any other kind without a case, and always casts the receiver to
            // StarredMessagesViewModel.
            default:
                StarredMessagesViewModel starredMessagesViewModel = (StarredMessagesViewModel) obj2;
                List list4 = (List) obj;
                Intrinsics.checkNotNullParameter(starredMessagesViewModel, "this$0");
                CoroutineScope viewModelScope2 = ViewModelKt.getViewModelScope(starredMessagesViewModel);
                BuildersKt.launch(viewModelScope2, Dispatchers.getIO(), CoroutineStart.DEFAULT, new StarredLoadCoroutine(list4, starredMessagesViewModel, null));
                return Unit.INSTANCE;
        }
    }
}
