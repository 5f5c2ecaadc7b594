package sms.app.messages.app.message.box.message.me.presenter.search.activity;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import sms.app.messages.app.message.box.message.adupdates.ActivityLauncher;
import sms.app.messages.app.message.box.message.me.adupdates.DateFormatter;
import sms.app.messages.app.message.box.message.adupdates.UiHelper;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.aiChatBot.coroutines.ChatTextWatcher;
import sms.app.messages.app.message.box.message.me.callbacks.CallbackFunction;
import sms.app.messages.app.message.box.message.me.callbacks3.ActivityBackPressCallback;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesEditText;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import sms.app.messages.app.message.box.message.me.presenter.search.viewmodel.SearchViewModel;
import sms.app.messages.app.message.box.message.me.search.SearchResult;
import sms.app.messages.app.message.box.message.me.searchlist.SearchResultAdapter;
import sms.app.messages.app.message.box.message.me.searchscreen.InjectableSearchActivity;
import sms.app.messages.app.message.box.message.me.viewbinding.SearchRecyclerBinding;

/**
 * Search: a query field over the conversations; typing runs the search after a pause and the
 * results list the matching conversations; a result opens its conversation.
 */
public final class SearchActivity extends InjectableSearchActivity {
    public SearchViewModel searchViewModel;
    public DateFormatter deliveryHelper;

    private SearchRecyclerBinding binding;
    private SearchResultAdapter searchAdapter;
    /** 0 while the query is empty, 1 once something is typed. */
    private int searchState = 0;
    private final Lazy queryHint = LazyKt.lazy(() -> getString(R.string.search_hint));
    private final Lazy resultsText = LazyKt.lazy(() -> getString(R.string.inbox_search_empty_text));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        // setContentView must run first; before it, every findViewById here returns null and the
        // binding would hold nulls.
        binding = new SearchRecyclerBinding(
                (ConstraintLayout) findViewById(R.id.search_root),
                (FrameLayout) findViewById(R.id.container),
                (MessagesTextView) findViewById(R.id.title_text),
                (AppCompatImageView) findViewById(R.id.search_icon),
                (RecyclerView) findViewById(R.id.result_list),
                (Toolbar) findViewById(R.id.toolbar),
                (MessagesEditText) findViewById(R.id.search_input));
        // deliveryHelper is read once here, so it must already be set when onCreate runs; setting
        // it later does not reach the adapter.
        searchAdapter = new SearchResultAdapter(this, deliveryHelper, new CallbackFunction(this, 19));
        binding.resultList.setLayoutManager(new LinearLayoutManager(this));
        binding.resultList.setAdapter(searchAdapter);
        // The hint comes through a lazy value because getString needs the activity's resources,
        // which are not ready while fields are initialised.
        binding.searchInput.setHint(getQueryText(this));
        binding.searchInput.addTextChangedListener(new ChatTextWatcher(this, 3));
        binding.searchIcon.setOnClickListener(v -> clearQuery(this));
        binding.toolbar.setNavigationOnClickListener(v -> dismissSearch(this));
        binding.titleText.setText(R.string.your_conversations_will_appear_here);
        // Focus starts in the query field so typing can begin at once.
        binding.searchInput.requestFocus();
        getOnBackPressedDispatcher().addCallback(this, new ActivityBackPressCallback(this, 14));
    }

    public static SearchRecyclerBinding getBinding(SearchActivity activity) {
        return activity.binding;
    }

    public static SearchResultAdapter getSearchAdapter(SearchActivity activity) {
        return activity.searchAdapter;
    }

    public static int getSearchState(SearchActivity activity) {
        return activity.searchState;
    }

    /** Called with the query's length on every change. */
    public static void updateCount(SearchActivity activity, int length) {
        // Any length above zero counts as a query. Zero, including a negative length, sets the
        // state back to 0.
        activity.searchState = length > 0 ? 1 : 0;
    }

    public static String getQueryText(SearchActivity activity) {
        return (String) activity.queryHint.getValue();
    }

    public static String getResultsText(SearchActivity activity) {
        return (String) activity.resultsText.getValue();
    }

    public static void clearQuery(SearchActivity activity) {
        // setText fires the text listeners added in onCreate, just as typing does, so clearing
        // goes through the same path as an edit.
        activity.binding.searchInput.setText("");
    }

    public static void dismissSearch(SearchActivity activity) {
        UiHelper.hideKeyboard(activity);
        // Going through the dispatcher lets the callback registered in onCreate handle closing,
        // the same as the system back button.
        activity.getOnBackPressedDispatcher().onBackPressed();
    }

    /** Opens the result's conversation with the query, so the screen can mark the matches. */
    public static Object onSearchResultClicked(SearchActivity activity, SearchResult result) {
        UiHelper.hideKeyboard(activity);
        // Only the conversation id and the query vary. Every later argument is a constant, so each
        // result opens its conversation the same way.
        ActivityLauncher.startCompose(activity, result.getConversation().getId(), result.getQuery(), 0L, false, null,
                false, false, false, "", new ArrayList<Uri>(), new HashMap<String, String>(), false);
        return Unit.INSTANCE;
    }
}
