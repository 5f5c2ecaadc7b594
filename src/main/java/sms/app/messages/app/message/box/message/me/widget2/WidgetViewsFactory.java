/*
 * Feeds the conversations widget's list. onCreate and onDataSetChanged block the calling thread
 * while a coroutine fills the view model's row list. getCount, getViewAt and getItemId all read
 * that same list, so each lookup sees the result of the last load or refresh. Each row is a fresh
 * widget_list_item whose click carries the conversation's id, and onDestroy empties the list so
 * the count drops to zero.
 */
package sms.app.messages.app.message.box.message.me.widget2;

import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import sms.app.messages.app.message.box.message.base_module.model.WidgetModel;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.adupdates.DateFormatter;
import sms.app.messages.app.message.box.message.me.columns.MessageColumns;
import sms.app.messages.app.message.box.message.me.prefs.AppPreference;
import sms.app.messages.app.message.box.message.me.widget.ConversationWidgetCollector;
import sms.app.messages.app.message.box.message.me.widget.SmsRepository;

/**
 * Rows of the conversations widget: one per conversation, newest first, with its title, snippet
 * and time; a tap sends the conversation's id to WidgetProvider (EXTRA_ITEM), which opens it.
 */
public final class WidgetViewsFactory implements RemoteViewsService.RemoteViewsFactory {
    public static final String EXTRA_ITEM = "sms.app.messages.app.message.box.message.me.EXTRA_ITEM";

    private final Context context;
    private final WidgetViewModel viewModel;
    private final DateFormatter dateFormatter;
    private final AppPreference appPreference;
    private final MessageColumns notificationManager;
    private final boolean smallWidget;

    public WidgetViewsFactory(Context context, Intent intent, SmsRepository conversationRepository, DateFormatter dateFormatter,
            AppPreference appPreference, MessageColumns notificationManager) {
        this.context = context;
        this.viewModel = new WidgetViewModel(context, new ConversationWidgetCollector(conversationRepository));
        this.dateFormatter = dateFormatter;
        this.appPreference = appPreference;
        this.notificationManager = notificationManager;
        // Read once here. When the extra is absent the widget counts as large and its rows show
        // their time.
        this.smallWidget = intent.getBooleanExtra("small_widget", false);
    }

    @Override
    public void onCreate() {
        try {
            // runBlocking makes onCreate wait until the first load has filled the list, so the
            // host's first getCount already sees the rows.
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> WidgetLoadCoroutineKt.WidgetLoadCoroutine(viewModel, continuation));
        } catch (InterruptedException e) {
            // Sets the interrupt flag again, because catching the exception cleared it, so the
            // caller can still see the interruption.
            Thread.currentThread().interrupt();
        }
    }

    /** Reloads the conversations' rows through the view model (called on the widget's binder thread). */
    @Override
    public void onDataSetChanged() {
        try {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> WidgetRefreshCoroutineKt.WidgetRefreshCoroutine(viewModel, continuation));
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    @Override
    public void onDestroy() {
        viewModel.getWidgets().clear();
    }

    @Override
    public int getCount() {
        return viewModel.getWidgets().size();
    }

    @Override
    public RemoteViews getViewAt(int position) {
        RemoteViews row = new RemoteViews(context.getPackageName(), R.layout.widget_list_item);
        List<WidgetModel> widgets = viewModel.getWidgets();
        // A position outside the list, for example 5 when three rows are loaded, gets the bare
        // layout with no text and no click set instead of throwing.
        if (position < 0 || position >= widgets.size()) {
            return row;
        }
        WidgetModel conversation = widgets.get(position);
        row.setTextViewText(R.id.widget_item_title, conversation.getTitle());
        row.setTextViewText(R.id.widget_item_snippet, conversation.getSnippet());
        row.setTextViewText(R.id.widget_item_date, dateFormatter.formatShort(conversation.getTimestamp()));
        // Small widgets hide the time entirely; large ones show it.
        row.setViewVisibility(R.id.widget_item_date, smallWidget ? android.view.View.GONE : android.view.View.VISIBLE);
        Intent fillIn = new Intent().putExtra(EXTRA_ITEM, conversation.getId());
        // Only the extra is set per row. The host merges this fill-in intent into the pending
        // intent template set on the list, and a click does nothing without that template.
        row.setOnClickFillInIntent(R.id.widget_item, fillIn);
        return row;
    }

    @Override
    public RemoteViews getLoadingView() {
        // Null lets the host show its default loading view while rows are built.
        return null;
    }

    @Override
    public int getViewTypeCount() {
        // One, since getViewAt only ever inflates widget_list_item.
        return 1;
    }

    @Override
    public long getItemId(int position) {
        List<WidgetModel> widgets = viewModel.getWidgets();
        // The conversation id when the row exists and has one, otherwise the position. Position 2
        // with id 41 gives 41, and position 2 with a null id gives 2.
        return position < widgets.size() && widgets.get(position).getId() != null ? widgets.get(position).getId() : position;
    }

    @Override
    public boolean hasStableIds() {
        // Rows mostly report conversation ids, which stay with a conversation when the list is
        // reordered by a refresh.
        return true;
    }
}
