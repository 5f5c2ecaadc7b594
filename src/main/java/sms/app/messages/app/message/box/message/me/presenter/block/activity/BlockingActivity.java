/*
 * Shows blocked conversations and acts on a selection of them. onCreate builds a
 * BlockedListAdapter over conversationList and observes the view model's conversation updates,
 * passing each list to BlockingCallbackFunction; onConversationsChanged refills conversationList
 * and toggles the empty view. The menu button, visible only while actionMode is on, copies the
 * adapter's selection into a dialog whose buttons run BlockingActionFunction with code 2 under the
 * unblock button or code 1 under the delete button. The title follows updateActionMode and
 * updateSelectionCount.
 */
package sms.app.messages.app.message.box.message.me.presenter.block.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.adupdates.DateFormatter;
import sms.app.messages.app.message.box.message.me.blocking.BlockedListAdapter;
import sms.app.messages.app.message.box.message.me.callbacks3.ActivityBackPressCallback;
import sms.app.messages.app.message.box.message.me.callbacks9.CallActionFunction;
import sms.app.messages.app.message.box.message.me.lambdas.BlockingActionFunction;
import sms.app.messages.app.message.box.message.me.lambdas.BlockingActivityBase;
import sms.app.messages.app.message.box.message.me.lambdas.BlockingCallbackFunction;
import sms.app.messages.app.message.box.message.me.lambdas.BlockingClickListener;
import sms.app.messages.app.message.box.message.me.logging.AppUtils;
import sms.app.messages.app.message.box.message.me.logging.SimCardLoader;
import sms.app.messages.app.message.box.message.me.permissions.PermissionChecker;
import sms.app.messages.app.message.box.message.me.presenter.block.viewmodel.BlockViewModel;
import sms.app.messages.app.message.box.message.me.presenter.home.viewmodel.HomeViewModel;
import sms.app.messages.app.message.box.message.me.sync.MessageSyncManager;
import sms.app.messages.app.message.box.message.me.sync.SyncRepository;

/**
 * The blocked conversations: a list that opens a conversation on tap and selects on long press;
 * the selection can be unblocked or deleted.
 */
public final class BlockingActivity extends BlockingActivityBase {
    public static final int REQUEST_CODE = 0;
    public static final int INITIAL_STATE = 0;
    public static final int companionMarker = 0;
    public static final int $stable = 8;

    /**
     * Public fields that are assigned nowhere here except syncRepository; blockViewModel must be
     * set before onCreate observes it.
     */
    public MessageSyncManager messageListener;
    public SyncRepository syncRepository;
    public DateFormatter deliveryHelper;
    public PermissionChecker permissionChecker;
    public SimCardLoader simCardLoader;
    public BlockViewModel blockViewModel;
    public HomeViewModel homeViewModel;

    /** The rows of the list: blocked conversations, and ad rows marked "AD". */
    public final ArrayList<Conversation> conversationList = new ArrayList<>();
    public final ArrayList adItemList = new ArrayList();

    private BlockedListAdapter conversationAdapter;
    private boolean actionMode;
    private TextView titleView;
    private View emptyView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blocking);
        // Overwrites syncRepository with the object held in messageListener; this compiles because
        // MessageSyncManager is assignable to SyncRepository.
        syncRepository = messageListener;
        titleView = findViewById(R.id.blocking_title);
        emptyView = findViewById(R.id.blocking_empty);
        findViewById(R.id.blocking_back).setOnClickListener(new BlockingClickListener(this, 0));
        findViewById(R.id.blocking_menu).setOnClickListener(new BlockingClickListener(this, 1));
        // The adapter is given conversationList, the list onConversationsChanged refills before
        // calling notifyDataSetChanged.
        conversationAdapter = new BlockedListAdapter(this, getAppPreference(), conversationList, simCardLoader, deliveryHelper, new CallActionFunction(this, 5));
        RecyclerView list = findViewById(R.id.blocking_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(conversationAdapter);
        // Starts out of selection mode: the menu button is hidden and the plain title shown.
        updateActionMode(false);
        BlockingCallbackFunction onChanged = new BlockingCallbackFunction(this, 0);
        // Wraps the function in a lambda observer, so each posted list is passed to
        // BlockingCallbackFunction.
        blockViewModel.getConversationUpdates().observe(this, conversations -> onChanged.invoke(conversations));
        // Called after the observer is attached, with the activity as lifecycle owner.
        blockViewModel.observeConversations(this);
        getOnBackPressedDispatcher().addCallback(this, new ActivityBackPressCallback(this, 6));
    }

    public final BlockedListAdapter getConversationAdapter() {
        return conversationAdapter;
    }

    /** Selection mode: the title shows the count and the menu button acts on the selection. */
    public final void updateActionMode(boolean enabled) {
        actionMode = enabled;
        findViewById(R.id.blocking_menu).setVisibility(enabled ? View.VISIBLE : View.GONE);
        // Leaving selection mode resets the title; entering it keeps the old title until
        // updateSelectionCount writes the count.
        if (!enabled) {
            titleView.setText(R.string.blocking_title);
        }
    }

    public final void updateSelectionCount(int count) {
        // A count of 0, or a call outside selection mode, leaves the title as it is; in selection
        // mode a count of 3 fills the count string with 3.
        if (actionMode && count > 0) {
            titleView.setText(getString(R.string.blocking_selected_count, count));
        }
    }

    public final void exitActionMode() {
        // Only clears the adapter's selection; actionMode itself changes only through
        // updateActionMode.
        conversationAdapter.clearSelection();
    }

    /**
     * Does the same as exitActionMode.
     */
    public final void finishSelectionMode() {
        conversationAdapter.clearSelection();
    }

    /** The user did not make this the default SMS app, which blocking needs. */
    public final void handleDefaultAppDenied() {
        // Logged with a null first argument to AppUtils.logFirebaseEvent, then a short toast.
        AppUtils.logFirebaseEvent(null, "block_set_as_default_denied");
        Toast.makeText(this, R.string.blocking_default_denied, Toast.LENGTH_SHORT).show();
    }

    public static boolean isActionModeActive(BlockingActivity activity) {
        return activity.actionMode;
    }

    public static void onBackClick(BlockingActivity activity) {
        activity.getOnBackPressedDispatcher().onBackPressed();
    }

    public static void onMenuClick(BlockingActivity activity) {
        // The selection is copied into a new list, so later changes to the adapter's selection do
        // not change what the dialog acts on.
        handleSelectedConversations(activity, new ArrayList(activity.conversationAdapter.getSelectedConversationList()));
    }

    /** Unblocks the selection. */
    public static Unit onConfirmAction(BlockingActivity activity) {
        // Code 2 is the same action the dialog's unblock button runs, on a fresh copy of the
        // selection.
        return (Unit) new BlockingActionFunction(activity, new ArrayList(activity.conversationAdapter.getSelectedConversationList()), 2).invoke();
    }

    public static Unit onCancelAction(BlockingActivity activity) {
        activity.exitActionMode();
        return Unit.INSTANCE;
    }

    /** Asks whether the selected conversations are to be unblocked or deleted. */
    public static Unit handleSelectedConversations(BlockingActivity activity, ArrayList conversations) {
        // An empty selection opens no dialog.
        if (conversations.isEmpty()) {
            return Unit.INSTANCE;
        }
        // The positive button runs code 2 and the neutral, delete, button runs code 1, both on the
        // list the caller copied; dismissing the dialog runs neither.
        new AlertDialog.Builder(activity)
                .setMessage(R.string.blocking_unblock_question)
                .setPositiveButton(R.string.blocking_unblock, (dialog, which) -> new BlockingActionFunction(activity, conversations, 2).invoke())
                .setNeutralButton(R.string.blocking_delete, (dialog, which) -> new BlockingActionFunction(activity, conversations, 1).invoke())
                .show();
        return Unit.INSTANCE;
    }

    /** New content for the list, from the view model. */
    public static Unit onConversationsChanged(BlockingActivity activity, List conversations) {
        // Null input clears the list, so the empty view shows.
        activity.conversationList.clear();
        if (conversations != null) {
            activity.conversationList.addAll(conversations);
        }
        // A full refresh: every row is redrawn on each update.
        activity.conversationAdapter.notifyDataSetChanged();
        activity.emptyView.setVisibility(activity.conversationList.isEmpty() ? View.VISIBLE : View.GONE);
        return Unit.INSTANCE;
    }
}
