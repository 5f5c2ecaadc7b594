/*
 * Shows the detail screen of one message thread and keeps it up to date as things change. onCreate
 * reads the thread id and wires a ConversationInfoAdapter whose callbacks start calls, compose,
 * rename, archive, block and delete. It lays the rows out on a three-column grid where only media
 * items take a single cell. The rows are rebuilt off the main thread by ProcessIdListCoroutine or
 * LoadConversationInfoCallback. They are applied through refreshConversation or onItemsChanged,
 * which store them in items for the span lookup and hand the adapter a copy. The static on-changed
 * methods react to updates of the title, thread, block state, media, rows and selection;
 * conversationTitle and the flags are static, so every instance shares them.
 */
package sms.app.messages.app.message.box.message.me.presenter.conversationinfo.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.database.ContentObserver;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Telephony;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import sms.app.messages.app.message.box.message.adupdates.ActivityLauncher;
import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.base_module.model.Recipient;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.actions.ConversationInfoCompanion;
import sms.app.messages.app.message.box.message.me.conversationinfo.adapter.ConversationInfoAdapter;
import sms.app.messages.app.message.box.message.me.conversationinfo.callbacks.ConversationInfoBaseActivity;
import sms.app.messages.app.message.box.message.me.conversationinfo.callbacks.ConversationBlockAction;
import sms.app.messages.app.message.box.message.me.conversationinfo.callbacks.LoadConversationInfoCallback;
import sms.app.messages.app.message.box.message.me.conversationinfo.callbacks.ProcessIdListCoroutine;
import sms.app.messages.app.message.box.message.me.conversationinfo.callbacks.RecipientSelectedHandler;
import sms.app.messages.app.message.box.message.me.conversationinfo.callbacks.RegisterContactObserverCoroutine;
import sms.app.messages.app.message.box.message.me.conversationinfo.coroutines.DeleteThreadsCoroutine;
import sms.app.messages.app.message.box.message.me.logging.AppUtils2;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import sms.app.messages.app.message.box.message.me.logging.SwitchedFunction0;
import sms.app.messages.app.message.box.message.me.permissions.PermissionChecker;
import sms.app.messages.app.message.box.message.me.presenter.conversationinfo.model.ConversationInfoItem;
import sms.app.messages.app.message.box.message.me.presenter.conversationinfo.viewmodel.ConversationInfoViewModel;
import sms.app.messages.app.message.box.message.me.presenter.home.viewmodel.HomeViewModel;
import sms.app.messages.app.message.box.message.me.sync.SyncRepository;
import sms.app.messages.app.message.box.message.me.conversationinfo.callbacks.ActivityCallback;
import sms.app.messages.app.message.box.message.me.dialog.TextInputDialog;
import sms.app.messages.app.message.box.message.me.widget.SmsRepository;

/**
 * Details of one conversation (extra "threadId"): its recipients with call / message / add-edit /
 * block buttons, an ad slot, the settings block (group name, address, notifications, archive,
 * delete) and the media sent in it. The rows come from LoadConversationInfoCallback.
 */
public final class ConversationInfoActivity extends ConversationInfoBaseActivity {
    public static final ConversationInfoCompanion Companion = new ConversationInfoCompanion();
    /**
     * Both fields refer to the same ConversationInfoCompanion instance.
     */
    public static final ConversationInfoCompanion companion = Companion;

    /** Set while a message sync runs; the rows then only show a wait message. */
    public static boolean isSyncRunning;
    /** Name shown for a single-recipient conversation (the adapter publishes it). */
    public static String recipientName = "";
    /** Title handed back to the caller when the screen closes. */
    private static String conversationTitle = "";

    public SmsRepository smsRepository;
    /**
     * Alias of smsRepository, set in onCreate; updateConversation reads and writes through it.
     */
    public SmsRepository convRepo;
    public SyncRepository messageListener;
    public HomeViewModel homeViewModel;
    public PermissionChecker permissionChecker;
    public ConversationInfoViewModel conversationInfoViewModel;

    /**
     * 0 when the intent carries no threadId extra; onThreadIdChanged replaces it.
     */
    private long threadId;
    private ConversationInfoAdapter conversationInfoAdapter;
    /**
     * The rows last applied; the span lookup reads this list, while the adapter holds its own
     * copy.
     */
    private List<ConversationInfoItem> items = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_conversation_info);
        threadId = getIntent().getLongExtra("threadId", 0L);
        // Copies smsRepository as it stands after super.onCreate.
        convRepo = smsRepository;
        findViewById(R.id.ivBack).setOnClickListener(v -> handleViewClick(this));

        // The callbacks, in order, are: a call with false as the last argument, compose to the
        // address, close, pick a group member, and a contact edit that registers the observer for
        // threadId and drops the recipient id. Then come rename, a SwitchedFunction0 action,
        // notification settings, and archive, which stores the opposite of the flag it receives.
        // Block runs ConversationBlockAction with 2 when the flag is true and 0 otherwise. Delete
        // asks for confirmation first, and a media part click does nothing.
        conversationInfoAdapter = new ConversationInfoAdapter(this, getPrefs(),
                address -> { ActivityLauncher.makePhoneCall(this, address, false); return Unit.INSTANCE; },
                (address, recipient) -> { openCompose(address); return Unit.INSTANCE; },
                () -> { finish(); return Unit.INSTANCE; },
                new RecipientSelectedHandler(this, 0),
                recipientId -> { BuildersKt.launch(AppUtils2.getBackgroundScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RegisterContactObserverCoroutine(this, threadId, null)); return Unit.INSTANCE; },
                name -> { renameConversation(name); return Unit.INSTANCE; },
                address -> { new SwitchedFunction0(11, this, address).invoke(); return Unit.INSTANCE; },
                () -> { ActivityLauncher.openNotificationSettings(this); return Unit.INSTANCE; },
                archived -> { updateConversation(conversation -> conversation.setArchived(!archived)); return Unit.INSTANCE; },
                blocked -> { new ConversationBlockAction(this, Collections.singletonList(threadId), blocked ? 2 : 0).invoke(); return Unit.INSTANCE; },
                () -> { confirmDelete(); return Unit.INSTANCE; },
                partId -> { return Unit.INSTANCE; });

        RecyclerView list = findViewById(R.id.rvConversationInfo);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Media tiles take one of the three columns and every other row takes the full
                // width, as do positions past items.size(). Rows [settings, media ×4] lay out as
                // one full row, a row of three tiles, then one tile.
                return position < items.size() && items.get(position) instanceof ConversationInfoItem.ConversationInfoMedia ? 1 : 3;
            }
        });
        list.setLayoutManager(layoutManager);
        list.setAdapter(conversationInfoAdapter);
        // Initial load; the title and the rows fill in when the background job calls back.
        refreshConversation(this);
    }

    /** Reloads the rows when a contact changes (registered by RegisterContactObserverCoroutine). */
    private final ContentObserver contactObserver = new ContentObserver(new Handler(Looper.getMainLooper())) {
        @Override
        public void onChange(boolean selfChange) {
            refreshConversation(ConversationInfoActivity.this);
        }
    };

    public ConversationInfoViewModel getViewModel() {
        return conversationInfoViewModel;
    }

    public PermissionChecker getPermissions() {
        return permissionChecker;
    }

    public ContentObserver getContactObserver() {
        return contactObserver;
    }

    @Override
    protected void onDestroy() {
        // Unregistered so that later contact changes no longer call into this destroyed screen.
        getContentResolver().unregisterContentObserver(contactObserver);
        super.onDestroy();
    }

    /** Builds the rows of threadId in the background and hands them to callback on the main thread. */
    public static void refreshConversation(ConversationInfoActivity activity, long threadId, Function1 callback) {
        BuildersKt.launch(AppUtils2.ioScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new ProcessIdListCoroutine(activity, threadId, Collections.emptyList(), callback, null));
    }

    /** Shows the ad row again from scratch (the loaded flag is cleared first). */
    public static void refreshAds(ConversationInfoActivity activity) {
        activity.getPrefs().putBoolean("isConvInfoAdLoaded", false);
        activity.conversationInfoAdapter.notifyDataSetChanged();
    }

    /** Deletes the given threads (Room, then the device store) through DeleteThreadsCoroutine, then closes the screen. */
    public static Object deleteConversations(ConversationInfoActivity activity, List<Long> threadIds) {
        // invokeOnCompletion fires whether the job completes, fails or is cancelled (error is then
        // non-null), on the thread that finished it. So the repository delete runs there and
        // finish is posted to the main thread.
        BuildersKt.launch(AppUtils2.getBackgroundScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new DeleteThreadsCoroutine(activity.conversationInfoViewModel, threadIds, null)).invokeOnCompletion(error -> {
            // The view model clears the threads' messages; their conversation rows go as on home.
            activity.smsRepository.deleteConversations(threadIds);
            activity.runOnUiThread(activity::finish);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }

    /** Thread ids picked for a delete or archive action (onSelectionChanged keeps it current). */
    private List<Long> selectedIds = new ArrayList<>();

    public static Object onTitleChanged(ConversationInfoActivity activity, String title) {
        // Static, so getConversationTitle returns the last title set by any instance; the view
        // write means this must run on the main thread.
        conversationTitle = title;
        ((TextView) activity.findViewById(R.id.tvTitle)).setText(title);
        return Unit.INSTANCE;
    }

    public static Object onNameChanged(ConversationInfoActivity activity, String name) {
        return onTitleChanged(activity, name);
    }

    public static Object onThreadIdChanged(ConversationInfoActivity activity, Long threadId) {
        // Switching to another thread rebuilds every row for the new id.
        activity.threadId = threadId;
        refreshConversation(activity);
        return Unit.INSTANCE;
    }

    /** The rows are built again for these recipients only (a group member's own details). */
    @SuppressWarnings("unchecked")
    public static Object onRecipientsChanged(ConversationInfoActivity activity, List recipients) {
        // Loads on a plain thread; the rows reach onItemsChanged, which sets the adapter data, on
        // whatever thread LoadConversationInfoCallback calls back from.
        new Thread(new LoadConversationInfoCallback(activity, activity.threadId, recipients,
                rows -> onItemsChanged(activity, (List) rows))::invoke).start();
        return Unit.INSTANCE;
    }

    public static Object onConversationDeleted(ConversationInfoActivity activity, Long threadId) {
        // The Long is unboxed for the comparison with the primitive field, so a null threadId
        // throws NullPointerException.
        if (threadId == activity.threadId) {
            activity.finish();
        }
        return Unit.INSTANCE;
    }

    public static Object onBlockedChanged(ConversationInfoActivity activity, Boolean blocked) {
        // The new block state is not read; the rows are rebuilt from storage instead.
        refreshConversation(activity);
        return Unit.INSTANCE;
    }

    public static Object onMediaChanged(ConversationInfoActivity activity, List media) {
        // As in onBlockedChanged, the argument is ignored and everything is reloaded.
        refreshConversation(activity);
        return Unit.INSTANCE;
    }

    @SuppressWarnings("unchecked")
    public static Object onItemsChanged(ConversationInfoActivity activity, List items) {
        // items takes the list itself while the adapter gets a copy, so later changes to one do
        // not reach the other.
        activity.items = (List<ConversationInfoItem>) items;
        activity.conversationInfoAdapter.setData(new ArrayList<>(activity.items));
        return Unit.INSTANCE;
    }

    /** The name dialog's text (ActivityCallback 10; its Delete gives ""): the conversation's new name. */
    public static Object onStatusMessage(ConversationInfoActivity activity, String name) {
        // The empty text from the dialog's Delete is stored as an empty name.
        activity.updateConversation(conversation -> conversation.setName(name));
        return Unit.INSTANCE;
    }

    @SuppressWarnings("unchecked")
    public static Object onSelectionChanged(ConversationInfoActivity activity, List selectedIds) {
        // Copied, so later changes to the caller's list do not alter the stored selection.
        activity.selectedIds = new ArrayList<>((List<Long>) selectedIds);
        return Unit.INSTANCE;
    }

    public static String getConversationTitle() {
        return conversationTitle;
    }

    public static long getThreadId(ConversationInfoActivity activity) {
        return activity.threadId;
    }

    public static ConversationInfoAdapter getConversationInfoAdapter(ConversationInfoActivity activity) {
        return activity.conversationInfoAdapter;
    }

    /** Back arrow of the toolbar. */
    public static void handleViewClick(ConversationInfoActivity activity) {
        // Going through the dispatcher lets any registered back callbacks run before the default
        // finish.
        activity.getOnBackPressedDispatcher().onBackPressed();
    }

    /** Reads the conversation again and redraws every row. */
    @SuppressWarnings("unchecked")
    public static void refreshConversation(ConversationInfoActivity activity) {
        refreshConversation(activity, activity.threadId, rows -> {
                    // items is set before the title loop, so the span lookup already matches the
                    // rows about to be shown.
                    activity.items = (List<ConversationInfoItem>) rows;
                    // With several settings items the last one's name wins; with none, the title
                    // keeps its old value.
                    for (ConversationInfoItem item : activity.items) {
                        if (item instanceof ConversationInfoItem.ConversationInfoSettings) {
                            conversationTitle = ((ConversationInfoItem.ConversationInfoSettings) item).getName();
                            ((TextView) activity.findViewById(R.id.tvTitle)).setText(conversationTitle);
                        }
                    }
                    activity.conversationInfoAdapter.setData(new ArrayList<>(activity.items));
                    return Unit.INSTANCE;
                });
    }

    private interface ConversationChange {
        void apply(Conversation conversation);
    }

    /** Archive / block: changes the stored conversation, then reloads the rows. */
    private void updateConversation(ConversationChange change) {
        // The repository read and write run on a new thread. When no conversation exists for
        // threadId nothing is saved, but the rows are still reloaded on the main thread.
        new Thread(() -> {
            Conversation conversation = convRepo.getConversation(threadId);
            if (conversation != null) {
                change.apply(conversation);
                convRepo.updateConversation(conversation);
            }
            runOnUiThread(() -> refreshConversation(this));
        }).start();
    }

    private void openCompose(String address) {
        ActivityLauncher.startCompose(this, 0L, null, 0L, false, null, false, false, false, address,
                new ArrayList<>(), new HashMap<>(), false);
    }

    /** A group member picked (RecipientSelectedHandler): the thread with that address alone. */
    public void onRecipientSelected(String address, Recipient recipient) {
        new Thread(() -> {
            // getOrCreateThreadId queries the telephony provider, so it runs off the main thread;
            // it returns the existing thread for the address or creates a new one.
            long recipientThread = Telephony.Threads.getOrCreateThreadId(this, address);
            // Starts this screen again for the thread with that single address.
            runOnUiThread(() -> startActivity(new Intent(this, ConversationInfoActivity.class)
                    .putExtra("threadId", recipientThread)));
        }).start();
    }

    /** The group name row: the name dialog of ConversationInfoSupplier's last case, its text to ActivityCallback 10. */
    private void renameConversation(String name) {
        // The same string serves as both title and hint, and the field is prefilled with the
        // current name.
        TextInputDialog dialog = new TextInputDialog(this, getString(R.string.info_name), getString(R.string.info_name), new ActivityCallback(this, 10));
        dialog.setInputText(name);
        dialog.show();
    }

    private void confirmDelete() {
        // The delete runs only on confirmation, through ConversationBlockAction with 1 for this
        // thread alone; the cancel button has no listener and just dismisses the dialog.
        new AlertDialog.Builder(this)
                .setMessage(R.string.info_delete)
                .setPositiveButton(R.string.info_delete_confirm, (dialog, which) ->
                        new ConversationBlockAction(this, Collections.singletonList(threadId), 1).invoke())
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
