/*
 * Builds and hands out the messaging app's object graph: it keeps one Provider per binding,
 * constructs composite helpers on demand, and fills the fields of broadcast receivers and other
 * injection targets. The constructor stores the two modules and then fills every provider field
 * through AdUtils.createContinuation with an integer id, and every create and inject method reads
 * those fields. Static accessors take the component as an argument and return either a stored
 * Provider or a newly built object. Many same-typed aliases let callers that use different method
 * names reach the same bindings, and receivers get their collaborators by field assignment rather
 * than through a constructor.
 */
package sms.app.messages.app.message.box.message.me.di;

import android.content.ContentResolver;
import android.content.Context;

import sms.app.messages.app.message.box.message.data_module.receiver.ActionCallReceiver;
import sms.app.messages.app.message.box.message.data_module.receiver.CopyOtpReceiver;
import sms.app.messages.app.message.box.message.data_module.receiver.DeleteMessagesReceiver;
import sms.app.messages.app.message.box.message.data_module.receiver.MarkReadReceiver;
import sms.app.messages.app.message.box.message.data_module.receiver.MmsReceivedReceiver;
import sms.app.messages.app.message.box.message.data_module.receiver.MmsSendReceiver;
import sms.app.messages.app.message.box.message.data_module.receiver.NotifyFailedReceiver;
import sms.app.messages.app.message.box.message.data_module.receiver.QuickReplyCallReceiver;
import sms.app.messages.app.message.box.message.data_module.receiver.RemoteMessagingReceiver;
import sms.app.messages.app.message.box.message.data_module.receiver.SendDelaySmsReceiver;
import sms.app.messages.app.message.box.message.data_module.receiver.SmsDeliveredReceiver;
import sms.app.messages.app.message.box.message.data_module.receiver.SmsReceivedReceiver;
import sms.app.messages.app.message.box.message.data_module.receiver.SmsSentReceiver;
import sms.app.messages.app.message.box.message.me.actions.ContactHelper;
import sms.app.messages.app.message.box.message.me.actions.ConversationCursorMapper;
import sms.app.messages.app.message.box.message.me.actions.IncomingSmsHandler;
import sms.app.messages.app.message.box.message.me.actions.MessageMapper;
import sms.app.messages.app.message.box.message.me.actions.MessageQuery;
import sms.app.messages.app.message.box.message.me.actions.MessageSyncCoordinator;
import sms.app.messages.app.message.box.message.me.actions.MmsPartReader;
import sms.app.messages.app.message.box.message.me.actions.RecipientCursorMapper;
import sms.app.messages.app.message.box.message.me.schedule.MessageMarker;
import sms.app.messages.app.message.box.message.me.backup2.BackupManager;
import sms.app.messages.app.message.box.message.me.backup2.AppUpdateRequestBuilder;
import sms.app.messages.app.message.box.message.me.backupsync.BackupSync;
import sms.app.messages.app.message.box.message.me.blocking.BlockingRepository;
import sms.app.messages.app.message.box.message.me.callerview.InjectorComponent;
import sms.app.messages.app.message.box.message.me.component.ComponentBase;
import sms.app.messages.app.message.box.message.me.component.MessageComponent;
import sms.app.messages.app.message.box.message.me.repository4.ContactRepository;
import sms.app.messages.app.message.box.message.me.dao.Migrations;
import sms.app.messages.app.message.box.message.me.adupdates.DateFormatter;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import sms.app.messages.app.message.box.message.mmsprocessing.ChatRepository;
import sms.app.messages.app.message.box.message.mmsprocessing.ActionScope;
import sms.app.messages.app.message.box.message.mmsprocessing.ScheduledMessageScheduler;
import sms.app.messages.app.message.box.message.me.logging.AppSettings;
import sms.app.messages.app.message.box.message.me.logging.SimCardLoader;
import sms.app.messages.app.message.box.message.me.actions.ActiveThreadHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import sms.app.messages.app.message.box.message.me.notification3.NotificationHelper;
import sms.app.messages.app.message.box.message.me.columns.MessageColumns;
import sms.app.messages.app.message.box.message.me.permissions.AndroidPermissions;
import sms.app.messages.app.message.box.message.me.permissions.PermissionChecker;
import sms.app.messages.app.message.box.message.me.database.PhoneNumberHelper;
import sms.app.messages.app.message.box.message.me.prefs.AppPreference;
import sms.app.messages.app.message.box.message.me.presenter.callerSdk.CustomViewReceiver;
import javax.inject.Provider;
import sms.app.messages.app.message.box.message.me.receivers.ActionCallComponent;
import sms.app.messages.app.message.box.message.me.receivers.CopyOtpComponent;
import sms.app.messages.app.message.box.message.me.receivers.DeleteMessagesComponent;
import sms.app.messages.app.message.box.message.me.receivers.DeliveredReceiverInjector;
import sms.app.messages.app.message.box.message.me.receivers.MmsMarker;
import sms.app.messages.app.message.box.message.me.receivers.ReceivedReceiverInjector;
import sms.app.messages.app.message.box.message.me.receivers.ReceiverComponent;
import sms.app.messages.app.message.box.message.me.receivers.ReplyListener;
import sms.app.messages.app.message.box.message.me.receivers.SendDelayReceiverInjector;
import sms.app.messages.app.message.box.message.me.receivers.SendMarker;
import sms.app.messages.app.message.box.message.me.receivers.SentReceiverInjector;
import sms.app.messages.app.message.box.message.me.receivers.SmsActionListener;
import sms.app.messages.app.message.box.message.me.receivers.SmsRequestMarker;
import sms.app.messages.app.message.box.message.me.receivers.SmsResultMarker;
import sms.app.messages.app.message.box.message.me.receivers.SmsSyncer;
import sms.app.messages.app.message.box.message.me.result.ApiService;
import sms.app.messages.app.message.box.message.me.scheduled.ScheduleRepository;
import sms.app.messages.app.message.box.message.me.scheduling.ScheduleHolder;
import sms.app.messages.app.message.box.message.me.widget.SmsRepository;
import sms.app.messages.app.message.box.message.me.support.EmptyHolder;
import sms.app.messages.app.message.box.message.me.sync.SyncRepository;
import sms.app.messages.app.message.box.message.me.sync.MessageSyncManager;
import sms.app.messages.app.message.box.message.me.token.ApiClientHelper;
import sms.app.messages.app.message.box.message.me.actions2.MessageActions2;
import sms.app.messages.app.message.box.message.me.actions2.ContextRepositoryBundle;
import sms.app.messages.app.message.box.message.me.actions2.SendDependencies;
import sms.app.messages.app.message.box.message.me.actions2.SendTaskDispatcher;
import sms.app.messages.app.message.box.message.me.actions2.BatchSendDispatcher;
import sms.app.messages.app.message.box.message.me.actions2.MessageActions;
import sms.app.messages.app.message.box.message.me.actions2.WidgetRefresher;
import sms.app.messages.app.message.box.message.me.utils.AdUtils;
import sms.app.messages.app.message.box.message.me.widget2.NotifyDatasetChangedSender;
import sms.app.messages.app.message.box.message.me.widget2.WidgetComponent;

// Singleton dependency graph: holds the lazily created providers and injects the broadcast receivers.
public final class AppComponent implements HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        ServiceComponentManager.ServiceComponentBuilderEntryPoint, MessageComponent, ComponentBase, GeneratedComponent, ActionCallComponent, CopyOtpComponent, DeleteMessagesComponent, MmsMarker, SmsRequestMarker, SendMarker, SmsResultMarker, ReceivedReceiverInjector, ReplyListener, SmsActionListener, SendDelayReceiverInjector, ReceiverComponent, DeliveredReceiverInjector, SmsSyncer, SentReceiverInjector, ScopeMarker, InjectorComponent, WidgetComponent {
    /**
     * Holds the same reference as this. It is passed to the activity-retained and service
     * component builders, so they receive this very component object, not a copy.
     */
    private final AppComponent singletonCImpl = this;
    /**
     * Stored exactly as given and only read back through getAppModule. No method in this class
     * calls anything on it.
     */
    private final EmptyHolder appModule;
    /**
     * Not used by any factory here. It is only returned by the two static accessors
     * getApplicationContextModule and applicationContextModule.
     */
    private final ApplicationContextModule applicationContextModule;
    /**
     * The raw Provider type means get() yields Object, so every read below casts to Context. Most
     * objects built in this class take that Context as their first constructor argument.
     */
    private Provider provideContextProvider;
    /**
     * Exposed only through smsDatabaseProvider. No factory in this class reads it directly.
     */
    private Provider provideSmsDatabaseProvider;
    /**
     * Read as Migrations by createContactRepository and createSmsRepositoryImpl, so both wrap
     * whatever this single provider returns.
     */
    private Provider provideSmsDaoProvider;
    /**
     * Cast to the SmsRepository imported from the widget package. This is a different type from
     * the me.repository.SmsRepository that provideMessagesRepositoryProvider is cast to, and the
     * two are not interchangeable at the casts below.
     */
    private Provider provideSmsRepositoryProvider;
    /**
     * Read as BatchSendDispatcher when it is injected into MarkReadReceiver and by the typed
     * accessor getMarkReadMessageProvider.
     */
    private Provider provideMarkReadMessageProvider;
    /**
     * This field and provideNotificationsManagerProvider are the only two with a type argument.
     * All the others are raw, so a wrong binding behind them shows up only as a ClassCastException
     * at the cast where get() is used.
     */
    private Provider<PermissionChecker> providePermissionsManagerProvider;
    private Provider provideActiveConversationManagerProvider;
    /**
     * Cast to MessageColumns and assigned to the notificationManager field of most receivers
     * injected below, and also passed into IncomingSmsHandler, MessageActions2 and
     * SendTaskDispatcher.
     */
    private Provider<MessageColumns> provideNotificationsManagerProvider;
    /**
     * Cast to me.repository.SmsRepository wherever it is read. MessageActions, the delivery
     * trackers and SendDelaySmsReceiver depend on this type.
     */
    private Provider provideMessagesRepositoryProvider;
    /**
     * Read as ContentResolver only by createBackupMessagesNotifier and createSyncRepository.
     */
    private Provider provideContentResolverProvider;
    /**
     * This field and the five cursor fields after it are all read together in
     * createSyncRepository, cast in turn to MessageMapper, MessageQuery, MmsPartReader,
     * ConversationCursorMapper, RecipientCursorMapper and ContactHelper.
     */
    private Provider provideCursorToMessageProvider;
    private Provider provideCursorToSingleMessageProvider;
    private Provider provideCursorToPartProvider;
    private Provider provideCursorToConversationProvider;
    private Provider provideCursorToRecipientProvider;
    private Provider provideCursorToContactProvider;
    /**
     * Cast to MessageSyncManager, the type that createSyncRepository builds. ChatRepository and
     * MessageSyncCoordinator take it as a constructor argument.
     */
    private Provider provideSyncRepositoryProvider;
    /**
     * Cast to NotifyDatasetChangedSender and wrapped by createWidgetRefresher.
     */
    private Provider provideWidgetManagerProvider;
    /**
     * Cast to WidgetRefresher where it is read. It goes into ChatRepository, IncomingSmsHandler
     * and MessageSyncCoordinator.
     */
    private Provider provideUpdateBadgeProvider;
    /**
     * Cast to SendTaskDispatcher. It becomes the markFailed field of ActionScope, MmsSendReceiver
     * and SmsSentReceiver.
     */
    private Provider provideMarkMessageFailedProvider;
    private Provider provideMarkMessageSentProvider;
    /**
     * Cast to SimCardLoader. It is assigned to subscription fields on several receivers and to the
     * draftRepository field of MessageActions.
     */
    private Provider provideSubscriptionManagerDetailsProvider;
    private Provider provideScheduleMessagesRepositoryProvider;
    private Provider provideMarkMessageDeliveredProvider;
    private Provider provideMarkMessageDeliveryFailedProvider;
    /**
     * Read only by injectSmsReceivedReceiver, as the BlockingRepository argument of
     * IncomingSmsHandler.
     */
    private Provider provideBlockingRepositoryProvider;
    /**
     * This field and the two chat-bot Retrofit fields after it are not read by any factory in this
     * class. They are only exposed through static accessors.
     */
    private Provider provideRetrofitProvider;
    private Provider provideChatBotRetrofitProvider;
    private Provider provideChatBotApiServiceRetrofitProvider;
    private Provider provideAiChatRepositoryProvider;
    private Provider provideAiChatMessageViewModelProvider;
    /**
     * Read only in createApiClientHelper, cast to ApiService. No static accessor returns this
     * provider.
     */
    private Provider provideMessagesApisProvider;
    private Provider provideApiViewmodelProvider;
    /**
     * Read only in createScheduledMessageScheduler, cast to MessageMarker. No accessor exposes it.
     */
    private Provider provideAlarmManagerProvider;
    private Provider provideHomeViewModelProvider;
    /**
     * Read as AppUpdateRequestBuilder by createBackupSync, and exposed typed as the same class by
     * getBackupRepositoryProvider.
     */
    private Provider provideBackupRepositoryProvider;
    private Provider provideBackupMessagesViewModelProvider;
    private Provider provideBlockViewModelProvider;
    private Provider provideComposeViewModelProvider;
    /**
     * Exposed by getRetrySendingMessageProvider as a Provider of MessageActions.
     */
    private Provider provideRetrySendingMessageProvider;
    private Provider provideMessageDetailsFormatterProvider;
    private Provider provideContactViewModelProvider;
    private Provider provideConversationInfoViewModelProvider;
    private Provider provideGalleryViewModelProvider;
    /**
     * Exposed by getConversationSwipeCallbackProvider as a Provider of PreferenceWriter.
     */
    private Provider provideConversationSwipeCallbackProvider;
    /**
     * Exposed by getFeedbackShareBackupProvider as a Provider of BackupSync.
     */
    private Provider provideFeedbackShareBackupProvider;
    private Provider provideScheduleMessagesViewModelProvider;
    private Provider provideSearchRepositoryProvider;
    private Provider provideSearchViewModelProvider;
    /**
     * Exposed by getDeleteOldMessagesProvider as a Provider of DeleteOldMessagesTask.
     */
    private Provider provideDeleteOldMessagesProvider;
    private Provider provideSettingViewModelProvider;
    private Provider provideStarredMessagesRepositoryProvider;
    private Provider provideStarredMessagesViewModelProvider;
    /**
     * Reachable only through the raw textViewStylerProvider accessor. No factory here reads it.
     */
    private Provider provideTextViewStylerProvider;

    /**
     * Both modules are stored before initialize runs. By the time this constructor returns, all 54
     * provider fields have been assigned.
     */
    public AppComponent(EmptyHolder appModule, ApplicationContextModule applicationContextModule) {
        this.appModule = appModule;
        this.applicationContextModule = applicationContextModule;
        // Every create and inject method dereferences the provider fields. Without this call those
        // fields would stay null and the first get() would throw NullPointerException.
        initialize();
    }

    // Each provider is bound to its numeric id in the provider factory.
    private void initialize() {
        // Each call passes this component together with an id. Ids 0 through 53 each appear
        // exactly once across the 54 assignments. They are not assigned in id order: context is 1,
        // database 4, DAO 3, repository 2 and mark-read 0. A new binding therefore needs an id not
        // yet used here.
        this.provideContextProvider = AdUtils.createContinuation(this, 1);
        this.provideSmsDatabaseProvider = AdUtils.createContinuation(this, 4);
        this.provideSmsDaoProvider = AdUtils.createContinuation(this, 3);
        this.provideSmsRepositoryProvider = AdUtils.createContinuation(this, 2);
        // Id 0 is assigned here, after ids 1 to 4. Id values are independent of the order of these
        // statements.
        this.provideMarkReadMessageProvider = AdUtils.createContinuation(this, 0);
        this.providePermissionsManagerProvider = AdUtils.createContinuation(this, 6);
        this.provideActiveConversationManagerProvider = AdUtils.createContinuation(this, 7);
        this.provideNotificationsManagerProvider = AdUtils.createContinuation(this, 5);
        this.provideMessagesRepositoryProvider = AdUtils.createContinuation(this, 8);
        this.provideContentResolverProvider = AdUtils.createContinuation(this, 10);
        this.provideCursorToMessageProvider = AdUtils.createContinuation(this, 11);
        this.provideCursorToSingleMessageProvider = AdUtils.createContinuation(this, 12);
        this.provideCursorToPartProvider = AdUtils.createContinuation(this, 13);
        this.provideCursorToConversationProvider = AdUtils.createContinuation(this, 14);
        this.provideCursorToRecipientProvider = AdUtils.createContinuation(this, 15);
        this.provideCursorToContactProvider = AdUtils.createContinuation(this, 16);
        this.provideSyncRepositoryProvider = AdUtils.createContinuation(this, 9);
        this.provideWidgetManagerProvider = AdUtils.createContinuation(this, 18);
        this.provideUpdateBadgeProvider = AdUtils.createContinuation(this, 17);
        this.provideMarkMessageFailedProvider = AdUtils.createContinuation(this, 19);
        this.provideMarkMessageSentProvider = AdUtils.createContinuation(this, 20);
        this.provideSubscriptionManagerDetailsProvider = AdUtils.createContinuation(this, 21);
        this.provideScheduleMessagesRepositoryProvider = AdUtils.createContinuation(this, 22);
        this.provideMarkMessageDeliveredProvider = AdUtils.createContinuation(this, 23);
        this.provideMarkMessageDeliveryFailedProvider = AdUtils.createContinuation(this, 24);
        this.provideBlockingRepositoryProvider = AdUtils.createContinuation(this, 25);
        // Within this group the ids run 29, 28, 30, 27, 26, so each field's number has to be read
        // from its own line.
        this.provideRetrofitProvider = AdUtils.createContinuation(this, 29);
        this.provideChatBotRetrofitProvider = AdUtils.createContinuation(this, 28);
        this.provideChatBotApiServiceRetrofitProvider = AdUtils.createContinuation(this, 30);
        this.provideAiChatRepositoryProvider = AdUtils.createContinuation(this, 27);
        this.provideAiChatMessageViewModelProvider = AdUtils.createContinuation(this, 26);
        this.provideMessagesApisProvider = AdUtils.createContinuation(this, 32);
        this.provideApiViewmodelProvider = AdUtils.createContinuation(this, 31);
        this.provideAlarmManagerProvider = AdUtils.createContinuation(this, 34);
        this.provideHomeViewModelProvider = AdUtils.createContinuation(this, 33);
        this.provideBackupRepositoryProvider = AdUtils.createContinuation(this, 36);
        this.provideBackupMessagesViewModelProvider = AdUtils.createContinuation(this, 35);
        this.provideBlockViewModelProvider = AdUtils.createContinuation(this, 37);
        this.provideComposeViewModelProvider = AdUtils.createContinuation(this, 38);
        this.provideRetrySendingMessageProvider = AdUtils.createContinuation(this, 39);
        this.provideMessageDetailsFormatterProvider = AdUtils.createContinuation(this, 40);
        this.provideContactViewModelProvider = AdUtils.createContinuation(this, 41);
        this.provideConversationInfoViewModelProvider = AdUtils.createContinuation(this, 42);
        this.provideGalleryViewModelProvider = AdUtils.createContinuation(this, 43);
        this.provideConversationSwipeCallbackProvider = AdUtils.createContinuation(this, 44);
        this.provideFeedbackShareBackupProvider = AdUtils.createContinuation(this, 45);
        this.provideScheduleMessagesViewModelProvider = AdUtils.createContinuation(this, 46);
        this.provideSearchRepositoryProvider = AdUtils.createContinuation(this, 48);
        this.provideSearchViewModelProvider = AdUtils.createContinuation(this, 47);
        this.provideDeleteOldMessagesProvider = AdUtils.createContinuation(this, 49);
        this.provideSettingViewModelProvider = AdUtils.createContinuation(this, 50);
        this.provideStarredMessagesRepositoryProvider = AdUtils.createContinuation(this, 52);
        this.provideStarredMessagesViewModelProvider = AdUtils.createContinuation(this, 51);
        this.provideTextViewStylerProvider = AdUtils.createContinuation(this, 53);
    }

    /**
     * Accessors of this shape return the stored Provider object itself, not a value taken from it.
     * Callers call get() on it only when they need the instance.
     */
    public static Provider aiChatRepositoryProvider(AppComponent component) {
        return component.provideAiChatRepositoryProvider;
    }

    public static Provider aiChatMessageViewModelProvider(AppComponent component) {
        return component.provideAiChatMessageViewModelProvider;
    }

    /**
     * Returns the module the constructor received, unchanged.
     */
    public static EmptyHolder getAppModule(AppComponent component) {
        return component.appModule;
    }

    public static Provider deleteOldMessagesProvider(AppComponent component) {
        return component.provideDeleteOldMessagesProvider;
    }

    public static Provider blockingRepositoryProvider(AppComponent component) {
        return component.provideBlockingRepositoryProvider;
    }

    public static Provider chatBotApiServiceRetrofitProvider(AppComponent component) {
        return component.provideChatBotApiServiceRetrofitProvider;
    }

    public static Provider chatBotRetrofitProvider(AppComponent component) {
        return component.provideChatBotRetrofitProvider;
    }

    public static Provider composeViewModelProvider(AppComponent component) {
        return component.provideComposeViewModelProvider;
    }

    /**
     * This raw accessor and getContextProvider return the same field.
     */
    public static Provider contextProvider(AppComponent component) {
        return component.provideContextProvider;
    }

    public static Provider contactViewModelProvider(AppComponent component) {
        return component.provideContactViewModelProvider;
    }

    public static Provider conversationInfoViewModelProvider(AppComponent component) {
        return component.provideConversationInfoViewModelProvider;
    }

    public static Provider conversationSwipeCallbackProvider(AppComponent component) {
        return component.provideConversationSwipeCallbackProvider;
    }

    public static Provider feedbackShareBackupProvider(AppComponent component) {
        return component.provideFeedbackShareBackupProvider;
    }

    public static Provider galleryViewModelProvider(AppComponent component) {
        return component.provideGalleryViewModelProvider;
    }

    public static Provider homeViewModelProvider(AppComponent component) {
        return component.provideHomeViewModelProvider;
    }

    public static Provider messageDetailsFormatterProvider(AppComponent component) {
        return component.provideMessageDetailsFormatterProvider;
    }

    public static Provider markReadMessageProvider(AppComponent component) {
        return component.provideMarkReadMessageProvider;
    }

    public static Provider messagesRepositoryProvider(AppComponent component) {
        return component.provideMessagesRepositoryProvider;
    }

    public static Provider notificationsManagerProvider(AppComponent component) {
        return component.provideNotificationsManagerProvider;
    }

    /**
     * Like the other Retrofit accessors, this one hands out a field that this class never calls
     * get() on.
     */
    public static Provider retrofitProvider(AppComponent component) {
        return component.provideRetrofitProvider;
    }

    public static Provider permissionsManagerProvider(AppComponent component) {
        return component.providePermissionsManagerProvider;
    }

    public static Provider retrySendingMessageProvider(AppComponent component) {
        return component.provideRetrySendingMessageProvider;
    }

    public static Provider settingViewModelProvider(AppComponent component) {
        return component.provideSettingViewModelProvider;
    }

    public static Provider scheduleMessagesViewModelProvider(AppComponent component) {
        return component.provideScheduleMessagesViewModelProvider;
    }

    public static Provider scheduleMessagesRepositoryProvider(AppComponent component) {
        return component.provideScheduleMessagesRepositoryProvider;
    }

    public static Provider searchRepositoryProvider(AppComponent component) {
        return component.provideSearchRepositoryProvider;
    }

    public static Provider searchViewModelProvider(AppComponent component) {
        return component.provideSearchViewModelProvider;
    }

    public static Provider smsDatabaseProvider(AppComponent component) {
        return component.provideSmsDatabaseProvider;
    }

    public static Provider smsDaoProvider(AppComponent component) {
        return component.provideSmsDaoProvider;
    }

    public static Provider smsRepositoryProvider(AppComponent component) {
        return component.provideSmsRepositoryProvider;
    }

    public static Provider starredMessagesViewModelProvider(AppComponent component) {
        return component.provideStarredMessagesViewModelProvider;
    }

    public static Provider starredMessagesRepositoryProvider(AppComponent component) {
        return component.provideStarredMessagesRepositoryProvider;
    }

    public static Provider subscriptionManagerDetailsProvider(AppComponent component) {
        return component.provideSubscriptionManagerDetailsProvider;
    }

    public static Provider syncRepositoryProvider(AppComponent component) {
        return component.provideSyncRepositoryProvider;
    }

    /**
     * Every call builds a new MmsPartReader from the context and permission providers. This
     * differs from provideCursorToPartProvider, whose instance comes from the provider factory.
     */
    public static MmsPartReader createMmsPartReader(AppComponent component) {
        return new MmsPartReader((Context) component.provideContextProvider.get(),
                (PermissionChecker) component.providePermissionsManagerProvider.get());
    }

    /**
     * Wraps the ApiService obtained from provider id 32. Each call creates a new ApiClientHelper.
     */
    public static ApiClientHelper createApiClientHelper(AppComponent component) {
        return new ApiClientHelper((ApiService) component.provideMessagesApisProvider.get());
    }

    public static Provider textViewStylerProvider(AppComponent component) {
        return component.provideTextViewStylerProvider;
    }

    /**
     * Every call builds a chain of new objects. ScheduleHolder receives the repository, the
     * MessageMarker from the alarm provider, and a new mmsprocessing ScheduledMessageScheduler,
     * which itself receives a new ActionScope from createConversationHelper.
     */
    public static ScheduleHolder createScheduledMessageScheduler(AppComponent component) {
        return new ScheduleHolder((ScheduleRepository) component.provideScheduleMessagesRepositoryProvider.get(),
                (MessageMarker) component.provideAlarmManagerProvider.get(), component.createSendScheduledMessage());
    }

    /**
     * Builds the me.schedule ScheduledMessageScheduler, which needs only a Context. The
     * mmsprocessing class with the same simple name takes three arguments instead.
     */
    public static sms.app.messages.app.message.box.message.me.schedule.ScheduledMessageScheduler createAlarmScheduler(AppComponent component) {
        return new sms.app.messages.app.message.box.message.me.schedule.ScheduledMessageScheduler((Context) component.provideContextProvider.get());
    }

    /**
     * Reads six providers, builds BackupManager, and only then assigns appPreference. The manager
     * is returned only after that field is set.
     */
    public static BackupManager createBackupMessagesNotifier(AppComponent component) {
        Context context = (Context) component.provideContextProvider.get();
        ContentResolver resolver = (ContentResolver) component.provideContentResolverProvider.get();
        SmsRepository smsRepository = (SmsRepository) component.provideSmsRepositoryProvider.get();
        SyncRepository syncRepository = (SyncRepository) component.provideSyncRepositoryProvider.get();
        sms.app.messages.app.message.box.message.me.repository.SmsRepository messagesRepository = (sms.app.messages.app.message.box.message.me.repository.SmsRepository) component.provideMessagesRepositoryProvider.get();
        // The single-message cursor provider is read here as MessageQuery. createSyncRepository
        // applies the same cast.
        MessageQuery cursorToSingleMessage = (MessageQuery) component.provideCursorToSingleMessageProvider.get();
        BackupManager notifier = new BackupManager(context, resolver, smsRepository, syncRepository,
                messagesRepository, cursorToSingleMessage);
        // Each BackupManager gets its own new AppPreference, because createAppPreference
        // constructs a new one on every call.
        notifier.appPreference = component.createAppPreference();
        return notifier;
    }

    /**
     * ContactRepository wraps the DAO provider's value cast to Migrations. createSmsRepositoryImpl
     * does the same with that provider.
     */
    public static ContactRepository createContactRepository(AppComponent component) {
        return new ContactRepository((Migrations) component.provideSmsDaoProvider.get());
    }

    public static ContactHelper createContactHelper(AppComponent component) {
        return new ContactHelper((Context) component.provideContextProvider.get(),
                (PermissionChecker) component.providePermissionsManagerProvider.get());
    }

    /**
     * Returns the repository2 SmsRepository, a third type with that simple name besides the widget
     * and me.repository ones.
     */
    public static sms.app.messages.app.message.box.message.me.repository2.SmsRepository createSmsRepositoryImpl(AppComponent component) {
        return new sms.app.messages.app.message.box.message.me.repository2.SmsRepository((Migrations) component.provideSmsDaoProvider.get());
    }

    public static ConversationCursorMapper createConversationCursorMapper(AppComponent component) {
        return new ConversationCursorMapper((Context) component.provideContextProvider.get(),
                (PermissionChecker) component.providePermissionsManagerProvider.get());
    }

    /**
     * MessageMapper receives the context, a new AppPreference and the permission checker, in that
     * order.
     */
    public static MessageMapper createMessageMapper(AppComponent component) {
        return new MessageMapper((Context) component.provideContextProvider.get(), component.createAppPreference(),
                (PermissionChecker) component.providePermissionsManagerProvider.get());
    }

    /**
     * The body is identical to createMarkMessageSent: both return a new ContextRepositoryBundle
     * over the context and the messages repository.
     */
    public static ContextRepositoryBundle createMarkMessageDelivered(AppComponent component) {
        return new ContextRepositoryBundle((Context) component.provideContextProvider.get(),
                (sms.app.messages.app.message.box.message.me.repository.SmsRepository) component.provideMessagesRepositoryProvider.get());
    }

    public static MessageQuery createMessageQuery(AppComponent component) {
        return new MessageQuery((Context) component.provideContextProvider.get(),
                component.createAppPreference(), (PermissionChecker) component.providePermissionsManagerProvider.get());
    }

    public static RecipientCursorMapper createRecipientCursorMapper(AppComponent component) {
        return new RecipientCursorMapper((Context) component.provideContextProvider.get(),
                (PermissionChecker) component.providePermissionsManagerProvider.get());
    }

    public static BackupSync createBackupSync(AppComponent component) {
        return new BackupSync((Context) component.provideContextProvider.get(), (SmsRepository) component.provideSmsRepositoryProvider.get(),
                (AppUpdateRequestBuilder) component.provideBackupRepositoryProvider.get(),
                component.createAppPreference());
    }

    /**
     * SendDependencies takes the same two inputs as ContextRepositoryBundle: the context and the
     * me.repository SmsRepository.
     */
    public static SendDependencies createMarkMessageDeliveryFailed(AppComponent component) {
        return new SendDependencies((Context) component.provideContextProvider.get(),
                (sms.app.messages.app.message.box.message.me.repository.SmsRepository) component.provideMessagesRepositoryProvider.get());
    }

    /**
     * BatchSendDispatcher is built over the widget-package SmsRepository, not over the messages
     * repository.
     */
    public static BatchSendDispatcher createMarkRead(AppComponent component) {
        return new BatchSendDispatcher((Context) component.provideContextProvider.get(),
                (SmsRepository) component.provideSmsRepositoryProvider.get());
    }

    /**
     * Same construction as createMarkMessageDelivered. Provider ids 20 and 23 still stay separate
     * bindings.
     */
    public static ContextRepositoryBundle createMarkMessageSent(AppComponent component) {
        return new ContextRepositoryBundle((Context) component.provideContextProvider.get(), (sms.app.messages.app.message.box.message.me.repository.SmsRepository) component.provideMessagesRepositoryProvider.get());
    }

    /**
     * Of the six NotificationHelper arguments, AppPreference and PhoneNumberHelper are built new
     * on each call. The other four come from providers.
     */
    public static NotificationHelper createNotificationHelper(AppComponent component) {
        return new NotificationHelper((Context) component.provideContextProvider.get(), (SmsRepository) component.provideSmsRepositoryProvider.get(),
                component.createAppPreference(), component.createContextHelper(), (PermissionChecker) component.providePermissionsManagerProvider.get(),
                (ActiveThreadHolder) component.provideActiveConversationManagerProvider.get());
    }

    /**
     * Needs only the Context. Each call returns a new AndroidPermissions.
     */
    public static AndroidPermissions createAndroidPermissions(AppComponent component) {
        return new AndroidPermissions((Context) component.provideContextProvider.get());
    }

    /**
     * The constructor takes the context and messages repository, then five fields are filled in
     * one by one. The object is returned only after all five are set.
     */
    public static MessageActions createMessageActions(AppComponent component) {
        Context context = (Context) component.provideContextProvider.get();
        sms.app.messages.app.message.box.message.me.repository.SmsRepository messagesRepository = (sms.app.messages.app.message.box.message.me.repository.SmsRepository) component.provideMessagesRepositoryProvider.get();
        MessageActions actions = new MessageActions(context, messagesRepository);
        // A new ActionScope is built for each MessageActions, complete with its own AppPreference,
        // PhoneNumberHelper and three provider-backed fields.
        actions.actionScope = component.createConversationHelper();
        // The same messages-repository provider that fed the constructor argument is read again
        // for this field.
        actions.smsRepository = (sms.app.messages.app.message.box.message.me.repository.SmsRepository) component.provideMessagesRepositoryProvider.get();
        actions.conversationRepository = (SmsRepository) component.provideSmsRepositoryProvider.get();
        // The field named draftRepository receives the SimCardLoader from provider id 21.
        actions.draftRepository = (SimCardLoader) component.provideSubscriptionManagerDetailsProvider.get();
        actions.appPreference = component.createAppPreference();
        return actions;
    }

    /**
     * MessageSyncManager takes twelve arguments. Ten come from providers, and PhoneNumberHelper
     * and AppPreference are built new on each call. Argument order must match the constructor,
     * because several of them share supertypes only by cast.
     */
    public static MessageSyncManager createSyncRepository(AppComponent component) {
        return new MessageSyncManager((Context) component.provideContextProvider.get(),
                (ContentResolver) component.provideContentResolverProvider.get(), (SmsRepository) component.provideSmsRepositoryProvider.get(),
                (MessageMapper) component.provideCursorToMessageProvider.get(),
                (MessageQuery) component.provideCursorToSingleMessageProvider.get(), (MmsPartReader) component.provideCursorToPartProvider.get(),
                (ConversationCursorMapper) component.provideCursorToConversationProvider.get(),
                (RecipientCursorMapper) component.provideCursorToRecipientProvider.get(),
                (ContactHelper) component.provideCursorToContactProvider.get(),
                component.createContextHelper(), component.createAppPreference(), (PermissionChecker) component.providePermissionsManagerProvider.get());
    }

    /**
     * Wraps the NotifyDatasetChangedSender from provider id 18. The update-badge provider, id 17,
     * is the one read back as WidgetRefresher.
     */
    public static WidgetRefresher createWidgetRefresher(AppComponent component) {
        return new WidgetRefresher((NotifyDatasetChangedSender) component.provideWidgetManagerProvider.get());
    }

    /**
     * Each call returns a new sender over the Context.
     */
    public static NotifyDatasetChangedSender createNotifyDatasetChangedSender(AppComponent component) {
        return new NotifyDatasetChangedSender((Context) component.provideContextProvider.get());
    }

    public static Provider blockViewModelProvider(AppComponent component) {
        return component.provideBlockViewModelProvider;
    }

    public static Provider apiViewmodelProvider(AppComponent component) {
        return component.provideApiViewmodelProvider;
    }

    public static Provider backupRepositoryProvider(AppComponent component) {
        return component.provideBackupRepositoryProvider;
    }

    /**
     * Returns the module given to the constructor. applicationContextModule does the same.
     */
    public static ApplicationContextModule getApplicationContextModule(AppComponent component) {
        return component.applicationContextModule;
    }

    public static Provider backupMessagesViewModelProvider(AppComponent component) {
        return component.provideBackupMessagesViewModelProvider;
    }

    public static Provider activeConversationManagerProvider(AppComponent component) {
        return component.provideActiveConversationManagerProvider;
    }

    /**
     * SendTaskDispatcher needs the context, the me.repository SmsRepository and MessageColumns.
     * Provider id 19 is read back as this type.
     */
    public static SendTaskDispatcher createMarkMessageFailed(AppComponent component) {
        return new SendTaskDispatcher((Context) component.provideContextProvider.get(), (sms.app.messages.app.message.box.message.me.repository.SmsRepository) component.provideMessagesRepositoryProvider.get(),
                (MessageColumns) component.provideNotificationsManagerProvider.get());
    }

    /**
     * Builds a new AppPreference on every call, so no two consumers in this class share an
     * instance. BackupManager, MessageMapper and each receiver hold their own.
     */
    public final AppPreference createAppPreference() {
        return new AppPreference((Context) this.provideContextProvider.get());
    }

    /**
     * Reached from outside through the notificationChannels alias. Each call returns a new
     * AppSettings.
     */
    public final AppSettings createAppSettings() {
        return new AppSettings((Context) this.provideContextProvider.get());
    }

    /**
     * MessageActions2 receives both repository types plus MessageColumns. Every call returns a new
     * instance.
     */
    public final MessageActions2 createDeleteMessages() {
        return new MessageActions2((Context) this.provideContextProvider.get(),
                (SmsRepository) this.provideSmsRepositoryProvider.get(), (sms.app.messages.app.message.box.message.me.repository.SmsRepository) this.provideMessagesRepositoryProvider.get(),
                (MessageColumns) this.provideNotificationsManagerProvider.get());
    }

    /**
     * DateFormatter gets the context and its own new AppPreference.
     */
    public final DateFormatter createDateFormatter() {
        return new DateFormatter((Context) this.provideContextProvider.get(), createAppPreference());
    }

    /**
     * ActionCallReceiver receives only the MessageColumns binding.
     */
    public final void injectActionCallReceiver(ActionCallReceiver actionCallReceiver) {
        actionCallReceiver.notificationManager = (MessageColumns) this.provideNotificationsManagerProvider.get();
    }

    public final void injectCopyOtpReceiver(CopyOtpReceiver copyOtpReceiver) {
        copyOtpReceiver.notificationManager = (MessageColumns) this.provideNotificationsManagerProvider.get();
    }

    /**
     * MarkReadReceiver gets three fields. Only appPreference is built new. The dispatcher and
     * MessageColumns come from providers.
     */
    public final void injectMarkReadReceiver(MarkReadReceiver markReadReceiver) {
        // Provider id 0 is read as BatchSendDispatcher, the type createMarkRead builds.
        markReadReceiver.markRead = (BatchSendDispatcher) this.provideMarkReadMessageProvider.get();
        markReadReceiver.notificationManager = (MessageColumns) this.provideNotificationsManagerProvider.get();
        markReadReceiver.appPreference = createAppPreference();
    }

    /**
     * A new MessageSyncCoordinator is built on each injection. Its ChatRepository is also new, and
     * that ChatRepository builds its own PhoneNumberHelper.
     */
    public final void injectMmsReceivedReceiver(MmsReceivedReceiver mmsReceivedReceiver) {
        mmsReceivedReceiver.receiveMms = new MessageSyncCoordinator((Context) this.provideContextProvider.get(),
                (MessageSyncManager) this.provideSyncRepositoryProvider.get(), createChatRepository(),
                (MessageColumns) this.provideNotificationsManagerProvider.get(),
                (WidgetRefresher) this.provideUpdateBadgeProvider.get(),
                (ActiveThreadHolder) this.provideActiveConversationManagerProvider.get());
        // The context is fetched again for the receiver's own field, separate from the one passed
        // to the coordinator.
        mmsReceivedReceiver.context = (Context) this.provideContextProvider.get();
    }

    /**
     * MmsSendReceiver gets six fields. Two of them, AppPreference and ChatRepository, are new
     * objects built here.
     */
    public final void injectMmsSendReceiver(MmsSendReceiver mmsSendReceiver) {
        mmsSendReceiver.appPreference = createAppPreference();
        // syncMessage is typed as ChatRepository, so it receives a full new repository built by
        // createChatRepository.
        mmsSendReceiver.syncMessage = createChatRepository();
        // The failed and sent markers come from provider ids 19 and 20 and are cast to
        // SendTaskDispatcher and ContextRepositoryBundle.
        mmsSendReceiver.markFailed = (SendTaskDispatcher) this.provideMarkMessageFailedProvider.get();
        mmsSendReceiver.markSent = (ContextRepositoryBundle) this.provideMarkMessageSentProvider.get();
        mmsSendReceiver.notificationManager = (MessageColumns) this.provideNotificationsManagerProvider.get();
        // subscriptionManagerCompat gets the SimCardLoader from provider id 21. ActionScope and
        // SmsSentReceiver use the same binding.
        mmsSendReceiver.subscriptionManagerCompat = (SimCardLoader) this.provideSubscriptionManagerDetailsProvider.get();
    }

    public final void injectNotifyFailedReceiver(NotifyFailedReceiver notifyFailedReceiver) {
        notifyFailedReceiver.notificationManager = (MessageColumns) this.provideNotificationsManagerProvider.get();
    }

    /**
     * Delivery success and failure use separate providers, ids 23 and 24, cast to different types.
     */
    public final void injectSmsDeliveredReceiver(SmsDeliveredReceiver smsDeliveredReceiver) {
        smsDeliveredReceiver.markDelivered = (ContextRepositoryBundle) this.provideMarkMessageDeliveredProvider.get();
        smsDeliveredReceiver.markDeliveryFailed = (SendDependencies) this.provideMarkMessageDeliveryFailedProvider.get();
    }

    /**
     * The sender is a new ActionScope. The messages repository comes from provider id 8.
     */
    public final void injectSendDelaySmsReceiver(SendDelaySmsReceiver sendDelaySmsReceiver) {
        sendDelaySmsReceiver.sendMessage = createConversationHelper();
        sendDelaySmsReceiver.messagesRepository = (sms.app.messages.app.message.box.message.me.repository.SmsRepository) this.provideMessagesRepositoryProvider.get();
    }

    /**
     * QuickReplyCallReceiver gets the widget SmsRepository and a new ActionScope.
     */
    public final void injectQuickReplyCallReceiver(QuickReplyCallReceiver quickReplyCallReceiver) {
        quickReplyCallReceiver.conversationRepo = (SmsRepository) this.provideSmsRepositoryProvider.get();
        quickReplyCallReceiver.sendMessage = createConversationHelper();
    }

    /**
     * ChatRepository takes eight arguments. PhoneNumberHelper is built new, and the rest come from
     * providers, including MessageSyncManager and the update-badge WidgetRefresher.
     */
    public final ChatRepository createChatRepository() {
        return new ChatRepository((Context) this.provideContextProvider.get(), (SmsRepository) this.provideSmsRepositoryProvider.get(),
                (MessageSyncManager) this.provideSyncRepositoryProvider.get(), (ConversationCursorMapper) this.provideCursorToConversationProvider.get(),
                (RecipientCursorMapper) this.provideCursorToRecipientProvider.get(), createContextHelper(),
                (ActiveThreadHolder) this.provideActiveConversationManagerProvider.get(),
                (WidgetRefresher) this.provideUpdateBadgeProvider.get());
    }

    /**
     * The mmsprocessing scheduler gets the context, the schedule repository and a new ActionScope.
     */
    public final ScheduledMessageScheduler createSendScheduledMessage() {
        return new ScheduledMessageScheduler((Context) this.provideContextProvider.get(),
                (ScheduleRepository) this.provideScheduleMessagesRepositoryProvider.get(), createConversationHelper());
    }

    /**
     * Returns a new builder on each call, bound to this component.
     */
    @Override
    public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // singletonCImpl is this object, so the builder holds a reference back to this component.
        return new ActivityRetainedComponentBuilder(this.singletonCImpl);
    }

    /**
     * All senders in this class come from here. The aliases createSendMessage and composeHelper,
     * MessageActions, the scheduled sender and three receivers each get a separately built
     * ActionScope.
     */
    public final ActionScope createConversationHelper() {
        Context context = (Context) this.provideContextProvider.get();
        SmsRepository smsRepository = (SmsRepository) this.provideSmsRepositoryProvider.get();
        ConversationCursorMapper cursorToConversation = (ConversationCursorMapper) this.provideCursorToConversationProvider.get();
        RecipientCursorMapper cursorToRecipient = (RecipientCursorMapper) this.provideCursorToRecipientProvider.get();
        // Built new for each ActionScope rather than taken from a provider.
        PhoneNumberHelper phoneNumberHelper = createContextHelper();
        PermissionChecker permissions = (PermissionChecker) this.providePermissionsManagerProvider.get();
        // Six constructor arguments, followed by three fields. The caller receives the object only
        // after all three fields are assigned.
        ActionScope sendMessage = new ActionScope(context, smsRepository, cursorToConversation, cursorToRecipient, phoneNumberHelper, permissions);
        // These three values are not constructor parameters, so they are set here. appPreference
        // is a new instance, and the other two come from provider ids 19 and 21.
        sendMessage.appPreference = createAppPreference();
        sendMessage.markFailed = (SendTaskDispatcher) this.provideMarkMessageFailedProvider.get();
        sendMessage.subscriptionManagerCompat = (SimCardLoader) this.provideSubscriptionManagerDetailsProvider.get();
        return sendMessage;
    }

    /**
     * CustomViewReceiver receives three fields: the widget SmsRepository, a new AppPreference and
     * a new DateFormatter.
     */
    public final void injectCustomViewReceiver(CustomViewReceiver customViewReceiver) {
        customViewReceiver.smsRepository = (SmsRepository) this.provideSmsRepositoryProvider.get();
        customViewReceiver.prefs = createAppPreference();
        // createDateFormatter builds its own AppPreference, so the formatter and the prefs field
        // above hold two separate instances.
        customViewReceiver.dateFormatter = createDateFormatter();
        MessageColumns notifications = (MessageColumns) this.provideNotificationsManagerProvider.get();
    }

    /**
     * IncomingSmsHandler is built new per injection from ten arguments. PhoneNumberHelper and
     * AppPreference are new, and the other eight come from providers.
     */
    public final void injectSmsReceivedReceiver(SmsReceivedReceiver smsReceivedReceiver) {
        smsReceivedReceiver.smsHandler = new IncomingSmsHandler((Context) this.provideContextProvider.get(),
                (SmsRepository) this.provideSmsRepositoryProvider.get(), (BlockingRepository) this.provideBlockingRepositoryProvider.get(),
                (ActiveThreadHolder) this.provideActiveConversationManagerProvider.get(),
                (ConversationCursorMapper) this.provideCursorToConversationProvider.get(),
                (RecipientCursorMapper) this.provideCursorToRecipientProvider.get(),
                (MessageColumns) this.provideNotificationsManagerProvider.get(),
                createContextHelper(),
                (WidgetRefresher) this.provideUpdateBadgeProvider.get(),
                createAppPreference());
    }

    /**
     * SmsSentReceiver is assigned four fields: the failed marker, the sent marker, MessageColumns
     * and the SimCardLoader.
     */
    public final void injectSmsSentReceiver(SmsSentReceiver smsSentReceiver) {
        smsSentReceiver.markFailed = (SendTaskDispatcher) this.provideMarkMessageFailedProvider.get();
        smsSentReceiver.markSent = (ContextRepositoryBundle) this.provideMarkMessageSentProvider.get();
        smsSentReceiver.notificationManager = (MessageColumns) this.provideNotificationsManagerProvider.get();
        ScheduleRepository scheduleRepository = (ScheduleRepository) this.provideScheduleMessagesRepositoryProvider.get();
        smsSentReceiver.subscriptionManagerCompat = (SimCardLoader) this.provideSubscriptionManagerDetailsProvider.get();
    }

    /**
     * PhoneNumberHelper needs only the Context. It is built new each time, and every ActionScope,
     * ChatRepository, NotificationHelper and IncomingSmsHandler gets its own.
     */
    public final PhoneNumberHelper createContextHelper() {
        return new PhoneNumberHelper((Context) this.provideContextProvider.get());
    }

    /**
     * RemoteMessagingReceiver is assigned four fields: the widget repository, a new ActionScope,
     * the SimCardLoader and MessageColumns.
     */
    public final void injectRemoteMessagingReceiver(RemoteMessagingReceiver remoteMessagingReceiver) {
        remoteMessagingReceiver.conversationRepo = (SmsRepository) this.provideSmsRepositoryProvider.get();
        // A separate ActionScope is built for this receiver, so it shares no sender state with
        // other receivers.
        remoteMessagingReceiver.sendMessage = createConversationHelper();
        createDeleteMessages();
        remoteMessagingReceiver.subscriptionManager = (SimCardLoader) this.provideSubscriptionManagerDetailsProvider.get();
        remoteMessagingReceiver.notificationManager = (MessageColumns) this.provideNotificationsManagerProvider.get();
    }

    /**
     * Returns a new service builder on each call, bound to this component like the retained
     * builder.
     */
    @Override
    public final ServiceComponentBuilder serviceComponentBuilder() {
        return new ServiceComponentBuilder(this.singletonCImpl);
    }

    /**
     * DeleteMessagesReceiver gets one field, a new MessageActions2.
     */
    public final void injectDeleteMessagesReceiver(DeleteMessagesReceiver deleteMessagesReceiver) {
        // Each injection builds a new MessageActions2 instead of reusing one.
        deleteMessagesReceiver.deleteMessages = createDeleteMessages();
        MessageColumns notifications = (MessageColumns) this.provideNotificationsManagerProvider.get();
    }

    // The names the injecting bases use for the same bindings.
    public final AppPreference appPreferences() {
        // Both alias names return a newly built AppPreference, not a shared one.
        return createAppPreference();
    }

    public final AppPreference appPreference() {
        return createAppPreference();
    }

    /**
     * Despite its name, returns a new AppSettings.
     */
    public final AppSettings notificationChannels() {
        return createAppSettings();
    }

    public final DateFormatter dateFormatter() {
        return createDateFormatter();
    }

    /**
     * Same result as composeHelper: a newly built ActionScope.
     */
    public final ActionScope createSendMessage() {
        return createConversationHelper();
    }

    public static Provider chatBotApiServiceProvider(AppComponent component) {
        return component.provideChatBotRetrofitProvider;
    }

    /**
     * Returns the widget SmsRepository provider. smsRepositoryProvider and
     * getSmsRepositoryProvider return that same field.
     */
    public static Provider conversationRepositoryProvider(AppComponent component) {
        return component.provideSmsRepositoryProvider;
    }

    /**
     * The raw field is returned as a typed Provider through an unchecked conversion. The type
     * argument is not checked until a caller uses the result of get().
     */
    public static Provider<ActiveThreadHolder> getActiveConversationManagerProvider(AppComponent component) {
        return component.provideActiveConversationManagerProvider;
    }

    public static Provider<sms.app.messages.app.message.box.message.me.aiChatBot.viewmodel.AiChatMessageViewModel> getAiChatMessageViewModelProvider(AppComponent component) {
        return component.provideAiChatMessageViewModelProvider;
    }

    public static Provider<sms.app.messages.app.message.box.message.base_module.apis.ApiViewmodel> getApiViewmodelProvider(AppComponent component) {
        return component.provideApiViewmodelProvider;
    }

    public static Provider<sms.app.messages.app.message.box.message.me.presenter.backup.viewmodel.BackupMessagesViewModel> getBackupMessagesViewModelProvider(AppComponent component) {
        return component.provideBackupMessagesViewModelProvider;
    }

    public static Provider<AppUpdateRequestBuilder> getBackupRepositoryProvider(AppComponent component) {
        return component.provideBackupRepositoryProvider;
    }

    public static Provider<sms.app.messages.app.message.box.message.me.presenter.block.viewmodel.BlockViewModel> getBlockViewModelProvider(AppComponent component) {
        return component.provideBlockViewModelProvider;
    }

    public static Provider<sms.app.messages.app.message.box.message.me.presenter.msgcompose.viewmodel.ComposeMessageViewModel> getComposeViewModelProvider(AppComponent component) {
        return component.provideComposeViewModelProvider;
    }

    public static Provider<sms.app.messages.app.message.box.message.me.presenter.contact.viewmodel.ContactViewModel> getContactViewModelProvider(AppComponent component) {
        return component.provideContactViewModelProvider;
    }

    public static Provider<Context> getContextProvider(AppComponent component) {
        return component.provideContextProvider;
    }

    public static Provider<sms.app.messages.app.message.box.message.me.presenter.conversationinfo.viewmodel.ConversationInfoViewModel> getConversationInfoViewModelProvider(AppComponent component) {
        return component.provideConversationInfoViewModelProvider;
    }

    public static Provider<sms.app.messages.app.message.box.message.me.logging.PreferenceWriter> getConversationSwipeCallbackProvider(AppComponent component) {
        return component.provideConversationSwipeCallbackProvider;
    }

    public static Provider<sms.app.messages.app.message.box.message.me.autodeletesim.DeleteOldMessagesTask> getDeleteOldMessagesProvider(AppComponent component) {
        return component.provideDeleteOldMessagesProvider;
    }

    public static Provider<BackupSync> getFeedbackShareBackupProvider(AppComponent component) {
        return component.provideFeedbackShareBackupProvider;
    }

    public static Provider<sms.app.messages.app.message.box.message.me.presenter.gallery.viewmodel.GalleryViewModel> getGalleryViewModelProvider(AppComponent component) {
        return component.provideGalleryViewModelProvider;
    }

    public static Provider<sms.app.messages.app.message.box.message.me.presenter.home.viewmodel.HomeViewModel> getHomeViewModelProvider(AppComponent component) {
        return component.provideHomeViewModelProvider;
    }

    public static Provider<BatchSendDispatcher> getMarkReadMessageProvider(AppComponent component) {
        return component.provideMarkReadMessageProvider;
    }

    public static Provider<sms.app.messages.app.message.box.message.me.details.MessageDetailsBuilder> getMessageDetailsFormatterProvider(AppComponent component) {
        return component.provideMessageDetailsFormatterProvider;
    }

    public static Provider<sms.app.messages.app.message.box.message.me.repository.SmsRepository> getMessagesRepositoryProvider(AppComponent component) {
        return component.provideMessagesRepositoryProvider;
    }

    public static Provider<MessageColumns> getNotificationsManagerProvider(AppComponent component) {
        return component.provideNotificationsManagerProvider;
    }

    /**
     * permissionsManagerProvider, getPermissionsManagerProvider, permissionManagerProvider and
     * this accessor all return the same field.
     */
    public static Provider getPermissionCheckerProvider(AppComponent component) {
        return component.providePermissionsManagerProvider;
    }

    public static Provider<PermissionChecker> getPermissionsManagerProvider(AppComponent component) {
        return component.providePermissionsManagerProvider;
    }

    public static Provider<MessageActions> getRetrySendingMessageProvider(AppComponent component) {
        return component.provideRetrySendingMessageProvider;
    }

    public static Provider<ScheduleRepository> getScheduleMessagesRepositoryProvider(AppComponent component) {
        return component.provideScheduleMessagesRepositoryProvider;
    }

    public static Provider<sms.app.messages.app.message.box.message.me.presenter.schedule.viewmodel.ScheduleMessagesViewModel> getScheduleMessagesViewModelProvider(AppComponent component) {
        return component.provideScheduleMessagesViewModelProvider;
    }

    public static Provider<sms.app.messages.app.message.box.message.me.presenter.search.viewmodel.SearchViewModel> getSearchViewModelProvider(AppComponent component) {
        return component.provideSearchViewModelProvider;
    }

    public static Provider<sms.app.messages.app.message.box.message.me.presenter.setting.viewmodel.SettingViewModel> getSettingViewModelProvider(AppComponent component) {
        return component.provideSettingViewModelProvider;
    }

    public static Provider<SmsRepository> getSmsRepositoryProvider(AppComponent component) {
        return component.provideSmsRepositoryProvider;
    }

    public static Provider<sms.app.messages.app.message.box.message.me.presenter.starred.viewmodel.StarredMessagesViewModel> getStarredMessagesViewModelProvider(AppComponent component) {
        return component.provideStarredMessagesViewModelProvider;
    }

    public static Provider<SimCardLoader> getSubscriptionManagerDetailsProvider(AppComponent component) {
        return component.provideSubscriptionManagerDetailsProvider;
    }

    public static Provider<MessageSyncManager> getSyncRepositoryProvider(AppComponent component) {
        return component.provideSyncRepositoryProvider;
    }

    public static Provider permissionManagerProvider(AppComponent component) {
        return component.providePermissionsManagerProvider;
    }

    /**
     * Returns the same field as scheduleMessagesRepositoryProvider and
     * getScheduleMessagesRepositoryProvider.
     */
    public static Provider scheduleRepositoryProvider(AppComponent component) {
        return component.provideScheduleMessagesRepositoryProvider;
    }

    /**
     * Builds a new ContactHelper directly instead of going through provideCursorToContactProvider.
     */
    public static ContactHelper contactHelper(AppComponent component) {
        return createContactHelper(component);
    }

    public static ContactRepository contactRepository(AppComponent component) {
        return createContactRepository(component);
    }

    public static ConversationCursorMapper conversationCursorMapper(AppComponent component) {
        return createConversationCursorMapper(component);
    }

    public static MessageMapper messageMapper(AppComponent component) {
        return createMessageMapper(component);
    }

    /**
     * Builds a new MmsPartReader instead of reading provideCursorToPartProvider.
     */
    public static MmsPartReader mmsPartReader(AppComponent component) {
        return createMmsPartReader(component);
    }

    public static RecipientCursorMapper recipientCursorMapper(AppComponent component) {
        return createRecipientCursorMapper(component);
    }

    /**
     * Delegates to createAlarmScheduler, so it yields the one-argument me.schedule scheduler.
     */
    public static sms.app.messages.app.message.box.message.me.schedule.ScheduledMessageScheduler scheduledMessageScheduler(AppComponent component) {
        return createAlarmScheduler(component);
    }

    /**
     * Builds a new WidgetRefresher each time, separate from the one behind the update-badge
     * provider.
     */
    public static WidgetRefresher widgetRefresher(AppComponent component) {
        return createWidgetRefresher(component);
    }

    public static NotifyDatasetChangedSender notifyDatasetChangedSender(AppComponent component) {
        return createNotifyDatasetChangedSender(component);
    }

    public static ApiClientHelper apiClientHelper(AppComponent component) {
        return createApiClientHelper(component);
    }

    public static BackupSync backupSync(AppComponent component) {
        return createBackupSync(component);
    }

    /**
     * Same field as getApplicationContextModule returns.
     */
    public static ApplicationContextModule applicationContextModule(AppComponent component) {
        return component.applicationContextModule;
    }

    // The names the switching provider and the activity injector use for the same bindings.
    public static BatchSendDispatcher batchSendDispatcher(AppComponent component) {
        // Returns a new BatchSendDispatcher, the same type as the one provider id 0 is read as.
        return createMarkRead(component);
    }

    public static NotificationHelper notificationHelper(AppComponent component) {
        return createNotificationHelper(component);
    }

    public static AndroidPermissions androidPermissions(AppComponent component) {
        return createAndroidPermissions(component);
    }

    /**
     * Builds a new MessageSyncManager, which pulls all twelve of its dependencies afresh through
     * createSyncRepository.
     */
    public static MessageSyncManager messageSyncManager(AppComponent component) {
        return createSyncRepository(component);
    }

    /**
     * Under this name it returns a new MessageQuery built with the context, AppPreference and
     * permission checker.
     */
    public static MessageQuery threadActions(AppComponent component) {
        return createMessageQuery(component);
    }

    public static SendTaskDispatcher sendTaskDispatcher(AppComponent component) {
        return createMarkMessageFailed(component);
    }

    /**
     * Returns a ContextRepositoryBundle built by createMarkMessageSent. deliveryTracker returns an
     * object of the same type from the delivered factory.
     */
    public static ContextRepositoryBundle messageSender(AppComponent component) {
        return createMarkMessageSent(component);
    }

    public static ContextRepositoryBundle deliveryTracker(AppComponent component) {
        return createMarkMessageDelivered(component);
    }

    /**
     * Delegates to createMarkMessageDeliveryFailed, the factory whose result type matches provider
     * id 24.
     */
    public static SendDependencies sendDependencies(AppComponent component) {
        return createMarkMessageDeliveryFailed(component);
    }

    /**
     * Returns field id 30, the same as chatBotApiServiceRetrofitProvider.
     */
    public static Provider chatBotImageApiServiceProvider(AppComponent component) {
        return component.provideChatBotApiServiceRetrofitProvider;
    }

    /**
     * Each call builds the full ScheduleHolder chain, including a new ActionScope.
     */
    public static ScheduleHolder scheduleHolder(AppComponent component) {
        return createScheduledMessageScheduler(component);
    }

    public static BackupManager backupHelper(AppComponent component) {
        return createBackupMessagesNotifier(component);
    }

    public static MessageActions messageActions(AppComponent component) {
        return createMessageActions(component);
    }

    /**
     * This and createSmsCleaner both delegate to createSmsRepositoryImpl, so both return a new
     * repository2 SmsRepository over the same DAO provider.
     */
    public static sms.app.messages.app.message.box.message.me.repository2.SmsRepository conversationInfoRepository(AppComponent component) {
        return createSmsRepositoryImpl(component);
    }

    /**
     * Gives the same result as conversationInfoRepository, under a different name.
     */
    public static sms.app.messages.app.message.box.message.me.repository2.SmsRepository createSmsCleaner(AppComponent component) {
        return createSmsRepositoryImpl(component);
    }

    public final ActionScope composeHelper() {
        return createConversationHelper();
    }

    /**
     * Returns a new PhoneNumberHelper over the Context.
     */
    public final PhoneNumberHelper contactQuerySource() {
        return createContextHelper();
    }

    /**
     * Returns a new DateFormatter, which carries its own AppPreference.
     */
    public final DateFormatter createDeliveryHelper() {
        return createDateFormatter();
    }

    /**
     * Under this name it returns a new AppPreference.
     */
    public final AppPreference createSmsNotifier() {
        return createAppPreference();
    }

    /** The repository that syncs an updated MMS (MmsUpdatedReceiver). */
    public final ChatRepository createMessageSender() {
        // Each call builds a new ChatRepository, with a new PhoneNumberHelper inside.
        return createChatRepository();
    }

    // The widget provider declares no injected fields, so there is nothing to set.
    public final void injectWidgetProvider() {
    }

    // The scheduled sender the scheduled-message receiver gets.
    public final ScheduledMessageScheduler sendScheduledMessage() {
        // Every call builds a new mmsprocessing scheduler, and with it a new ActionScope.
        return createSendScheduledMessage();
    }

    /**
     * Same construction as createAlarmScheduler: a new one-argument me.schedule scheduler over the
     * Context.
     */
    public final sms.app.messages.app.message.box.message.me.schedule.ScheduledMessageScheduler createScheduleMessagesHelper() {
        return new sms.app.messages.app.message.box.message.me.schedule.ScheduledMessageScheduler((Context) this.provideContextProvider.get());
    }
}
