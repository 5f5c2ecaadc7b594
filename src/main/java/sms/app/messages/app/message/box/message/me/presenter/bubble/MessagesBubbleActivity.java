/*
 * Shows one message thread inside a bubble and sends replies to it. onCreate reads the thread id,
 * binds the views, wires the clicks and calls reload, which on the background scope updates and
 * fetches the conversation, copies the thread's messages and marks the thread read. On the first
 * load, while callback is still null, the messages are posted to the main thread and
 * LoadAddressCoroutine and InitCoroutine set the screen up; once setCallback has stored a
 * callback, later loads pass the messages to it instead. The public static getters and setters
 * give helper classes access to the private state, and sends go to composeMessageViewModel, either
 * at once or as a ScheduledMessage.
 */
package sms.app.messages.app.message.box.message.me.presenter.bubble;

import android.Manifest;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.timepicker.MaterialTimePicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import sms.app.messages.app.message.box.message.adupdates.ActivityLauncher;
import sms.app.messages.app.message.box.message.base_module.model.Attachment;
import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.base_module.model.Recipient;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.actions.ConversationInfoCompanion;
import sms.app.messages.app.message.box.message.me.adapter.MessagesAdapterListener;
import sms.app.messages.app.message.box.message.me.adapter.MessagesAdapter;
import sms.app.messages.app.message.box.message.me.adupdates.DateFormatter;
import sms.app.messages.app.message.box.message.me.bubbleasync.DateSetListener;
import sms.app.messages.app.message.box.message.me.bubbleasync.FetchConversationCoroutine;
import sms.app.messages.app.message.box.message.me.bubbleasync.FocusChangeListener;
import sms.app.messages.app.message.box.message.me.bubbleasync.InitCoroutine;
import sms.app.messages.app.message.box.message.me.bubbleasync.InjectableBubbleActivity;
import sms.app.messages.app.message.box.message.me.bubbleasync.LoadAddressCoroutine;
import sms.app.messages.app.message.box.message.me.bubbleasync.UpdateConversationCoroutine;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesEditText;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import sms.app.messages.app.message.box.message.me.database.PhoneNumberHelper;
import sms.app.messages.app.message.box.message.me.logging.AppUtils2;
import sms.app.messages.app.message.box.message.me.logging.SimCardLoader;
import sms.app.messages.app.message.box.message.me.permissions.PermissionChecker;
import sms.app.messages.app.message.box.message.me.presenter.home.viewmodel.HomeViewModel;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.viewmodel.ComposeMessageViewModel;
import sms.app.messages.app.message.box.message.me.sync.MessageListener;
import sms.app.messages.app.message.box.message.me.viewbinding.ComposeScreenBinding;
import sms.app.messages.app.message.box.message.me.viewbinding.SecureConvBinding;
import sms.app.messages.app.message.box.message.me.widget.SmsRepository;

/**
 * A conversation in a notification bubble ("threadId" extra): its messages and a field to reply,
 * with the send time optionally picked ahead.
 */
public final class MessagesBubbleActivity extends InjectableBubbleActivity implements MessagesAdapterListener {
    /**
     * Both names refer to one companion instance.
     */
    public static final ConversationInfoCompanion Companion = new ConversationInfoCompanion();
    public static final ConversationInfoCompanion companion = Companion;

    /**
     * Static and volatile: true between onResume and onPause of an instance, and readable from any
     * thread through isBubbleShowing.
     */
    private static volatile boolean bubbleShowing = false;

    /**
     * Public fields that nothing in this class assigns; composeMessageViewModel and smsRepository
     * must be set before reload runs from onCreate.
     */
    public ComposeMessageViewModel composeMessageViewModel;
    public SmsRepository smsRepository;
    public SimCardLoader simCardLoader;
    public DateFormatter deliveryHelper;
    public PhoneNumberHelper contextHelper;
    public Object messageActions;
    public PermissionChecker permissionChecker;
    public MessageListener messageListener;
    public Object messageErrorType;
    public Object messageDetailsFormatter;
    public HomeViewModel homeViewModel;

    /**
     * Null until prepareViews builds it, which needs a known conversation; updateState and
     * scrollToLatest check for null.
     */
    public MessagesAdapter messagesAdapter;

    private ComposeScreenBinding binding;
    private Conversation conversation;
    private long threadId;
    /**
     * The strings start empty rather than null, so isEmpty and contentEquals checks work before a
     * conversation is loaded; while address is empty, sending and calling do nothing.
     */
    private String address = "";
    private String recipientName = "";
    private String conversationTitle = "";
    private final ArrayList<Message> messages = new ArrayList<>();
    private final ArrayList<Attachment> attachments = new ArrayList<>();
    /**
     * Null until setCallback stores one; reload chooses its branch on this.
     */
    private Function1 callback;
    /** The picked send time, or 0 to send at once. */
    private long scheduledTime = 0L;
    private ActivityResultLauncher<String> permissionLauncher;
    /**
     * Tied to the main looper so the background load can hand list changes to the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_messages_bubble);
        // Must follow setContentView, since bind looks every view up by id.
        binding = bind();
        // A missing extra gives thread 0.
        threadId = getIntent().getLongExtra("threadId", 0L);
        // Registered in onCreate because AndroidX launchers must be registered before the activity
        // is started.
        permissionLauncher = createPermissionLauncher(this);
        binding.recyclerView.setLayoutManager(createLayoutManager(this));
        binding.ivBack.setOnClickListener(v -> onBackClicked(this));
        binding.tvName.setOnClickListener(v -> onTitleClicked(this));
        binding.ivSend.setOnClickListener(v -> onSendClicked(this));
        binding.ivAttach.setOnClickListener(v -> onAttachClicked(this));
        binding.ivEmoji.setOnClickListener(v -> onEmojiClicked(this));
        binding.ivClose.setOnClickListener(v -> onClearInputClicked(this, binding));
        binding.etMessage.setOnFocusChangeListener(new FocusChangeListener(0, this, binding));
        // The first load scrolls to the latest message.
        reload(threadId, true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Set in onResume and cleared in onPause, so only a visible bubble reports itself as
        // showing.
        bubbleShowing = true;
    }

    @Override
    protected void onPause() {
        bubbleShowing = false;
        super.onPause();
    }

    private ComposeScreenBinding bind() {
        // Every view is cast to the type the binding expects; a view of another type in the layout
        // throws ClassCastException, and a missing id passes null. The argument order must match
        // ComposeScreenBinding's constructor.
        SecureConvBinding secure = new SecureConvBinding((LinearLayout) findViewById(R.id.secureRoot),
                (CardView) findViewById(R.id.secureCard), (LinearLayout) findViewById(R.id.contentLayout),
                (MessagesTextView) findViewById(R.id.learnMoreText));
        return new ComposeScreenBinding((ConstraintLayout) findViewById(R.id.bubbleRoot),
                (AppCompatImageView) findViewById(R.id.ivBack), findViewById(R.id.viewDivider),
                (RecyclerView) findViewById(R.id.recyclerView), (AppCompatImageView) findViewById(R.id.ivAttach),
                (AppCompatButton) findViewById(R.id.buttonSend), (ConstraintLayout) findViewById(R.id.layoutInput),
                (ConstraintLayout) findViewById(R.id.layoutBottom), (Group) findViewById(R.id.groupEmpty),
                (MessagesTextView) findViewById(R.id.tvTitle), (CardView) findViewById(R.id.cardView),
                (AppCompatImageView) findViewById(R.id.ivEmoji), (FrameLayout) findViewById(R.id.frameContainer),
                (AppCompatImageView) findViewById(R.id.ivMic), (MessagesEditText) findViewById(R.id.etMessage),
                findViewById(R.id.viewSeparator), (MessagesTextView) findViewById(R.id.tvCount),
                (RelativeLayout) findViewById(R.id.layoutOverlay), (RecyclerView) findViewById(R.id.recyclerMedia),
                (AppCompatImageView) findViewById(R.id.ivClose), (Group) findViewById(R.id.groupHeader),
                findViewById(R.id.viewHighlight), (MessagesTextView) findViewById(R.id.tvHint),
                (AppCompatImageView) findViewById(R.id.ivSend), findViewById(R.id.viewBackground), secure,
                (AppCompatImageView) findViewById(R.id.ivAvatar), (MessagesTextView) findViewById(R.id.tvSubtitle),
                (Toolbar) findViewById(R.id.toolbar), (MessagesTextView) findViewById(R.id.tvName),
                (MessagesTextView) findViewById(R.id.tvDate), findViewById(R.id.viewFooter));
    }

    // ---- state the helpers read ----

    public final SmsRepository getConversationRepository() {
        return smsRepository;
    }

    public final MessageListener getMessageListener() {
        return messageListener;
    }

    public final PermissionChecker getPermissions() {
        return permissionChecker;
    }

    public static ComposeScreenBinding getBinding(MessagesBubbleActivity activity) {
        return activity.binding;
    }

    public static Conversation getConversation(MessagesBubbleActivity activity) {
        return activity.conversation;
    }

    public static void setConversation(MessagesBubbleActivity activity, Conversation conversation) {
        activity.conversation = conversation;
        // Only the first recipient's address is kept, and recipientName takes the conversation's
        // title; a null conversation or one without recipients leaves both unchanged.
        if (conversation != null && !conversation.getRecipients().isEmpty()) {
            Recipient first = conversation.getRecipients().get(0);
            activity.address = first.getAddress();
            activity.recipientName = conversation.getTitle();
        }
    }

    public static long getThreadId(MessagesBubbleActivity activity) {
        return activity.threadId;
    }

    public static String getAddress(MessagesBubbleActivity activity) {
        return activity.address;
    }

    public static String getRecipientName(MessagesBubbleActivity activity) {
        return activity.recipientName;
    }

    /** The shown messages: the callback set in InitCoroutine replaces them. */
    public static ArrayList<Message> getMessageItems(MessagesBubbleActivity activity) {
        // Returns the same list as getMessages.
        return activity.messages;
    }

    public static ArrayList<Message> getMessages(MessagesBubbleActivity activity) {
        return activity.messages;
    }

    public static ArrayList<Attachment> getAttachments(MessagesBubbleActivity activity) {
        return activity.attachments;
    }

    public static MessagesAdapter getAdapter(MessagesBubbleActivity activity) {
        return activity.messagesAdapter;
    }

    public static void setCallback(MessagesBubbleActivity activity, Function1 callback) {
        activity.callback = callback;
    }

    public static void setConversationTitle(MessagesBubbleActivity activity, String title) {
        // A null title is stored as empty text.
        activity.conversationTitle = title == null ? "" : title;
    }

    public static void refreshTitle(MessagesBubbleActivity activity) {
        activity.updateTitle(activity.conversationTitle);
    }

    public static boolean isBubbleShowing() {
        return bubbleShowing;
    }

    // ---- loading ----

    /**
     * Loads thread [id] on the background scope: the conversation (and title), the unblock card,
     * then its messages. The first load also reads the draft and sets the views up (InitCoroutine);
     * later loads hand the messages to the callback it set.
     */
    public final void reload(long id, boolean scroll) {
        // threadId is updated before the launch, so markAsRead inside the coroutine reads the new
        // id.
        threadId = id;
        BuildersKt.launch(AppUtils2.getBackgroundScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> {
            // The conversation update, the fetch and the message query run one after another in
            // the same coroutine.
            new UpdateConversationCoroutine(this, id, null).invoke(scope, continuation);
            new FetchConversationCoroutine(this, null).invoke(scope, continuation);
            // The view model's result is copied into a new list, so the list handed on does not
            // change with the view model's.
            ArrayList<Message> loaded = new ArrayList<>((ArrayList<Message>) (ArrayList) composeMessageViewModel.getThreadMessages(id));
            markAsRead(this);
            if (callback == null) {
                // The shared messages list is changed only on the main thread, where the adapter
                // reads it.
                handler.post(() -> {
                    messages.clear();
                    messages.addAll(loaded);
                });
                // These two run straight after the post, on the background scope.
                new LoadAddressCoroutine(this, null).invoke(scope, continuation);
                new InitCoroutine(this, scroll, null).invoke(scope, continuation);
            } else {
                // The callback runs on the main thread with the copied list.
                handler.post(() -> callback.invoke(loaded));
            }
            return Unit.INSTANCE;
        });
    }

    /** The list's adapter, built once the conversation is known. */
    public final void prepareViews() {
        // Builds the adapter once; later calls do nothing, and with no conversation yet no adapter
        // is made.
        if (messagesAdapter == null && conversation != null) {
            messagesAdapter = createAdapter(this);
            binding.recyclerView.setAdapter(messagesAdapter);
        }
    }

    /** Shows the messages, or the empty state, and scrolls to the latest when [scroll]. */
    public final void updateState(boolean scroll) {
        // Without an adapter only the empty state is updated.
        if (messagesAdapter != null) {
            messagesAdapter.setItems(messages);
        }
        binding.groupEmpty.setVisibility(messages.isEmpty() ? View.VISIBLE : View.GONE);
        if (scroll) {
            scrollToBottom();
        }
    }

    public final void updateTitle(String title) {
        binding.tvName.setText(title);
        updateTitle();
    }

    /** The address goes under the name when the name is not the address itself. */
    public final void updateTitle() {
        binding.tvSubtitle.setText(address);
        // The subtitle hides when the address is empty or equals the shown name; for example, name
        // "Home" with address "12345" shows it, and name "12345" with the same address hides it.
        binding.tvSubtitle.setVisibility(address.isEmpty() || address.contentEquals(binding.tvName.getText()) ? View.GONE : View.VISIBLE);
    }

    /** Reads the draft saved for the conversation with an address. */
    public interface DraftResolver {
        String resolve(String address);
    }

    public final DraftResolver getResolver() {
        // Maps the address to its thread id through smsRepository, then reads that thread's saved
        // body from the view model.
        return address -> composeMessageViewModel.getMessageBody(smsRepository.getThreadIdForAddress(address));
    }

    public final void scrollToBottom() {
        scrollToLatest(this);
    }

    public static void scrollToLatest(MessagesBubbleActivity activity) {
        // Scrolls to the last index: with 20 items to position 19; an empty or missing adapter
        // causes no scroll.
        if (activity.messagesAdapter != null && activity.messagesAdapter.getItemCount() > 0) {
            activity.binding.recyclerView.scrollToPosition(activity.messagesAdapter.getItemCount() - 1);
        }
    }

    public static void markAsRead(MessagesBubbleActivity activity) {
        activity.smsRepository.setRead(activity.threadId, true, true);
    }

    public static MessagesAdapter createAdapter(MessagesBubbleActivity activity) {
        // The activity is its own MessagesAdapterListener, and both lambdas do nothing but return
        // Unit.
        return new MessagesAdapter(activity, activity.conversation, activity.deliveryHelper, activity.simCardLoader,
                activity.contextHelper, activity, false, true, (message, contentId, selected) -> Unit.INSTANCE, (id, message) -> Unit.INSTANCE);
    }

    public static LinearLayoutManager createLayoutManager(MessagesBubbleActivity activity) {
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        // The list fills from the bottom, so a short thread sits next to the input field.
        manager.setStackFromEnd(true);
        return manager;
    }

    public static ActivityResultLauncher<String> createPermissionLauncher(MessagesBubbleActivity activity) {
        // A grant places the call; a denial does nothing.
        return activity.registerForActivityResult(new ActivityResultContracts.RequestPermission(), granted -> {
            if (granted) {
                activity.makeCall();
            }
        });
    }

    /** The send time to start the pickers from: five minutes ahead. */
    public static Calendar createScheduleDialog(MessagesBubbleActivity activity) {
        Calendar calendar = Calendar.getInstance();
        // Calendar.add rolls over hours and days, so 23:57 becomes 00:02 of the next day.
        calendar.add(Calendar.MINUTE, 5);
        return calendar;
    }

    public static List<Object> buildItems(List<Object> copyList, List<Object> itemList, MessagesBubbleActivity activity, Integer count) {
        // itemList is cleared and refilled with copyList's items and returned; if both arguments
        // are the same list, the clear empties it and the result is empty.
        itemList.clear();
        itemList.addAll(copyList);
        return itemList;
    }

    // ---- input and actions ----

    public static void showKeyboard(MessagesBubbleActivity activity) {
        activity.binding.etMessage.requestFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The field is focused first, since the input method shows for the focused view.
        imm.showSoftInput(activity.binding.etMessage, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void onInputFocusChanged(MessagesBubbleActivity activity, ComposeScreenBinding binding, boolean hasFocus) {
        // Gaining focus hides the attachment panel; losing it changes nothing.
        if (hasFocus) {
            activity.hideAttachmentPanel();
        }
    }

    public static void onBackClicked(MessagesBubbleActivity activity) {
        activity.finish();
    }

    /** Opens the full conversation screen. */
    public static void onTitleClicked(MessagesBubbleActivity activity) {
        // Only the thread id is specific to this bubble; the other arguments are fixed values.
        ActivityLauncher.startCompose(activity, activity.threadId, null, 0L, false, null, false, true, false, "",
                new ArrayList<>(), new java.util.HashMap<>(), false);
    }

    public static void onCallClicked(MessagesBubbleActivity activity) {
        requestCallPermission(activity);
    }

    public static void requestCallPermission(MessagesBubbleActivity activity) {
        // With the permission held the call goes out at once; otherwise the launcher asks, and its
        // result is handled in createPermissionLauncher.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            activity.makeCall();
        } else {
            activity.permissionLauncher.launch(Manifest.permission.CALL_PHONE);
        }
    }

    public final void makeCall() {
        // With no address known yet, nothing is dialed.
        if (!address.isEmpty()) {
            ActivityLauncher.makePhoneCall(this, address, false);
        }
    }

    public static void onAttachClicked(MessagesBubbleActivity activity) {
        // The panel's current visibility decides whether this opens or closes it.
        if (activity.binding.recyclerMedia.getVisibility() == View.VISIBLE) {
            activity.hideAttachmentPanel();
        } else {
            activity.showAttachmentPanel();
        }
    }

    public final void showAttachmentPanel() {
        binding.recyclerMedia.setVisibility(View.VISIBLE);
    }

    public final void hideAttachmentPanel() {
        binding.recyclerMedia.setVisibility(View.GONE);
    }

    public static void onEmojiClicked(MessagesBubbleActivity activity) {
        // The emoji button only focuses the field and shows the keyboard.
        showKeyboard(activity);
    }

    public static void onScheduleClicked(MessagesBubbleActivity activity) {
        Calendar calendar = createScheduleDialog(activity);
        // The date picker starts at the date five minutes from now, and the same Calendar goes to
        // DateSetListener.
        new DatePickerDialog(activity, new DateSetListener(calendar, activity), calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    /** A send time was picked on [year]-[month]-[day]: shows it above the field. */
    public static void onTimePicked(MaterialTimePicker picker, Calendar calendar, int year, int month, int day, MessagesBubbleActivity activity) {
        // Month is zero-based, as Calendar and DatePickerDialog both use it, and seconds are set
        // to 0.
        calendar.set(year, month, day, picker.getHour(), picker.getMinute(), 0);
        activity.scheduledTime = calendar.getTimeInMillis();
        // Date and time are formatted in the device's locale formats.
        activity.binding.tvHint.setText(android.text.format.DateFormat.getDateFormat(activity).format(calendar.getTime())
                + " " + android.text.format.DateFormat.getTimeFormat(activity).format(calendar.getTime()));
        activity.binding.tvHint.setVisibility(View.VISIBLE);
    }

    public static void onDialogCancelled(MessagesBubbleActivity activity) {
        // 0 means the next send goes out at once.
        activity.scheduledTime = 0L;
        activity.binding.tvHint.setVisibility(View.GONE);
    }

    public static void onClearInputClicked(MessagesBubbleActivity activity, ComposeScreenBinding binding) {
        // Clearing the field also clears a picked send time.
        binding.etMessage.setText("");
        onDialogCancelled(activity);
    }

    public static void onComposeActionClicked(MessagesBubbleActivity activity, ComposeScreenBinding binding) {
        onSendClicked(activity);
    }

    public static void onSendClicked(MessagesBubbleActivity activity) {
        // Text is trimmed, so a field of only spaces sends nothing.
        String body = String.valueOf(activity.binding.etMessage.getText()).trim();
        if (body.isEmpty() || activity.address.isEmpty()) {
            return;
        }
        // Only a time still in the future schedules; a picked time that has already passed falls
        // through to an immediate send.
        if (activity.scheduledTime > System.currentTimeMillis()) {
            activity.scheduleMessage();
            return;
        }
        // Sends with type 0, subId -1 and position 0.
        onSendOptionSelected(activity, 0, body, -1, 0);
    }

    /** Sends [body] on SIM [subId] ([type] 0 an SMS) and clears the field. */
    public static Object onSendOptionSelected(MessagesBubbleActivity activity, Integer type, String body, Integer subId, Integer position) {
        // One recipient and an empty attachment list; once sent, the thread reloads and scrolls to
        // the bottom.
        activity.composeMessageViewModel.sendMessage(type, activity.threadId, Collections.singletonList(activity.address), body,
                Collections.emptyList(), subId, "bubble", sent -> {
                    activity.reload(activity.threadId, true);
                    return Unit.INSTANCE;
                });
        // The field is cleared right after the call, without waiting for the send to finish.
        activity.binding.etMessage.setText("");
        return Unit.INSTANCE;
    }

    /** Sends the typed message at the picked time. */
    public final void scheduleMessage() {
        sms.app.messages.app.message.box.message.base_module.model.ScheduledMessage message =
                new sms.app.messages.app.message.box.message.base_module.model.ScheduledMessage();
        // Uses the picked time, the current thread and the trimmed text with the single known
        // address.
        message.setDate(scheduledTime);
        message.setThreadId(threadId);
        message.setBody(String.valueOf(binding.etMessage.getText()).trim());
        message.getAddress().add(address);
        // The completion result is ignored.
        composeMessageViewModel.sendScheduledMessage(message, done -> Unit.INSTANCE);
        binding.etMessage.setText("");
        // Resets the picked time and hides its label, so the next send goes out at once.
        onDialogCancelled(this);
    }

    public static Object onItemViewClicked(MessagesBubbleActivity activity, View view) {
        // Any tap on a message item hides the keyboard.
        sms.app.messages.app.message.box.message.adupdates.UiHelper.hideKeyboard(activity);
        return Unit.INSTANCE;
    }

    /** Text shared into the bubble goes into the field. */
    public static Object handleShareIntent(MessagesBubbleActivity activity, Intent intent) {
        String text = intent.getStringExtra(Intent.EXTRA_TEXT);
        // Without EXTRA_TEXT the field keeps its text; with it the text replaces what was typed.
        if (text != null) {
            activity.binding.etMessage.setText(text);
        }
        return Unit.INSTANCE;
    }

    public static Object handleText(Function0 onDone, MessagesBubbleActivity activity, String text) {
        // Replaces the field's text, then returns whatever onDone returns.
        activity.binding.etMessage.setText(text);
        return onDone.invoke();
    }

    public static Object onIdSelected(Function0 onDone, MessagesBubbleActivity activity) {
        return onDone.invoke();
    }

    public static Object onIdConfirmed(Function0 onDone, MessagesBubbleActivity activity) {
        return onDone.invoke();
    }

    public static Object onIdCleared(Function0 onDone, MessagesBubbleActivity activity) {
        // Clears a picked send time before calling onDone.
        onDialogCancelled(activity);
        return onDone.invoke();
    }

    public static Object handleAttachment(MessagesBubbleActivity activity, Attachment attachment, Integer position) {
        // Appends the attachment; the same attachment can be added more than once.
        activity.attachments.add(attachment);
        return Unit.INSTANCE;
    }

    /** A delayed send was cancelled: the message goes back into the field. */
    public static Object handleMessage(MessagesBubbleActivity activity, Long id, Message message) {
        // The body goes back into the field and the thread reloads without scrolling.
        activity.binding.etMessage.setText(message.getBody());
        activity.reload(activity.threadId, false);
        return Unit.INSTANCE;
    }

    public static void handleActivityResult(MessagesBubbleActivity activity, ActivityResult result) {
        // Any activity result reloads the thread without scrolling.
        activity.reload(activity.threadId, false);
    }

    public static Object onBubbleClicked$lambda$2(MessagesBubbleActivity activity, Object option, View view) {
        onTitleClicked(activity);
        return Unit.INSTANCE;
    }

    public static Object applyBubbleSettings$lambda$3(MessagesBubbleActivity activity, ArrayList<Object> options, ArrayList<Object> picked) {
        // options is cleared and refilled with picked; if both are the same list, the clear
        // empties it.
        options.clear();
        options.addAll(picked);
        return Unit.INSTANCE;
    }

    // ---- MessagesAdapterListener ----

    @Override
    public void onMessagesSelected(ArrayList<Message> selected) {
    }

    /**
     * Both listener methods have empty bodies, so selecting messages in the bubble changes nothing
     * on this screen.
     */
    @Override
    public void onSelectionModeChanged(boolean enabled) {
    }
}
