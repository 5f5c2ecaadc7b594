/*
 * Feeds a RecyclerView with search results, where each row is either a conversation matched by its
 * title (zero message hits) or a conversation with a count of matching messages.
 * onCreateViewHolder inflates the row layout and wraps its child views in a
 * MessageGroupItemBinding held by SearchResultViewHolder. onBindViewHolder fills that binding from
 * the result at the same position, and looks at the result just before it to decide whether to
 * show the results header. setSearchResults swaps the backing list and redraws every row. A row
 * click is wired through an AiChatClickListener built with this adapter and that row's result.
 */
package sms.app.messages.app.message.box.message.me.searchlist;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.me.R;
import kotlin.collections.CollectionsKt;
import sms.app.messages.app.message.box.message.me.common.customviews.GroupAvatarView;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import androidx.core.content.ContextCompat;
import kotlin.jvm.functions.Function1;
import kotlin.NoWhenBranchMatchedException;
import sms.app.messages.app.message.box.message.me.adupdates.DateFormatter;
import sms.app.messages.app.message.box.message.me.callbacks.AiChatClickListener;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.search.SearchResult;
import kotlin.text.StringsKt;
import sms.app.messages.app.message.box.message.me.caller.ViewUtils;
import sms.app.messages.app.message.box.message.me.viewbinding.MessageGroupItemBinding;
import androidx.viewbinding.ViewBindings;

public final class SearchResultAdapter extends RecyclerView.Adapter {
    private final Context context;
    private final DateFormatter dateFormatter;
    /**
     * Callback that receives the SearchResult of a row; invokeConvClick is the only shown code
     * that calls it.
     */
    private final Function1<SearchResult, Unit> onConvClick;
    /**
     * Backing list for getItemCount and onBindViewHolder; setSearchResults replaces it rather than
     * appending to it.
     */
    private ArrayList<SearchResult> searchResultList;

    public SearchResultAdapter(Context context, DateFormatter dateFormatter, Function1<SearchResult, Unit> onConvClick) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.dateFormatter = dateFormatter;
        this.onConvClick = onConvClick;
        searchResultList = new ArrayList<>();
    }

    /**
     * Static entry point that passes one result to onConvClick; both arguments are checked, and a
     * null throws before the callback runs.
     */
    public static void invokeConvClick(SearchResultAdapter adapter, SearchResult result) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(result, "$result");
        adapter.onConvClick.invoke(result);
    }

    public final void setSearchResults(ArrayList arrayList) {
        // The previous list is emptied in place before it is dropped, so any other holder of that
        // list sees it empty; the new list is used as given, not copied.
        searchResultList.clear();
        searchResultList = arrayList;
        // Every row is rebound, because no per-item change is worked out.
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return searchResultList.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        SearchResultViewHolder holder = (SearchResultViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        // This is the result just above this row; getOrNull gives null at position 0, so the first
        // row never shows the header.
        SearchResult searchResult = (SearchResult) CollectionsKt.getOrNull(searchResultList, i - 1);
        Object item = searchResultList.get(i);
        Intrinsics.checkNotNullExpressionValue(item, "get(...)");
        SearchResult result = (SearchResult) item;
        MessageGroupItemBinding binding = holder.getBinding();
        Group resultsHeader = binding.group;
        Intrinsics.checkNotNullExpressionValue(resultsHeader, "resultsHeader");
        // The header marks where message matches begin: it shows only on a row with message hits
        // whose previous row had none. Example: results [title match, title match, 3 messages, 1
        // message] show the header on position 2 only.
        ViewUtils.setVisibleOrGone(resultsHeader, result.getMessages() > 0 && searchResult != null && searchResult.getMessages() == 0);
        String query = result.getQuery();
        SpannableString spannableString = new SpannableString(result.getConversation().getTitle());
        // Case-insensitive search for the query in the title, starting at index 0; the result is
        // -1 when the query is absent.
        int matchIndex = StringsKt.indexOf(ViewUtils.textOf(spannableString), query, 0, true);
        // 1 means highlight the matches in the title. It is chosen only for a title match (no
        // message hits) with a query of at most one character; every other case is 0 and leaves
        // the title plain.
        int highlightMode = result.getMessages() == 0 && query.length() <= 1 ? 1 : 0;
        if (highlightMode == 1) {
            // Each pass tints one match and then searches again from just past its end, so matches
            // never overlap. Example: for title "Anna" and query "a", it tints index 0, then finds
            // and tints index 3, and the next search returns -1.
            while (matchIndex >= 0 && query.length() > 0) {
                if (matchIndex < spannableString.length()) {
                    // With SPAN_EXCLUSIVE_EXCLUSIVE, text typed at the span edges is not
                    // highlighted.
                    spannableString.setSpan(new BackgroundColorSpan(ContextCompat.getColor(context, R.color.trackColorOn)), matchIndex, query.length() + matchIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    matchIndex = StringsKt.indexOf(spannableString, query, query.length() + matchIndex, true);
                }
            }
        } else if (highlightMode != 0) {
            throw new NoWhenBranchMatchedException();
        }
        binding.title.setText(spannableString);
        binding.avatarGroup.setRecipients(result.getConversation().getRecipients());
        // 1 is a title match, which shows the conversation date and its snippet; 0 is a message
        // match, which hides the date and shows the hit count instead.
        int conversationMode = result.getMessages() == 0 ? 1 : 0;
        TextView snippetView = binding.secondaryText;
        MessagesTextView dateView = binding.primaryText;
        if (conversationMode == 1) {
            Intrinsics.checkNotNullExpressionValue(dateView, "date");
            dateView.setVisibility(View.VISIBLE);
            // The date text comes from dateFormatter applied to the conversation's date.
            dateView.setText(dateFormatter.format(result.getConversation().getDate()));
            snippetView.setText(result.getConversation().getSnippet());
        } else {
            if (conversationMode != 0) {
                throw new NoWhenBranchMatchedException();
            }
            Intrinsics.checkNotNullExpressionValue(dateView, "date");
            dateView.setVisibility(View.GONE);
            // Formats the main_message_results string with the message count as its only argument;
            // for example, 3 hits pass the integer 3.
            snippetView.setText(context.getString(R.string.main_message_results, Integer.valueOf(result.getMessages())));
        }
        // A new listener is built on each bind, so a recycled row always carries the result it is
        // showing now.
        AiChatClickListener listener = new AiChatClickListener(15, this, result);
        binding.container.setOnClickListener(listener);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.search_list_item, parent, false);
        // missingId always holds the ID that is about to be looked up, so when a lookup returns
        // null the error names that exact view.
        int missingId = R.id.avatars;
        GroupAvatarView groupAvatarView = (GroupAvatarView) ViewBindings.findChildViewById(itemView, R.id.avatars);
        if (groupAvatarView != null) {
            missingId = R.id.date;
            MessagesTextView dateText = (MessagesTextView) ViewBindings.findChildViewById(itemView, R.id.date);
            if (dateText != null) {
                // The inflated root must be a ConstraintLayout; it is passed to the binding twice,
                // as the root and as a second member.
                ConstraintLayout layout = (ConstraintLayout) itemView;
                missingId = R.id.resultsHeader;
                Group group = (Group) ViewBindings.findChildViewById(itemView, R.id.resultsHeader);
                if (group != null) {
                    missingId = R.id.resultsSeparator;
                    View separatorView = ViewBindings.findChildViewById(itemView, R.id.resultsSeparator);
                    if (separatorView != null) {
                        missingId = R.id.resultsTitle;
                        // resultsTitle is only checked for presence; it is not passed into the
                        // binding.
                        if (((MessagesTextView) ViewBindings.findChildViewById(itemView, R.id.resultsTitle)) != null) {
                            missingId = R.id.snippet;
                            MessagesTextView snippetText = (MessagesTextView) ViewBindings.findChildViewById(itemView, R.id.snippet);
                            if (snippetText != null) {
                                missingId = R.id.title;
                                MessagesTextView titleText = (MessagesTextView) ViewBindings.findChildViewById(itemView, R.id.title);
                                if (titleText != null) {
                                    return new SearchResultViewHolder(new MessageGroupItemBinding(layout, groupAvatarView, dateText, layout, group, separatorView, snippetText, titleText));
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = itemView.getResources().getResourceName(missingId);
        // Reached only when one of the lookups returns null; the message ends with the full
        // resource name of missingId.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
