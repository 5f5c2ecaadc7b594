/*
 * Routes text edits from several input fields to screen-specific reactions, using the integer type
 * given at construction to choose both how target is cast and which callback reacts. Only
 * afterTextChanged handles the AI chat input, storing the text and setting the send state from
 * what the activity reports. onTextChanged handles the rest: filtering contacts and toggling the
 * cancel and no-data views, enabling the compose send icon, or showing search controls and
 * scheduling a delayed search. A wrong pairing of type and target fails with a ClassCastException
 * at the first edit.
 */
package sms.app.messages.app.message.box.message.me.aiChatBot.coroutines;

import kotlin.text.StringsKt;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import java.util.ArrayList;

import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.contactpicker.ContactListAdapter;
import sms.app.messages.app.message.box.message.me.aiChatBot.activity.AiChatBotActivity;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.contact.callbacks.ToolbarClickListener;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import sms.app.messages.app.message.box.message.me.presenter.contact.activity.ContactActivity;
import sms.app.messages.app.message.box.message.me.presenter.search.activity.SearchActivity;
import sms.app.messages.app.message.box.message.me.runnables.SearchRunnable;
import sms.app.messages.app.message.box.message.me.viewbinding.ComposeMessageBinding;
import sms.app.messages.app.message.box.message.me.viewbinding.ContactSearchBinding;
import sms.app.messages.app.message.box.message.me.viewbinding.SearchRecyclerBinding;

/**
 * Text watcher shared by several screens; {@code type} selects the target:
 * 0 AI chat input, 1 contact search, 2 compose box, otherwise message search.
 */
public final class ChatTextWatcher implements TextWatcher {
    /**
     * Held as Object and cast on each callback; its real class must match type.
     */
    public final Object target;
    public final int type;

    public ChatTextWatcher(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (this.type) {
            case 0:
                AiChatBotActivity aiChatBotActivity = (AiChatBotActivity) this.target;
                // editable may be null; String.valueOf then yields the text "null" rather than
                // throwing.
                AiChatBotActivity.setInputText(aiChatBotActivity, String.valueOf(editable));
                AiChatBotActivity.setSendEnabled(aiChatBotActivity, AiChatBotActivity.hasInputText(aiChatBotActivity));
                return;
            default:
                return;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        int i4 = this.type;
        Object obj = this.target;
        switch (i4) {
            case 0:
                return;
            case 1:
                // Leading and trailing whitespace is trimmed, so typing only spaces filters with
                // an empty query and hides the cancel button.
                String str = StringsKt.trim(String.valueOf(charSequence)).toString();
                ContactActivity contactActivity = (ContactActivity) obj;
                ArrayList contacts = ContactActivity.filterContacts(contactActivity, str);
                ContactListAdapter contactItemAdapter = ContactActivity.getContactItemAdapter(contactActivity);
                // If the adapter has not been set yet this throws instead of updating the list.
                if (contactItemAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("contactItemAdapter");
                    throw null;
                }
                contactItemAdapter.setContactItemList(contacts);
                ContactSearchBinding contactBinding = ContactActivity.getBinding(contactActivity);
                View cancel = contactBinding.cancel;
                Intrinsics.checkNotNullExpressionValue(cancel, "cancel");
                // Cancel shows only for a non-empty trimmed query; for example "  " trims to
                // length 0 and stays gone.
                cancel.setVisibility(str.length() <= 0 ? View.GONE : View.VISIBLE);
                ContactSearchBinding contactBinding2 = ContactActivity.getBinding(contactActivity);
                // A new click listener is attached on every keystroke, replacing the previous one.
                contactBinding2.cancel.setOnClickListener(new ToolbarClickListener(contactActivity, 4));
                String string = contactActivity.getString(R.string.no_matching_records_found);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                // The empty-state text is updated on every change, whether or not the filter found
                // contacts; the visibility set below decides whether it is seen.
                contactActivity.updateEmptyState(string);
                // The no-data label is shown only when the filtered list is empty and hidden
                // otherwise, so it tracks the latest query.
                if (contacts.isEmpty()) {
                    ContactSearchBinding contactBinding3 = ContactActivity.getBinding(contactActivity);
                    String string2 = contactActivity.getString(R.string.no_matching_records_found);
                    contactBinding3.tvContactNoData.setText(string2);
                    View view = ContactActivity.getBinding(contactActivity).tvContactNoData;
                    Intrinsics.checkNotNullExpressionValue(view, "tvContactNoData");
                    view.setVisibility(View.VISIBLE);
                } else {
                    View view2 = ContactActivity.getBinding(contactActivity).tvContactNoData;
                    Intrinsics.checkNotNullExpressionValue(view2, "tvContactNoData");
                    view2.setVisibility(View.GONE);
                }
                return;
            case 2:
                // Null or empty text disables the send icon and dims it to alpha 128 of 255, about
                // half opacity; any character enables it and restores full opacity 255.
                if (charSequence == null || charSequence.length() <= 0) {
                    ComposeMessageBinding composeMessageBinding = (ComposeMessageBinding) obj;
                    composeMessageBinding.sendIcon.setEnabled(false);
                    composeMessageBinding.sendIcon.setImageAlpha(128);
                    return;
                } else {
                    ComposeMessageBinding composeMessageBinding2 = (ComposeMessageBinding) obj;
                    composeMessageBinding2.sendIcon.setEnabled(true);
                    composeMessageBinding2.sendIcon.setImageAlpha(255);
                    return;
                }
            default:
                SearchActivity searchActivity = (SearchActivity) obj;
                SearchRecyclerBinding searchBinding = SearchActivity.getBinding(searchActivity);
                View ivCancel = searchBinding.ivCancel;
                Intrinsics.checkNotNullExpressionValue(ivCancel, "ivCancel");
                // Cancel needs at least two characters: "a" has length 1 and hides it, "ab" has
                // length 2 and shows it.
                ivCancel.setVisibility(String.valueOf(charSequence).length() <= 1 ? View.GONE : View.VISIBLE);
                // The count gets 0 for null text, otherwise the current length.
                SearchActivity.updateCount(searchActivity, charSequence != null ? charSequence.length() : 0);
                // A null sequence takes this branch too, so only a present, zero-length text shows
                // the empty placeholder.
                if (charSequence == null || charSequence.length() != 0) {
                    SearchRecyclerBinding searchBinding2 = SearchActivity.getBinding(searchActivity);
                    View adsLay = searchBinding2.adsLay;
                    Intrinsics.checkNotNullExpressionValue(adsLay, "adsLay");
                    adsLay.setVisibility(View.GONE);
                    Looper looper = Looper.myLooper();
                    Intrinsics.checkNotNull(looper);
                    // Each change posts its own SearchRunnable one second later on the current
                    // thread's looper, and nothing here removes earlier posts. checkNotNull throws
                    // on a thread without a Looper; TextWatcher callbacks arrive on the UI thread,
                    // which has one.
                    new Handler(looper).postDelayed(new SearchRunnable(searchActivity, charSequence, 5), 1000L);
                    return;
                }
                SearchRecyclerBinding searchBinding3 = SearchActivity.getBinding(searchActivity);
                SearchRecyclerBinding searchBinding4 = SearchActivity.getBinding(searchActivity);
                View adsLay2 = searchBinding4.adsLay;
                Intrinsics.checkNotNullExpressionValue(adsLay2, "adsLay");
                // With the field cleared the ad layout comes back, the result list is hidden and
                // the title shows the placeholder string instead.
                adsLay2.setVisibility(View.VISIBLE);
                View recyclerView1 = searchBinding3.recyclerView1;
                Intrinsics.checkNotNullExpressionValue(recyclerView1, "recyclerView1");
                recyclerView1.setVisibility(View.GONE);
                String string3 = searchActivity.getResources().getString(R.string.your_conversations_will_appear_here);
                MessagesTextView messagesTextView = searchBinding3.titleText;
                messagesTextView.setText(string3);
                messagesTextView.setVisibility(View.VISIBLE);
                return;
        }
    }
}
