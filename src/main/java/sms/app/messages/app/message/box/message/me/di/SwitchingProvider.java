/*
 * Builds one dependency on request for the singleton component, AppComponent, choosing which by
 * the integer id fixed at construction. Most cases either hand off to a static AppComponent helper
 * or construct an object whose inputs are fetched through AppComponent's provider accessors, so
 * dependencies are resolved only when get() runs. Several repositories share the Migrations DAO
 * taken from the Room database built in case 4, and the chat-bot and API services sit on Retrofit
 * clients built in cases 29 and 30. Any id without a case fails with an AssertionError.
 */
package sms.app.messages.app.message.box.message.me.di;

import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import sms.app.messages.app.message.box.message.base_module.apis.ApiViewmodel;
import sms.app.messages.app.message.box.message.data_module.database.SmsDatabase;
import sms.app.messages.app.message.box.message.me.aiChatBot.viewmodel.AiChatMessageViewModel;
import javax.inject.Provider;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import retrofit2.Retrofit;
import sms.app.messages.app.message.box.message.me.result.ApiService;
import sms.app.messages.app.message.box.message.me.permissions.PermissionChecker;
import sms.app.messages.app.message.box.message.me.repository.SmsRepository;
import sms.app.messages.app.message.box.message.me.filter2.PhoneNumberQueryFilter;
import sms.app.messages.app.message.box.message.me.filter2.ContactFilter;
import sms.app.messages.app.message.box.message.me.filter2.RecipientFilter;
import sms.app.messages.app.message.box.message.me.filter2.ConversationFilter;
import sms.app.messages.app.message.box.message.me.chatbot.ChatBotImageApiService;
import sms.app.messages.app.message.box.message.me.chatbot.ChatBotRepository;
import sms.app.messages.app.message.box.message.me.chatbot.ChatBotApiService;
import sms.app.messages.app.message.box.message.me.logging.ApiConfig;
import sms.app.messages.app.message.box.message.me.logging.SimCardLoader;
import sms.app.messages.app.message.box.message.me.actions.ActiveThreadHolder;
import sms.app.messages.app.message.box.message.me.dao.Migration1To2;
import sms.app.messages.app.message.box.message.me.dao.Migration2To3;
import sms.app.messages.app.message.box.message.me.dao.Migration3To4;
import sms.app.messages.app.message.box.message.me.dao.Migration4To5;
import sms.app.messages.app.message.box.message.me.dao.Migration5To6;
import sms.app.messages.app.message.box.message.me.dao.Migrations;
import sms.app.messages.app.message.box.message.me.blocking.BlockingRepository;
import okhttp3.OkHttpClient;
import retrofit2.converter.gson.GsonConverterFactory;
import okhttp3.logging.HttpLoggingInterceptor;
import sms.app.messages.app.message.box.message.me.autodeletesim.DeleteOldMessagesTask;
import sms.app.messages.app.message.box.message.me.search.SearchRepository;
import sms.app.messages.app.message.box.message.me.scheduled.ScheduleRepository;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import sms.app.messages.app.message.box.message.me.backup2.AppUpdateRequestBuilder;
import sms.app.messages.app.message.box.message.me.details.MessageDetailsBuilder;
import sms.app.messages.app.message.box.message.me.logging.PreferenceWriter;
import sms.app.messages.app.message.box.message.me.starred.StarredMessagesRepository;
import sms.app.messages.app.message.box.message.me.presenter.backup.viewmodel.BackupMessagesViewModel;
import sms.app.messages.app.message.box.message.me.presenter.block.viewmodel.BlockViewModel;
import sms.app.messages.app.message.box.message.me.presenter.contact.viewmodel.ContactViewModel;
import sms.app.messages.app.message.box.message.me.presenter.conversationinfo.viewmodel.ConversationInfoViewModel;
import sms.app.messages.app.message.box.message.me.presenter.gallery.viewmodel.GalleryViewModel;
import sms.app.messages.app.message.box.message.me.presenter.home.viewmodel.HomeViewModel;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.viewmodel.ComposeMessageViewModel;
import sms.app.messages.app.message.box.message.me.presenter.schedule.viewmodel.ScheduleMessagesViewModel;
import sms.app.messages.app.message.box.message.me.presenter.search.viewmodel.SearchViewModel;
import sms.app.messages.app.message.box.message.me.presenter.setting.viewmodel.SettingViewModel;
import sms.app.messages.app.message.box.message.me.presenter.starred.viewmodel.StarredMessagesViewModel;

// Creates the binding selected by id for the singleton component.
public final class SwitchingProvider implements Provider {
   /**
    * Component that every case reads its dependencies from, either through static AppComponent
    * methods taking it as argument or through its instance methods such as appPreference().
    */
   private final AppComponent singletonCImpl;
   /**
    * Selects the branch of get(); any value outside 0 to 53 reaches the default branch and throws.
    */
   private final int id;

   /**
    * Stores both values without checking the id, so a bad id only shows up when get() is first
    * called.
    */
   public SwitchingProvider(AppComponent singletonCImpl, int id) {
      this.singletonCImpl = singletonCImpl;
      this.id = id;
   }

   @Override
   public final Object get() {
      switch(this.id) {
      case 0:
         return AppComponent.batchSendDispatcher(this.singletonCImpl);
      case 1: {
         // The application context comes from Hilt's context module; a null result is turned into
         // a NullPointerException here so no consumer ever receives a null context.
         Context context = ApplicationContextModule_ProvideContextFactory.provideContext(AppComponent.applicationContextModule(this.singletonCImpl));
         if (context == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
         }
         return context;
      }
      case 2:
         // This is the SmsRepository from the widget package, fully qualified because the imported
         // SmsRepository used in case 8 is a different class; it is built over the DAO from
         // smsDaoProvider.
         return new sms.app.messages.app.message.box.message.me.widget.SmsRepository((Migrations) AppComponent.smsDaoProvider(this.singletonCImpl).get());
      case 3: {
         // The DAO is taken from the database supplied by smsDatabaseProvider instead of building
         // a database here, and a null DAO is rejected with the same message as the context cases.
         SmsDatabase database = (SmsDatabase) AppComponent.smsDatabaseProvider(this.singletonCImpl).get();
         Migrations smsDao = database.getSmsDao();
         if (smsDao == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
         }
         return smsDao;
      }
      case 4: {
         Context context = ApplicationContextModule_ProvideContextFactory.provideContext(AppComponent.applicationContextModule(this.singletonCImpl));
         if (context == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
         }
         // The database file name "MessageAppDb" must stay fixed; changing it would open a
         // different file and leave existing stored data unread.
         RoomDatabase.Builder builder = Room.databaseBuilder(context, SmsDatabase.class, "MessageAppDb");
         // Lets DAO calls run on the main thread; without it Room throws IllegalStateException for
         // queries issued there.
         builder.allowMainThreadQueries();
         // Registers the chain 1→2, 2→3, 3→4, 4→5, 5→6, so a file at any of versions 1 to 5 is
         // upgraded step by step; with no path and no destructive fallback, Room throws when
         // opening an older file.
         builder.addMigrations(Migration1To2.INSTANCE, Migration2To3.INSTANCE, Migration3To4.INSTANCE, Migration4To5.INSTANCE, Migration5To6.INSTANCE);
         return (SmsDatabase) builder.build();
      }
      case 5:
         return AppComponent.notificationHelper(this.singletonCImpl);
      case 6:
         return AppComponent.androidPermissions(this.singletonCImpl);
      case 7:
         // Takes no dependencies, so a new holder is created each time this case runs.
         return new ActiveThreadHolder();
      case 8: {
         Migrations smsDao = (Migrations) AppComponent.smsDaoProvider(this.singletonCImpl).get();
         Context context = (Context) AppComponent.contextProvider(this.singletonCImpl).get();
         // Note the argument order, context first and DAO second, both fetched through the
         // component's providers.
         return new SmsRepository(context, smsDao);
      }
      case 9:
         return AppComponent.messageSyncManager(this.singletonCImpl);
      case 10: {
         Context context = (Context) AppComponent.contextProvider(this.singletonCImpl).get();
         // The resolver belongs to the context from contextProvider.
         ContentResolver contentResolver = context.getContentResolver();
         return contentResolver;
      }
      case 11:
         return AppComponent.messageMapper(this.singletonCImpl);
      case 12:
         return AppComponent.threadActions(this.singletonCImpl);
      case 13:
         return AppComponent.mmsPartReader(this.singletonCImpl);
      case 14:
         return AppComponent.conversationCursorMapper(this.singletonCImpl);
      case 15:
         return AppComponent.recipientCursorMapper(this.singletonCImpl);
      case 16:
         return AppComponent.contactHelper(this.singletonCImpl);
      case 17:
         return AppComponent.widgetRefresher(this.singletonCImpl);
      case 18:
         return AppComponent.notifyDatasetChangedSender(this.singletonCImpl);
      case 19:
         return AppComponent.sendTaskDispatcher(this.singletonCImpl);
      case 20:
         return AppComponent.messageSender(this.singletonCImpl);
      case 21: {
         Context context = ApplicationContextModule_ProvideContextFactory.provideContext(AppComponent.applicationContextModule(this.singletonCImpl));
         if (context == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
         }
         // The SIM loader gets the application context and the PermissionChecker supplied by
         // permissionManagerProvider.
         return new SimCardLoader(context, (PermissionChecker) AppComponent.permissionManagerProvider(this.singletonCImpl).get());
      }
      case 22:
         return new ScheduleRepository((Migrations) AppComponent.smsDaoProvider(this.singletonCImpl).get());
      case 23:
         return AppComponent.deliveryTracker(this.singletonCImpl);
      case 24:
         return AppComponent.sendDependencies(this.singletonCImpl);
      case 25:
         return new BlockingRepository((Migrations) AppComponent.smsDaoProvider(this.singletonCImpl).get());
      case 26:
         return new AiChatMessageViewModel((ChatBotRepository) AppComponent.aiChatRepositoryProvider(this.singletonCImpl).get());
      case 27:
         // The chat-bot repository combines local storage through the DAO with two remote
         // services: the text service and the image service, each from its own provider.
         return new ChatBotRepository((Migrations) AppComponent.smsDaoProvider(this.singletonCImpl).get(), (ChatBotApiService) AppComponent.chatBotApiServiceProvider(this.singletonCImpl).get(), (ChatBotImageApiService) AppComponent.chatBotImageApiServiceProvider(this.singletonCImpl).get());
      case 28: {
         // Uses the Retrofit instance from retrofitProvider, the same source case 32 uses, so
         // ChatBotApiService and ApiService both send requests against ApiConfig.baseUrl().
         Retrofit retrofit = (Retrofit) AppComponent.retrofitProvider(this.singletonCImpl).get();
         return (ChatBotApiService) retrofit.create(ChatBotApiService.class);
      }
      case 29: {
         // Builds the main Retrofit client: lenient Gson conversion, the base URL, 60-second read
         // and connect timeouts and an HTTP logging interceptor.
         Retrofit.Builder builder = new Retrofit.Builder();
         // Lenient Gson accepts loosely formed JSON, such as unquoted names or single-quoted
         // strings, that strict parsing would reject.
         Gson gson = new GsonBuilder().setLenient().create();
         if (gson == null) {
            throw new NullPointerException("gson == null");
         }
         builder.addConverterFactory(GsonConverterFactory.create(gson));
         // Retrofit requires a base URL that has path segments to end in '/', otherwise this call
         // throws IllegalArgumentException.
         builder.baseUrl(ApiConfig.baseUrl());
         OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
         TimeUnit unit = TimeUnit.SECONDS;
         // Only read and connect timeouts are raised to 60 seconds; the write timeout keeps
         // OkHttp's default of 10 seconds.
         clientBuilder.readTimeout(60L, unit);
         clientBuilder.connectTimeout(60L, unit);
         HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
         // Body-level logging records full request and response bodies for every call made through
         // this client, but only in debuggable builds. Other builds log nothing.
         interceptor.setLevel(loggingLevel());
         Unit unit1 = Unit.INSTANCE;
         clientBuilder.addInterceptor(interceptor);
         builder.client(clientBuilder.build());
         return builder.build();
      }
      case 30: {
         // Repeats the case 29 setup but points at ApiConfig.imageBaseUrl() and returns the
         // created service instead of the Retrofit, so this client is not shared through
         // retrofitProvider.
         Retrofit.Builder builder = new Retrofit.Builder();
         Gson gson = new GsonBuilder().setLenient().create();
         if (gson == null) {
            throw new NullPointerException("gson == null");
         }
         builder.addConverterFactory(GsonConverterFactory.create(gson));
         builder.baseUrl(ApiConfig.imageBaseUrl());
         OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
         TimeUnit unit = TimeUnit.SECONDS;
         clientBuilder.readTimeout(60L, unit);
         clientBuilder.connectTimeout(60L, unit);
         HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
         // Uses the same debuggable-build rule as case 29, so image requests are logged with full
         // bodies only in debuggable builds.
         interceptor.setLevel(loggingLevel());
         Unit unit1 = Unit.INSTANCE;
         clientBuilder.addInterceptor(interceptor);
         builder.client(clientBuilder.build());
         return (ChatBotImageApiService) builder.build().create(ChatBotImageApiService.class);
      }
      case 31:
         // The API view model receives a client helper and the app preferences, both taken
         // straight from the component instead of through a provider.
         return new ApiViewmodel(AppComponent.apiClientHelper(this.singletonCImpl), this.singletonCImpl.appPreference());
      case 32: {
         Retrofit retrofit = (Retrofit) AppComponent.retrofitProvider(this.singletonCImpl).get();
         return (ApiService) retrofit.create(ApiService.class);
      }
      case 33:
         // The home view model gets both repositories: the widget-package one from
         // conversationRepositoryProvider and the imported one from messagesRepositoryProvider,
         // plus the schedule holder.
         return new HomeViewModel((sms.app.messages.app.message.box.message.me.widget.SmsRepository) AppComponent.conversationRepositoryProvider(this.singletonCImpl).get(), (SmsRepository) AppComponent.messagesRepositoryProvider(this.singletonCImpl).get(), AppComponent.scheduleHolder(this.singletonCImpl));
      case 34:
         return AppComponent.scheduledMessageScheduler(this.singletonCImpl);
      case 35:
         return new BackupMessagesViewModel((sms.app.messages.app.message.box.message.me.widget.SmsRepository) AppComponent.conversationRepositoryProvider(this.singletonCImpl).get(), (AppUpdateRequestBuilder) AppComponent.backupRepositoryProvider(this.singletonCImpl).get());
      case 36:
         return AppComponent.backupHelper(this.singletonCImpl);
      case 37:
         return new BlockViewModel((BlockingRepository) AppComponent.blockingRepositoryProvider(this.singletonCImpl).get());
      case 38:
         // Compose needs the context, both repositories, the compose helper from the component
         // instance and the schedule holder; the two repositories are passed in the reverse order
         // from case 215.
         return new ComposeMessageViewModel((Context) AppComponent.contextProvider(this.singletonCImpl).get(), (SmsRepository) AppComponent.messagesRepositoryProvider(this.singletonCImpl).get(), (sms.app.messages.app.message.box.message.me.widget.SmsRepository) AppComponent.conversationRepositoryProvider(this.singletonCImpl).get(), this.singletonCImpl.composeHelper(), AppComponent.scheduleHolder(this.singletonCImpl));
      case 39:
         return AppComponent.messageActions(this.singletonCImpl);
      case 40: {
         Context context = ApplicationContextModule_ProvideContextFactory.provideContext(AppComponent.applicationContextModule(this.singletonCImpl));
         if (context == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
         }
         // The details builder formats dates with the component's date formatter and reads
         // resources through the application context.
         return new MessageDetailsBuilder(context, this.singletonCImpl.dateFormatter());
      }
      case 41:
         // The contact view model is built from the component's contact repository, with no
         // provider lookup.
         return new ContactViewModel(AppComponent.contactRepository(this.singletonCImpl));
      case 42:
         return new ConversationInfoViewModel((Context) AppComponent.contextProvider(this.singletonCImpl).get(), AppComponent.conversationInfoRepository(this.singletonCImpl));
      case 43:
         return new GalleryViewModel((Context) AppComponent.contextProvider(this.singletonCImpl).get(), (sms.app.messages.app.message.box.message.me.widget.SmsRepository) AppComponent.conversationRepositoryProvider(this.singletonCImpl).get());
      case 44:
         // Writes preferences using the context and the component's preference object, the same
         // one case 53 returns.
         return new PreferenceWriter((Context) AppComponent.contextProvider(this.singletonCImpl).get(), this.singletonCImpl.appPreference());
      case 45:
         return AppComponent.backupSync(this.singletonCImpl);
      case 46:
         return new ScheduleMessagesViewModel((ScheduleRepository) AppComponent.scheduleRepositoryProvider(this.singletonCImpl).get(), (sms.app.messages.app.message.box.message.me.widget.SmsRepository) AppComponent.conversationRepositoryProvider(this.singletonCImpl).get());
      case 47: {
         SearchRepository searchRepository = (SearchRepository) AppComponent.searchRepositoryProvider(this.singletonCImpl).get();
         // The search filter is nested: a ConversationFilter wraps a RecipientFilter, which takes
         // a ContactFilter around one PhoneNumberQueryFilter plus a second PhoneNumberQueryFilter;
         // contactQuerySource() is called once for each.
         ConversationFilter searchFilter = new ConversationFilter(new RecipientFilter(new ContactFilter(new PhoneNumberQueryFilter(this.singletonCImpl.contactQuerySource())), new PhoneNumberQueryFilter(this.singletonCImpl.contactQuerySource())));
         return new SearchViewModel(searchRepository, searchFilter);
      }
      case 48:
         // Search results come from the same DAO the other repositories read.
         return new SearchRepository((Migrations) AppComponent.smsDaoProvider(this.singletonCImpl).get());
      case 49:
         // The delete task needs the context, both repositories and the preferences, so it can
         // read stored settings and remove messages through either repository.
         return new DeleteOldMessagesTask((Context) AppComponent.contextProvider(this.singletonCImpl).get(), (sms.app.messages.app.message.box.message.me.widget.SmsRepository) AppComponent.conversationRepositoryProvider(this.singletonCImpl).get(), (SmsRepository) AppComponent.messagesRepositoryProvider(this.singletonCImpl).get(), this.singletonCImpl.appPreference());
      case 50:
         return new SettingViewModel((sms.app.messages.app.message.box.message.me.widget.SmsRepository) AppComponent.conversationRepositoryProvider(this.singletonCImpl).get());
      case 51:
         // The starred view model gets its repository through starredMessagesRepositoryProvider,
         // whose object case 52 builds over the DAO.
         return new StarredMessagesViewModel((StarredMessagesRepository) AppComponent.starredMessagesRepositoryProvider(this.singletonCImpl).get());
      case 52:
         return new StarredMessagesRepository((Migrations) AppComponent.smsDaoProvider(this.singletonCImpl).get());
      case 53:
         // Returns the component's preference object directly rather than constructing a new one.
         return this.singletonCImpl.appPreference();
      default:
         // The offending id becomes the error's detail message, so a bad mapping shows which
         // number was requested.
         throw new AssertionError(this.id);
      }
   }

   /**
    * Tests the FLAG_DEBUGGABLE bit of the application's flags: if the flags contain that bit the
    * mask is nonzero and BODY is returned, and if the bit is clear the result is 0 and NONE is
    * returned.
    */
   private HttpLoggingInterceptor.Level loggingLevel() {
      Context context = (Context) AppComponent.contextProvider(this.singletonCImpl).get();
      boolean debuggable = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
      return debuggable ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE;
   }
}
