/*
 * Implements the ViewModel layer of the Hilt dependency graph, which supplies view model factories
 * to HiltViewModelFactory. It keeps the app component and the activity-retained parent, but the
 * map it builds draws every provider from the app component. Each call builds a new map from fully
 * qualified view model class names to their providers.
 */
package sms.app.messages.app.message.box.message.me.di;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.internal.MapBuilder;

import java.util.Map;

public final class ViewModelComponentImpl implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    private final ViewModelComponentImpl viewModelComponent = this;
    private final AppComponent appComponent;
    /**
     * Stored when the component is built; no method shown here reads it.
     */
    private final ActivityRetainedComponentImpl activityRetainedComponent;

    public ViewModelComponentImpl(AppComponent appComponent, ActivityRetainedComponentImpl activityRetainedComponent) {
        this.appComponent = appComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public final Map getHiltViewModelMap() {
        // The builder capacity is 12, the number of puts below.
        MapBuilder builder = MapBuilder.newMapBuilder(12);
        builder.put("sms.app.messages.app.message.box.message.me.aiChatBot.viewmodel.AiChatMessageViewModel", AppComponent.getAiChatMessageViewModelProvider(this.appComponent));
        builder.put("sms.app.messages.app.message.box.message.me.presenter.backup.viewmodel.BackupMessagesViewModel", AppComponent.getBackupMessagesViewModelProvider(this.appComponent));
        builder.put("sms.app.messages.app.message.box.message.me.presenter.block.viewmodel.BlockViewModel", AppComponent.getBlockViewModelProvider(this.appComponent));
        builder.put("sms.app.messages.app.message.box.message.me.presenter.msgcompose.viewmodel.ComposeMessageViewModel", AppComponent.getComposeViewModelProvider(this.appComponent));
        builder.put("sms.app.messages.app.message.box.message.me.presenter.contact.viewmodel.ContactViewModel", AppComponent.getContactViewModelProvider(this.appComponent));
        builder.put("sms.app.messages.app.message.box.message.me.presenter.conversationinfo.viewmodel.ConversationInfoViewModel", AppComponent.getConversationInfoViewModelProvider(this.appComponent));
        builder.put("sms.app.messages.app.message.box.message.me.presenter.gallery.viewmodel.GalleryViewModel", AppComponent.getGalleryViewModelProvider(this.appComponent));
        builder.put("sms.app.messages.app.message.box.message.me.presenter.home.viewmodel.HomeViewModel", AppComponent.getHomeViewModelProvider(this.appComponent));
        builder.put("sms.app.messages.app.message.box.message.me.presenter.schedule.viewmodel.ScheduleMessagesViewModel", AppComponent.getScheduleMessagesViewModelProvider(this.appComponent));
        builder.put("sms.app.messages.app.message.box.message.me.presenter.search.viewmodel.SearchViewModel", AppComponent.getSearchViewModelProvider(this.appComponent));
        builder.put("sms.app.messages.app.message.box.message.me.presenter.setting.viewmodel.SettingViewModel", AppComponent.getSettingViewModelProvider(this.appComponent));
        builder.put("sms.app.messages.app.message.box.message.me.presenter.starred.viewmodel.StarredMessagesViewModel", AppComponent.getStarredMessagesViewModelProvider(this.appComponent));
        // The map is built anew on every call, so callers do not share one instance.
        return builder.build();
    }
}
