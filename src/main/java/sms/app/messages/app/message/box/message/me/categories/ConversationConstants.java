package sms.app.messages.app.message.box.message.me.categories;

import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.base_module.model.Message;
import androidx.core.content.ContextCompat;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.blocking.ConversationLongClickListener;
import sms.app.messages.app.message.box.message.me.callbacks.AiChatClickListener;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import sms.app.messages.app.message.box.message.me.logging.Logger2;
import sms.app.messages.app.message.box.message.me.dialogs.ClickListener;
import sms.app.messages.app.message.box.message.me.caller.ViewUtils;
import sms.app.messages.app.message.box.message.me.listeners5.ButtonClickListener;
import sms.app.messages.app.message.box.message.me.logging.AppSettings;
import kotlin.collections.EmptyList;
import sms.app.messages.app.message.box.message.me.viewbinding.GroupAvatarImageBinding;

/**
 * Row holder for a conversation; bind resets every view it touches because recycled rows keep
 * state from earlier conversations.
 */
public final class ConversationConstants extends androidx.recyclerview.widget.RecyclerView.ViewHolder {

    public static final int DEFAULT_VALUE = 0;
    private final GroupAvatarImageBinding binding;

    public final ConversationListAdapter adapter;

    public ConversationConstants(ConversationListAdapter adapter, GroupAvatarImageBinding binding) {
        super(binding.getRootView());
        this.adapter = adapter;
        this.binding = binding;
    }

    public final void bind(int position, Conversation data) {
        int i;
        String snippet;
        GroupAvatarImageBinding with = this.binding;
        int i2 = 1;
        try {
            // The archive entry (id -101) shows its icon instead of the recipients' avatars
            if (data.getId() == -101L) {
                with.avatarGroup.setVisibility(View.GONE);
                with.photoView.setVisibility(View.VISIBLE);
                with.avatarGroup.setRecipients(EmptyList.INSTANCE);
            } else {
                with.avatarGroup.setVisibility(View.VISIBLE);
                with.photoView.setVisibility(View.GONE);
                with.avatarGroup.setRecipients(data.getRecipients());
            }
        } catch (Exception ex) {
            Logger2.log("onBindViewHolder----: ", String.valueOf(ex.getMessage()));
        }
        with.avatarGroup.setOnClickListener(new ButtonClickListener(with, 12));
        View main = with.iconTwo;
        AppCompatTextView title = with.captionText;
        MessagesTextView date = with.labelThree;
        MessagesTextView txtSnipet = with.titleText;
        MessagesTextView snippet2 = with.labelTwo;
        if (data.getUnread()) {
            Typeface font = new AppSettings(this.adapter.getActivity()).getFont();
            switch (ConversationListAdapter.getAppPreference(this.adapter).getInt(0, "themeMode")) {
                case 1:
                    i = ContextCompat.getColor(this.adapter.getActivity(), R.color.black);
                    snippet2.setTextColor(i);
                    txtSnipet.setTextColor(i);
                    break;
                case 2:
                    i = ContextCompat.getColor(this.adapter.getActivity(), R.color.black_color_dark);
                    snippet2.setTextColor(i);
                    txtSnipet.setTextColor(i);
                    break;
                default:
                    i = ContextCompat.getColor(this.adapter.getActivity(), R.color.black_color);
                    snippet2.setTextColor(i);
                    txtSnipet.setTextColor(i);
                    break;
            }
            // i2 is still 1 here, giving a bold style for unread rows; it is reused later as the
            // draft flag.
            date.setTypeface(font, i2);
            snippet2.setTypeface(font, i2);
            // The count badge replaces the plain unread marker only when a positive count is
            // known; otherwise the marker shows alone.
            if (data.getUnReadMessageCount() > 0) {
                main.setVisibility(View.GONE);
                title.setVisibility(View.VISIBLE);
                title.setText(String.valueOf(data.getUnReadMessageCount()));
            } else {
                main.setVisibility(View.VISIBLE);
                title.setVisibility(View.GONE);
            }
            snippet2.setMaxLines(1);
            txtSnipet.setTypeface(font, Typeface.BOLD);
        } else {
            Typeface font2 = new AppSettings(this.adapter.getActivity()).getFont();
            int textColor = ContextCompat.getColor(this.adapter.getActivity(), R.color.subMessageColor);
            title.setVisibility(View.GONE);
            main.setVisibility(View.GONE);
            snippet2.setMaxLines(1);
            date.setTypeface(font2, Typeface.NORMAL);
            snippet2.setTypeface(font2, Typeface.NORMAL);
            snippet2.setTextColor(textColor);
            txtSnipet.setTypeface(font2, Typeface.NORMAL);
            txtSnipet.setTextColor(textColor);
        }
        // An empty title falls back to the last message's address, and to an empty string when
        // there is no last message.
        if (data.getTitle().length() > 0) {
            date.setText(data.getTitle());
        } else {
            Message it = data.getLastMessage();
            if (it != null) {
                snippet = it.getAddress();
            } else {
                snippet = null;
            }
            if (snippet == null) {
                snippet = "";
            }
            date.setText(snippet);
        }
        Number it2 = data.getDate();
        // A date of zero or less is treated as unknown and shows no text rather than a formatted
        // epoch time.
        if (it2.longValue() <= 0) {
            it2 = null;
        }
        txtSnipet.setText(it2 != null ? ConversationListAdapter.getDateFormatter(this.adapter).format(it2.longValue()) : null);
        // i2 becomes 0 for an empty draft, so a non-empty draft replaces the snippet with the
        // draft string.
        if (data.getDraft().length() <= 0) {
            i2 = 0;
        }
        if (i2 != 0) {
            snippet = this.adapter.getActivity().getString(R.string.main_draft, data.getDraft());
        } else {
            snippet = data.getSnippet();
        }
        snippet2.setText(snippet);
        View flSim = with.frameLayout;
        flSim.setVisibility(View.GONE);
        if (data.getPinned()) {
            View pinned = with.iconThree;
            pinned.setVisibility(View.VISIBLE);
        } else {
            View pinned2 = with.iconThree;
            // INVISIBLE rather than GONE keeps the pin's space so the row layout does not shift.
            pinned2.setVisibility(View.INVISIBLE);
        }
        if (data.getMessageCatType() == 2) {
            View tvOTP = with.labelFour;
            tvOTP.setVisibility(View.VISIBLE);
            tvOTP.setOnClickListener(new AiChatClickListener(11, this.adapter, data));
        } else {
            View tvOTP2 = with.labelFour;
            tvOTP2.setVisibility(View.GONE);
        }
        // A selected row hides the avatars with INVISIBLE, showing the check icon and a highlight
        // background in their place.
        int i3 = ConversationListAdapter.isSelected(this.adapter, data) ? 1 : 0;
        View icSelected = with.icSelected;
        icSelected.setVisibility(i3 != 0 ? View.VISIBLE : View.GONE);
        View avatars2 = with.avatarGroup;
        avatars2.setVisibility(i3 != 0 ? View.INVISIBLE : View.VISIBLE);
        with.getRootView().setBackgroundColor(ContextCompat.getColor(this.adapter.getActivity(), i3 != 0 ? R.color.subs_plan_select_bg : android.R.color.transparent));
        with.getRootView().setOnClickListener(new ClickListener(this.adapter, data, with, position, 2));
        with.getRootView().setOnLongClickListener(new ConversationLongClickListener(this.adapter, data, with, 1));
        MessagesTextView simIndex = with.simIndex;
        // This title colour is set after the unread branch, so it overrides any colour applied to
        // the title view there.
        switch (ConversationListAdapter.getAppPreference(this.adapter).getInt(0, "themeMode")) {
            case 1:
                ViewUtils.setTextColorRes(date, R.color.black);
                ViewUtils.setTextColorRes(simIndex, R.color.black);
                break;
            case 2:
                ViewUtils.setTextColorRes(date, R.color.black_color_dark);
                ViewUtils.setTextColorRes(simIndex, R.color.black_color_dark);
                break;
            default:
                ViewUtils.setTextColorRes(date, R.color.black_color);
                ViewUtils.setTextColorRes(simIndex, R.color.black_color);
                break;
        }
        ViewUtils.setTextColorRes(txtSnipet, R.color.subMessageColor);
        ColorStateList it3 = ColorStateList.valueOf(ContextCompat.getColor(this.adapter.getActivity(), R.color.gray_sim));
        ImageView sim = with.iconFour;
        sim.setImageTintList(it3);
    }
}
