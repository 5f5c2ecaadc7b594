/*
 * Shows a list of prompt strings in a RecyclerView that looks endless. The item count is the list
 * size times a multiplier, and CategoryViewHolder maps each position back into the list with a
 * modulo. Holders read the list through the static getOriginalList accessor. On a tap, a holder
 * passes its text to the callback given at construction. The caller sets the list with
 * setOriginalList, and getCenterPosition gives a middle position with room to scroll either way.
 */
package sms.app.messages.app.message.box.message.me.aichat;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;
import sms.app.messages.app.message.box.message.me.aiChatBot.coroutines.ChatBotDialogCallback;
import sms.app.messages.app.message.box.message.me.viewbinding.ItemTextBinding;

public final class CategoryAdapter extends RecyclerView.Adapter {
    /**
     * Receives the text of the tapped prompt. Both static getters below return this same callback.
     */
    private final Function1<String, Unit> selectedChatOption;
    private List<String> originalList;
    // The list is repeated this many times so it can be scrolled endlessly
    private final int loopMultiplier;

    public CategoryAdapter(ChatBotDialogCallback selectedChatOption) {
        this.selectedChatOption = selectedChatOption;
        // Starts empty, so the adapter reports zero items until setOriginalList is called.
        this.originalList = EmptyList.INSTANCE;
        this.loopMultiplier = 1000;
    }

    public static final List getOriginalList(CategoryAdapter categoryAdapter) {
        return categoryAdapter.originalList;
    }

    /** What a tap on a prompt runs (LambdaDispatcher case 12): the chosen prompt's text is passed on. */
    public static final Function1<String, Unit> getOnItemClick(CategoryAdapter categoryAdapter) {
        return categoryAdapter.selectedChatOption;
    }

    public static final Function1 getSelectedChatOption(CategoryAdapter categoryAdapter) {
        return categoryAdapter.selectedChatOption;
    }

    public final void setOriginalList(List list) {
        this.originalList = list;
        // A full refresh is needed because a new list changes the total count and every looped
        // position at once.
        notifyDataSetChanged();
    }

    public final int getCenterPosition() {
        // With an even multiplier the centre always lands on the first prompt: 5 prompts give 5000
        // items, the centre is 2500, and 2500 % 5 is 0. An empty list gives 0.
        return this.originalList.isEmpty() ? 0 : getItemCount() / 2;
    }

    @Override
    public final int getItemCount() {
        // An empty list must report zero here, since binding would otherwise take a position
        // modulo zero.
        return this.originalList.isEmpty() ? 0 : this.originalList.size() * this.loopMultiplier;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        CategoryViewHolder holder = (CategoryViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.bind(i);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflated without attaching, as RecyclerView adds the row view itself.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.ai_chat_item, parent, false);
        int i2 = R.id.tvCatName;
        MessagesTextView messagesTextView = (MessagesTextView) ViewBindings.findChildViewById(inflate, R.id.tvCatName);
        // A layout without tvCatName fails here, naming the missing resource, rather than later at
        // bind time.
        if (messagesTextView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
        }
        // The root is cast to ConstraintLayout, so the item layout's root must be one.
        ItemTextBinding itemTextBinding = new ItemTextBinding((ConstraintLayout) inflate, messagesTextView);
        return new CategoryViewHolder(this, itemTextBinding);
    }
}
