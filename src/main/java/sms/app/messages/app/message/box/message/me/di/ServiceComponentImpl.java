/*
 * Per-service component that fills the injectable fields of the widget, auto-delete, headless send
 * and restore-backup services. Each inject method reads its values from the AppComponent given at
 * construction. Some values come from that component's factory methods and others from its static
 * provider getters. Each provider result is cast to the type of its field.
 */
package sms.app.messages.app.message.box.message.me.di;

import android.content.Context;

import sms.app.messages.app.message.box.message.data_module.receiver.HeadlessSmsSendService;
import sms.app.messages.app.message.box.message.me.autodeletesim.DeleteOldMessagesTask;
import sms.app.messages.app.message.box.message.me.autodeletesim.AutoDeleteOptions;
import sms.app.messages.app.message.box.message.me.backup2.AppUpdateRequestBuilder;
import dagger.hilt.internal.GeneratedComponent;
import sms.app.messages.app.message.box.message.me.columns.MessageColumns;
import sms.app.messages.app.message.box.message.me.permissions.PermissionChecker;
import sms.app.messages.app.message.box.message.me.presenter.backup.service.RestoreBackupService;
import sms.app.messages.app.message.box.message.me.presenter.setting.autodelete.AutoDeleteService;
import sms.app.messages.app.message.box.message.me.presenter.setting.widget.WidgetService;
import sms.app.messages.app.message.box.message.me.receivers.HeadlessSmsComponent;
import sms.app.messages.app.message.box.message.me.widget.SmsRepository;
import sms.app.messages.app.message.box.message.me.widget2.WidgetComponent2;

public final class ServiceComponentImpl implements dagger.hilt.android.components.ServiceComponent, GeneratedComponent, HeadlessSmsComponent, sms.app.messages.app.message.box.message.me.injection2.ServiceComponent, AutoDeleteOptions, WidgetComponent2 {
    private final AppComponent singletonCImpl;

    private final ServiceComponentImpl serviceCImpl = this;

    public ServiceComponentImpl(AppComponent singletonCImpl) {
        this.singletonCImpl = singletonCImpl;
    }

    public final void injectWidgetService(WidgetService widgetService) {
        // Provider results are raw Objects, so a provider that returns another type fails here
        // with ClassCastException when the service is injected.
        widgetService.conversationRepository = (SmsRepository) AppComponent.getSmsRepositoryProvider(singletonCImpl).get();
        // Fields with no provider getter are filled by calling AppComponent's factory methods
        // directly.
        widgetService.dateFormatter = singletonCImpl.createDeliveryHelper();
        widgetService.appPreference = singletonCImpl.appPreferences();
        widgetService.notificationManager = (MessageColumns) AppComponent.getNotificationsManagerProvider(singletonCImpl).get();
    }

    public final void injectAutoDeleteService(AutoDeleteService autoDeleteService) {
        // Only the delete task and the preferences are set; the service gets nothing else from
        // this component.
        autoDeleteService.deleteOldMessages = (DeleteOldMessagesTask) AppComponent.getDeleteOldMessagesProvider(singletonCImpl).get();
        autoDeleteService.appPrefs = singletonCImpl.appPreferences();
    }

    public final void injectHeadlessSmsSendService(HeadlessSmsSendService headlessSmsSendService) {
        // sendMessage is obtained by calling createSendMessage each time this method runs.
        headlessSmsSendService.sendMessage = singletonCImpl.createSendMessage();
    }

    public final void injectRestoreBackupService(RestoreBackupService restoreBackupService) {
        restoreBackupService.context = (Context) AppComponent.getContextProvider(singletonCImpl).get();
        restoreBackupService.backupRepository = (AppUpdateRequestBuilder) AppComponent.getBackupRepositoryProvider(singletonCImpl).get();
        restoreBackupService.appPrefs = singletonCImpl.appPreferences();
        PermissionChecker permissionChecker = (PermissionChecker) AppComponent.getPermissionCheckerProvider(singletonCImpl).get();
        // eventTracker is filled from the same notifications-manager provider that
        // injectWidgetService uses for its notificationManager field.
        restoreBackupService.eventTracker = (MessageColumns) AppComponent.getNotificationsManagerProvider(singletonCImpl).get();
    }
}
