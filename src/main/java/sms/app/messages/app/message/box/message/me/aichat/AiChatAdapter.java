/*
 * Drives the RecyclerView of an AI chat screen. Each row holds one AiChatBot entry, with a user
 * query and a bot response, inflated from one layout and bound by an AiChatViewHolder that is
 * given the adapter itself. Search scans the query and response texts into a list of SearchMatch
 * hits. setSearchState then stores the query, the highlighted row, the match type and the hit
 * index, and rebinds every row. Selection keeps (chat id, position) entries beside a deduplicated
 * list of selected entries, and reports each change to the listener, which is cast to
 * AiChatBotActivity. The entry list is one shared ArrayList that submitList rewrites in place.
 */
package sms.app.messages.app.message.box.message.me.aichat;

import androidx.viewbinding.ViewBindings;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import sms.app.messages.app.message.box.message.me.chatadapter.SearchDirection;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.base_module.model.AiChatBot;
import sms.app.messages.app.message.box.message.me.R;
import androidx.core.content.ContextCompat;
import sms.app.messages.app.message.box.message.me.aiChatBot.activity.AiChatBotActivity;
import sms.app.messages.app.message.box.message.me.aiChatBot.coroutines.AiChatBotAction;
import sms.app.messages.app.message.box.message.me.aiChatBot.coroutines.ChatBotDialogCallback;
import sms.app.messages.app.message.box.message.me.aiChatBot.model.AiChat;
import sms.app.messages.app.message.box.message.me.adupdates.DateFormatter;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Ref;
import sms.app.messages.app.message.box.message.me.viewbinding.ItemCardBinding;

public final class AiChatAdapter extends RecyclerView.Adapter {
    final Context context;
    final DateFormatter dateFormatter;
    /**
     * The same list object passed to the constructor; submitList clears and refills it rather than
     * replacing it, so holders of the original reference see the new contents, and every position
     * used by search and scrolling indexes into it.
     */
    private ArrayList<AiChatBot> aiChatList;
    private final ChatActionListener messagesItemSelectedListener;
    final Function0<Unit> noInternetCallback;
    private final Function1<String, Unit> imageClickCallBack;
    String previousTime;
    /**
     * Distinct AiChatBot entries with at least one selected part; an entry leaves only when no
     * AiChat in messagesIdSelectionList still carries its chat id.
     */
    private final ArrayList<AiChatBot> selectedMessagesList;
    /**
     * One AiChat per selected (chat id, row position) pair; an empty list means nothing is
     * selected, which clearSelection and toggleMessageSelection test to reset the toolbar.
     */
    ArrayList<AiChat> messagesIdSelectionList;
    String searchQuery;
    ImagesAttachmentAdapter imagesAttachmentAdapter;

    /**
     * Row to highlight for the current search hit, or -1 for none; it starts at -1 and
     * clearHighlight puts it back there.
     */
    int highlightedPosition;
    ChatMessageType highlightedType;
    /**
     * Index into searchMatches of the current hit, -1 until setSearchState stores one.
     */
    private int currentSearchIndex;

    private ArrayList<Integer> responseMessagesSelectedList;
    private ArrayList<Integer> queryMessagesSelectedList;
    /**
     * Hits from the last searchMessages call, in list order with a row's query hit ahead of its
     * response hit; getSearchMatch and getSearchMatchCount read it.
     */
    private final List<SearchMatch> searchMatches;

    public final ArrayList getResponseMessagesSelectedList() {
        return responseMessagesSelectedList;
    }

    /**
     * Rebinds every row rather than one, since any row may have shown the highlight; searchQuery,
     * highlightedType and currentSearchIndex keep their values.
     */
    public final void clearHighlight() {
        highlightedPosition = -1;
        notifyDataSetChanged();
    }


    public final int getSearchMatchCount() {
        return searchMatches.size();
    }

    public final int getMatchCount() {
        return getSearchMatchCount();
    }

    /** Finds the matches of the query in the chat (searchMessages). */
    public final void setQuery(String query) {
        searchMessages(query);
    }

    /**
     * Drops all hits and the highlighted row but leaves searchQuery, highlightedType and
     * currentSearchIndex as they were.
     */
    public final void clearSearchHighlights() {
        searchMatches.clear();
        clearHighlight();
    }

    /** Sets the highlighted match; an empty query with position -1 clears the search. */
    public final void updateSearch(String query, int highlightedPosition, SearchDirection direction, int currentSearchIndex) {
        // The empty query is caught here because searchMessages would otherwise record a hit at
        // offset 0 in every non-empty text, as indexOf of an empty string is 0.
        if (query.isEmpty()) {
            clearSearchHighlights();
        } else {
            searchMessages(query);
            // An index out of range, including -1, yields null and so the NONE type; with hits
            // [(4, QUERY, 2), (4, RESPONSE, 0)] and index 1 the stored type is RESPONSE. The
            // highlightedPosition argument is stored as given, not taken from the match.
            SearchMatch match = getSearchMatch(currentSearchIndex);
            setSearchState(query, highlightedPosition, match != null ? match.getType() : ChatMessageType.NONE, currentSearchIndex);
        }
    }

    public final void scrollToBottom(RecyclerView recyclerView) {
        scrollToLast(recyclerView);
    }

    /**
     * Only aiChatList is checked for null, and it is kept by reference, not copied. All search and
     * selection state starts empty, with -1 meaning no highlighted row and no current hit.
     */
    public AiChatAdapter(Context context, DateFormatter dateFormatter, ArrayList aiChatList, ChatActionListener messagesItemSelectedListener, AiChatBotAction noInternetCallback, ChatBotDialogCallback imageClickCallBack) {
        Intrinsics.checkNotNullParameter(aiChatList, "aiChatList");
        this.context = context;
        this.dateFormatter = dateFormatter;
        this.aiChatList = aiChatList;
        this.messagesItemSelectedListener = messagesItemSelectedListener;
        this.noInternetCallback = noInternetCallback;
        this.imageClickCallBack = imageClickCallBack;
        this.previousTime = "";
        this.selectedMessagesList = new ArrayList();
        this.messagesIdSelectionList = new ArrayList();
        this.searchQuery = "";
        this.highlightedPosition = -1;
        this.highlightedType = ChatMessageType.NONE;
        this.currentSearchIndex = -1;
        this.responseMessagesSelectedList = new ArrayList();
        this.queryMessagesSelectedList = new ArrayList();
        this.searchMatches = new ArrayList();
    }

    // Static accessors for code outside this class.
    public static final Function1 getImageClickCallBack(AiChatAdapter adapter) {
        return adapter.imageClickCallBack;
    }

    public static final ChatMessageType getHighlightedType(AiChatAdapter adapter) {
        return adapter.highlightedType;
    }

    public static final Context getContext(AiChatAdapter adapter) {
        return adapter.context;
    }

    public static final String getSearchQuery(AiChatAdapter adapter) {
        return adapter.searchQuery;
    }

    public static final void setImagesAttachmentAdapter(AiChatAdapter adapter, ImagesAttachmentAdapter imagesAttachmentAdapter) {
        adapter.imagesAttachmentAdapter = imagesAttachmentAdapter;
    }

    public static final void setPreviousTime(AiChatAdapter adapter, String previousTime) {
        adapter.previousTime = previousTime;
    }

    public static final String getPreviousTime(AiChatAdapter adapter) {
        return adapter.previousTime;
    }

    public static final ImagesAttachmentAdapter getImagesAttachmentAdapter(AiChatAdapter adapter) {
        return adapter.imagesAttachmentAdapter;
    }

    public static final Function0 getNoInternetCallback(AiChatAdapter adapter) {
        return adapter.noInternetCallback;
    }

    public static final DateFormatter getDateFormatter(AiChatAdapter adapter) {
        return adapter.dateFormatter;
    }

    public static final ArrayList getMessagesIdSelectionList(AiChatAdapter adapter) {
        return adapter.messagesIdSelectionList;
    }

    public static final int getHighlightedPosition(AiChatAdapter adapter) {
        return adapter.highlightedPosition;
    }

    // Returns 1 for an empty list, 2 if all chats have type 0, 3 if all have type 1,
    // 6 if all have type 2 and 4 otherwise.
    public static int countChatTypes(List list) {
        // Each pass stops at its first mismatch. With types [0, 1] the first pass fails at index
        // 1, the second fails at index 0, and the last loop returns 4 at index 0 because 0 is not
        // 2.
        if (list.isEmpty()) {
            return 1;
        }
        boolean allTypeZero = true;
        for (Object item : list) {
            if (((AiChat) item).getChatType() != 0) {
                allTypeZero = false;
                break;
            }
        }
        if (allTypeZero) {
            return 2;
        }
        boolean allTypeOne = true;
        for (Object item : list) {
            if (((AiChat) item).getChatType() != 1) {
                allTypeOne = false;
                break;
            }
        }
        if (allTypeOne) {
            return 3;
        }
        for (Object item : list) {
            if (((AiChat) item).getChatType() != 2) {
                return 4;
            }
        }
        return 6;
    }

    /**
     * Clears the view at once, then posts a TypewriterRunnable to the main looper. The runnable is
     * handed the handler, the full text, the card, a fresh progress counter at 0 and the value 10,
     * so every call starts its own counter.
     */
    public static void typeOutText(AiChatAdapter adapter, MessagesTextView textView, String text, MaterialCardView cardView) {
        textView.setText("");
        Ref.IntRef progress = new Ref.IntRef();
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new TypewriterRunnable(progress, text, cardView, textView, handler, 10L));
    }

    /** Types out the latest bot response in its row (AiChatViewHolder). */
    public final void typeOutText(MessagesTextView textView, String text, MaterialCardView cardView) {
        typeOutText(this, textView, text, cardView);
    }

    /** Receives the URI of a tapped image thumbnail. */
    public final Function1<String, Unit> getImageClickCallback() {
        return this.imageClickCallBack;
    }

    /** The thumbnails adapter of the image row bound last (GridSpanSizeLookup). */
    public static final ImagesAttachmentAdapter getImagesAdapter(AiChatAdapter adapter) {
        return adapter.imagesAttachmentAdapter;
    }

    /**
     * Rebuilds the hits from scratch. Both the query and each non-empty text are lowered with
     * Locale.ROOT, so matching ignores case whatever the device locale. Only the first occurrence
     * per text is kept. Example: a row at position 3 with query "Hi there" and response "There you
     * go", searched for "THERE", yields (3, QUERY, 3) then (3, RESPONSE, 0).
     */
    public final void searchMessages(String query) {
        Intrinsics.checkNotNullParameter(query, "query");
        searchMatches.clear();
        Iterator<AiChatBot> iterator = aiChatList.iterator();
        // Counts every entry, including those with no text, so a hit's position equals its index
        // in aiChatList and the adapter position of its row.
        int position = 0;
        while (iterator.hasNext()) {
            AiChatBot bot = iterator.next();
            String userQuery = bot.getUser_query();
            if (userQuery != null && userQuery.length() != 0) {
                String queryText = bot.getUser_query();
                int startIndex;
                if (queryText != null) {
                    Locale locale = Locale.ROOT;
                    String lowerText = queryText.toLowerCase(locale);
                    Intrinsics.checkNotNullExpressionValue(lowerText, "toLowerCase(...)");
                    String lowerQuery = query.toLowerCase(locale);
                    Intrinsics.checkNotNullExpressionValue(lowerQuery, "toLowerCase(...)");
                    startIndex = StringsKt.indexOf(lowerText, lowerQuery, 0, false);
                } else {
                    startIndex = 0;
                }
                // indexOf returns -1 when there is no hit; a text that matches several times still
                // adds one SearchMatch.
                if (startIndex >= 0) {
                    searchMatches.add(new SearchMatch(position, ChatMessageType.QUERY, startIndex));
                }
            }
            String response = bot.getResponse();
            if (response != null && response.length() != 0) {
                String responseText = bot.getResponse();
                int startIndex;
                if (responseText != null) {
                    Locale locale = Locale.ROOT;
                    String lowerText = responseText.toLowerCase(locale);
                    Intrinsics.checkNotNullExpressionValue(lowerText, "toLowerCase(...)");
                    String lowerQuery = query.toLowerCase(locale);
                    Intrinsics.checkNotNullExpressionValue(lowerQuery, "toLowerCase(...)");
                    startIndex = StringsKt.indexOf(lowerText, lowerQuery, 0, false);
                } else {
                    startIndex = 0;
                }
                if (startIndex >= 0) {
                    searchMatches.add(new SearchMatch(position, ChatMessageType.RESPONSE, startIndex));
                }
            }
            position++;
        }
    }

    public final void clearSelection() {
        // Returning early when nothing is selected skips the full rebind and the listener
        // callbacks, and leaves selectedMessagesList untouched.
        if (this.messagesIdSelectionList.isEmpty()) {
            return;
        }
        this.messagesIdSelectionList.clear();
        this.selectedMessagesList.clear();
        notifyDataSetChanged();
        // countChatTypes of an empty list is 1, the same toolbar value toggleMessageSelection
        // reports once its selection becomes empty.
        ChatActionListener chatActionListener = this.messagesItemSelectedListener;
        ((AiChatBotActivity) chatActionListener).updateToolbarState(countChatTypes(EmptyList.INSTANCE), false);
        ((AiChatBotActivity) this.messagesItemSelectedListener).updateSelectionCount(0, this.messagesIdSelectionList);
    }

    /** Replaces the shown chat entries (the list may be the adapter's own list). */
    public final void submitList(List<AiChatBot> list) {
        // The copy is taken before clearing because list may be aiChatList itself, which clear()
        // would empty before addAll could read it.
        ArrayList<AiChatBot> entries = new ArrayList<>(list);
        this.aiChatList.clear();
        this.aiChatList.addAll(entries);
        notifyDataSetChanged();
    }

    public final ArrayList<AiChatBot> getAiChatList() {
        return this.aiChatList;
    }

    public final ArrayList getQueryMessagesSelectedList() {
        return this.queryMessagesSelectedList;
    }

    /**
     * Works on two lists. The (chat id, position) entry decides whether this part of the row is
     * selected, while the AiChatBot stays in selectedMessagesList as long as any entry with its
     * chat id remains. contains and remove rely on AiChat equality, since a fresh AiChat is built
     * for the lookup.
     */
    public final void toggleMessageSelection(ConstraintLayout constraintLayout, AiChatBot aiChatBot, int position) {
        Intrinsics.checkNotNullParameter(aiChatBot, "message");
        AiChat aiChat = new AiChat(aiChatBot.getChat_id(), position);
        if (this.messagesIdSelectionList.contains(aiChat)) {
            this.messagesIdSelectionList.remove(aiChat);
            // The message stays selected while another part of the same chat is still selected.
            boolean sameChatStillSelected = false;
            Iterator<AiChat> it = this.messagesIdSelectionList.iterator();
            while (it.hasNext()) {
                if (it.next().getChatId() == aiChat.getChatId()) {
                    sameChatStillSelected = true;
                    break;
                }
            }
            if (!sameChatStillSelected) {
                this.selectedMessagesList.remove(aiChatBot);
            }
        } else {
            this.messagesIdSelectionList.add(aiChat);
            // Guards against a second copy when another part of the same chat was already
            // selected.
            if (!this.selectedMessagesList.contains(aiChatBot)) {
                this.selectedMessagesList.add(aiChatBot);
            }
        }
        // Only this row's background is repainted; the adapter is not rebound.
        updateSelectionBackground(constraintLayout, aiChat);
        // The listener calls run in a fixed order: the selected entries, the toolbar state from
        // countChatTypes, a toolbar reset to (1, false) once nothing is selected, and the count
        // last. The reset differs from the call before it only in the false flag.
        ChatActionListener chatActionListener = this.messagesItemSelectedListener;
        ((AiChatBotActivity) chatActionListener).setSelectedMessages(this.messagesIdSelectionList);
        ChatActionListener chatActionListener2 = this.messagesItemSelectedListener;
        ((AiChatBotActivity) chatActionListener2).updateToolbarState(countChatTypes(this.messagesIdSelectionList), true);
        if (this.messagesIdSelectionList.isEmpty()) {
            ((AiChatBotActivity) this.messagesItemSelectedListener).updateToolbarState(1, false);
        }
        ((AiChatBotActivity) this.messagesItemSelectedListener).updateSelectionCount(this.messagesIdSelectionList.size(), this.messagesIdSelectionList);
    }

    public final void scrollToLast(RecyclerView recyclerView) {
        // With an empty list, size() - 1 would be -1, so nothing scrolls.
        if (this.aiChatList.isEmpty()) {
            return;
        }
        recyclerView.smoothScrollToPosition(this.aiChatList.size() - 1);
    }

    /**
     * getOrNull returns null for any index outside the list, including -1.
     */
    public final SearchMatch getSearchMatch(int index) {
        return (SearchMatch) CollectionsKt.getOrNull(this.searchMatches, index);
    }

    /**
     * Colours the row by membership after the toggle: the selection colour while the AiChat is in
     * the list, transparent otherwise.
     */
    public final void updateSelectionBackground(ConstraintLayout constraintLayout, AiChat aiChat) {
        constraintLayout.setBackgroundColor(ContextCompat.getColor(constraintLayout.getContext(), this.messagesIdSelectionList.contains(aiChat) ? R.color.ai_selection_color : R.color.transparent));
    }

    /**
     * Stores all four values together and rebinds every row so each picks up the new query and
     * highlight; the query is not searched again here.
     */
    public final void setSearchState(String query, int highlightedPosition, ChatMessageType type, int currentSearchIndex) {
        Intrinsics.checkNotNullParameter(query, "query");
        Intrinsics.checkNotNullParameter(type, "type");
        this.searchQuery = query;
        this.highlightedPosition = highlightedPosition;
        this.highlightedType = type;
        this.currentSearchIndex = currentSearchIndex;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.aiChatList.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only creates AiChatViewHolder; all row content
        // comes from holder.bind, which receives only the position.
        AiChatViewHolder holder = (AiChatViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.bind(position);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflated with attachToRoot false, since RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ai_chat_list_item, parent, false);
        // missingId always names the view looked up last, so the exception at the end names the
        // first one not found; a layout without clResponseLayout fails with that view's resource
        // name. ivNoInternetFailed, ivRetry and tvNoInternet must exist but are not passed into
        // ItemCardBinding.
        int missingId = R.id.clQueryLayout;
        ConstraintLayout clQueryLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.clQueryLayout);
        if (clQueryLayout != null) {
            missingId = R.id.clResponseLayout;
            ConstraintLayout clResponseLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.clResponseLayout);
            if (clResponseLayout != null) {
                // The inflated root itself must be a ConstraintLayout for this cast.
                ConstraintLayout rootLayout = (ConstraintLayout) view;
                missingId = R.id.cvGenerateView;
                MaterialCardView cvGenerateView = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.cvGenerateView);
                if (cvGenerateView != null) {
                    missingId = R.id.ivFailed;
                    ShapeableImageView ivFailed = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.ivFailed);
                    if (ivFailed != null) {
                        missingId = R.id.ivNoInternetFailed;
                        if ((ShapeableImageView) ViewBindings.findChildViewById(view, R.id.ivNoInternetFailed) != null) {
                            missingId = R.id.ivRetry;
                            if ((ShapeableImageView) ViewBindings.findChildViewById(view, R.id.ivRetry) != null) {
                                missingId = R.id.ivWriteLottie;
                                LottieAnimationView ivWriteLottie = (LottieAnimationView) ViewBindings.findChildViewById(view, R.id.ivWriteLottie);
                                if (ivWriteLottie != null) {
                                    missingId = R.id.noInternetView;
                                    MaterialCardView noInternetView = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.noInternetView);
                                    if (noInternetView != null) {
                                        missingId = R.id.queryLayout;
                                        ConstraintLayout queryLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.queryLayout);
                                        if (queryLayout != null) {
                                            missingId = R.id.rvAttachmentImage;
                                            RecyclerView rvAttachmentImage = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvAttachmentImage);
                                            if (rvAttachmentImage != null) {
                                                missingId = R.id.timestamp;
                                                MessagesTextView timestamp = (MessagesTextView) ViewBindings.findChildViewById(view, R.id.timestamp);
                                                if (timestamp != null) {
                                                    missingId = R.id.tvContextQuery;
                                                    MessagesTextView tvContextQuery = (MessagesTextView) ViewBindings.findChildViewById(view, R.id.tvContextQuery);
                                                    if (tvContextQuery != null) {
                                                        missingId = R.id.tvFailed;
                                                        MessagesTextView tvFailed = (MessagesTextView) ViewBindings.findChildViewById(view, R.id.tvFailed);
                                                        if (tvFailed != null) {
                                                            missingId = R.id.tvNoInternet;
                                                            if ((MessagesTextView) ViewBindings.findChildViewById(view, R.id.tvNoInternet) != null) {
                                                                missingId = R.id.tvQuery;
                                                                MessagesTextView tvQuery = (MessagesTextView) ViewBindings.findChildViewById(view, R.id.tvQuery);
                                                                if (tvQuery != null) {
                                                                    missingId = R.id.tvResponse;
                                                                    MessagesTextView tvResponse = (MessagesTextView) ViewBindings.findChildViewById(view, R.id.tvResponse);
                                                                    if (tvResponse != null) {
                                                                        ItemCardBinding binding = new ItemCardBinding(rootLayout, clQueryLayout,
                                                                                clResponseLayout, cvGenerateView, ivFailed, ivWriteLottie, noInternetView,
                                                                                queryLayout, rvAttachmentImage, timestamp, tvContextQuery, tvFailed,
                                                                                tvQuery, tvResponse);
                                                                        return new AiChatViewHolder(this, binding);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
