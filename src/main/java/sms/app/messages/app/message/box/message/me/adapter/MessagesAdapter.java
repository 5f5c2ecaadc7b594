/*
 * Binds a conversation's messages to a RecyclerView in three row layouts: ordinary incoming,
 * outgoing, and incoming transaction rows, the last parsed with per-language regexes for debit or
 * credit, amount and account number. getItemViewType picks the layout from isMe and the message
 * category, onCreateViewHolder inflates it, and onBindViewHolder fills it. Each bind reads the
 * previous and next messages to group avatars, hide repeated timestamps and decide whether the
 * status line shows. Selection is held in two parallel lists, one of content ids and one of
 * Message objects, which are shared by reference with each row's MmsPreviewAdapter. Every
 * selection toggle is pushed to a BehaviorSubject and reported to the listener, and the static
 * helpers take the adapter as their first argument so the click listener objects built during
 * binding can call them.
 */
package sms.app.messages.app.message.box.message.me.adapter;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.login.StringHelpers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.base_module.model.MmsPart;
import sms.app.messages.app.message.box.message.base_module.model.Recipient;
import sms.app.messages.app.message.box.message.base_module.model.SubscriptionInfoCompat;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.adupdates.ActivityLauncher;
import sms.app.messages.app.message.box.message.me.adupdates.DateFormatter;
import sms.app.messages.app.message.box.message.adupdates.UiHelper;
import sms.app.messages.app.message.box.message.me.callbacks4.LambdaDispatcher;
import sms.app.messages.app.message.box.message.me.common.customviews.AvatarView;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import androidx.core.content.ContextCompat;
import sms.app.messages.app.message.box.message.me.database.PhoneNumberHelper;
import sms.app.messages.app.message.box.message.me.dialogs.ClickListener;
import sms.app.messages.app.message.box.message.me.caller.ViewUtils;
import android.widget.LinearLayout;
import android.graphics.Typeface;
import android.text.Spanned;
import sms.app.messages.app.message.box.message.me.callbacks.AiChatClickListener;
import sms.app.messages.app.message.box.message.me.logging.Logger2;
import sms.app.messages.app.message.box.message.me.logging.AppUtils;
import sms.app.messages.app.message.box.message.me.logging.SimCardLoader;
import sms.app.messages.app.message.box.message.me.prefs.AppPreference;
import sms.app.messages.app.message.box.message.me.presenter.bubble.MessagesBubbleActivity;
import sms.app.messages.app.message.box.message.me.presenter.gallery.activity.MMSMediaActivity;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;
import sms.app.messages.app.message.box.message.me.aiChatBot.coroutines.DispatchRunnable;
import sms.app.messages.app.message.box.message.me.utils.ToastUtils;
import sms.app.messages.app.message.box.message.me.viewbinding.AttachmentItemBinding;
import sms.app.messages.app.message.box.message.me.viewbinding.MessageListItemBinding;
import sms.app.messages.app.message.box.message.me.viewbinding.MessageListItemOutBinding;
import sms.app.messages.app.message.box.message.me.viewbinding.TransactionItemInBinding;

/**
 * Rows are keyed by Message.getContentId(), not by adapter position: selection, transaction
 * expansion, the status-line override map and search highlighting all compare against that id, so
 * a row keeps its state when its position shifts.
 */
public final class MessagesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Activity activity;
    public AppPreference appPreference;
    /**
     * Resolves a message address to a Recipient, both for the incoming avatar and for the sender
     * name in group status lines; it is built with this adapter in the constructor.
     */
    private final ContactCache contactCache;
    private final Conversation conversation;
    private final DateFormatter dateFormatter;
    /**
     * Content ids of transaction rows shown in full, with the body up to 100 lines and the arrow
     * turned 90 degrees; ids not in the list show two lines with the arrow at 0 degrees.
     */
    private ArrayList<Long> expandList;
    /**
     * Preview adapter of the row bound most recently. setupImageList replaces it on every bind of
     * every row type, so the static click helpers that read this field act on the adapter of
     * whichever row was bound last.
     */
    private MmsPreviewAdapter imagesPartAdapter;
    /**
     * Search text to mark in message bodies; null or empty turns marking off, and only the first
     * case-insensitive match in a body is marked.
     */
    private String highlightQuery;
    /**
     * Picks the analytics event prefix in onCopyOtpClick: msg_bubble when true, compose otherwise.
     */
    private final boolean isFromBubble;
    /**
     * When true, image taps, attachment taps and onSelectClick skip selection changes and only
     * report the click through onMessageClick.
     */
    private final boolean isFromReplyActivity;
    /**
     * Called with the message, its content id and a flag telling whether the tap happened while
     * messages are selected.
     */
    private final Function3<Message, Long, Boolean, Unit> onMessageClick;
    private final PhoneNumberHelper phoneNumberUtils;
    private final ArrayList<Message> selectedMessagesList;
    /**
     * Receives the id list after every change made by toggleSelection or clearSelection.
     */
    private final Subject<List<Long>> selectionChanges;
    /**
     * Content id of the row whose body is drawn activated and whose status line stays visible; it
     * starts at -1 and is compared against each row's content id.
     */
    private long highlight;
    /**
     * Receives the selected messages, the selected count and switches of selection mode on and
     * off.
     */
    private final MessagesAdapterListener messagesItemSelectedListener;
    /**
     * Per content id override of the status line: TRUE forces it shown, FALSE hides it except for
     * sending and failed messages, and a missing entry falls back to the default rules in
     * updateStatus.
     */
    private final HashMap<Long, Boolean> expanded;
    private final Function2<Long, Message, Unit> onMessageDelayCancel;
    /**
     * Backing list in display order; the row at position i is bound with the items at i - 1 and i
     * + 1 as its neighbours.
     */
    private ArrayList<Message> messageList;
    /**
     * Handler created during each outgoing bind and set to null by clearStopHandler.
     */
    private Handler stopHandler;
    /**
     * Content ids in selection order, kept in step with selectedMessagesList by toggleSelection
     * and handed by reference to every MmsPreviewAdapter built in setupImageList.
     */
    private ArrayList<Long> messagesIdSelectionList;
    /**
     * Source of subs; read once in the constructor and again in updateSubscriptions.
     */
    private final SimCardLoader subscriptionManager;
    /**
     * Snapshot of active SIM subscriptions used to label a row's SIM slot and to decide whether
     * the SIM badge shows at all.
     */
    private List<SubscriptionInfoCompat> subs;

    /**
     * Row layout codes as returned by getItemViewType: 2 is an incoming transaction row, 0 an
     * ordinary incoming row and 1 an outgoing row; the methods below compare the literal numbers.
     */
    private static final int VIEW_TYPE_MESSAGE_IN_TRANS = 2;
    private static final int VIEW_TYPE_MESSAGE_IN = 0;

    private static final int VIEW_TYPE_MESSAGE_OUT = 1;

    /**
     * Only stores the collaborators and creates empty state; the active subscription list is read
     * once here and otherwise only by updateSubscriptions.
     */
    public MessagesAdapter(Activity activity, Conversation conversation, DateFormatter dateFormatter, SimCardLoader simCardLoader, PhoneNumberHelper phoneNumberUtils, MessagesAdapterListener itemSelectedListener, boolean isFromReplyActivity, boolean isFromBubble, Function3<Message, Long, Boolean, Unit> messageClickHandler, Function2<Long, Message, Unit> onMessageDelayCancel) {
        super();
        this.activity = activity;
        this.conversation = conversation;
        this.dateFormatter = dateFormatter;
        this.subscriptionManager = simCardLoader;
        this.phoneNumberUtils = phoneNumberUtils;
        this.messagesItemSelectedListener = itemSelectedListener;
        this.isFromReplyActivity = isFromReplyActivity;
        this.isFromBubble = isFromBubble;
        this.onMessageClick = messageClickHandler;
        this.onMessageDelayCancel = onMessageDelayCancel;
        this.messageList = new ArrayList<>();
        this.subs = simCardLoader.getActiveSubscriptions();
        this.expandList = new ArrayList<>();
        this.expanded = new HashMap<>();
        this.messagesIdSelectionList = new ArrayList<>();
        this.selectedMessagesList = new ArrayList<>();
        // A BehaviorSubject hands its latest value to each new subscriber at once; until the first
        // toggle or clear it holds no value.
        this.selectionChanges = BehaviorSubject.create();
        this.contactCache = new ContactCache(this);
        this.highlight = -1L;
    }

    /**
     * Opens the media viewer for one MMS part, passing the thread id and part id as extras; the
     * Unit return lets it serve as the body of a Kotlin function object.
     */
    public static Unit openMmsMedia(MessagesAdapter messagesAdapter, Message message, MmsPart mmsPart) {
        Activity activity = messagesAdapter.activity;
        long threadId = message.getThreadId();
        long id = mmsPart.getId();
        int i = ActivityLauncher.NO_FLAGS;
        Intent intent = new Intent(activity, MMSMediaActivity.class);
        intent.putExtra("threadId", threadId);
        intent.putExtra("partId", id);
        activity.startActivity(intent);
        return Unit.INSTANCE;
    }

    /**
     * Click on a transaction row. With force set, toggleSelection returns true, so the row's
     * selection is toggled, its activated state set and the item redrawn, and then the code below
     * toggles its expansion. Any exception is logged with its message and printed, and the row is
     * left as it was at that point.
     */
    public static void onExpandClick(MessagesAdapter messagesAdapter, Message message, TransactionItemInBinding binding, int position) {
        try {
            boolean selected = messagesAdapter.toggleSelection(message.getContentId(), message, true);
            View arrow = binding.transArrow;
            TextView body = binding.body;
            if (selected) {
                binding.constBody.setActivated(messagesAdapter.isSelected(message.getContentId()));
                messagesAdapter.notifyItemChanged(position);
            } else {
                if (!messagesAdapter.expandList.contains(message.getContentId())) {
                    body.setMaxLines(100);
                    arrow.setRotation(90.0f);
                    messagesAdapter.expandList.add(Long.valueOf(message.getContentId()));
                } else {
                    body.setMaxLines(2);
                    arrow.setRotation(0.0f);
                    messagesAdapter.expandList.remove(Long.valueOf(message.getContentId()));
                }
            }
            // This toggle runs after either branch: an id not in expandList is added and the body
            // opened to 100 lines with the arrow at 90 degrees, otherwise the id is removed and
            // the body cut back to 2 lines.
            if (!messagesAdapter.expandList.contains(message.getContentId())) {
                body.setMaxLines(100);
                arrow.setRotation(90.0f);
                messagesAdapter.expandList.add(Long.valueOf(message.getContentId()));
                return;
            }
            body.setMaxLines(2);
            arrow.setRotation(0.0f);
            messagesAdapter.expandList.remove(Long.valueOf(message.getContentId()));
        } catch (Exception e) {
            Logger2.logError("MessagesAdapter", "messageAdapter" + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Flips one transaction row between collapsed (2 lines, arrow at 0 degrees) and expanded (100
     * lines, arrow at 90 degrees) and records the choice in expandList so the next bind restores
     * it.
     */
    public static void toggleExpand(MessagesAdapter messagesAdapter, Message message, TransactionItemInBinding binding) {
        long contentId = message.getContentId();
        boolean contains = messagesAdapter.expandList.contains(contentId);
        View view = binding.transArrow;
        TextView body = binding.body;
        if (!contains) {
            body.setMaxLines(100);
            view.setRotation(90.0f);
            messagesAdapter.expandList.add(Long.valueOf(message.getContentId()));
        } else {
            body.setMaxLines(2);
            view.setRotation(0.0f);
            messagesAdapter.expandList.remove(Long.valueOf(message.getContentId()));
        }
    }

    /**
     * An SMS returns its raw body. For MMS, text/plain parts with non-null, non-empty text are
     * joined by newlines and a non-empty cleansed subject is put in front on its own line; e.g.
     * subject "Hi" with text parts "a" and "" gives "Hi\na" with the first two characters bold.
     */
    public static CharSequence getMessageBody(Message message) {
        CharSequence body;
        if (message.isSms()) {
            body = message.getBody();
        } else {
            String cleansedSubject = message.getCleansedSubject();
            ArrayList<MmsPart> textParts = new ArrayList<>();
            for (MmsPart part : message.getParts()) {
                if ("text/plain".equals(part.getType())) {
                    textParts.add(part);
                }
            }
            ArrayList<String> texts = new ArrayList<>();
            for (MmsPart part : textParts) {
                String text = part.getText();
                if (text != null) {
                    texts.add(text);
                }
            }
            ArrayList<String> nonEmptyTexts = new ArrayList<>();
            for (String text : texts) {
                if (!(text.length() == 0)) {
                    nonEmptyTexts.add(text);
                }
            }
            // A limit of -1 means every text is joined, so the "..." truncation marker is never
            // added.
            String joined = CollectionsKt.joinToString(nonEmptyTexts, "\n", "", "", -1, "...", null);
            body = joined;
            // With an empty subject the plain joined string is returned, which is empty for an MMS
            // that carries only media.
            if (!(cleansedSubject.length() == 0)) {
                // The subject is bolded over the subject's characters only.
                SpannableString spannableString = new SpannableString(!(body.length() == 0)
                        ? StringHelpers.plus(cleansedSubject, "\n", joined) : cleansedSubject);
                spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, cleansedSubject.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                body = spannableString;
            }
        }
        return body;
    }

    /**
     * Outside the reply screen, toggles selection of the message that owns the tapped image and
     * tints the thumbnail when the preview adapter reports that message id selected, removing the
     * tint otherwise. The click is then reported with the caller's selected flag.
     */
    public static Unit onImagePartClick(MessagesAdapter messagesAdapter, Message message, RecyclerView.ViewHolder holder, MmsPart imgPartsData, AppCompatImageView ivThumbnail, boolean selected) {
        if (!messagesAdapter.isFromReplyActivity) {
            messagesAdapter.selectMessage(holder, message);
            MmsPreviewAdapter mmsPreviewAdapter = messagesAdapter.imagesPartAdapter;
            if (mmsPreviewAdapter.isMessageIdSelected(imgPartsData.getMessageId())) {
                ivThumbnail.setColorFilter(ContextCompat.getColor(messagesAdapter.activity, R.color.mms_body_selected));
            } else {
                ivThumbnail.setColorFilter(null);
            }
        }
        messagesAdapter.onMessageClick.invoke(message, message.getContentId(), selected);
        // A full rebind makes every row repaint its selection colours and rebuild its preview
        // adapter against the updated selection lists.
        messagesAdapter.notifyDataSetChanged();
        return Unit.INSTANCE;
    }

    /** Click on the OTP box's copy button (AiChatClickListener case 12). */
    public static void onMessageClick(MessagesAdapter messagesAdapter, Message message) {
        onCopyOtpClick(messagesAdapter, message);
    }

    /** Click on a picture or video of a message (LambdaDispatcher case 26): opens the media viewer. */
    public static Object onMmsPartClick$lambda$28(MessagesAdapter messagesAdapter, Message message, MmsPart mmsPart) {
        return openMmsMedia(messagesAdapter, message, mmsPart);
    }

    public static Conversation getConversation(MessagesAdapter messagesAdapter) {
        return messagesAdapter.conversation;
    }

    public static PhoneNumberHelper getPhoneNumberUtils(MessagesAdapter messagesAdapter) {
        return messagesAdapter.phoneNumberUtils;
    }

    /**
     * Logs an event named "msg_bubble_copy_otp" or "compose_copy_otp", copies the code to the
     * clipboard and, below API 33, confirms with a toast.
     */
    public static void onCopyOtpClick(MessagesAdapter messagesAdapter, Message message) {
        AppUtils.logEvent(null, (messagesAdapter.isFromBubble ? "msg_bubble" : "compose").concat("_copy_otp"));
        UiHelper.copyToClipboard(messagesAdapter.activity, message.getOtpCode());
        // From API 33 the platform shows its own notice when text is copied to the clipboard, so
        // the toast is limited to older versions.
        if (Build.VERSION.SDK_INT < 33) {
            Context context = messagesAdapter.activity;
            String string = context.getResources().getString(R.string.toast_otp_copied);
            ToastUtils.showToast(context, string);
        }
    }

    /**
     * While a sync is running, cancelling is refused with a snackbar anchored to the outgoing row;
     * otherwise the delayed send is handed to onMessageDelayCancel with the message's content id.
     */
    public static Unit onCancelDelayClick(MessagesAdapter messagesAdapter, MessageListItemOutBinding binding, Message message, View view) {
        if (MessagesBubbleActivity.Companion.isSyncing()) {
            Context context = messagesAdapter.activity;
            String string = context.getResources().getString(R.string.sync_progress_wait);
            ConstraintLayout layout = binding.clMsgListItemOutMain;
            UiHelper.showSnackbar(context, string, layout);
        } else {
            messagesAdapter.onMessageDelayCancel.invoke(message.getContentId(), message);
        }
        return Unit.INSTANCE;
    }

    /**
     * Tap on a row's container or body. toggleSelection runs without force, so it only toggles
     * selection when some message is already selected; with nothing selected it toggles the status
     * line instead. Colours are then repainted, the listener is told the selection and, outside
     * the reply screen, selection mode ends once the list is empty. onMessageClick finally gets
     * whether any message is still selected.
     */
    public static void onTextClick(MessagesAdapter messagesAdapter, Message message, View view, TextView textView, Message nextMessage, RecyclerView.ViewHolder viewHolder) {
        boolean selectionChanged = messagesAdapter.toggleSelection(message.getContentId(), message, false);
        if (selectionChanged) {
            view.setActivated(messagesAdapter.isSelected(message.getContentId()));
            if (message.isMms()) {
                MmsPreviewAdapter mmsPreviewAdapter = messagesAdapter.imagesPartAdapter;
                mmsPreviewAdapter.isMessageIdSelected(message.getContentId());
                messagesAdapter.notifyDataSetChanged();
            }
        } else {
            // When no selection is active, a tap toggles the status line. The stored value is true
            // when the line was not visible, so it flips the current state.
            messagesAdapter.expanded.put(message.getContentId(), textView.getVisibility() != View.VISIBLE);
            // updateStatus reads the entry just written, so the put has to come first; the next
            // tap reads the new visibility and flips it back.
            messagesAdapter.updateStatus(message, nextMessage, textView);
        }
        messagesAdapter.applySelectionColors(viewHolder, message);
        // The listener gets the shared list itself, so later toggles change what it holds.
        messagesAdapter.messagesItemSelectedListener.onAttachmentsChanged(messagesAdapter.selectedMessagesList);
        if (!messagesAdapter.isFromReplyActivity) {
            if (messagesAdapter.selectedMessagesList.isEmpty()) {
                messagesAdapter.messagesItemSelectedListener.onSelectionModeChanged(false);
            }
            messagesAdapter.messagesItemSelectedListener.onAttachmentsUpdated(messagesAdapter.messagesIdSelectionList.size(), messagesAdapter.selectedMessagesList);
        }
        if (!messagesAdapter.selectedMessagesList.isEmpty()) {
            messagesAdapter.onMessageClick.invoke(message, message.getContentId(), Boolean.TRUE);
        } else {
            messagesAdapter.onMessageClick.invoke(message, message.getContentId(), Boolean.FALSE);
        }
    }

    /**
     * Same flow as onImagePartClick, except that the preview adapter repaints the attachment
     * item's own selection state from the part's message id.
     */
    public static Unit onAttachmentClick(MessagesAdapter messagesAdapter, Message message, RecyclerView.ViewHolder holder, MmsPart imgPartsData, AttachmentItemBinding binding, boolean selected) {
        if (!messagesAdapter.isFromReplyActivity) {
            messagesAdapter.selectMessage(holder, message);
            MmsPreviewAdapter mmsPreviewAdapter = messagesAdapter.imagesPartAdapter;
            mmsPreviewAdapter.updateSelectionState(binding, imgPartsData.getMessageId());
        }
        messagesAdapter.onMessageClick.invoke(message, message.getContentId(), selected);
        messagesAdapter.notifyDataSetChanged();
        return Unit.INSTANCE;
    }

    public static void clearStopHandler(MessagesAdapter messagesAdapter) {
        messagesAdapter.stopHandler = null;
    }

    /**
     * Fills a row's status line and shows or hides it. The text is "sending", "delivered" with the
     * sent time, "failed", the sender name plus time for incoming messages in a group, or the
     * formatted date otherwise; failed messages also get red text and a leading failure icon.
     */
    public final void updateStatus(Message message, Message nextMessage, TextView textView) {
        // Whole minutes since the message date, used only by the delivered rule below; a message
        // dated 9 minutes 59 seconds ago gives 9.
        long minutes = TimeUnit.MILLISECONDS.toMinutes(System.currentTimeMillis() - message.getDate());
        if (message.isFailedMessage()) {
            textView.setTextColor(ContextCompat.getColor(this.activity, R.color.redColor));
        } else {
            textView.setTextColor(ContextCompat.getColor(this.activity, R.color.contactSubtitle));
        }
        boolean visible = false;
        String string;
        if (message.isSending()) {
            string = this.activity.getString(R.string.message_status_sending);
        } else if (message.isDelivered()) {
            string = this.activity.getResources().getString(R.string.message_status_delivered, this.dateFormatter.format(message.getDateSent()));
        } else if (message.isFailedMessage()) {
            string = this.activity.getString(R.string.message_status_failed);
        } else if (!message.isMe()) {
            Conversation conversation = this.conversation;
            if (conversation != null) {
                ArrayList<Recipient> recipients = conversation.getRecipients();
                // More than one recipient marks a group chat, where the sender's display name is
                // joined to the time with a bullet.
                if (recipients != null && recipients.size() > 1) {
                    Recipient recipient = (Recipient) this.contactCache.get(message.getAddress());
                    string = StringHelpers.plus(recipient != null ? recipient.getDisplayName() : null, " \u2022 ", this.dateFormatter.format(message.getDate()));
                } else {
                    string = this.dateFormatter.format(message.getDate());
                }
            } else {
                string = this.dateFormatter.format(message.getDate());
            }
        } else {
            string = this.dateFormatter.format(message.getDate());
        }
        textView.setText(string);
        if (message.isFailedMessage()) {
            textView.setCompoundDrawablePadding(5);
            textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_msg_failed_to_send, 0, 0, 0);
        } else {
            textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
        // Sending messages, failed messages and an override of TRUE always show the line.
        // Otherwise an override of FALSE hides it; with no override it shows for the last message
        // of a run from one sender in a group, for a delivered message whose next message is not
        // delivered and which is at most 10 minutes old, or for the highlighted row.
        if (!Boolean.TRUE.equals(this.expanded.get(message.getContentId())) && !message.isSending()
                && !message.isFailedMessage()) {
            if (!Boolean.FALSE.equals(this.expanded.get(message.getContentId()))) {
                Conversation conversation = this.conversation;
                ArrayList<Recipient> recipients;
                if (conversation != null && (recipients = conversation.getRecipients()) != null && recipients.size() > 1
                        && !message.isMe() && (nextMessage == null || !nextMessage.compareSender(message))) {
                    visible = true;
                } else if (message.isDelivered() && (nextMessage == null || !nextMessage.isDelivered()) && minutes <= 10L
                        || this.highlight == message.getContentId()) {
                    // E.g. a message delivered 4 minutes ago with no next message shows its status
                    // line; the same message at 11 minutes hides it unless it is the highlighted
                    // row.
                    visible = true;
                }
            }
        } else {
            visible = true;
        }
        // A hidden line uses GONE, so the row shrinks instead of keeping the empty space.
        ViewUtils.setVisibilityFlag(textView, visible, View.GONE);
    }

    /**
     * Removes each listed content id from the list and notifies the removal at its index; ids not
     * present are skipped. Each id is searched from the end of the list, and its index is then
     * looked up again with indexOf, which compares with Message.equals.
     */
    public final void removeMessages(List<Long> selectedMessageList) {
        for (Number number : selectedMessageList) {
            long longValue = number.longValue();
            List<Message> list = this.messageList;
            ListIterator<Message> listIterator = list.listIterator(list.size());
            Message found;
            while (true) {
                if (!listIterator.hasPrevious()) {
                    found = null;
                    break;
                }
                found = listIterator.previous();
                if (found.getContentId() == longValue) {
                    break;
                }
            }
            Message message = found;
            if (message != null) {
                int indexOf = this.messageList.indexOf(message);
                if (indexOf != -1) {
                    this.messageList.remove(indexOf);
                    // Item-level notification animates the removal; the neighbouring rows are not
                    // rebound, so their avatar grouping and status line reflect the old neighbour
                    // until they are bound again.
                    notifyItemRemoved(indexOf);
                }
            }
        }
    }

    /**
     * Empties the selection, pushes the empty list, leaves selection mode, reports a count of zero
     * and rebinds every row. A new id list is assigned rather than the old one cleared, so
     * references taken earlier keep the old ids until the next bind hands the new list to a fresh
     * preview adapter.
     */
    public final void clearSelection() {
        this.messagesIdSelectionList = new ArrayList<>();
        this.selectedMessagesList.clear();
        this.selectionChanges.onNext(this.messagesIdSelectionList);
        this.messagesItemSelectedListener.onSelectionModeChanged(false);
        this.messagesItemSelectedListener.onAttachmentsUpdated(this.messagesIdSelectionList.size(), this.selectedMessagesList);
        notifyDataSetChanged();
    }

    public final AppPreference getAppPreference() {
        return this.appPreference;
    }

    /**
     * Returns the live list, so changes made by the caller decide which transaction rows bind
     * expanded.
     */
    public final ArrayList<Long> getExpandList() {
        return this.expandList;
    }

    public final ArrayList<Message> getMessageList() {
        return this.messageList;
    }

    public final ArrayList<Message> getSelectedMessagesList() {
        return this.selectedMessagesList;
    }

    /**
     * Returns the current list object; clearSelection replaces it, so a reference kept across that
     * call goes stale.
     */
    public final ArrayList<Long> getMessagesIdSelectionList() {
        return this.messagesIdSelectionList;
    }

    /**
     * With a search query set, marks the row's body activated if it is the highlighted row and,
     * when the body contains the query ignoring case, redraws the body with the first match in
     * bold with fixed text and background colours. E.g. query "pay" in "Please pay now" marks
     * indexes 7 to 10. It replaces the body text, so callers set the plain text first.
     */
    public final void highlightText(RecyclerView.ViewHolder holder, Message message) {
        if (holder instanceof MessageViewHolder) {
            String query = this.highlightQuery;
            if (query != null && query.length() > 0) {
                MessageViewHolder messageViewHolder = (MessageViewHolder) holder;
                messageViewHolder.getBinding().body.setActivated(this.highlight == message.getContentId());
                CharSequence messageBody = getMessageBody(message);
                if (StringsKt.contains(messageBody, this.highlightQuery, true)) {
                    SpannableString spannableString = new SpannableString(messageBody);
                    int start = StringsKt.indexOf(messageBody.toString(), this.highlightQuery, 0, true);
                    String currentQuery = this.highlightQuery;
                    Integer queryLength = currentQuery != null ? Integer.valueOf(currentQuery.length()) : null;
                    int end = queryLength.intValue() + start;
                    spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFFFF")), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(new BackgroundColorSpan(Color.parseColor("#1D6CFF")), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    messageViewHolder.getBinding().body.setText(spannableString);
                }
            }
        } else if (holder instanceof PartViewHolder) {
            String query = this.highlightQuery;
            if (query != null && query.length() > 0) {
                PartViewHolder partViewHolder = (PartViewHolder) holder;
                partViewHolder.getBinding().body.setActivated(this.highlight == message.getContentId());
                CharSequence messageBody = getMessageBody(message);
                if (StringsKt.contains(messageBody, this.highlightQuery, true)) {
                    SpannableString spannableString = new SpannableString(messageBody);
                    int start = StringsKt.indexOf(messageBody.toString(), this.highlightQuery, 0, true);
                    String currentQuery = this.highlightQuery;
                    Integer queryLength = currentQuery != null ? Integer.valueOf(currentQuery.length()) : null;
                    int end = queryLength.intValue() + start;
                    spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFFFF")), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(new BackgroundColorSpan(Color.parseColor("#1D6CFF")), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    partViewHolder.getBinding().body.setText(spannableString);
                }
            }
        } else if (holder instanceof TextViewHolder) {
            String query = this.highlightQuery;
            if (query != null && query.length() > 0) {
                TextViewHolder textViewHolder = (TextViewHolder) holder;
                textViewHolder.getBinding().body.setActivated(this.highlight == message.getContentId());
                CharSequence messageBody = getMessageBody(message);
                if (StringsKt.contains(messageBody, this.highlightQuery, true)) {
                    SpannableString spannableString = new SpannableString(messageBody);
                    int start = StringsKt.indexOf(messageBody.toString(), this.highlightQuery, 0, true);
                    String currentQuery = this.highlightQuery;
                    Integer queryLength = currentQuery != null ? Integer.valueOf(currentQuery.length()) : null;
                    int end = queryLength.intValue() + start;
                    spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFFFF")), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(new BackgroundColorSpan(Color.parseColor("#1D6CFF")), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    textViewHolder.getBinding().body.setText(spannableString);
                }
            }
        }
    }

    /**
     * Forced toggle of one message followed by repaint and listener updates. Selection mode is
     * switched on first and switched off again when the toggle left nothing selected, so in that
     * case the listener receives both calls in a row.
     */
    public final void selectMessage(RecyclerView.ViewHolder holder, Message message) {
        toggleSelection(message.getContentId(), message, true);
        applySelectionColors(holder, message);
        this.messagesItemSelectedListener.onAttachmentsChanged(this.selectedMessagesList);
        this.messagesItemSelectedListener.onSelectionModeChanged(true);
        if (this.messagesIdSelectionList.isEmpty()) {
            this.messagesItemSelectedListener.onSelectionModeChanged(false);
        }
        this.messagesItemSelectedListener.onAttachmentsUpdated(this.messagesIdSelectionList.size(), this.selectedMessagesList);
    }

    public final boolean isSelected(long contentId) {
        return this.messagesIdSelectionList.contains(contentId);
    }

    /**
     * Installs tap and long-press listeners on one view, each holding this bind's message, next
     * message and holder; onBindViewHolder calls it for both the row container and the body so
     * either area reacts.
     */
    public final void setItemClickListeners(RecyclerView.ViewHolder holder, Message message, Message nextMessage, View view, MessagesTextView statusView) {
        view.setOnClickListener(new MessageClickListener(this, message, view, statusView, nextMessage, holder));
        view.setOnLongClickListener(new MessageLongClickListener(this, message, view, holder));
    }

    /**
     * Returns early on an unchanged id so a repeated call does not rebind every row.
     */
    public final void setHighlight(long highlight) {
        if (this.highlight == highlight) {
            return;
        }
        this.highlight = highlight;
        notifyDataSetChanged();
    }

    public final void setAppPreference(AppPreference appPreference) {
        this.appPreference = appPreference;
    }

    /**
     * Objects.equals treats two nulls as equal, so clearing an already cleared query also rebinds
     * nothing.
     */
    public final void setHighlightQuery(String highlightQuery) {
        if (Objects.equals(this.highlightQuery, highlightQuery)) {
            return;
        }
        this.highlightQuery = highlightQuery;
        notifyDataSetChanged();
    }

    /**
     * Rereads the active subscriptions and rebinds, so SIM slot labels and the SIM badge
     * visibility follow the new set.
     */
    public final void updateSubscriptions() {
        this.subs = this.subscriptionManager.getActiveSubscriptions();
        notifyDataSetChanged();
    }

    /**
     * Copies the given list, so later changes to the caller's list do not reach the adapter. The
     * old list is cleared first, which also empties any list obtained earlier through
     * getMessageList.
     */
    public final void setMessages(ArrayList<Message> messageList) {
        this.messageList.clear();
        this.messageList = new ArrayList<>(messageList);
        notifyDataSetChanged();
    }

    /** The same as setMessages, under the name the bubble's refresh calls. */
    public final void setItems(ArrayList<Message> items) {
        setMessages(items);
    }

    /**
     * Paints a row in its selected or unselected colours according to whether its content id is in
     * the selection; each of the three row types has its own views and colour set, and a
     * transaction row recolours its box, arrow, divider and all text fields.
     */
    public final void applySelectionColors(RecyclerView.ViewHolder holder, Message message) {
        if (holder instanceof TextViewHolder) {
            TransactionItemInBinding binding = ((TextViewHolder) holder).getBinding();
            if (isSelected(message.getContentId())) {
                ConstraintLayout constBody = binding.constBody;
                ViewUtils.setBackgroundTint(ContextCompat.getColor(this.activity, R.color.message_body_selected), constBody);
                MessagesTextView body1 = binding.body1;
                ViewUtils.setBackgroundTint(ContextCompat.getColor(this.activity, R.color.message_body_selected), body1);
                AppCompatImageView transArrow = binding.transArrow;
                ViewUtils.setImageTint(transArrow, ContextCompat.getColor(this.activity, R.color.white));
                binding.divider.setBackgroundColor(ContextCompat.getColor(this.activity, R.color.divider_transaction_selected));
                binding.transactionType.setTextColor(ContextCompat.getColor(this.activity, R.color.white));
                binding.accountNumber.setTextColor(ContextCompat.getColor(this.activity, R.color.white));
                binding.amount.setTextColor(ContextCompat.getColor(this.activity, R.color.white));
                binding.body.setTextColor(ContextCompat.getColor(this.activity, R.color.white));
                body1.setTextColor(ContextCompat.getColor(this.activity, R.color.white));
            } else {
                ConstraintLayout constBody = binding.constBody;
                ViewUtils.setBackgroundTint(ContextCompat.getColor(this.activity, R.color.message_body_in_transaction), constBody);
                MessagesTextView body1 = binding.body1;
                ViewUtils.setBackgroundTint(ContextCompat.getColor(this.activity, R.color.message_body_in_transaction), body1);
                AppCompatImageView transArrow = binding.transArrow;
                ViewUtils.setImageTint(transArrow, ContextCompat.getColor(this.activity, R.color.transArrowColor));
                binding.divider.setBackgroundColor(ContextCompat.getColor(this.activity, R.color.divider_transaction));
                binding.transactionType.setTextColor(ContextCompat.getColor(this.activity, R.color.black_color));
                binding.accountNumber.setTextColor(ContextCompat.getColor(this.activity, R.color.black_color));
                binding.amount.setTextColor(ContextCompat.getColor(this.activity, R.color.black_color));
                binding.body.setTextColor(ContextCompat.getColor(this.activity, R.color.transTextColor));
                body1.setTextColor(ContextCompat.getColor(this.activity, R.color.transTextColor));
            }
        } else if (holder instanceof PartViewHolder) {
            MessageListItemOutBinding binding = ((PartViewHolder) holder).getBinding();
            if (isSelected(message.getContentId())) {
                MessagesTextView body = binding.body;
                ViewUtils.setBackgroundTint(ContextCompat.getColor(this.activity, R.color.message_body_selected), body);
                binding.body.setTextColor(ContextCompat.getColor(this.activity, R.color.onlyWhiteColor));
            } else {
                MessagesTextView body = binding.body;
                ViewUtils.setBackgroundTint(ContextCompat.getColor(this.activity, R.color.message_body_out), body);
                binding.body.setTextColor(ContextCompat.getColor(this.activity, R.color.black_color));
            }
        } else if (holder instanceof MessageViewHolder) {
            MessageListItemBinding binding = ((MessageViewHolder) holder).getBinding();
            if (isSelected(message.getContentId())) {
                MessagesTextView body = binding.body;
                ViewUtils.setBackgroundTint(ContextCompat.getColor(this.activity, R.color.message_body_selected), body);
                binding.body.setTextColor(ContextCompat.getColor(this.activity, R.color.onlyWhiteColor));
            } else {
                MessagesTextView body = binding.body;
                ViewUtils.setBackgroundTint(ContextCompat.getColor(this.activity, R.color.message_body_in), body);
                binding.body.setTextColor(ContextCompat.getColor(this.activity, R.color.black_color));
            }
        }
    }

    /**
     * Runs after setupImageList in the same bind, so it fills that row's freshly created preview
     * adapter and then redraws it.
     */
    public final void updateImages(Message message) {
        MmsPreviewAdapter mmsPreviewAdapter = this.imagesPartAdapter;
        // Everything except the SMIL layout and plain text is shown as media
        ArrayList<MmsPart> mediaParts = new ArrayList<>();
        for (MmsPart part : message.getParts()) {
            if (!"application/smil".equals(part.getType()) && !"text/plain".equals(part.getType())) {
                mediaParts.add(part);
            }
        }
        mmsPreviewAdapter.setMessageData(message, new ArrayList<>(mediaParts));
        RecyclerView.Adapter<?> adapter = this.imagesPartAdapter;
        adapter.notifyDataSetChanged();
    }

    /**
     * Builds a new preview adapter on each bind, sharing the selection lists by reference, and
     * attaches it with a vertical layout manager to the row's parts list. Transaction rows have no
     * parts list, so for them the adapter is created but not attached.
     */
    public final void setupImageList(RecyclerView.ViewHolder holder, Message message) {
        this.imagesPartAdapter = new MmsPreviewAdapter(this.activity, this.messagesIdSelectionList, this.selectedMessagesList, new LambdaDispatcher(26, this, message), new ActionInvoker3(this, 0, message, holder), new ActionInvoker3(this, 1, message, holder));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.activity, LinearLayoutManager.VERTICAL, false);
        if (holder instanceof PartViewHolder) {
            MessageListItemOutBinding binding = ((PartViewHolder) holder).getBinding();
            RecyclerView recyclerView = binding.mmsParts;
            recyclerView.setAdapter(this.imagesPartAdapter);
            RecyclerView partsView = binding.mmsParts;
            partsView.setHasFixedSize(true);
            partsView.setLayoutManager(linearLayoutManager);
        } else if (holder instanceof MessageViewHolder) {
            MessageListItemBinding binding = ((MessageViewHolder) holder).getBinding();
            RecyclerView recyclerView = binding.mmsParts;
            recyclerView.setAdapter(this.imagesPartAdapter);
            RecyclerView partsView = binding.mmsParts;
            partsView.setHasFixedSize(true);
            partsView.setLayoutManager(linearLayoutManager);
        }
    }

    /**
     * With replaceFirst and at least two items, the first item is removed and newMessage is
     * inserted at index 1, e.g. [A, B, C] becomes [B, newMessage, C]; with fewer items the list is
     * unchanged but every row rebinds. Without replaceFirst newMessage is appended.
     */
    public final void addMessage(Message newMessage, boolean replaceFirst) {
        if (replaceFirst) {
            if (this.messageList.size() > 1) {
                this.messageList.remove(0);
                this.messageList.add(1, newMessage);
            }
            notifyDataSetChanged();
            return;
        }
        this.messageList.add(newMessage);
        notifyItemInserted(this.messageList.size() - 1);
        if (this.messageList.size() > 1) {
            // The former last row is rebound because its next message changed from none to the new
            // one, which affects its avatar grouping and status line.
            notifyItemChanged(this.messageList.size() - 2);
        }
    }

    /**
     * Adds or removes the id and the message together and emits the new selection. Returns false
     * only when force is off and nothing is selected, which lets taps outside selection mode fall
     * through to other handling. While the bubble is showing nothing changes, yet true is still
     * returned.
     */
    public final boolean toggleSelection(long contentId, Message message, boolean force) {
        if (!MessagesBubbleActivity.isBubbleShowing()) {
            if (!force && this.messagesIdSelectionList.isEmpty()) {
                return false;
            }
            if (this.messagesIdSelectionList.contains(contentId)) {
                // Boxing to Long makes remove drop the matching value instead of treating the id
                // as an index.
                this.messagesIdSelectionList.remove(Long.valueOf(contentId));
                this.selectedMessagesList.remove(message);
            } else {
                this.messagesIdSelectionList.add(Long.valueOf(contentId));
                this.selectedMessagesList.add(message);
            }
            this.selectionChanges.onNext(this.messagesIdSelectionList);
        }
        return true;
    }

    @Override
    public final int getItemCount() {
        return this.messageList.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // Outgoing messages get 1; incoming ones get 2 when getMessageCatType is 1 and 0
        // otherwise. Any failure while reading the item, such as a stale position, falls back to
        // 1.
        int viewType = 1;
        try {
            Message message = this.messageList.get(position);
            if (!message.isMe()) {
                viewType = message.getMessageCatType() == 1 ? 2 : 0;
            }
        } catch (Exception ignored) {
        }
        return viewType;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        Logger2.logDebug("MessageAppLog", "onBindViewHolder: payloads " + payloads.isEmpty());
        // Partial rebinds: a "star_message" payload updates only the star, "message_status"
        // recomputes the status line of outgoing rows only, and other payloads change nothing. An
        // empty payload list goes through super to the full bind.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            Logger2.logDebug("MessageAppLog", "onBindViewHolder: payload " + payloads);
            for (Object payload : payloads) {
                Message message = this.messageList.get(position);
                if ("star_message".equals(payload)) {
                    int visibility = View.GONE;
                    if (holder instanceof MessageViewHolder) {
                        View view = ((MessageViewHolder) holder).getBinding().ivStar;
                        if (message.getStarred()) {
                            visibility = View.VISIBLE;
                        }
                        view.setVisibility(visibility);
                    } else if (holder instanceof PartViewHolder) {
                        View view = ((PartViewHolder) holder).getBinding().ivStar;
                        if (message.getStarred()) {
                            visibility = View.VISIBLE;
                        }
                        view.setVisibility(visibility);
                    } else if (holder instanceof TextViewHolder) {
                        View view = ((TextViewHolder) holder).getBinding().ivStar;
                        if (message.getStarred()) {
                            visibility = View.VISIBLE;
                        }
                        view.setVisibility(visibility);
                    }
                } else if ("message_status".equals(payload) && (holder instanceof PartViewHolder)) {
                    // The last row has no next message, matching the full bind.
                    Message nextMessage = position == this.messageList.size() - 1 ? null : this.messageList.get(position + 1);
                    MessagesTextView status = ((PartViewHolder) holder).getBinding().status;
                    updateStatus(message, nextMessage, status);
                }
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 0 inflates the incoming layout, 2 the transaction layout, and 1 or any other value the
        // outgoing layout; if inflation throws, the outgoing layout is inflated once more as the
        // fallback.
        try {
            if (viewType == 0) {
                return new MessageViewHolder(MessageListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
            } else if (viewType == 1) {
                return new PartViewHolder(MessageListItemOutBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
            } else if (viewType != 2) {
                return new PartViewHolder(MessageListItemOutBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
            } else {
                return new TextViewHolder(TransactionItemInBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
            }
        } catch (Exception e) {
            e.printStackTrace();
            return new PartViewHolder(MessageListItemOutBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Fills one row from its message and neighbours. Each branch sets body text and
        // highlighting, timestamp and SIM label, star, status line, selection colours and click
        // listeners; any exception is printed and the row keeps whatever the recycled view showed.
        try {
            Activity activity = this.activity;
            // A new AppPreference is made on every bind; only the outgoing branch reads it, for
            // the send delay.
            setAppPreference(new AppPreference(activity));
            // -1 is RecyclerView's NO_POSITION, and a position past the end can arrive after the
            // list shrank; both leave the row untouched.
            if (position == -1) {
                return;
            }
            if (position >= getItemCount()) {
                return;
            }
            Message message = this.messageList.get(position);
            Message previousMessage;
            if (position == 0) {
                previousMessage = null;
            } else {
                previousMessage = this.messageList.get(position - 1);
            }
            Message nextMessage;
            if (position == getItemCount() - 1) {
                nextMessage = null;
            } else {
                nextMessage = this.messageList.get(position + 1);
            }
            // Runs for every row type before the type check below, replacing imagesPartAdapter
            // each time.
            setupImageList(holder, message);
            long previousDate = 0L;
            if (holder instanceof MessageViewHolder) {
                MessageListItemBinding binding = ((MessageViewHolder) holder).getBinding();
                AvatarView avatarView = binding.avatar;
                MessagesTextView status = binding.status;
                MessagesTextView timestamp = binding.timestamp;
                TextView body = binding.body;
                avatarView.setRecipient((Recipient) this.contactCache.get(message.getAddress()));
                AvatarView avatar = binding.avatar;
                // Consecutive messages from the same sender within 10 minutes share one avatar
                boolean grouped;
                if (nextMessage != null) {
                    long minutesToNext = TimeUnit.MILLISECONDS.toMinutes(Math.abs(message.getDate() - nextMessage.getDate()));
                    grouped = message.compareSender(nextMessage) && minutesToNext < 10L;
                } else {
                    grouped = false;
                }
                // INVISIBLE keeps the avatar's space so the bodies in a run stay aligned; only the
                // last row of a run, or one more than 10 minutes before the next, shows the
                // avatar.
                ViewUtils.setVisibilityFlag(avatar, !grouped, View.INVISIBLE);
                // The body is hidden only for an MMS whose text and subject are both empty.
                ViewUtils.setVisible(body, message.isSms() || !(getMessageBody(message).length() == 0));
                body.setText(getMessageBody(message));
                highlightText(holder, message);
                if (previousMessage != null) {
                    previousDate = previousMessage.getDate();
                }
                // With no previous message previousDate stays 0, so minutes is very large; the
                // previousMessage check below keeps the first row's timestamp shown either way.
                long minutes = TimeUnit.MILLISECONDS.toMinutes(message.getDate() - previousDate);
                timestamp.setText(this.dateFormatter.formatShort(message.getDate()));
                SubscriptionInfoCompat subscription = null;
                for (SubscriptionInfoCompat info : this.subs) {
                    if (info.getSubscriptionId() == message.getSubId()) {
                        subscription = info;
                        break;
                    }
                }
                TextView simIndex = binding.simIndex;
                if (subscription != null) {
                    // Slot index 0 shows "1" and 1 shows "2"; a higher slot or a subscription
                    // missing from subs shows "?".
                    if (subscription.getSimSlotIndex() > 1) {
                        simIndex.setText("?");
                    } else {
                        simIndex.setText(String.valueOf(subscription.getSimSlotIndex() + 1));
                    }
                } else {
                    simIndex.setText("?");
                }
                // The timestamp is hidden when the previous message is under 10 minutes older and
                // on the same subscription; e.g. messages at 12:00 and 12:07 on one SIM show only
                // the first timestamp.
                ViewUtils.setVisible(timestamp, !(minutes < 10L && previousMessage != null && message.getSubId() == previousMessage.getSubId()));
                FrameLayout flSim = binding.flSim;
                // The SIM badge shows only beside a visible timestamp and only when more than one
                // subscription is active.
                ViewUtils.setVisible(flSim, timestamp.getVisibility() == View.VISIBLE && this.subs.size() > 1);
                View ivStar = binding.ivStar;
                ivStar.setVisibility(message.getStarred() ? View.VISIBLE : View.GONE);
                int itemCount = getItemCount();
                View otpLayout = binding.clOtpViewLay;
                // The OTP box appears only on the last row of the list, only for category 2
                // messages and only when the code is non-empty.
                if (position == itemCount - 1 && message.getMessageCatType() == 2) {
                    if (message.getOtpCode().length() > 0) {
                        otpLayout.setVisibility(View.VISIBLE);
                        binding.otpCode.setText("\"" + message.getOtpCode() + "\"");
                    } else {
                        otpLayout.setVisibility(View.GONE);
                    }
                    binding.copyOtp.setOnClickListener(new AiChatClickListener(12, this, message));
                } else {
                    otpLayout.setVisibility(View.GONE);
                }
                // Status and colours come after the text is set, and the listeners are installed
                // last so they capture this bind's message and next message.
                updateStatus(message, nextMessage, status);
                applySelectionColors(holder, message);
                ConstraintLayout constraintMain = binding.constraintMain;
                setItemClickListeners(holder, message, nextMessage, constraintMain, status);
                setItemClickListeners(holder, message, nextMessage, body, status);
                // Only messages with parts fill the preview; other rows leave the new preview
                // adapter without data.
                if (!message.getParts().isEmpty()) {
                    updateImages(message);
                }
            } else if (holder instanceof PartViewHolder) {
                MessageListItemOutBinding binding = ((PartViewHolder) holder).getBinding();
                MessagesTextView body = binding.body;
                MessagesTextView status = binding.status;
                MessagesTextView timestamp = binding.timestamp;
                ProgressBar progressBar = binding.cancel;
                body.setText(getMessageBody(message));
                body.setClickable(true);
                body.setFocusable(true);
                highlightText(holder, message);
                ViewUtils.setVisible(body, message.isSms() || !(getMessageBody(message).length() == 0));
                // A message dated in the future is still waiting out the send delay
                boolean delayed = message.isSending() && message.getDate() > System.currentTimeMillis();
                ViewUtils.setVisible(progressBar, delayed);
                // The bar starts at 2 before any animation; rows not waiting on a delay hide it
                // anyway.
                progressBar.setProgress(2);
                Looper looper = Looper.myLooper();
                Handler handler = new Handler(looper);
                // postAtTime expects an uptime timestamp, and 1000 ms after boot is already past,
                // so the runnable runs on the looper's next pass; the handler is kept in
                // stopHandler.
                handler.postAtTime(new DispatchRunnable(this, 7), 1000L);
                this.stopHandler = handler;
                if (delayed) {
                    int sendDelay = getAppPreference().getInt(0, "sendDelay");
                    // The sendDelay preference maps 1, 2 and 3 to 3, 5 and 10 seconds; any other
                    // value gives 0.
                    int delayMillis = sendDelay != 1 ? sendDelay != 2 ? sendDelay != 3 ? 0 : 10000 : 5000 : 3000;
                    float full = 1;
                    long date = message.getDate();
                    long currentTimeMillis = System.currentTimeMillis();
                    // Share of the delay already elapsed, in percent. E.g. a 5000 ms delay with
                    // 2000 ms left gives (1 - 0.4) * 100 = 60, and the bar animates from 60 to 100
                    // over the remaining 2000 ms.
                    int startProgress = (int) ((full - (float) (date - currentTimeMillis) / delayMillis) * 100);
                    ObjectAnimator.ofInt(progressBar, "progress", startProgress, 100)
                            .setDuration(message.getDate() - System.currentTimeMillis()).start();
                }
                // Tapping the bar asks to cancel the delayed send through onCancelDelayClick.
                progressBar.setOnClickListener(view -> onCancelDelayClick(this, binding, message, view));
                if (previousMessage != null) {
                    previousDate = previousMessage.getDate();
                }
                // Timestamp, SIM label and star follow the same rules as the incoming branch.
                long minutes = TimeUnit.MILLISECONDS.toMinutes(message.getDate() - previousDate);
                timestamp.setText(this.dateFormatter.formatShort(message.getDate()));
                SubscriptionInfoCompat subscription = null;
                for (SubscriptionInfoCompat info : this.subs) {
                    if (info.getSubscriptionId() == message.getSubId()) {
                        subscription = info;
                        break;
                    }
                }
                TextView simIndex = binding.simIndex;
                if (subscription != null) {
                    if (subscription.getSimSlotIndex() > 1) {
                        simIndex.setText("?");
                    } else {
                        simIndex.setText(String.valueOf(subscription.getSimSlotIndex() + 1));
                    }
                } else {
                    simIndex.setText("?");
                }
                ViewUtils.setVisible(timestamp, !(minutes < 10L && previousMessage != null && message.getSubId() == previousMessage.getSubId()));
                FrameLayout flSim = binding.flSim;
                ViewUtils.setVisible(flSim, timestamp.getVisibility() == View.VISIBLE && this.subs.size() > 1);
                View ivStar = binding.ivStar;
                ivStar.setVisibility(message.getStarred() ? View.VISIBLE : View.GONE);
                updateStatus(message, nextMessage, status);
                applySelectionColors(holder, message);
                ConstraintLayout mainLayout = binding.clMsgListItemOutMain;
                setItemClickListeners(holder, message, nextMessage, mainLayout, status);
                setItemClickListeners(holder, message, nextMessage, body, status);
                if (!message.getParts().isEmpty()) {
                    updateImages(message);
                }
            } else if (holder instanceof TextViewHolder) {
                TransactionItemInBinding binding = ((TextViewHolder) holder).getBinding();
                MessagesTextView body = binding.body;
                MessagesTextView timestamp = binding.timestamp;
                TextView accountNumber = binding.accountNumber;
                View transArrow = binding.transArrow;
                // Starts expanded; the expandList check further down sets the final line count and
                // arrow angle.
                body.setMaxLines(100);
                transArrow.setRotation(90.0f);
                // New params are built on each bind and applied to the status line only on the
                // paths that set a margin.
                ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Newlines become spaces and the ends are trimmed, so the patterns can match
                // phrases split across lines of the original body.
                String content = StringsKt.trim(StringsKt.replace(message.getBody(), "\n", " ", false)).toString();
                // The language code picks the pattern set: "pt" uses the Portuguese patterns,
                // while "en" and any other code use the English ones.
                String messageLanguage = message.getMessageLanguage();
                Logger2.logDebug("MessageAppLog", "(MessageTransactionViewHolder) messageLangCode: " + messageLanguage);
                String debitRegex = "en".equals(messageLanguage)
                        ? "\\b(debited|Debit(?! card)|Dr|paid|You have paid|Sent|transferred|spent|Spent|transaction\\sof|Payment\\sof)\\b"
                        : "pt".equals(messageLanguage)
                        ? "\\b(debitado|D\u00e9bito(?! cart\u00e3o)|Dr|pago|Voc\u00ea pagou|Enviado|transferido|Transfer\u00eancia|gasto|Pagamento|Gasto|transa\u00e7\u00e3o\\sof|Pagamento\\sof)\\b"
                        : "\\b(debited|Debit(?! card)|Dr|paid|You have paid|Sent|transferred|spent|Spent|transaction\\sof|Payment\\sof)\\b";
                String creditRegex = "en".equals(messageLanguage)
                        ? "\\b(credited|received|deposited|credit(?! card))\\b"
                        : "pt".equals(messageLanguage)
                        ? "\\b(creditado|recebido|depositado|cr\u00e9dito(?! cart\u00e3o)|dep\u00f3sito)\\b"
                        : "\\b(credited|received|deposited|credit(?! card))\\b";
                // Debit is tested first, so a body with both
                // debit and credit words is labelled debit. A body with neither keeps whatever
                // label the recycled view had.
                if (Pattern.compile(debitRegex, Pattern.CASE_INSENSITIVE).matcher(content).find()) {
                    View viewTransColor = binding.viewTransColor;
                    ViewUtils.setBackgroundTint(ContextCompat.getColor(this.activity, R.color.yes_btn_color), viewTransColor);
                    binding.transactionType.setText(this.activity.getString(R.string.debit));
                } else if (Pattern.compile(creditRegex, Pattern.CASE_INSENSITIVE).matcher(content).find()) {
                    View viewTransColor = binding.viewTransColor;
                    ViewUtils.setBackgroundTint(ContextCompat.getColor(this.activity, R.color.no_btn_color), viewTransColor);
                    binding.transactionType.setText(this.activity.getString(R.string.credit));
                }
                // The English pattern needs a currency word or symbol before the number, with an
                // optional dot and space, e.g. "Rs. 1,200.50"; the Portuguese one needs "R$".
                Matcher amountMatcher = Pattern.compile("en".equals(messageLanguage)
                        ? "(?i)(?:(?:RS|INR|MRP|USD|\\$|\u00a3|\u20ac|\u20b9)\\.?\\s?)(\\d+(:?\\,\\d+)?(\\,\\d+)?(\\.\\d{1,2})?)"
                        : "pt".equals(messageLanguage)
                        ? "\\b(R\\$)\\s?\\d{1,3}(?:\\.?\\d{3})*(?:,\\d+)?(?:\\.\\d+)?\\b"
                        : "(?i)(?:(?:RS|INR|MRP|USD|\\$|\u00a3|\u20ac|\u20b9)\\.?\\s?)(\\d+(:?\\,\\d+)?(\\,\\d+)?(\\.\\d{1,2})?)")
                        .matcher(content);
                boolean amountFound = amountMatcher.find();
                MessagesTextView status = binding.status;
                View constBody = binding.constBody;
                if (amountFound) {
                    // The whole match, currency prefix included, becomes the text shown in the
                    // amount box.
                    String amountText = content.substring(amountMatcher.start(), amountMatcher.end());
                    // The symbol pattern needs one of four symbols directly followed by digits, so
                    // a prefix such as "Rs." skips the zero check and the amount is shown as
                    // matched.
                    Matcher symbolMatcher = Pattern.compile("((?:\u20b9|\\$|\u00a3|\u20ac)(\\d{1,}(?:,\\d{3})*(?:\\.\\d{1,2})?))")
                            .matcher(amountText);
                    boolean symbolFound = symbolMatcher.find();
                    TextView amountView = binding.amount;
                    View body1 = binding.body1;
                    if (symbolFound) {
                        try {
                            // A zero amount shows the plain body instead of the amount box
                            String rest = amountText.substring(symbolMatcher.end());
                            // The text after the symbol match decides: a trailing comma shows the
                            // amount, a trailing dot is parsed as a double, anything else as an
                            // int, and zero hides the box. E.g. "$12.50" is covered entirely by
                            // the symbol match, so rest is empty, parseInt throws and the catch
                            // shows the amount.
                            if (StringsKt.endsWith(rest, ",", false)) {
                                amountView.setText(amountText);
                                constBody.setVisibility(View.VISIBLE);
                                body1.setVisibility(View.GONE);
                                // With the amount box visible the status line is indented by
                                // _10sdp; with the plain body shown instead it is indented by
                                // _60sdp.
                                params.setMargins((int) this.activity.getResources().getDimension(R.dimen._10sdp),
                                        0, 0, (int) this.activity.getResources().getDimension(R.dimen._2sdp));
                                status.setLayoutParams(params);
                            } else if (StringsKt.endsWith(rest, ".", false)) {
                                if ((int) Double.parseDouble(rest) == 0) {
                                    constBody.setVisibility(View.GONE);
                                    body1.setVisibility(View.VISIBLE);
                                    params.setMargins((int) this.activity.getResources().getDimension(R.dimen._60sdp),
                                            0, 0, (int) this.activity.getResources().getDimension(R.dimen._2sdp));
                                    status.setLayoutParams(params);
                                } else {
                                    amountView.setText(amountText);
                                    constBody.setVisibility(View.VISIBLE);
                                    body1.setVisibility(View.GONE);
                                    params.setMargins((int) this.activity.getResources().getDimension(R.dimen._10sdp),
                                            0, 0, (int) this.activity.getResources().getDimension(R.dimen._2sdp));
                                    status.setLayoutParams(params);
                                }
                            } else if (Integer.parseInt(rest) == 0) {
                                constBody.setVisibility(View.GONE);
                                body1.setVisibility(View.VISIBLE);
                                params.setMargins((int) this.activity.getResources().getDimension(R.dimen._60sdp),
                                        0, 0, (int) this.activity.getResources().getDimension(R.dimen._2sdp));
                                status.setLayoutParams(params);
                            } else {
                                amountView.setText(amountText);
                                constBody.setVisibility(View.VISIBLE);
                                body1.setVisibility(View.GONE);
                                params.setMargins((int) this.activity.getResources().getDimension(R.dimen._10sdp),
                                        0, 0, (int) this.activity.getResources().getDimension(R.dimen._2sdp));
                                status.setLayoutParams(params);
                            }
                        } catch (Exception e) {
                            // This path sets the amount but not the status margins, which stay as
                            // last applied to the recycled view.
                            amountView.setText(amountText);
                            constBody.setVisibility(View.VISIBLE);
                            body1.setVisibility(View.GONE);
                        }
                    } else {
                        amountView.setText(amountText);
                        constBody.setVisibility(View.VISIBLE);
                        body1.setVisibility(View.GONE);
                    }
                } else {
                    // No amount found: the amount text is cleared and the plain body replaces the
                    // amount box.
                    binding.amount.setText("");
                    constBody.setVisibility(View.GONE);
                    binding.body1.setVisibility(View.VISIBLE);
                    params.setMargins((int) this.activity.getResources().getDimension(R.dimen._60sdp),
                            0, 0, (int) this.activity.getResources().getDimension(R.dimen._2sdp));
                    status.setLayoutParams(params);
                }
                // The English pattern looks for a keyword such as "A/c", "Card ending" or "Ref
                // No", any one character, then a short fragment holding a digit; only the end of
                // the match is used below.
                Matcher accountMatcher = Pattern.compile("en".equals(messageLanguage)
                        ? "((?i)A\\/C No.|(?i)Acct|(?i)Acc|(?i)Bank Account|(?i)Account No.|(?i)Bank A\\/c|(?i)A\\/c|(?i)Paytm Ref:|(?i)Account|(\\b(?i)Ac\\b)|(?i)Card ending|(?i)ending with|(?i)Credit Card|(?i)creditcard|(?i)TXN|(?i)Bank|(?i)Ref. No|(?i)Ref No|(?i)reference number|(?i)Ref Num.|(?i)Card no.|(?i)Bank Card|(?i)Folio).([0-9]|\\.|(?i)x*.[0-9]|\\**.[0-9]|[A-Z]*.[0-9])"
                        : "pt".equals(messageLanguage)
                        ? "\\b(?:conta\\s+(?:corrente|poupan\u00e7a)|cart\u00e3o\\s+de\\s+d\u00e9bito|conta|CPF|Conta corrente)\\s+(\\d{4,5}-\\d{1,2}|\\d{9}-\\d{2}|\\d{5}-\\d{1})"
                        : "((?i)A\\/C No.|(?i)Acct|(?i)Acc|(?i)Bank Account|(?i)Account No.|(?i)Bank A\\/c|(?i)A\\/c|(?i)Paytm Ref:|(?i)Account|(\\b(?i)Ac\\b)|(?i)Card ending|(?i)ending with|(?i)Credit Card|(?i)creditcard|(?i)TXN|(?i)Bank|(?i)Ref. No|(?i)Ref No|(?i)reference number|(?i)Ref Num.|(?i)Card no.|(?i)Bank Card|(?i)Folio).([0-9]|\\.|(?i)x*.[0-9]|\\**.[0-9]|[A-Z]*.[0-9])")
                        .matcher(content);
                boolean accountFound = accountMatcher.find();
                if (accountFound) {
                    try {
                        // The word of the body that ends like the text after the account keyword
                        List words = StringsKt.split(content, new String[]{" "}, false, 0);
                        // Taken from one character before the match end. E.g. in "Your A/c XX1234
                        // debited" the match ends after "XX12", the tail starts at "234", and the
                        // body word ending in "234" is "XX1234", which is shown.
                        String tail = StringsKt.trim(content.substring(accountMatcher.end() - 1)).toString();
                        List tailWords = StringsKt.split(tail, new String[]{" "}, false, 0);
                        Logger2.logDebug("MessageAppLog", "acMatcher: result-> " + words + " ------ find:-> " + tailWords);
                        if (tailWords.isEmpty()) {
                            accountNumber.setText("-");
                        } else {
                            ArrayList<String> matches = new ArrayList<>();
                            for (Object word : words) {
                                if (StringsKt.endsWith((String) word, (CharSequence) tailWords.get(0), false)) {
                                    matches.add((String) word);
                                }
                            }
                            // The first body word with that ending wins; no such word shows "-".
                            accountNumber.setText(!matches.isEmpty() ? matches.get(0) : "-");
                        }
                    } catch (Exception e) {
                        // A failure while splitting or searching leaves the account field empty
                        // rather than showing "-".
                        accountNumber.setText("");
                    }
                } else {
                    accountNumber.setText("-");
                }
                // Restores the expansion state kept across rebinds, overriding the expanded
                // default set above.
                boolean isExpanded = this.expandList.contains(message.getContentId());
                if (isExpanded) {
                    body.setMaxLines(100);
                    transArrow.setRotation(90.0f);
                } else {
                    body.setMaxLines(2);
                    transArrow.setRotation(0.0f);
                }
                transArrow.setOnClickListener(new ClickDispatcher(this, 2, message, binding));
                body.setOnClickListener(new ClickListener(this, message, binding, position, 4));
                if (previousMessage != null) {
                    previousDate = previousMessage.getDate();
                }
                long minutes = TimeUnit.MILLISECONDS.toMinutes(message.getDate() - previousDate);
                timestamp.setText(this.dateFormatter.formatShort(message.getDate()));
                SubscriptionInfoCompat subscription = null;
                for (SubscriptionInfoCompat info : this.subs) {
                    if (info.getSubscriptionId() == message.getSubId()) {
                        subscription = info;
                        break;
                    }
                }
                TextView simIndex = binding.simIndex;
                if (subscription != null) {
                    if (subscription.getSimSlotIndex() > 1) {
                        simIndex.setText("?");
                    } else {
                        simIndex.setText(String.valueOf(subscription.getSimSlotIndex() + 1));
                    }
                } else {
                    simIndex.setText("?");
                }
                ViewUtils.setVisible(timestamp, !(minutes < 10L && previousMessage != null && message.getSubId() == previousMessage.getSubId()));
                FrameLayout flSim = binding.flSim;
                ViewUtils.setVisible(flSim, timestamp.getVisibility() == View.VISIBLE && this.subs.size() > 1);
                View ivStar = binding.ivStar;
                ivStar.setVisibility(message.getStarred() ? View.VISIBLE : View.GONE);
                // The text is set after the regex work and before highlightText, which replaces it
                // with a marked copy when the query matches.
                body.setText(getMessageBody(message));
                highlightText(holder, message);
                ViewUtils.setVisible(body, message.isSms() || !(getMessageBody(message).length() == 0));
                applySelectionColors(holder, message);
                updateStatus(message, nextMessage, status);
                setItemClickListeners(holder, message, nextMessage, constBody, status);
                // setOnClickListener replaces the body listener set above, so the body ends with
                // the selection listener; the arrow keeps its own.
                setItemClickListeners(holder, message, nextMessage, body, status);
            } else {
                // Any other holder type reaches the catch below and the row is left unbound.
                throw new IllegalArgumentException("Invalid ViewHolder type");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Outside the reply screen, a forced toggle followed by the same listener updates as
     * selectMessage, plus the activated flag on the tapped view and a full rebind for MMS.
     * onMessageClick is always told that selection is on, even in the reply screen where nothing
     * was toggled.
     */
    public static void onSelectClick(MessagesAdapter messagesAdapter, Message message, View view, RecyclerView.ViewHolder viewHolder) {
        if (!messagesAdapter.isFromReplyActivity) {
            messagesAdapter.toggleSelection(message.getContentId(), message, true);
            view.setActivated(messagesAdapter.isSelected(message.getContentId()));
            messagesAdapter.applySelectionColors(viewHolder, message);
            messagesAdapter.messagesItemSelectedListener.onAttachmentsChanged(messagesAdapter.selectedMessagesList);
            messagesAdapter.messagesItemSelectedListener.onSelectionModeChanged(true);
            if (messagesAdapter.messagesIdSelectionList.isEmpty()) {
                messagesAdapter.messagesItemSelectedListener.onSelectionModeChanged(false);
            }
            messagesAdapter.messagesItemSelectedListener.onAttachmentsUpdated(messagesAdapter.messagesIdSelectionList.size(), messagesAdapter.selectedMessagesList);
            if (message.isMms()) {
                MmsPreviewAdapter mmsPreviewAdapter = messagesAdapter.imagesPartAdapter;
                mmsPreviewAdapter.isMessageIdSelected(message.getContentId());
                messagesAdapter.notifyDataSetChanged();
            }
        }
        messagesAdapter.onMessageClick.invoke(message, message.getContentId(), Boolean.TRUE);
    }
}
