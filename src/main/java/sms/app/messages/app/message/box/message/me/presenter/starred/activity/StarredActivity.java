/*
 * Lists starred messages in a RecyclerView fed by StarredMessagesViewModel. onCreate wires up the
 * list, the back arrow and the back dispatcher, then subscribes to the view model's LiveData
 * before asking it to load. Each published list is copied into the list returned by
 * getStarredList, the same instance passed to the adapter's constructor, which is refilled in
 * place and never replaced. onIntegerChanged redraws a single row by position.
 */
package sms.app.messages.app.message.box.message.me.presenter.starred.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import sms.app.messages.app.message.box.message.base_module.model.Starred;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.adupdates.DateFormatter;
import sms.app.messages.app.message.box.message.me.callbacks3.ActivityBackPressCallback;
import sms.app.messages.app.message.box.message.me.presenter.starred.viewmodel.StarredMessagesViewModel;
import sms.app.messages.app.message.box.message.me.starred.adapter.StarredAdapter;
import sms.app.messages.app.message.box.message.me.starred.support.StarredActivityAction0;
import sms.app.messages.app.message.box.message.me.starred.support.StarredActivityAction1;
import sms.app.messages.app.message.box.message.me.starred.support.StarredActivityBase;

/**
 * Starred messages: every starred message, newest first; a row opens its conversation at that
 * message.
 */
public final class StarredActivity extends StarredActivityBase {
    public static final int STABLE = 0;

    /**
     * Both fields must be non-null by the time onCreate uses them: the view model for observing
     * and loading, the formatter for the adapter.
     */
    public StarredMessagesViewModel starredMessagesViewModel;
    public DateFormatter deliveryHelper;

    private final Lazy root = LazyKt.lazy(new StarredActivityAction0(this, 0));
    private final Lazy starredList = LazyKt.lazy(new StarredActivityAction0(this, 1));
    /**
     * Set in onCreate; onStarredListChanged and onIntegerChanged both dereference it, so they can
     * only run after that.
     */
    private StarredAdapter starredMessageAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView((View) root.getValue());
        starredMessageAdapter = new StarredAdapter(this, getStarredList(), deliveryHelper, new StarredActivityAction1(this, 1));
        RecyclerView list = findViewById(R.id.rv_starred);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(starredMessageAdapter);
        findViewById(R.id.iv_back).setOnClickListener(v -> handleViewClick(this));
        getOnBackPressedDispatcher().addCallback(this, new ActivityBackPressCallback(this, 20));
        // Subscribes before the load starts. Because the observer is tied to this activity's
        // lifecycle, it gets values only while the activity is at least started and is removed on
        // destroy.
        starredMessagesViewModel.getStarredList().observe(this, starred -> onStarredListChanged(this, starred));
        starredMessagesViewModel.loadStarredMessages();
    }

    @SuppressWarnings("unchecked")
    private ArrayList<Starred> getStarredList() {
        return (ArrayList<Starred>) starredList.getValue();
    }

    public static void handleViewClick(StarredActivity activity) {
        activity.getOnBackPressedDispatcher().onBackPressed();
    }

    public static View provideValue(StarredActivity activity) {
        return activity.getLayoutInflater().inflate(R.layout.activity_starred, null);
    }

    public static ArrayList<Starred> provideAlternateValue(StarredActivity activity) {
        return new ArrayList<>();
    }

    /** Shows the loaded starred messages, or the empty text when there are none. */
    public static Object onStarredListChanged(StarredActivity activity, List<Starred> starred) {
        ArrayList<Starred> shown = activity.getStarredList();
        // Clears and refills rather than assigning, so the instance stays the one given to the
        // adapter; a null result leaves it empty.
        shown.clear();
        if (starred != null) {
            shown.addAll(starred);
        }
        activity.starredMessageAdapter.notifyDataSetChanged();
        // The empty text follows the refilled list: a null or empty result shows it, and any
        // message hides it.
        activity.findViewById(R.id.tv_empty).setVisibility(shown.isEmpty() ? View.VISIBLE : View.GONE);
        return Unit.INSTANCE;
    }

    /** Redraws the row at [position] (a list ad loaded or failed there). */
    public static Object onIntegerChanged(StarredActivity activity, Integer position) {
        // Out-of-range positions are dropped: with 3 items, null, -1 or 3 do nothing, while 2
        // redraws the last row.
        if (position != null && position >= 0 && position < activity.starredMessageAdapter.getItemCount()) {
            activity.starredMessageAdapter.notifyItemChanged(position);
        }
        return Unit.INSTANCE;
    }

    public static RecyclerView.Adapter getStarredMessageAdapter(StarredActivity activity) {
        return activity.starredMessageAdapter;
    }
}
