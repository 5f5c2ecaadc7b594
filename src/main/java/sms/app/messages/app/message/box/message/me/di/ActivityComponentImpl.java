package sms.app.messages.app.message.box.message.me.di;

import sms.app.messages.app.message.box.message.base_module.activity.MessageBaseActivity;
import dagger.hilt.android.components.ActivityComponent;
import sms.app.messages.app.message.box.message.me.activityinjector.ActivityInjector;
import sms.app.messages.app.message.box.message.me.contactpicker.PhoneNumberAdapter2;
import sms.app.messages.app.message.box.message.me.aiChatBot.activity.AiChatBotActivity;
import sms.app.messages.app.message.box.message.me.aiChatBot.coroutines.AiChatBotComponent;
import sms.app.messages.app.message.box.message.me.baseinjector.MessageBaseInjector;
import sms.app.messages.app.message.box.message.me.componentinjector.ComponentInjector;
import sms.app.messages.app.message.box.message.me.compose.ComposeComponent;
import sms.app.messages.app.message.box.message.me.conversationinfo.callbacks.ConversationInfoInjector;
import sms.app.messages.app.message.box.message.me.conversationlistinjector.ConversationListInjector;
import sms.app.messages.app.message.box.message.me.defaultsim.DefaultSimComponent;
import sms.app.messages.app.message.box.message.me.feedbackscreen.ActivityEntryPoint;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import sms.app.messages.app.message.box.message.me.feature.DeepLinkRedirectActivity;
import sms.app.messages.app.message.box.message.me.feedback.presentation.feedback.view.activity.FeedBackActivity;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import sms.app.messages.app.message.box.message.me.generatedinjector.GeneratedInjector;
import sms.app.messages.app.message.box.message.me.backup3.Injectable;
import sms.app.messages.app.message.box.message.me.injectionentrypoint.InjectionEntryPoint;
import com.google.common.collect.ImmutableSet;
import sms.app.messages.app.message.box.message.me.lifecycle.LifecycleComponent;
import sms.app.messages.app.message.box.message.me.bubbleasync.Listener;
import sms.app.messages.app.message.box.message.me.callbacks6.OptionalMarker;
import sms.app.messages.app.message.box.message.me.membersinjection.MembersInjection;
import sms.app.messages.app.message.box.message.me.membersinjector.ActivityMembersInjector;
import sms.app.messages.app.message.box.message.me.notificationhelper.NotificationManagerHelper;
import sms.app.messages.app.message.box.message.me.callbacks7.ReplyView;
import sms.app.messages.app.message.box.message.me.schedule3.ScheduleActivityComponent;
import sms.app.messages.app.message.box.message.mmsprocessing.ScheduledMessageHolder;
import sms.app.messages.app.message.box.message.me.scope.AppScope;
import sms.app.messages.app.message.box.message.me.activity.LoadingAdComponent;
import sms.app.messages.app.message.box.message.me.activity.SetAsDefaultComponent;
import sms.app.messages.app.message.box.message.me.starred.support.StarredInjector;
import sms.app.messages.app.message.box.message.me.presenter.backup.activity.BackupActivity;
import sms.app.messages.app.message.box.message.me.presenter.block.activity.BlockingActivity;
import sms.app.messages.app.message.box.message.me.presenter.bubble.MessagesBubbleActivity;
import sms.app.messages.app.message.box.message.me.presenter.contact.activity.ContactActivity;
import sms.app.messages.app.message.box.message.me.presenter.conversationinfo.activity.ConversationInfoActivity;
import sms.app.messages.app.message.box.message.me.presenter.gallery.activity.MMSMediaActivity;
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity;
import sms.app.messages.app.message.box.message.me.presenter.locale.activity.AppLanguageActivity;
import sms.app.messages.app.message.box.message.me.presenter.messagereply.MessagesReplyActivity;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity;
import sms.app.messages.app.message.box.message.me.presenter.schedule.activity.ScheduleActivity;
import sms.app.messages.app.message.box.message.me.presenter.search.activity.SearchActivity;
import sms.app.messages.app.message.box.message.me.presenter.setting.SettingsActivity;
import sms.app.messages.app.message.box.message.me.presenter.setting.defaultsim.DefaultSimActivity;
import sms.app.messages.app.message.box.message.me.presenter.setting.notification.NotificationSettingsActivity;
import sms.app.messages.app.message.box.message.me.presenter.setting.swipe.SwipeSettingsActivity;
import sms.app.messages.app.message.box.message.me.presenter.splash.LoadingAdActivity;
import sms.app.messages.app.message.box.message.me.presenter.splash.SetAsDefaultScreenActivity;
import sms.app.messages.app.message.box.message.me.presenter.splash.SplashActivity;
import sms.app.messages.app.message.box.message.me.presenter.starred.activity.StarredActivity;

/**
 * Activity-scoped injector. Every inject method writes straight into the activity's fields, so
 * those fields must stay non-private and are only populated once the matching inject method has
 * been called.
 */
public final class ActivityComponentImpl implements DefaultViewModelFactories.ActivityEntryPoint, LifecycleComponent, GeneratedComponent, NotificationManagerHelper, AiChatBotComponent, ActivityComponent, ActivityEntryPoint, Injectable, GeneratedInjector, Listener, ActivityMembersInjector, ConversationInfoInjector, ComponentInjector, ConversationListInjector, OptionalMarker, MessageBaseInjector, ReplyView, ComposeComponent, ScheduleActivityComponent, InjectionEntryPoint, MembersInjection, DefaultSimComponent, ActivityInjector, AppScope, LoadingAdComponent, SetAsDefaultComponent,
        sms.app.messages.app.message.box.message.me.activity.ActivityComponent, StarredInjector, sms.app.messages.app.message.box.message.me.mediagallery.ActivityComponent, sms.app.messages.app.message.box.message.me.notification3.ActivityComponent {
    /**
     * Application-wide component. Every dependency handed out below is resolved through it.
     */
    private final AppComponent singletonCImpl;

    /**
     * Handed to view component builders so that views can reach this activity scope as well as the
     * two enclosing scopes.
     */
    private final ActivityComponentImpl activityCImpl = this;

    /**
     * Parent scope that outlives configuration changes. It is passed on to view model and view
     * builders but never read directly here.
     */
    private final ActivityRetainedComponentImpl activityRetainedCImpl;

    public ActivityComponentImpl(AppComponent singletonCImpl,
            ActivityRetainedComponentImpl activityRetainedCImpl) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public final void injectBackupActivity(BackupActivity activity) {
        // Members named get…Provider(...).get() go through a provider, while create… members are
        // called directly on each injection. A provider may hand back a shared instance; a create
        // call is made afresh for every activity.
        activity.appPrefs = singletonCImpl.createAppPreference();
        activity.permissionChecker = AppComponent.getPermissionsManagerProvider(singletonCImpl).get();
        activity.deliveryHelper = singletonCImpl.createDeliveryHelper();
        activity.backupMessagesViewModel = AppComponent.getBackupMessagesViewModelProvider(singletonCImpl).get();
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Twelve view model class-name keys: six passed as leading arguments and six in the
        // trailing array. The factory can build only view models whose fully qualified name
        // appears here, so renaming or moving one of these classes without updating its string
        // breaks its lookup at runtime.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponent.applicationContextModule(singletonCImpl)), ImmutableSet.of("sms.app.messages.app.message.box.message.me.aiChatBot.viewmodel.AiChatMessageViewModel", "sms.app.messages.app.message.box.message.me.presenter.backup.viewmodel.BackupMessagesViewModel", "sms.app.messages.app.message.box.message.me.presenter.block.viewmodel.BlockViewModel", "sms.app.messages.app.message.box.message.me.presenter.msgcompose.viewmodel.ComposeMessageViewModel", "sms.app.messages.app.message.box.message.me.presenter.contact.viewmodel.ContactViewModel", "sms.app.messages.app.message.box.message.me.presenter.conversationinfo.viewmodel.ConversationInfoViewModel", new String[]{"sms.app.messages.app.message.box.message.me.presenter.gallery.viewmodel.GalleryViewModel", "sms.app.messages.app.message.box.message.me.presenter.home.viewmodel.HomeViewModel", "sms.app.messages.app.message.box.message.me.presenter.schedule.viewmodel.ScheduleMessagesViewModel", "sms.app.messages.app.message.box.message.me.presenter.search.viewmodel.SearchViewModel", "sms.app.messages.app.message.box.message.me.presenter.setting.viewmodel.SettingViewModel", "sms.app.messages.app.message.box.message.me.presenter.starred.viewmodel.StarredMessagesViewModel"}), new ViewModelComponentBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public final ViewComponentBuilder getViewComponentBuilder() {
        // A new builder on every call. Views created through it share this activity component
        // rather than a copy.
        return new ViewComponentBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public final void injectMessageBaseActivity(MessageBaseActivity activity) {
        // Base activity injection sets only the notifier. Subclasses with their own inject method
        // must set it again, as every method below does.
        activity.appPrefs = singletonCImpl.createAppPreference();
    }

    @Override
    public final void injectBlockingActivity(BlockingActivity activity) {
        activity.appPrefs = singletonCImpl.createAppPreference();
        activity.messageListener = AppComponent.getSyncRepositoryProvider(singletonCImpl).get();
        activity.deliveryHelper = singletonCImpl.createDeliveryHelper();
        activity.permissionChecker = AppComponent.getPermissionsManagerProvider(singletonCImpl).get();
        activity.simCardLoader = AppComponent.getSubscriptionManagerDetailsProvider(singletonCImpl).get();
        activity.blockViewModel = AppComponent.getBlockViewModelProvider(singletonCImpl).get();
        activity.homeViewModel = AppComponent.getHomeViewModelProvider(singletonCImpl).get();
    }

    @Override
    public final void injectMMSMediaActivity(MMSMediaActivity activity) {
        activity.appPrefs = singletonCImpl.createAppPreference();
        activity.dateFormatter = singletonCImpl.createDeliveryHelper();
        activity.conversationRepository = AppComponent.getSmsRepositoryProvider(singletonCImpl).get();
        activity.galleryViewModel = AppComponent.getGalleryViewModelProvider(singletonCImpl).get();
    }

    // The name the media screen's injecting base (MediaActivityBase) calls.
    public final void injectMediaActivity(MMSMediaActivity activity) {
        injectMMSMediaActivity(activity);
    }

    @Override
    public final void injectMessagesReplyActivity(MessagesReplyActivity activity) {
        activity.appPrefs = singletonCImpl.createAppPreference();
        activity.composeViewModel = AppComponent.getComposeViewModelProvider(singletonCImpl).get();
        activity.syncRepository = AppComponent.getSyncRepositoryProvider(singletonCImpl).get();
        activity.conversationRepository = AppComponent.getSmsRepositoryProvider(singletonCImpl).get();
        activity.dateFormatter = singletonCImpl.createDeliveryHelper();
        activity.subscriptionManagerCompat = AppComponent.getSubscriptionManagerDetailsProvider(singletonCImpl).get();
        activity.phoneNumberUtils = singletonCImpl.createContextHelper();
        activity.smsRepository = AppComponent.getMessagesRepositoryProvider(singletonCImpl).get();
        activity.permissionManager = AppComponent.getPermissionsManagerProvider(singletonCImpl).get();
        activity.markRead = AppComponent.getMarkReadMessageProvider(singletonCImpl).get();
        activity.retrySending = AppComponent.getRetrySendingMessageProvider(singletonCImpl).get();
    }

    @Override
    public final void injectMessagesBubbleActivity(MessagesBubbleActivity activity) {
        activity.appPrefs = singletonCImpl.createAppPreference();
        activity.composeMessageViewModel = AppComponent.getComposeViewModelProvider(singletonCImpl).get();
        activity.smsRepository = AppComponent.getSmsRepositoryProvider(singletonCImpl).get();
        activity.simCardLoader = AppComponent.getSubscriptionManagerDetailsProvider(singletonCImpl).get();
        activity.deliveryHelper = singletonCImpl.createDeliveryHelper();
        activity.contextHelper = singletonCImpl.createContextHelper();
        activity.messageActions = AppComponent.getRetrySendingMessageProvider(singletonCImpl).get();
        activity.permissionChecker = AppComponent.getPermissionsManagerProvider(singletonCImpl).get();
        activity.messageListener = AppComponent.getSyncRepositoryProvider(singletonCImpl).get();
        activity.messageErrorType = AppComponent.getActiveConversationManagerProvider(singletonCImpl).get();
        activity.messageDetailsFormatter = AppComponent.getMessageDetailsFormatterProvider(singletonCImpl).get();
        activity.homeViewModel = AppComponent.getHomeViewModelProvider(singletonCImpl).get();
    }

    @Override
    public final void injectComposeActivity(ComposeActivity activity) {
        activity.appPrefs = singletonCImpl.createAppPreference();
        activity.messageDetailsFormatter = AppComponent.getMessageDetailsFormatterProvider(singletonCImpl).get();
        activity.messageErrorType = AppComponent.getActiveConversationManagerProvider(singletonCImpl).get();
        activity.deliveryHelper = singletonCImpl.createDeliveryHelper();
        activity.simCardLoader = AppComponent.getSubscriptionManagerDetailsProvider(singletonCImpl).get();
        activity.contextHelper = singletonCImpl.createContextHelper();
        activity.smsRepository = AppComponent.getSmsRepositoryProvider(singletonCImpl).get();
        activity.messageActions = AppComponent.getRetrySendingMessageProvider(singletonCImpl).get();
        activity.permissionChecker = AppComponent.getPermissionsManagerProvider(singletonCImpl).get();
        activity.smsCleaner = AppComponent.createSmsCleaner(singletonCImpl);
        activity.messageListener = AppComponent.getSyncRepositoryProvider(singletonCImpl).get();
        activity.messageColumns = AppComponent.getNotificationsManagerProvider(singletonCImpl).get();
        activity.composeMessageViewModel = AppComponent.getComposeViewModelProvider(singletonCImpl).get();
        activity.phoneNumberUtils = singletonCImpl.createContextHelper();
        activity.contactRepo = AppComponent.createContactRepository(singletonCImpl);
        activity.messageStore = (sms.app.messages.app.message.box.message.me.dao.MessageDao) AppComponent.smsDaoProvider(singletonCImpl).get();
    }

    @Override
    public final void injectConversationInfoActivity(
            ConversationInfoActivity activity) {
        activity.appPrefs = singletonCImpl.createAppPreference();
        activity.smsRepository = AppComponent.getSmsRepositoryProvider(singletonCImpl).get();
        activity.messageListener = AppComponent.getSyncRepositoryProvider(singletonCImpl).get();
        activity.homeViewModel = AppComponent.getHomeViewModelProvider(singletonCImpl).get();
        activity.permissionChecker = AppComponent.getPermissionsManagerProvider(singletonCImpl).get();
        activity.conversationInfoViewModel = AppComponent.getConversationInfoViewModelProvider(singletonCImpl).get();
    }

    @Override
    public final void injectContactActivity(ContactActivity activity) {
        activity.appPrefs = singletonCImpl.createAppPreference();
        activity.contactViewModel = AppComponent.getContactViewModelProvider(singletonCImpl).get();
        activity.syncRepository = AppComponent.getSyncRepositoryProvider(singletonCImpl).get();
        activity.smsRepository = AppComponent.getSmsRepositoryProvider(singletonCImpl).get();
        // The adapter receives its notifier from a separate createSmsNotifier call, not the one
        // stored in activity.smsNotifier.
        activity.phoneNumberPickerAdapter = new PhoneNumberAdapter2(AppComponent.getContextProvider(singletonCImpl).get(), singletonCImpl.createSmsNotifier());
        // result is not used
        singletonCImpl.createSmsNotifier();
        // The surrounding unused calls still invoke their factories or providers, so any work done
        // on first resolution happens at this point in the injection order.
        activity.permissionManager = AppComponent.getPermissionsManagerProvider(singletonCImpl).get();
    }

    @Override
    public final void injectSettingsActivity(SettingsActivity activity) {
        activity.appPrefs = singletonCImpl.createAppPreference();
        activity.permissionChecker = AppComponent.getPermissionsManagerProvider(singletonCImpl).get();
        activity.messageListener = AppComponent.getSyncRepositoryProvider(singletonCImpl).get();
        // result is not used
        AppComponent.getNotificationsManagerProvider(singletonCImpl).get();
        // This runs after the notifications manager has already been resolved once above, so that
        // resolution always happens first.
        activity.autoDeleteDeps = AppComponent.getDeleteOldMessagesProvider(singletonCImpl).get();
        activity.simCardLoader = AppComponent.getSubscriptionManagerDetailsProvider(singletonCImpl).get();
        activity.settingViewModel = AppComponent.getSettingViewModelProvider(singletonCImpl).get();
    }

    @Override
    public final void injectSearchActivity(SearchActivity activity) {
        activity.appPrefs = singletonCImpl.createAppPreference();
        activity.deliveryHelper = singletonCImpl.createDeliveryHelper();
        activity.searchViewModel = AppComponent.getSearchViewModelProvider(singletonCImpl).get();
    }

    @Override
    public final void injectDefaultSimActivity(DefaultSimActivity activity) {
        activity.appPrefs = singletonCImpl.createAppPreference();
        activity.simCardLoader = AppComponent.getSubscriptionManagerDetailsProvider(singletonCImpl).get();
    }

    @Override
    public final void injectScheduleActivity(ScheduleActivity activity) {
        activity.appPrefs = singletonCImpl.createAppPreference();
        activity.scheduleMessagesViewModel = AppComponent.getScheduleMessagesViewModelProvider(singletonCImpl).get();
        activity.permissionChecker = AppComponent.getPermissionsManagerProvider(singletonCImpl).get();
        activity.scheduleMessagesHelper = singletonCImpl.createScheduleMessagesHelper();
        // A new holder is built on each injection and wraps the repository taken from the
        // provider. The holder is therefore owned by this activity instance.
        activity.scheduledMessageHolder = new ScheduledMessageHolder(AppComponent.getScheduleMessagesRepositoryProvider(singletonCImpl).get());
        activity.deliveryHelper = singletonCImpl.createDeliveryHelper();
    }

    public final void injectLoadingAdActivity(LoadingAdActivity activity) {
        activity.appPrefs = singletonCImpl.createAppPreference();
        activity.contactsProvider = singletonCImpl.createAppSettings();
    }

    public final void injectSplashActivity(SplashActivity activity) {
        // The swipe callback provider is resolved before the permission and notification managers,
        // though its result is discarded.
        activity.appPrefs = singletonCImpl.createAppPreference();
        // result is not used
        AppComponent.getConversationSwipeCallbackProvider(singletonCImpl).get();
        activity.permissionManager = AppComponent.getPermissionsManagerProvider(singletonCImpl).get();
        activity.notificationManager = AppComponent.getNotificationsManagerProvider(singletonCImpl).get();
        // baseConfig is filled from createContactsProvider, the same source used for
        // contactsProvider in the loading and set-as-default screens.
        activity.baseConfig = singletonCImpl.createAppSettings();
    }

    @Override
    public final void injectStarredActivity(StarredActivity activity) {
        activity.appPrefs = singletonCImpl.createAppPreference();
        activity.starredMessagesViewModel = AppComponent.getStarredMessagesViewModelProvider(singletonCImpl).get();
        activity.deliveryHelper = singletonCImpl.createDeliveryHelper();
    }

    public final void injectSetAsDefaultScreenActivity(
            SetAsDefaultScreenActivity activity) {
        activity.appPrefs = singletonCImpl.createAppPreference();
        activity.permissionChecker = AppComponent.getPermissionsManagerProvider(singletonCImpl).get();
        activity.contactsProvider = singletonCImpl.createAppSettings();
    }

    @Override
    public final void injectDeepLinkRedirectActivity(DeepLinkRedirectActivity activity) {
        activity.appPrefs = singletonCImpl.createAppPreference();
        activity.apiViewModel = AppComponent.getApiViewmodelProvider(singletonCImpl).get();
    }

    @Override
    public final void injectFeedBackActivity(FeedBackActivity activity) {
        // This screen stores the notifier in a field named notifier rather than smsNotifier, and
        // resolves the API view model first.
        activity.apiViewModel = AppComponent.getApiViewmodelProvider(singletonCImpl).get();
        activity.notifier = singletonCImpl.createSmsNotifier();
    }

    @Override
    public final void injectHomeActivity(HomeActivity activity) {
        // The largest injection. Sixteen fields are set, in the order listed, from a mix of shared
        // providers and per-call factories.
        activity.appPrefs = singletonCImpl.createAppPreference();
        activity.aiChatMessageViewModel = AppComponent.getAiChatMessageViewModelProvider(singletonCImpl).get();
        activity.permissionManager = AppComponent.getPermissionsManagerProvider(singletonCImpl).get();
        activity.baseConfig = singletonCImpl.createAppSettings();
        activity.activeConversationManager = AppComponent.getActiveConversationManagerProvider(singletonCImpl).get();
        activity.analyticsTracker = AppComponent.getSubscriptionManagerDetailsProvider(singletonCImpl).get();
        activity.notificationManager = AppComponent.getNotificationsManagerProvider(singletonCImpl).get();
        activity.backupRepository = AppComponent.getBackupRepositoryProvider(singletonCImpl).get();
        activity.contactsSyncer = AppComponent.getSyncRepositoryProvider(singletonCImpl).get();
        // dateFormatter receives createDeliveryHelper output, the same factory used for
        // deliveryHelper elsewhere.
        activity.dateFormatter = singletonCImpl.createDeliveryHelper();
        activity.homeViewModel = AppComponent.getHomeViewModelProvider(singletonCImpl).get();
        activity.swipeCallback = AppComponent.getConversationSwipeCallbackProvider(singletonCImpl).get();
        activity.contactViewModel = AppComponent.getContactViewModelProvider(singletonCImpl).get();
        activity.conversationHelper = singletonCImpl.createConversationHelper();
        activity.feedbackShareBackup = AppComponent.getFeedbackShareBackupProvider(singletonCImpl).get();
        activity.apiViewModel = AppComponent.getApiViewmodelProvider(singletonCImpl).get();
    }

    @Override
    public final void injectAiChatBotActivity(AiChatBotActivity activity) {
        activity.appPrefs = singletonCImpl.createAppPreference();
        activity.aiChatMessageViewModel = AppComponent.getAiChatMessageViewModelProvider(singletonCImpl).get();
        activity.apiViewModel = AppComponent.getApiViewmodelProvider(singletonCImpl).get();
        // aiChatSettings, chatListHelper and permissionHelper take the delivery helper,
        // permissions manager and notifications manager in turn. Keep these pairings if the field
        // types change.
        activity.aiChatSettings = singletonCImpl.createDeliveryHelper();
        activity.chatListHelper = AppComponent.getPermissionsManagerProvider(singletonCImpl).get();
        activity.permissionHelper = AppComponent.getNotificationsManagerProvider(singletonCImpl).get();
        activity.homeViewModel = AppComponent.getHomeViewModelProvider(singletonCImpl).get();
    }

    @Override
    public final void injectNotificationSettingsActivity(
            NotificationSettingsActivity activity) {
        activity.appPrefs = singletonCImpl.createAppPreference();
        // notifier and smsNotifier come from two separate createSmsNotifier calls, so they are not
        // assigned the same reference here.
        activity.notifier = singletonCImpl.createSmsNotifier();
        activity.messageColumns = AppComponent.getNotificationsManagerProvider(singletonCImpl).get();
        activity.permissionChecker = AppComponent.getPermissionsManagerProvider(singletonCImpl).get();
    }

    @Override
    public final void injectSwipeSettingsActivity(SwipeSettingsActivity activity) {
        activity.appPrefs = singletonCImpl.createAppPreference();
        // The swipe screen receives the same swipe callback provider that the home screen uses for
        // swipeCallback.
        activity.conversationsStore = AppComponent.getConversationSwipeCallbackProvider(singletonCImpl).get();
    }

    public final void injectAppLanguageActivity(AppLanguageActivity activity) {
        activity.appPrefs = singletonCImpl.createAppPreference();
        activity.permissionManager = AppComponent.getPermissionsManagerProvider(singletonCImpl).get();
        activity.baseConfig = singletonCImpl.createAppSettings();
    }
}
