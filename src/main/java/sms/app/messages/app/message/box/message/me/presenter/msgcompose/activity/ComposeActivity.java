package sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity;

import android.Manifest;
import android.app.AlarmManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import sms.app.messages.app.message.box.message.adupdates.ActivityLauncher;
import sms.app.messages.app.message.box.message.base_module.model.Attachment;
import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.base_module.model.Contact;
import sms.app.messages.app.message.box.message.base_module.model.Recipient;
import sms.app.messages.app.message.box.message.base_module.model.ScheduledMessage;
import sms.app.messages.app.message.box.message.base_module.model.SubscriptionInfoCompat;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.actions2.MessageActions;
import sms.app.messages.app.message.box.message.me.adapter.ChipAdapter;
import sms.app.messages.app.message.box.message.me.adapter.MessagesAdapter;
import sms.app.messages.app.message.box.message.me.adapter.MessagesAdapterListener;
import sms.app.messages.app.message.box.message.me.adupdates.DateFormatter;
import sms.app.messages.app.message.box.message.me.bubbleasync.DateSetListener;
import sms.app.messages.app.message.box.message.me.adapter.AdAdapter;
import sms.app.messages.app.message.box.message.me.adapter.AttachmentImageAdapter;
import sms.app.messages.app.message.box.message.me.callbacks4.LambdaDispatcher;
import sms.app.messages.app.message.box.message.me.callbacks.ActivityCallback;
import sms.app.messages.app.message.box.message.me.callbacks7.NavigationLambda;
import sms.app.messages.app.message.box.message.me.columns.MessageColumns;
import sms.app.messages.app.message.box.message.me.commondialogs.AlertDialogBuilder;
import sms.app.messages.app.message.box.message.me.compose.ComposeCallback2;
import sms.app.messages.app.message.box.message.me.compose.ComposeClickListener;
import sms.app.messages.app.message.box.message.me.compose.ComposeClickListener2;
import sms.app.messages.app.message.box.message.me.compose.ComposeFunction0;
import sms.app.messages.app.message.box.message.me.compose.ComposeResultCallback;
import sms.app.messages.app.message.box.message.me.compose.ComposeTaskRunnable;
import sms.app.messages.app.message.box.message.me.compose.InitComposeCoroutine;
import sms.app.messages.app.message.box.message.me.compose.InjectableComposeActivity;
import sms.app.messages.app.message.box.message.me.compose.LoadDraftCoroutine;
import sms.app.messages.app.message.box.message.me.compose.RebuildRecipientsCoroutine;
import sms.app.messages.app.message.box.message.me.compose.RebuildRecipientsJob;
import sms.app.messages.app.message.box.message.me.compose.SendGroupUpdateCoroutine;
import sms.app.messages.app.message.box.message.me.compose.SendMessagesBlock;
import sms.app.messages.app.message.box.message.me.compose.SetupChipsCoroutine;
import sms.app.messages.app.message.box.message.me.compose.UpdateSendButtonJob;
import sms.app.messages.app.message.box.message.me.cursor.MessageErrorType;
import sms.app.messages.app.message.box.message.me.dao.MessageDao;
import sms.app.messages.app.message.box.message.me.database.PhoneNumberHelper;
import sms.app.messages.app.message.box.message.me.details.MessageDetailsBuilder;
import sms.app.messages.app.message.box.message.me.logging.AppScopes;
import sms.app.messages.app.message.box.message.me.logging.SimCardLoader;
import sms.app.messages.app.message.box.message.me.messageactions.SetConversationReadJob;
import sms.app.messages.app.message.box.message.me.permissions.PermissionChecker;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.viewmodel.ComposeMessageViewModel;
import sms.app.messages.app.message.box.message.me.repository4.ContactRepository;
import sms.app.messages.app.message.box.message.me.sync.MessageListener;
import sms.app.messages.app.message.box.message.me.sync.MessageSyncManager;
import sms.app.messages.app.message.box.message.me.viewbinding.ConversationSettingsBinding;
import sms.app.messages.app.message.box.message.me.widget.SmsRepository;

/**
 * The conversation screen: the messages of one thread (or a new conversation with the address or
 * the contact chips it was opened for), a text field and a send button. Opened with the extras
 * "threadId", "addressForNewConv", "chips" (address to lookup key), "forwardMessage" and "query" (the
 * thread is searched for it). Its loading, recipients, unblock, schedule and send steps are the
 * coroutines and listeners of the compose package.
 */
public final class ComposeActivity extends InjectableComposeActivity implements MessagesAdapterListener {
    public static final int DEFAULT_FLAG = 0;
    public static final int DEFAULT_INDEX = 0;
    public static final int DEFAULT_STATE = 0;
    public static final int initState = 0;
    public static final int companionState = 0;
    public static final int classInitTrigger = 0;

    // Set by ActivityComponentImpl.injectComposeActivity.
    public MessageDetailsBuilder messageDetailsFormatter;
    public MessageErrorType messageErrorType;
    public DateFormatter deliveryHelper;
    public SimCardLoader simCardLoader;
    public PhoneNumberHelper contextHelper;
    public SmsRepository smsRepository;
    public MessageActions messageActions;
    public PermissionChecker permissionChecker;
    public sms.app.messages.app.message.box.message.me.repository2.SmsRepository smsCleaner;
    public MessageListener messageListener;
    public MessageColumns messageColumns;
    public ComposeMessageViewModel composeMessageViewModel;
    public PhoneNumberHelper phoneNumberUtils;
    public ContactRepository contactRepo;
    public MessageDao messageStore;

    private final ArrayList<Message> messages = new ArrayList<>();
    private final ArrayList<Attachment> attachments = new ArrayList<>();
    /** The picked images, shown in secondaryList until they are sent. */
    private AttachmentImageAdapter attachmentAdapter;
    private ConversationSettingsBinding binding;
    private MessagesAdapter messagesAdapter;
    /**
     * This and threadId are written by coroutines on the background scope and read on the main
     * thread. volatile makes each write visible to the other thread.
     */
    private volatile Conversation conversation;
    private volatile long threadId;
    private String addressForNewConv = "";
    /** The text the thread was opened to search for ("query"); empty when none. */
    private String query = "";
    /** Subscription chosen in the SIM picker; -1 sends with the default SIM. */
    private int subId = -1;

    // Recipients of a new conversation: address to (contact lookup key, name), and what is built from them.
    private final LinkedHashMap<String, Pair<String, String>> selectedContacts = new LinkedHashMap<>();
    private final ArrayList<Recipient> recipients = new ArrayList<>();
    private final ArrayList<String> recipientNames = new ArrayList<>();
    private final ArrayList<String> recipientAddresses = new ArrayList<>();
    private ChipAdapter chipAdapter;
    /**
     * Written off the main thread by the recipients coroutines and read by hasLoadedRecipients.
     */
    private volatile boolean recipientsLoaded;
    private String recipientsLabel = "";
    private String titleText;
    private int lastPosition;
    private boolean historySynced;

    // Messages of the thread that contain the query, and the one shown.
    private List filteredMessages = new ArrayList();
    private int filteredCount;
    private int filteredIndex;

    private ActivityResultLauncher<Intent> exactAlarmLauncher;
    private ActivityResultLauncher<Intent> contactsLauncher;
    private ActivityResultLauncher<String> callPermissionLauncher;
    private ActivityResultLauncher<Intent> galleryLauncher;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ConversationSettingsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The Activity Result API only allows registering before the activity is started, so all
        // four launchers are registered here in onCreate.
        exactAlarmLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ComposeResultCallback(this, 0));
        contactsLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ComposeResultCallback(this, 1));
        galleryLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ComposeResultCallback(this, 2));
        callPermissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), granted -> {
            if (granted) {
                onPermissionGranted();
            }
        });
        Intent intent = getIntent();
        // 0 means no thread yet, i.e. a new conversation. The draft, read-marking and onPause
        // steps all check for it.
        threadId = intent.getLongExtra("threadId", 0L);
        String address = intent.getStringExtra("addressForNewConv");
        addressForNewConv = address != null ? address : "";
        String search = intent.getStringExtra("query");
        query = search != null ? search : "";
        String forward = intent.getStringExtra("forwardMessage");
        if (forward != null) {
            binding.message.setText(forward);
        }
        // Only a Map is taken. Its keys become addresses through String.valueOf, and its values
        // are looked up as contact keys.
        Serializable chips = intent.getSerializableExtra("chips");
        if (chips instanceof Map) {
            for (Map.Entry<?, ?> chip : ((Map<?, ?>) chips).entrySet()) {
                selectedContacts.put(String.valueOf(chip.getKey()), chipContact(chip.getValue()));
            }
        }
        binding.titleText.setText(addressForNewConv);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // Stacking from the end keeps the newest messages at the bottom, next to the text field.
        layoutManager.setStackFromEnd(true);
        binding.messageList.setLayoutManager(layoutManager);
        binding.backButton.setOnClickListener(new ComposeClickListener2(this, 0));
        binding.sendButton.setOnClickListener(new ComposeClickListener(binding, this, 0));
        binding.cvUnblockAlert.setOnClickListener(new ComposeClickListener2(this, 1));
        binding.ivScrollDown.setOnClickListener(new ComposeClickListener(binding, this, 2));
        setUpEmojiKeyboard();
        findViewById(R.id.attachIcon).setOnClickListener(new ComposeClickListener2(this, 5));
        attachmentAdapter = new AttachmentImageAdapter(this, attachments, new ComposeCallback2(this, 1));
        binding.secondaryList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.secondaryList.setAdapter(attachmentAdapter);
        // Sets the toolbar's normal listeners before anything can be selected.
        onSelectionModeChanged(false);

        BuildersKt.launch(AppScopes.getBackgroundScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InitComposeCoroutine(this, threadId, null));
        if (!selectedContacts.isEmpty()) {
            // With chips, the recipients are built from them. Otherwise the thread's messages load
            // directly.
            BuildersKt.launch(AppScopes.getMainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SetupChipsCoroutine(this, null));
            BuildersKt.launch(AppScopes.getBackgroundScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RebuildRecipientsCoroutine(this, null));
        } else {
            // Mask 62 is 2|4|8|16|32, so every argument after threadId takes its default. That
            // gives checkRegEx true, showLast, removeGiven and finishAfter false, and an empty id
            // list.
            loadMessages$default(this, threadId, false, false, false, false, null, 62);
        }
        // Forwarded text already fills the field, so no draft is loaded over it.
        if (threadId != 0L && forward == null) {
            BuildersKt.launch(AppScopes.getBackgroundScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadDraftCoroutine(this, null));
        }
        if (threadId != 0L) {
            // An opened thread is read, on the device and in the app's store.
            BuildersKt.launch(AppScopes.getBackgroundScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    new SetConversationReadJob(threadId, true, composeMessageViewModel, this, null));
        }
    }

    /** What is typed and not sent stays as the thread's draft (and the home row's snippet). */
    @Override
    public void onPause() {
        super.onPause();
        if (threadId != 0L) {
            // The field is stored trimmed. An emptied field stores an empty draft, and a new
            // conversation (thread 0) stores nothing.
            composeMessageViewModel.updateMessageBody(threadId, String.valueOf(binding.message.getText()).trim());
        }
    }

    // ---- loading ----

    /**
     * Loads the thread's messages and hands them on (SendGroupUpdateCoroutine, then
     * SendMessagesBlock): checkRegEx sorts messages not yet sorted into categories first,
     * showLast appends only the newest one, removeGiven drops the given ids, finishAfter closes
     * the screen after. mask marks the arguments after threadId that take their defaults.
     */
    public static void loadMessages$default(ComposeActivity activity, long threadId, boolean checkRegEx, boolean showLast,
            boolean removeGiven, boolean finishAfter, List removed, int mask) {
        // A set bit means "use the default": for checkRegEx the default is true, for the other
        // flags false. E.g. mask 2 with all flags false still sorts into categories.
        boolean regex = (mask & 2) != 0 || checkRegEx;
        // A null list is replaced with an empty one whatever the mask.
        List ids = (mask & 32) != 0 || removed == null ? new ArrayList() : removed;
        BuildersKt.launch(AppScopes.getBackgroundScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new SendGroupUpdateCoroutine(activity, regex, threadId, (mask & 4) == 0 && showLast,
                        (mask & 8) == 0 && removeGiven, (mask & 16) == 0 && finishAfter, ids, null));
    }

    /** Another name for loadMessages$default. */
    public static void loadConversation$default(ComposeActivity activity, long threadId, boolean checkRegEx, boolean showLast,
            boolean removeGiven, boolean finishAfter, List removed, int mask) {
        loadMessages$default(activity, threadId, checkRegEx, showLast, removeGiven, finishAfter, removed, mask);
    }

    /**
     * Reads the thread's conversation and messages from the app's store and hands the messages to
     * the block. A thread whose messages are not stored yet is synced from the device first.
     */
    public static void sendMessages(ComposeActivity activity, SendMessagesBlock block) {
        // The conversation is read again only when it is missing or belongs to another thread.
        if (block.threadId != 0L && (activity.conversation == null || activity.conversation.getId() != block.threadId)) {
            activity.conversation = activity.getConversationRepo().getConversation(block.threadId);
        }
        ArrayList<Message> loaded = block.threadId != 0L
                ? ComposeMessageViewModel.getSmsRepository(activity.composeMessageViewModel).getMessages(block.threadId) : new ArrayList<>();
        // A device sync runs at most once per screen. After it, this method runs again; if the
        // thread is still empty, the block gets an empty list instead of another sync.
        if ((loaded == null || loaded.isEmpty()) && block.threadId != 0L && !activity.historySynced) {
            activity.historySynced = true;
            ((MessageSyncManager) activity.messageListener).launchSync(() -> {
                sendMessages(activity, block);
                return Unit.INSTANCE;
            });
            return;
        }
        // A null result from the repository is handed on as an empty list.
        block.invoke(loaded != null ? loaded : new ArrayList<>());
    }

    /** The list is shown: the adapter is made once the conversation is known, and scrolled to the end. */
    public final void refreshMessages() {
        if (isFinishing() || conversation == null) {
            return;
        }
        binding.titleText.setText(titleText != null ? titleText : conversation.getTitle());
        // The adapters are made once. Later calls only hand over a copy of messages, so later
        // changes to that list reach the adapter only on the next refresh.
        if (messagesAdapter == null) {
            messagesAdapter = new MessagesAdapter(this, conversation, deliveryHelper, simCardLoader, contextHelper,
                    this, false, false, (message, contentId, selected) -> Unit.INSTANCE,
                    new ComposeCallback2(this, 0));
            // The thread's ad row (AdAdapter) follows the messages; it collapses when no ad fills it.
            binding.messageList.setAdapter(new ConcatAdapter(messagesAdapter, new AdAdapter(this, new NavigationLambda(1))));
        }
        messagesAdapter.setMessages(new ArrayList<>(messages));
        // Clamped so an empty list scrolls to 0 rather than -1.
        binding.messageList.scrollToPosition(Math.max(0, messages.size() - 1));
    }

    public final void onSendFinished(boolean finishAfter) {
        if (finishAfter) {
            finish();
        }
    }

    /** Nothing is searched: the search row goes. */
    public final void onMessageTextEmpty() {
        binding.counter.setVisibility(View.GONE);
    }

    /** The found messages: "n/count" beside the field, and the list turns to the shown one. */
    public final void updateFilteredViews() {
        binding.counter.setVisibility(View.VISIBLE);
        // Shown one-based: index 0 of 3 found reads "1/3".
        binding.counter.setText(filteredCount == 0 ? "0/0" : (filteredIndex + 1) + "/" + filteredCount);
        if (filteredCount > 0) {
            // A found message no longer in messages gives -1, which is clamped to the top.
            int position = messages.indexOf(filteredMessages.get(filteredIndex));
            binding.messageList.scrollToPosition(Math.max(0, position));
        }
    }

    /** The messages whose text contains the query, newest last. */
    public static List access$filterMessages(ComposeActivity activity, long threadId, ArrayList<Message> messages) {
        ArrayList<Message> found = new ArrayList<>();
        for (Message message : messages) {
            // The match is case-insensitive (default-locale lower case), and an empty query
            // matches every message of the thread. Messages of other threads are skipped.
            if (message.getThreadId() == threadId && message.getBody().toLowerCase().contains(activity.query.toLowerCase())) {
                found.add(message);
            }
        }
        return found;
    }

    // ---- title and recipients ----

    public static void setTitleText(ComposeActivity activity, String titleText) {
        activity.titleText = titleText;
    }

    public static void refreshTitle(ComposeActivity activity) {
        String title = activity.titleText;
        // Order: the set title, then the recipients label, then the new address.
        if (title == null || title.isEmpty()) {
            title = !activity.recipientsLabel.isEmpty() ? activity.recipientsLabel : activity.addressForNewConv;
        }
        activity.binding.titleText.setText(title);
    }

    public static boolean hasLoadedRecipients(ComposeActivity activity) {
        return activity.recipientsLoaded;
    }

    /** A new conversation with nobody to write to: the screen closes. */
    public static boolean isNewConversation(ComposeActivity activity) {
        return activity.threadId == 0L && activity.addressForNewConv.isEmpty() && activity.selectedContacts.isEmpty();
    }

    public static void setRecipientsLabel(ComposeActivity activity, String label) {
        activity.recipientsLabel = label != null ? label : "";
        // May be called from a background coroutine, so the title view is changed on the UI
        // thread.
        activity.runOnUiThread(() -> refreshTitle(activity));
    }

    public static void setRecipientsList(ComposeActivity activity, List<Recipient> list) {
        activity.recipientsLoaded = true;
    }

    public static List<String> getRecipientList(ComposeActivity activity) {
        return activity.recipientAddresses;
    }

    public static String getRecipientName(ComposeActivity activity) {
        if (activity.conversation != null) {
            return activity.conversation.getTitle();
        }
        return !activity.recipientsLabel.isEmpty() ? activity.recipientsLabel : activity.addressForNewConv;
    }

    public static boolean isSendAsGroup(ComposeActivity activity) {
        // Two or more recipients count as a group; one does not.
        return activity.recipients.size() > 1;
    }

    public static boolean isSendAsGroupVisible(ComposeActivity activity) {
        return isSendAsGroup(activity);
    }

    /** A chip's delete: the address leaves the recipients. */
    public static void onRecipientAction(ComposeActivity activity, Recipient recipient, String name) {
        // The address leaves both the chips and the address list before the recipients are rebuilt
        // in the background.
        activity.selectedContacts.remove(recipient.getAddress());
        activity.recipientAddresses.remove(recipient.getAddress());
        BuildersKt.launch(AppScopes.getBackgroundScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RebuildRecipientsJob(activity, null));
    }

    /** The addresses the next message goes to: the thread's recipients, else the chips, else the new address. */
    private List<String> getAddresses() {
        ArrayList<String> addresses = new ArrayList<>();
        // The thread's own recipients win over the chips, and the chips over the opened address.
        // With none of them, the list is empty and nothing can be sent.
        if (conversation != null && !conversation.getRecipients().isEmpty()) {
            for (Recipient recipient : conversation.getRecipients()) {
                addresses.add(recipient.getAddress());
            }
        } else if (!recipientAddresses.isEmpty()) {
            addresses.addAll(recipientAddresses);
        } else if (addressForNewConv.length() > 0) {
            addresses.add(addressForNewConv);
        }
        return addresses;
    }

    // ---- sending ----

    /** The send button: at the picked time when one is set, else now. */
    public static void onComposeClick(ConversationSettingsBinding binding, ComposeActivity activity) {
        // A time of 0, or one already past, sends at once.
        if (activity.scheduledTime > System.currentTimeMillis()) {
            activity.scheduleSend(activity.scheduledTime);
        } else {
            activity.sendMessage();
        }
    }

    public static void onComposeSecondaryClick(ConversationSettingsBinding binding, ComposeActivity activity) {
        activity.sendMessage();
    }

    private void sendMessage() {
        String text = String.valueOf(binding.message.getText()).trim();
        List<String> addresses = getAddresses();
        // Without text or an attachment, or without any address, nothing happens and the field
        // keeps its text.
        if ((text.length() == 0 && attachments.isEmpty()) || addresses.isEmpty()) {
            return;
        }
        binding.message.setText("");
        // The picked images go with the text; the view model's list is handed to ActionScope, which sends them as MMS.
        ArrayList sent = new ArrayList<>(attachments);
        // The copy handed to the view model was taken first, so clearing the pending list here
        // does not empty it.
        attachments.clear();
        showAttachments();
        resolveSubId();
        // The view model hands its first argument to ActionScope as the SIM and its sixth as the
        // send delay in ms (the "sendDelay" setting: 1, 2, 3 are 3, 5, 10 seconds).
        int sendDelay = appPrefs.getInt(0, "sendDelay");
        // Any other value, including the default 0, sends without delay.
        int delay = sendDelay == 1 ? 3000 : sendDelay == 2 ? 5000 : sendDelay == 3 ? 10000 : 0;
        composeMessageViewModel.sendMessage(subId, threadId, addresses, text, sent,
                delay, "compose", result -> {
                    // The send reports the thread it went to (a new one for a new address).
                    threadId = (Long) result;
                    // threadId now holds the thread from the send result (which must be a Long),
                    // so a new conversation's list and later sends use that thread.
                    loadMessages$default(this, threadId, false, false, false, false, null, 62);
                    return Unit.INSTANCE;
                });
    }

    /**
     * With one active SIM it sends, as in the quick reply; otherwise the picked one, else the
     * default SIM chosen in the settings ("selected_sim", 1-based).
     */
    private void resolveSubId() {
        List<SubscriptionInfoCompat> subs = simCardLoader.getActiveSubscriptions();
        // Once set, by a pick or here, subId stays for the later sends of this screen.
        if (subId == -1 && subs.size() == 1) {
            subId = subs.get(0).getSubscriptionId();
        }
        int selectedSim = appPrefs.getInt(-1, "selected_sim");
        // "selected_sim" is one-based: 2 with two active SIMs takes subs[1]. A value out of range
        // leaves -1, the default SIM.
        if (subId == -1 && subs.size() > 1 && selectedSim >= 1 && selectedSim <= subs.size()) {
            subId = subs.get(selectedSim - 1).getSubscriptionId();
        }
    }

    /** The typed message is stored to be sent at [time] by the schedule alarm. */
    public final void scheduleSend(long time) {
        String text = String.valueOf(binding.message.getText()).trim();
        List<String> addresses = getAddresses();
        // Only text is scheduled; picked attachments stay in the pending list.
        if (text.length() == 0 || addresses.isEmpty()) {
            return;
        }
        resolveSubId();
        ScheduledMessage message = new ScheduledMessage();
        message.setDate(time);
        message.setThreadId(threadId);
        message.setSubId(subId);
        message.setBody(text);
        message.getAddress().addAll(addresses);
        message.getRecipientsNameList().addAll(recipientNames);
        // A single address is stored as a group send whatever the toggle says.
        message.setSendAsGroup(binding.sendAsGroup.isChecked() || addresses.size() == 1);
        composeMessageViewModel.sendScheduledMessage(message, done -> Unit.INSTANCE);
        binding.message.setText("");
        // Clears the picked time, so the next press of send goes out at once.
        onDialogCancelled(this);
    }

    /** The schedule button: on Android 12+ exact alarms need the user's leave first. */
    public final void openScheduleMessage() {
        // canScheduleExactAlarms exists from API 31. Below that, exact alarms need no leave.
        if (Build.VERSION.SDK_INT >= 31) {
            AlarmManager alarmManager = ContextCompat.getSystemService(this, AlarmManager.class);
            if (alarmManager != null && !alarmManager.canScheduleExactAlarms()) {
                exactAlarmLauncher.launch(new Intent("android.settings.REQUEST_SCHEDULE_EXACT_ALARM", Uri.parse("package:" + getPackageName())));
                new Handler(Looper.getMainLooper()).postDelayed(new ComposeTaskRunnable(this, 3), 500);
                return;
            }
        }
        showScheduleSend();
    }

    public final void onExactAlarmPermissionGranted() {
        showScheduleSend();
    }

    /** The date picker, from five minutes ahead; the time picker follows (onScheduleDateSet). */
    public final void showScheduleSend() {
        Calendar calendar = Calendar.getInstance();
        // The pickers start five minutes ahead: at 23:58 the date shown is already the next day.
        calendar.add(Calendar.MINUTE, 5);
        new android.app.DatePickerDialog(this, new DateSetListener(this, calendar), calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    // ---- the blocked thread ----

    /** The call button: with the call permission the thread's number is called. */
    public static void onCallClicked(ComposeActivity activity) {
        BuildersKt.launch(AppScopes.getMainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateSendButtonJob(activity, null));
    }

    public static void onVideoCallClicked(ComposeActivity activity) {
        onCallClicked(activity);
    }

    public static void access$requestPermission(ComposeActivity activity) {
        activity.callPermissionLauncher.launch(Manifest.permission.CALL_PHONE);
    }

    public final void onPermissionGranted() {
        List<String> addresses = getAddresses();
        if (!addresses.isEmpty()) {
            // Only the first address is called.
            ActivityLauncher.makePhoneCall(this, addresses.get(0), false);
        }
    }

    public final PermissionChecker getPermissionManager() {
        return permissionChecker;
    }

    // ---- selection: copy, star, delete ----

    /** Copies the selected messages' texts. */
    public final void handleActionClick() {
        if (messagesAdapter != null && !messagesAdapter.getSelectedMessagesList().isEmpty()) {
            composeMessageViewModel.copyMessages(new ArrayList<>(messagesAdapter.getSelectedMessagesList()));
            messagesAdapter.clearSelection();
        }
    }

    /** Stars the selected messages (they show on the starred screen). */
    public final void handleMenuClick() {
        if (messagesAdapter != null && !messagesAdapter.getSelectedMessagesList().isEmpty()) {
            composeMessageViewModel.markMessages(new ArrayList<>(messagesAdapter.getSelectedMessagesList()), true);
            messagesAdapter.clearSelection();
        }
    }

    /** Asks before the selected messages are deleted (onConfirm). */
    public static void onDeleteClicked(ComposeActivity activity) {
        if (activity.messagesAdapter == null || activity.messagesAdapter.getSelectedMessagesList().isEmpty()) {
            return;
        }
        AlertDialogBuilder.showConfirmDialog$default(new AlertDialogBuilder(activity), activity, activity.getString(R.string.compose_delete_title),
                activity.getString(R.string.compose_delete_message), activity.getString(R.string.button_delete), activity.getString(R.string.caller_button_cancel),
                new ComposeFunction0(activity, 4), null, null, 896);
    }

    /** Deletes the selected messages from the device and the app's store. */
    public final void onConfirm() {
        if (messagesAdapter == null) {
            return;
        }
        // Copied before clearSelection, which may empty the adapter's list. The ids are content
        // ids.
        ArrayList<Message> selected = new ArrayList<>(messagesAdapter.getSelectedMessagesList());
        ArrayList<Long> ids = new ArrayList<>();
        for (Message message : selected) {
            ids.add(message.getContentId());
        }
        // The rows go from the adapter and from messages at once, before the view model's removal
        // reports back.
        messagesAdapter.removeMessages(ids);
        messagesAdapter.clearSelection();
        messages.removeAll(selected);
        composeMessageViewModel.forwardMessages(ids, threadId, selected, done -> Unit.INSTANCE);
    }

    /** A delayed send was cancelled in its row: the message goes. */
    public static Object onMessageAction(ComposeActivity activity, Long contentId, Message message) {
        ArrayList<Message> cancelled = new ArrayList<>();
        cancelled.add(message);
        ArrayList<Long> ids = new ArrayList<>();
        ids.add(contentId);
        activity.composeMessageViewModel.forwardMessages(ids, activity.threadId, cancelled, done -> Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    public static Object onAttachmentAction(ComposeActivity activity, Attachment attachment, Integer position) {
        activity.attachmentAdapter.removeAttachment(position);
        activity.showAttachments();
        return Unit.INSTANCE;
    }

    // ---- other clicks of the screen ----

    public static void onBackClicked(ComposeActivity activity) {
        handleBackPressed(activity);
    }

    /** The attach control opens the gallery's picker (one or more images); onThirdLauncherResult takes them. */
    public static void onAttachClicked(ComposeActivity activity) {
        activity.galleryLauncher.launch(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true));
    }

    /** The attachment row shows while images are picked and not sent. */
    private void showAttachments() {
        attachmentAdapter.notifyDataSetChanged();
        binding.secondaryList.setVisibility(attachments.isEmpty() ? View.GONE : View.VISIBLE);
    }

    public static void onEmojiClicked(ComposeActivity activity) {
        if (activity.toggleEmojiKeyboard()) {
            return;
        }
        new ComposeFunction0(activity, 5).invoke();
    }

    // ---- emoji keyboard (emoji/EmojiPager through emojiinput/EmojiInputHandler) ----

    /** The emoji button, and a backspace in the field takes a whole emoji. */
    private void setUpEmojiKeyboard() {
        findViewById(R.id.emojiButton).setOnClickListener(new ComposeClickListener2(this, 6));
        ((sms.app.messages.app.message.box.message.me.common.customviews.MessagesEditText) binding.message).getBackspaces()
                .subscribe(unit -> deleteRestOfEmoji(binding.message));
    }

    /**
     * Opens the emoji keyboard under the field, typing into it (a new one each time, so it shows the
     * recent emojis saved so far), and returns true; or closes the open one and returns false.
     */
    public final boolean toggleEmojiKeyboard() {
        android.widget.RelativeLayout container = findViewById(R.id.emojiKeyboard);
        container.removeAllViews();
        // The old keyboard view is removed on both paths, so a closed keyboard holds no view.
        if (container.getVisibility() == View.VISIBLE) {
            container.setVisibility(View.GONE);
            return false;
        }
        sms.app.messages.app.message.box.message.me.emojiinput.EmojiInputHandler keyboard = new sms.app.messages.app.message.box.message.me.emojiinput.EmojiInputHandler(
                this, container, binding.message.onCreateInputConnection(new android.view.inputmethod.EditorInfo()));
        keyboard.attachListener();
        container.addView(keyboard.getView());
        // Shown in place of the soft keyboard, which is hidden next so the two never overlap.
        container.setVisibility(View.VISIBLE);
        ((android.view.inputmethod.InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(binding.message.getWindowToken(), 0);
        return true;
    }

    /**
     * Runs as a backspace is reported, before it takes the character ahead of the cursor: takes the
     * rest of the emoji that this character ends (a surrogate pair, or a flag's two regional indicators).
     */
    private static void deleteRestOfEmoji(android.widget.EditText field) {
        android.text.Editable text = field.getText();
        int end = field.getSelectionStart();
        if (text == null || end <= 0 || end != field.getSelectionEnd()) {
            return;
        }
        // "a😀" with the cursor at 3: the emoji is two chars, so start is 1.
        int start = end - Character.charCount(Character.codePointBefore(text, end));
        int indicators = 0;
        // Steps back two chars per regional indicator and stops before index 1. "🇫🇷" at the cursor
        // counts 2.
        for (int i = end; i > 1 && isRegionalIndicator(Character.codePointBefore(text, i)); i -= 2) {
            indicators++;
        }
        // An even run ends in a whole flag, and its four chars go. An odd run keeps the one-emoji
        // start.
        if (indicators > 0 && indicators % 2 == 0) {
            start = end - 4;
        }
        if (end - start > 1) {
            // end - 1 leaves the last char for the backspace itself. A single char (plain text)
            // deletes nothing here.
            text.delete(start, end - 1);
        }
    }

    private static boolean isRegionalIndicator(int codePoint) {
        return codePoint >= 0x1F1E6 && codePoint <= 0x1F1FF;
    }

    public final void setBottomPanelVisible(boolean visible) {
        binding.bottomBar.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** Searches the thread for the typed text. */
    public static void onSearchClicked(ComposeActivity activity) {
        activity.query = String.valueOf(activity.binding.message.getText()).trim();
        loadMessages$default(activity, activity.threadId, false, false, false, false, null, 62);
    }

    /** The next found message. */
    public static void onMoreClicked(ComposeActivity activity) {
        if (activity.filteredCount > 0) {
            // Wraps around: with 3 found, the next after index 2 is 0.
            activity.filteredIndex = (activity.filteredIndex + 1) % activity.filteredCount;
            activity.updateFilteredViews();
        }
    }

    public static void onOverflowClicked(ComposeActivity activity) {
        onAttachClicked(activity);
    }

    public static void onDownloadClicked(ComposeActivity activity) {
        onSearchClicked(activity);
    }

    /** Opens the contact picker to add recipients. */
    public static Object onViewClick(ComposeActivity activity, View view) {
        activity.contactsLauncher.launch(new Intent(activity, sms.app.messages.app.message.box.message.me.presenter.contact.activity.ContactActivity.class));
        return Unit.INSTANCE;
    }

    public static Object onPendingAction(ComposeActivity activity) {
        return Unit.INSTANCE;
    }

    public static Object onTextPicked(Function0 done, ComposeActivity activity, String text) {
        activity.binding.message.setText(text);
        return done.invoke();
    }

    public static Object onTextSubmitted(Function0 done, ComposeActivity activity, String text) {
        return onTextPicked(done, activity, text);
    }

    public static Object onSendDelayed(Function0 done, ComposeActivity activity) {
        done.invoke();
        activity.sendMessage();
        return Unit.INSTANCE;
    }

    public static Object onSendLater(Function0 done, ComposeActivity activity) {
        done.invoke();
        activity.openScheduleMessage();
        return Unit.INSTANCE;
    }

    public static Object onSendScheduled(Function0 done, ComposeActivity activity) {
        return onSendLater(done, activity);
    }

    /** A picker chip's contact lookup key, with that contact's name (none where no contact has the key). */
    private Pair<String, String> chipContact(Object lookupKey) {
        Contact contact = lookupKey != null ? contactRepo.getContact(String.valueOf(lookupKey)) : null;
        // A null key gives (null, null). A key with no contact keeps the key and a null name.
        return new Pair<>(lookupKey != null ? String.valueOf(lookupKey) : null, contact != null ? contact.displayName() : null);
    }

    /** The contact picker's answer: its thread and chips become the recipients. */
    public static void onSecondLauncherResult(ComposeActivity activity, ActivityResult result) {
        Intent data = result.getData();
        // A cancelled pick, or one without a "chips" map, changes nothing.
        if (data == null || !(data.getSerializableExtra("chips") instanceof Map)) {
            return;
        }
        // Without a "threadId" extra, the current thread stays.
        activity.threadId = data.getLongExtra("threadId", activity.threadId);
        for (Map.Entry<?, ?> chip : ((Map<?, ?>) data.getSerializableExtra("chips")).entrySet()) {
            activity.selectedContacts.put(String.valueOf(chip.getKey()), activity.chipContact(chip.getValue()));
        }
        BuildersKt.launch(AppScopes.getBackgroundScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RebuildRecipientsJob(activity, null));
    }

    /** The gallery's answer: each picked image becomes an attachment (LambdaDispatcher 24 adds them). */
    public static void onThirdLauncherResult(ComposeActivity activity, ActivityResult result) {
        Intent data = result.getData();
        // Anything but RESULT_OK, or no data, adds nothing.
        if (result.getResultCode() != RESULT_OK || data == null) {
            return;
        }
        ArrayList<Attachment> picked = new ArrayList<>();
        // Several picks come as ClipData. A single pick may only set getData.
        if (data.getClipData() != null) {
            for (int i = 0; i < data.getClipData().getItemCount(); i++) {
                picked.add(new Attachment.Image(data.getClipData().getItemAt(i).getUri(), null));
            }
        } else if (data.getData() != null) {
            picked.add(new Attachment.Image(data.getData(), null));
        }
        new LambdaDispatcher(24, activity, activity.attachments).invoke(picked);
    }

    public static void onFourthLauncherResult(ComposeActivity activity, ActivityResult result) {
    }

    public static void onFifthLauncherResult(ComposeActivity activity, ActivityResult result) {
    }

    public static void onSixthLauncherResult(ComposeActivity activity, ActivityResult result) {
    }

    public static void onSeventhLauncherResult(ComposeActivity activity, ActivityResult result) {
    }

    /** Opens another thread in this screen. */
    public static void onThreadTask(ComposeActivity activity, long threadId) {
        activity.threadId = threadId;
        // Cleared so nothing of the old thread is refreshed until the new thread's conversation is
        // read.
        activity.conversation = null;
        loadMessages$default(activity, threadId, false, false, false, false, null, 62);
    }

    public static void runPendingLayout(ComposeActivity activity) {
        activity.binding.messageList.requestLayout();
    }

    public static void runPendingRefresh(ComposeActivity activity) {
        activity.refreshMessages();
    }

    public static void runPendingUpdate(ComposeActivity activity) {
        refreshTitle(activity);
    }

    public static void runPendingFocus(ComposeActivity activity) {
        new ComposeFunction0(activity, 5).invoke();
    }

    public static void setLastPosition(ComposeActivity activity, int position) {
        activity.lastPosition = position;
    }

    public static void scrollToPosition(ComposeActivity activity, int position) {
        // Scrolls one row before the given position: 10 goes to 9, and 0 is clamped to 0.
        activity.runOnUiThread(() -> activity.binding.messageList.scrollToPosition(Math.max(0, position - 1)));
    }

    /** Leaves selection mode first; otherwise closes the screen. */
    public static void handleBackPressed(ComposeActivity activity) {
        if (activity.messagesAdapter != null && !activity.messagesAdapter.getSelectedMessagesList().isEmpty()) {
            activity.messagesAdapter.clearSelection();
        } else {
            activity.finish();
        }
    }

    /** A SIM was picked: slot (one-based), its index label, colour and subscription id. */
    public static Object onSendOptionSelected(ComposeActivity activity, Integer slot, String simIndex, Integer color, Integer subId) {
        // A null id falls back to -1, the default SIM.
        activity.subId = subId != null ? subId : -1;
        activity.sendMessage();
        return Unit.INSTANCE;
    }

    /** Click on a view of the compose bar: send, back, or nothing. */
    public static Object onComposeAction$lambda$44(View clickedView, ConversationSettingsBinding binding, ComposeActivity activity) {
        if (clickedView == binding.sendButton) {
            onComposeClick(binding, activity);
        } else if (clickedView == binding.backButton) {
            handleBackPressed(activity);
        }
        return Unit.INSTANCE;
    }

    /** Attachments came back from a picker: they join the pending list. */
    public static Object onAttachmentsPicked$lambda$62(ComposeActivity activity, ArrayList attachments, ArrayList picked) {
        if (picked != null) {
            attachments.addAll(picked);
        }
        activity.showAttachments();
        return Unit.INSTANCE;
    }

    @Override
    public void onMessagesSelected(ArrayList<Message> selectedMessagesList) {
        int count = selectedMessagesList.size();
        binding.subtitleText.setText(count > 0 ? getResources().getQuantityString(R.plurals.compose_selected, count, count) : "");
    }

    /** In selection mode the toolbar's buttons copy, star and delete; otherwise they call and schedule. */
    @Override
    public void onSelectionModeChanged(boolean enabled) {
        binding.moreIcon.setVisibility(enabled ? View.VISIBLE : View.GONE);
        binding.iconStart.setOnClickListener(new ComposeClickListener2(this, enabled ? 11 : 2));
        binding.iconEnd.setOnClickListener(new ComposeClickListener2(this, enabled ? 15 : 4));
        binding.moreIcon.setOnClickListener(new ComposeClickListener2(this, 7));
        if (!enabled) {
            binding.subtitleText.setText("");
        }
    }

    // ---- state the compose package reads and writes ----

    public SmsRepository getSmsRepository() {
        return smsRepository;
    }

    public SmsRepository getConversationRepo() {
        return smsRepository;
    }

    public MessageDao getMessageStore() {
        return messageStore;
    }

    public sms.app.messages.app.message.box.message.me.repository.SmsRepository getMessageRepository() {
        return ComposeMessageViewModel.getSmsRepository(composeMessageViewModel);
    }

    public ComposeMessageViewModel getContactsPresenter() {
        return composeMessageViewModel;
    }

    /** The compose screen's presenter: its view model. */
    public ComposeMessageViewModel getPresenter() {
        return composeMessageViewModel;
    }

    public static ConversationSettingsBinding getBinding(ComposeActivity activity) {
        return activity.binding;
    }

    public static ConversationSettingsBinding access$getBinding(ComposeActivity activity) {
        return activity.binding;
    }

    public static Conversation getConversation(ComposeActivity activity) {
        return activity.conversation;
    }

    public static Conversation access$getConversation(ComposeActivity activity) {
        return activity.conversation;
    }

    public static void setConversation(ComposeActivity activity, Conversation conversation) {
        activity.conversation = conversation;
    }

    public static void access$setConversation(ComposeActivity activity, Conversation conversation) {
        activity.conversation = conversation;
    }

    public static long getThreadId(ComposeActivity activity) {
        return activity.threadId;
    }

    public static long access$getThreadId(ComposeActivity activity) {
        return activity.threadId;
    }

    public static long getConversationId(ComposeActivity activity) {
        return activity.threadId;
    }

    public static ArrayList<Message> getMessages(ComposeActivity activity) {
        return activity.messages;
    }

    public static ArrayList<Message> access$getMessages(ComposeActivity activity) {
        return activity.messages;
    }

    public static ArrayList<Attachment> getAttachments(ComposeActivity activity) {
        return activity.attachments;
    }

    public static MessagesAdapter access$getMessagesAdapter(ComposeActivity activity) {
        return activity.messagesAdapter;
    }

    public static String getDraftText(ComposeActivity activity) {
        return activity.query;
    }

    public static String access$getMessageText(ComposeActivity activity) {
        return activity.query;
    }

    public static ChipAdapter getChipAdapter(ComposeActivity activity) {
        return activity.chipAdapter;
    }

    public static void setChipAdapter(ComposeActivity activity, ChipAdapter chipAdapter) {
        activity.chipAdapter = chipAdapter;
    }

    public static ArrayList<Recipient> getRecipients(ComposeActivity activity) {
        return activity.recipients;
    }

    public static ArrayList<Recipient> access$getRecipients(ComposeActivity activity) {
        return activity.recipients;
    }

    public static ArrayList<Recipient> getSelectedRecipients(ComposeActivity activity) {
        return activity.recipients;
    }

    public static ArrayList<String> getRecipientNames(ComposeActivity activity) {
        return activity.recipientNames;
    }

    public static ArrayList<String> access$getRecipientNames(ComposeActivity activity) {
        return activity.recipientNames;
    }

    public static ArrayList<String> getRecipientAddresses(ComposeActivity activity) {
        return activity.recipientAddresses;
    }

    public static ArrayList<String> access$getAddresses(ComposeActivity activity) {
        return activity.recipientAddresses;
    }

    public static LinkedHashMap<String, Pair<String, String>> getSelectedContacts(ComposeActivity activity) {
        return activity.selectedContacts;
    }

    public static LinkedHashMap<String, Pair<String, String>> access$getSelectedContacts(ComposeActivity activity) {
        return activity.selectedContacts;
    }

    public static LinkedHashMap<String, Pair<String, String>> getRecipientPairs(ComposeActivity activity) {
        return activity.selectedContacts;
    }

    public static List access$getFilteredMessages(ComposeActivity activity) {
        return activity.filteredMessages;
    }

    public static void access$setFilteredMessages(ComposeActivity activity, List filtered) {
        activity.filteredMessages = filtered;
    }

    public static void access$setFilteredCount(ComposeActivity activity, int count) {
        activity.filteredCount = count;
    }

    public static void access$setFilteredIndex(ComposeActivity activity, int index) {
        activity.filteredIndex = index;
    }

    /** The schedule dialog was cancelled: no send time stays set. */
    public static void onDialogCancelled(ComposeActivity activity) {
        activity.scheduledTime = 0L;
    }

    /** The send time picked in the schedule dialog, 0 when none. */
    public long scheduledTime;

    // ---- Added for the listeners shared with the bubble (bubbleasync; helper conv) ----

    /** A send date was picked: the time picker follows, preset to the calendar's time. */
    public static void onScheduleDateSet(ComposeActivity activity, java.util.Calendar calendar, int year, int month, int day) {
        // The hour and minute start from the calendar, five minutes ahead when it comes from
        // showScheduleSend.
        com.google.android.material.timepicker.MaterialTimePicker picker = new com.google.android.material.timepicker.MaterialTimePicker.Builder()
                .setHour(calendar.get(java.util.Calendar.HOUR_OF_DAY)).setMinute(calendar.get(java.util.Calendar.MINUTE)).build();
        picker.addOnCancelListener(new sms.app.messages.app.message.box.message.me.bubbleasync.DismissPickerOnCancelListener(activity, picker, 1));
        picker.addOnPositiveButtonClickListener(new sms.app.messages.app.message.box.message.me.bubbleasync.PickTimeClickListener(picker, calendar, year, month, day, activity, 1));
        picker.addOnDismissListener(new sms.app.messages.app.message.box.message.me.bubbleasync.DismissPickerOnDismissListener(activity, picker, 1));
        picker.show(activity.getSupportFragmentManager(), "frag");
    }

    /** The send time: the picked date at the picker's hour and minute. */
    public static void onTimePicked(com.google.android.material.timepicker.MaterialTimePicker picker, java.util.Calendar calendar, int year, int month, int day, ComposeActivity activity) {
        // Seconds are set to 0. month is zero-based, as the date picker gives it.
        calendar.set(year, month, day, picker.getHour(), picker.getMinute(), 0);
        activity.scheduledTime = calendar.getTimeInMillis();
    }

    /** The text field took the focus: the list below it closes. */
    public static void onInputFocusChanged(ConversationSettingsBinding binding, ComposeActivity activity, boolean hasFocus) {
        if (hasFocus) {
            binding.secondaryList.setVisibility(View.GONE);
        }
    }

    /** The items to show: copyList in place of itemList's content. */
    public static List buildComposeItems(ArrayList copyList, ArrayList itemList, ComposeActivity activity, int count) {
        itemList.clear();
        itemList.addAll(copyList);
        return itemList;
    }
}
