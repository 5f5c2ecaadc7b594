package sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.Unit;

import sms.app.messages.app.message.box.message.base_module.activity.MessageBaseActivity;
import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.base_module.model.Recipient;
import sms.app.messages.app.message.box.message.base_module.model.SubscriptionInfoCompat;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.actions2.MessageActions;
import sms.app.messages.app.message.box.message.me.adapter.AdAdapter;
import sms.app.messages.app.message.box.message.me.adapter.MessagesAdapter;
import sms.app.messages.app.message.box.message.me.adapter.MessagesAdapterListener;
import sms.app.messages.app.message.box.message.me.adupdates.DateFormatter;
import sms.app.messages.app.message.box.message.me.callbacks.ActivityCallback;
import sms.app.messages.app.message.box.message.me.callbacks7.NavigationLambda;
import sms.app.messages.app.message.box.message.me.columns.MessageColumns;
import sms.app.messages.app.message.box.message.me.cursor.MessageErrorType;
import sms.app.messages.app.message.box.message.me.database.PhoneNumberHelper;
import sms.app.messages.app.message.box.message.me.details.MessageDetailsBuilder;
import sms.app.messages.app.message.box.message.me.di.ActivityComponentImpl;
import sms.app.messages.app.message.box.message.me.logging.SimCardLoader;
import sms.app.messages.app.message.box.message.me.permissions.PermissionChecker;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.viewmodel.ComposeMessageViewModel;
import sms.app.messages.app.message.box.message.me.sync.MessageListener;
import sms.app.messages.app.message.box.message.me.viewbinding.ConversationSettingsBinding;
import sms.app.messages.app.message.box.message.me.widget.SmsRepository;

/**
 * The conversation screen: the messages of one thread (or a new conversation with the address it
 * was opened for), a text field and a send button. Opened with the extras "threadId",
 * "addressForNewConv", "forwardMessage" and "query".
 */
public final class ComposeActivity extends MessageBaseActivity implements MessagesAdapterListener {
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

    private final ExecutorService background = Executors.newSingleThreadExecutor();
    private final ArrayList<Message> messages = new ArrayList<>();
    private final ArrayList<Object> attachments = new ArrayList<>();
    private ConversationSettingsBinding binding;
    private MessagesAdapter messagesAdapter;
    private Conversation conversation;
    private long threadId;
    private String addressForNewConv = "";
    /** Subscription chosen in the SIM picker; -1 sends with the default SIM. */
    private int subId = -1;
    private boolean injected;

    public ComposeActivity() {
        addOnContextAvailableListener(new ActivityCallback(this, 2));
    }

    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            ((ActivityComponentImpl) generatedComponent()).injectComposeActivity(this);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ConversationSettingsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Intent intent = getIntent();
        threadId = intent.getLongExtra("threadId", 0L);
        String address = intent.getStringExtra("addressForNewConv");
        addressForNewConv = address != null ? address : "";
        String forward = intent.getStringExtra("forwardMessage");
        if (forward != null) {
            binding.searchInput.setText(forward);
        }
        binding.titleText.setText(addressForNewConv);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setStackFromEnd(true);
        binding.messageList.setLayoutManager(layoutManager);
        binding.backButton.setOnClickListener(view -> handleBackPressed(this));
        binding.sendButton.setOnClickListener(view -> sendMessage());
        loadConversation();
    }

    @Override
    public void onDestroy() {
        background.shutdown();
        super.onDestroy();
    }

    /** Reads the thread and its messages off the main thread, then shows them. */
    private void loadConversation() {
        final long id = threadId;
        background.execute(() -> {
            Conversation loaded = id != 0L ? smsRepository.getConversation(id) : null;
            ArrayList<Message> loadedMessages = id != 0L ? ComposeMessageViewModel.getSmsRepository(composeMessageViewModel).getMessages(id) : new ArrayList<>();
            runOnUiThread(() -> showConversation(loaded, loadedMessages));
        });
    }

    private void showConversation(Conversation loaded, ArrayList<Message> loadedMessages) {
        if (isFinishing()) {
            return;
        }
        conversation = loaded;
        messages.clear();
        if (loadedMessages != null) {
            messages.addAll(loadedMessages);
        }
        if (conversation != null) {
            binding.titleText.setText(conversation.getTitle());
            if (messagesAdapter == null) {
                messagesAdapter = new MessagesAdapter(this, conversation, deliveryHelper, simCardLoader, contextHelper,
                        this, false, false, (message, contentId, selected) -> Unit.INSTANCE,
                        (contentId, message) -> Unit.INSTANCE);
                // The thread's ad row (AdAdapter) follows the messages; it collapses when no ad fills it.
                binding.messageList.setAdapter(new ConcatAdapter(messagesAdapter, new AdAdapter(this, new NavigationLambda(1))));
            }
            messagesAdapter.setMessages(new ArrayList<>(messages));
            binding.messageList.scrollToPosition(Math.max(0, messages.size() - 1));
        }
    }

    /** The addresses the next message goes to: the thread's recipients, else the new address. */
    private List<String> getAddresses() {
        ArrayList<String> addresses = new ArrayList<>();
        if (conversation != null) {
            for (Recipient recipient : conversation.getRecipients()) {
                addresses.add(recipient.getAddress());
            }
        } else if (addressForNewConv.length() > 0) {
            addresses.add(addressForNewConv);
        }
        return addresses;
    }

    private void sendMessage() {
        String text = String.valueOf(binding.searchInput.getText()).trim();
        List<String> addresses = getAddresses();
        if (text.length() == 0 || addresses.isEmpty()) {
            return;
        }
        binding.searchInput.setText("");
        // With one active SIM it sends, as in the quick reply; otherwise the picked one, else the
        // default SIM chosen in the settings ("selected_sim", 1-based).
        List<SubscriptionInfoCompat> subs = simCardLoader.getActiveSubscriptions();
        if (subId == -1 && subs.size() == 1) {
            subId = subs.get(0).getSubscriptionId();
        }
        int selectedSim = appPrefs.getInt(-1, "selected_sim");
        if (subId == -1 && subs.size() > 1 && selectedSim >= 1 && selectedSim <= subs.size()) {
            subId = subs.get(selectedSim - 1).getSubscriptionId();
        }
        // The view model hands its first argument to ActionScope as the SIM and its sixth as the
        // send delay in ms (the "sendDelay" setting: 1, 2, 3 are 3, 5, 10 seconds).
        int sendDelay = appPrefs.getInt(0, "sendDelay");
        int delay = sendDelay == 1 ? 3000 : sendDelay == 2 ? 5000 : sendDelay == 3 ? 10000 : 0;
        composeMessageViewModel.sendMessage(subId, threadId, addresses, text, new ArrayList<>(),
                delay, "compose", result -> {
                    // The send reports the thread it went to (a new one for a new address).
                    threadId = (Long) result;
                    runOnUiThread(this::loadConversation);
                    return Unit.INSTANCE;
                });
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
        activity.subId = subId != null ? subId : -1;
        activity.sendMessage();
        return Unit.INSTANCE;
    }

    /** Click on a view of the compose bar: send, back, or nothing. */
    public static Object onComposeAction$lambda$44(View clickedView, ConversationSettingsBinding binding, ComposeActivity activity) {
        if (clickedView == binding.sendButton) {
            activity.sendMessage();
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
        return Unit.INSTANCE;
    }

    @Override
    public void onMessagesSelected(ArrayList<Message> selectedMessagesList) {
        int count = selectedMessagesList.size();
        binding.subtitleText.setText(count > 0 ? getResources().getQuantityString(R.plurals.compose_selected, count, count) : "");
    }

    @Override
    public void onSelectionModeChanged(boolean enabled) {
        binding.moreIcon.setVisibility(enabled ? View.VISIBLE : View.GONE);
        if (!enabled) {
            binding.subtitleText.setText("");
        }
    }

    public static ConversationSettingsBinding getBinding(ComposeActivity activity) {
        return activity.binding;
    }

    public static Conversation getConversation(ComposeActivity activity) {
        return activity.conversation;
    }

    public static void setConversation(ComposeActivity activity, Conversation conversation) {
        activity.conversation = conversation;
    }

    public static long getThreadId(ComposeActivity activity) {
        return activity.threadId;
    }

    public static ArrayList<Message> getMessages(ComposeActivity activity) {
        return activity.messages;
    }

    public static ArrayList<Object> getAttachments(ComposeActivity activity) {
        return activity.attachments;
    }

    public static MessagesAdapter access$getMessagesAdapter(ComposeActivity activity) {
        return activity.messagesAdapter;
    }

    /** The compose screen's presenter: its view model. */
    public ComposeMessageViewModel getPresenter() {
        return composeMessageViewModel;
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
        com.google.android.material.timepicker.MaterialTimePicker picker = new com.google.android.material.timepicker.MaterialTimePicker.Builder()
                .setHour(calendar.get(java.util.Calendar.HOUR_OF_DAY)).setMinute(calendar.get(java.util.Calendar.MINUTE)).build();
        picker.addOnCancelListener(new sms.app.messages.app.message.box.message.me.bubbleasync.DismissPickerOnCancelListener(activity, picker, 1));
        picker.addOnPositiveButtonClickListener(new sms.app.messages.app.message.box.message.me.bubbleasync.PickTimeClickListener(picker, calendar, year, month, day, activity, 1));
        picker.addOnDismissListener(new sms.app.messages.app.message.box.message.me.bubbleasync.DismissPickerOnDismissListener(activity, picker, 1));
        picker.show(activity.getSupportFragmentManager(), "frag");
    }

    /** The send time: the picked date at the picker's hour and minute. */
    public static void onTimePicked(com.google.android.material.timepicker.MaterialTimePicker picker, java.util.Calendar calendar, int year, int month, int day, ComposeActivity activity) {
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
