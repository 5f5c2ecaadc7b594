package sms.app.messages.app.message.box.message.me.widget2;

import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import java.util.ArrayList;
import java.util.List;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.adupdates.DateFormatter;
import sms.app.messages.app.message.box.message.me.columns.MessageColumns;
import sms.app.messages.app.message.box.message.me.prefs.AppPreference;
import sms.app.messages.app.message.box.message.me.widget.SmsRepository;

/**
 * Rows of the conversations widget: one per conversation, newest first, with its title, snippet
 * and time; a tap sends the conversation's id to WidgetProvider (EXTRA_ITEM), which opens it.
 */
public final class WidgetViewsFactory implements RemoteViewsService.RemoteViewsFactory {
    public static final String EXTRA_ITEM = "sms.app.messages.app.message.box.message.me.EXTRA_ITEM";

    private final Context context;
    private final SmsRepository conversationRepository;
    private final DateFormatter dateFormatter;
    private final AppPreference appPreference;
    private final MessageColumns notificationManager;
    private final boolean smallWidget;
    private final List<Conversation> conversations = new ArrayList<>();

    public WidgetViewsFactory(Context context, Intent intent, SmsRepository conversationRepository, DateFormatter dateFormatter,
            AppPreference appPreference, MessageColumns notificationManager) {
        this.context = context;
        this.conversationRepository = conversationRepository;
        this.dateFormatter = dateFormatter;
        this.appPreference = appPreference;
        this.notificationManager = notificationManager;
        this.smallWidget = intent.getBooleanExtra("small_widget", false);
    }

    @Override
    public void onCreate() {
    }

    /** Reloads the conversations (called on the widget's binder thread). */
    @Override
    public void onDataSetChanged() {
        conversations.clear();
        ArrayList loaded = conversationRepository.getRecentConversations();
        if (loaded != null) {
            for (Object item : loaded) {
                conversations.add((Conversation) item);
            }
        }
    }

    @Override
    public void onDestroy() {
        conversations.clear();
    }

    @Override
    public int getCount() {
        return conversations.size();
    }

    @Override
    public RemoteViews getViewAt(int position) {
        RemoteViews row = new RemoteViews(context.getPackageName(), R.layout.widget_list_item);
        if (position < 0 || position >= conversations.size()) {
            return row;
        }
        Conversation conversation = conversations.get(position);
        row.setTextViewText(R.id.widget_item_title, conversation.getTitle());
        row.setTextViewText(R.id.widget_item_snippet, conversation.getSnippet());
        row.setTextViewText(R.id.widget_item_date, dateFormatter.formatShort(conversation.getDate()));
        row.setViewVisibility(R.id.widget_item_date, smallWidget ? android.view.View.GONE : android.view.View.VISIBLE);
        Intent fillIn = new Intent().putExtra(EXTRA_ITEM, conversation.getId());
        row.setOnClickFillInIntent(R.id.widget_item, fillIn);
        return row;
    }

    @Override
    public RemoteViews getLoadingView() {
        return null;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public long getItemId(int position) {
        return position < conversations.size() ? conversations.get(position).getId() : position;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }
}
