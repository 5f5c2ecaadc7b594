/*
 * RecyclerView adapter that shows a list of Conversation objects as rows. onCreateViewHolder
 * inflates the row layout, checks each child view it needs and wraps them in a ContactRowBinding
 * held by a ConversationViewHolder; onBindViewHolder then fills that binding for the conversation
 * at the given position. Binding sets the title or sender address, a colored avatar initial,
 * unread styling and badge, date, draft or snippet text, the pin marker and theme-dependent text
 * colors, then installs a new row click listener. The "callerThemeMode" preference is read on
 * every bind, so a change shows on rows as they are next bound, and onConversationClicked forwards
 * a conversation's id to the onConvClick callback.
 */
package sms.app.messages.app.message.box.message.me.callerview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.adupdates.DateFormatter;
import androidx.viewbinding.ViewBindings;
import androidx.core.content.ContextCompat;
import kotlin.text.StringsKt;
import sms.app.messages.app.message.box.message.me.callbacks.AiChatClickListener;
import sms.app.messages.app.message.box.message.me.callbacks4.LambdaDispatcher;
import sms.app.messages.app.message.box.message.me.logging.AppSettings;
import sms.app.messages.app.message.box.message.me.prefs.AppPreference;
import sms.app.messages.app.message.box.message.me.theme.ThemeHelper;
import sms.app.messages.app.message.box.message.me.utils.ToastUtils;
import sms.app.messages.app.message.box.message.me.viewbinding.ContactRowBinding;
import sms.app.messages.app.message.box.message.me.caller.ViewUtils;

public final class ConversationAdapter extends RecyclerView.Adapter {
    /**
     * Typed as Context, not Activity; used for resources, inflation, fonts and colors.
     */
    private final Context activity;
    private final AppPreference appPreference;
    /**
     * Stored as passed, not copied; both getItemCount and onBindViewHolder read it by position.
     */
    private ArrayList<Conversation> conversationList;
    /**
     * Formats the conversation's date for the row; it is called only for dates above zero.
     */
    private final DateFormatter dateFormatter;
    /**
     * Receives the id of a clicked conversation; the constructor takes a LambdaDispatcher here, so
     * that type must implement Function1.
     */
    private final Function1<Long, Unit> onConvClick;

    public ConversationAdapter(Context activity, AppPreference appPreference, ArrayList<Conversation> conversationList, DateFormatter dateFormatter, LambdaDispatcher onConvClick) {
        this.activity = activity;
        this.appPreference = appPreference;
        this.conversationList = conversationList;
        this.dateFormatter = dateFormatter;
        this.onConvClick = onConvClick;
    }

    /**
     * Static, so any holder of the adapter and a conversation can report a click; it passes only
     * getId, not the Conversation itself.
     */
    public static void onConversationClicked(ConversationAdapter conversationAdapter, Conversation conversation) {
        conversationAdapter.onConvClick.invoke(conversation.getId());
    }

    @Override
    public final int getItemCount() {
        // The row count equals the list size, so an empty list shows no rows.
        return this.conversationList.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds because onCreateViewHolder returns only ConversationViewHolder instances.
        ConversationViewHolder conversationViewHolder = (ConversationViewHolder) viewHolder;
        Object obj = this.conversationList.get(i);
        final Conversation conversation = (Conversation) obj;
        ContactRowBinding binding = conversationViewHolder.getBinding();
        // Avatar background colors as hex strings; the index computed below ranges from 0 to 4, so
        // the array needs at least five entries.
        String[] stringArray = this.activity.getResources().getStringArray(R.array.colors_dark);
        String avatarText;
        // A non-empty title is shown, and its first character becomes the avatar text, so
        // firstOrNull cannot return null on this path.
        if (conversation.getTitle().length() > 0) {
            binding.previewText.setText(conversation.getTitle());
            avatarText = String.valueOf(StringsKt.firstOrNull(conversation.getTitle()));
            binding.countText.setText(avatarText);
        } else {
            TextView textView = binding.previewText;
            Message lastMessage = conversation.getLastMessage();
            String address;
            // Without a last message or an address, the row shows an empty title.
            if (lastMessage == null || (address = lastMessage.getAddress()) == null) {
                address = "";
            }
            textView.setText(address);
            Message lastMessageForAvatar = conversation.getLastMessage();
            String avatarAddress;
            Character firstChar;
            if (lastMessageForAvatar != null && (avatarAddress = lastMessageForAvatar.getAddress()) != null) {
                firstChar = StringsKt.firstOrNull(avatarAddress);
            } else {
                firstChar = null;
            }
            // When the address is missing or empty, firstChar is null and String.valueOf(Object)
            // turns it into the text "null", so avatarText is never empty and charAt(0) below
            // cannot fail.
            avatarText = String.valueOf(firstChar);
            binding.countText.setText(avatarText);
        }
        // The first letter picks one of five avatar background colors
        float initial = Character.toUpperCase(avatarText.charAt(0));
        float colorCount = 5.0f;
        // Floor-style modulo: Java's % keeps the sign of the dividend, and the signum check adds 5
        // when the remainder is negative. Chars are never negative, so for example 'A' (65) gives
        // index 0 and 'm', uppercased to 'M' (77), gives index 2.
        float remainder = initial % colorCount;
        if (remainder != 0.0f) {
            if (!(Math.signum(remainder) == Math.signum(colorCount))) {
                remainder += colorCount;
            }
        }
        int colorIndex = (int) remainder;
        RelativeLayout relativeLayout = binding.contentLayout;
        // Color.parseColor throws IllegalArgumentException if an entry is not a valid color
        // string.
        String colorHex = stringArray[colorIndex];
        ViewUtils.applyBackgroundColor(Color.parseColor(colorHex), relativeLayout);
        // Unread rows get bold text, up to three snippet lines and either a count badge or an
        // icon; read rows get the normal font, one line and subMessageColor.
        if (conversation.getUnread()) {
            Typeface typeface = new AppSettings(this.activity).getFont();
            // Modes 1 and 2 both follow ThemeHelper.isDarkMode. Any other value, including the
            // default 0, defers to ToastUtils.getSystemThemeMode, where 1 picks the light color, 2
            // the dark color and anything else falls back to isDarkMode.
            int themeMode = this.appPreference.getInt(0, "callerThemeMode");
            if (themeMode == 1) {
                if (ThemeHelper.isDarkMode()) {
                    TextView snippetView = binding.statusText;
                    Context context = this.activity;
                    snippetView.setTextColor(ContextCompat.getColor(context, R.color.caller_black_color_dark));
                    binding.nameText.setTextColor(ContextCompat.getColor(context, R.color.caller_black_color_dark));
                } else {
                    TextView snippetView = binding.statusText;
                    Context context = this.activity;
                    snippetView.setTextColor(ContextCompat.getColor(context, R.color.caller_black_color_light));
                    binding.nameText.setTextColor(ContextCompat.getColor(context, R.color.caller_black_color_light));
                }
            } else if (themeMode != 2) {
                int systemThemeMode = ToastUtils.getSystemThemeMode(this.activity);
                if (systemThemeMode == 1) {
                    TextView snippetView = binding.statusText;
                    Context context = this.activity;
                    snippetView.setTextColor(ContextCompat.getColor(context, R.color.caller_black_color_light));
                    binding.nameText.setTextColor(ContextCompat.getColor(context, R.color.caller_black_color_light));
                } else if (systemThemeMode != 2) {
                    if (ThemeHelper.isDarkMode()) {
                        TextView snippetView = binding.statusText;
                        Context context = this.activity;
                        snippetView.setTextColor(ContextCompat.getColor(context, R.color.caller_black_color_dark));
                        binding.nameText.setTextColor(ContextCompat.getColor(context, R.color.caller_black_color_dark));
                    } else {
                        TextView snippetView = binding.statusText;
                        Context context = this.activity;
                        snippetView.setTextColor(ContextCompat.getColor(context, R.color.caller_black_color_light));
                        binding.nameText.setTextColor(ContextCompat.getColor(context, R.color.caller_black_color_light));
                    }
                } else {
                    TextView snippetView = binding.statusText;
                    Context context = this.activity;
                    snippetView.setTextColor(ContextCompat.getColor(context, R.color.caller_black_color_dark));
                    binding.nameText.setTextColor(ContextCompat.getColor(context, R.color.caller_black_color_dark));
                }
            } else if (ThemeHelper.isDarkMode()) {
                TextView snippetView = binding.statusText;
                Context context = this.activity;
                snippetView.setTextColor(ContextCompat.getColor(context, R.color.caller_black_color_dark));
                binding.nameText.setTextColor(ContextCompat.getColor(context, R.color.caller_black_color_dark));
            } else {
                TextView snippetView = binding.statusText;
                Context context = this.activity;
                snippetView.setTextColor(ContextCompat.getColor(context, R.color.caller_black_color_light));
                binding.nameText.setTextColor(ContextCompat.getColor(context, R.color.caller_black_color_light));
            }
            // These calls replace the colors chosen just above, so at this point the unread
            // snippet and date colors depend only on isDarkMode.
            if (ThemeHelper.isDarkMode()) {
                binding.statusText.setTextColor(Color.parseColor("#FFFFFF"));
                binding.nameText.setTextColor(Color.parseColor("#FFFFFF"));
            } else {
                binding.statusText.setTextColor(Color.parseColor("#000000"));
                binding.nameText.setTextColor(Color.parseColor("#000000"));
            }
            TextView titleView = binding.previewText;
            titleView.setTypeface(typeface, Typeface.BOLD);
            TextView snippetView = binding.statusText;
            snippetView.setTypeface(typeface, Typeface.BOLD);
            // A positive count shows the numeric badge and hides the icon; an unread conversation
            // with a count of zero shows the icon instead.
            if (conversation.getUnReadMessageCount() > 0) {
                ImageView unreadIcon = binding.avatarIcon;
                unreadIcon.setVisibility(View.GONE);
                AppCompatTextView unreadCount = binding.actionText;
                unreadCount.setVisibility(View.VISIBLE);
                binding.actionText.setText(String.valueOf(conversation.getUnReadMessageCount()));
            } else {
                ImageView unreadIcon = binding.avatarIcon;
                unreadIcon.setVisibility(View.VISIBLE);
                AppCompatTextView unreadCount = binding.actionText;
                unreadCount.setVisibility(View.GONE);
            }
            binding.statusText.setMaxLines(3);
            binding.nameText.setTypeface(typeface, Typeface.BOLD);
        } else {
            // Read rows hide both the count badge and the icon.
            Typeface typeface = new AppSettings(this.activity).getFont();
            int color = ContextCompat.getColor(this.activity, R.color.subMessageColor);
            AppCompatTextView unreadCount = binding.actionText;
            unreadCount.setVisibility(View.GONE);
            ImageView unreadIcon = binding.avatarIcon;
            unreadIcon.setVisibility(View.GONE);
            binding.statusText.setMaxLines(1);
            TextView titleView = binding.previewText;
            titleView.setTypeface(typeface, Typeface.NORMAL);
            TextView snippetView = binding.statusText;
            snippetView.setTypeface(typeface, Typeface.NORMAL);
            binding.statusText.setTextColor(color);
            binding.nameText.setTypeface(typeface, Typeface.NORMAL);
            binding.nameText.setTextColor(color);
        }
        DateFormatter dateFormatter = this.dateFormatter;
        Number date = conversation.getDate();
        // Dates of zero or below count as absent, so nameText is given null and shows nothing; a
        // date of 0, for example, never reaches formatDate.
        if (!Boolean.valueOf(date.longValue() > 0).booleanValue()) {
            date = null;
        }
        binding.nameText.setText(date != null ? dateFormatter.formatDate(date.longValue()) : null);
        // A non-empty draft takes precedence over the snippet and is wrapped in the main_draft
        // string resource.
        binding.statusText.setText(conversation.getDraft().length() > 0 ? this.activity.getString(R.string.main_draft, conversation.getDraft()) : conversation.getSnippet());
        FrameLayout simFrame = binding.frameLayout;
        // The frameLayout view is hidden on every row, whatever the conversation data.
        simFrame.setVisibility(View.GONE);
        if (conversation.getPinned()) {
            AppCompatImageView pinnedView = binding.pinned;
            pinnedView.setVisibility(View.VISIBLE);
        } else {
            AppCompatImageView pinnedView = binding.pinned;
            // INVISIBLE rather than GONE, so the pin slot keeps its space and row layouts line
            // up.
            pinnedView.setVisibility(View.INVISIBLE);
        }
        // Same mode rules as in the unread block, here applied to previewText and timeText through
        // ViewUtils.setTextColorRes; the preference is read again rather than reusing the earlier
        // value.
        int themeMode = this.appPreference.getInt(0, "callerThemeMode");
        if (themeMode == 1) {
            if (ThemeHelper.isDarkMode()) {
                TextView titleView = binding.previewText;
                ViewUtils.setTextColorRes(titleView, R.color.caller_black_color_dark);
                TextView simIndexView = binding.timeText;
                ViewUtils.setTextColorRes(simIndexView, R.color.caller_black_color_dark);
            } else {
                TextView titleView = binding.previewText;
                ViewUtils.setTextColorRes(titleView, R.color.caller_black_color_light);
                TextView simIndexView = binding.timeText;
                ViewUtils.setTextColorRes(simIndexView, R.color.caller_black_color_light);
            }
        } else if (themeMode != 2) {
            int systemThemeMode = ToastUtils.getSystemThemeMode(this.activity);
            if (systemThemeMode == 1) {
                TextView titleView = binding.previewText;
                ViewUtils.setTextColorRes(titleView, R.color.caller_black_color_light);
                TextView simIndexView = binding.timeText;
                ViewUtils.setTextColorRes(simIndexView, R.color.caller_black_color_light);
            } else if (systemThemeMode != 2) {
                if (ThemeHelper.isDarkMode()) {
                    TextView titleView = binding.previewText;
                    ViewUtils.setTextColorRes(titleView, R.color.caller_black_color_dark);
                    TextView simIndexView = binding.timeText;
                    ViewUtils.setTextColorRes(simIndexView, R.color.caller_black_color_dark);
                } else {
                    TextView titleView = binding.previewText;
                    ViewUtils.setTextColorRes(titleView, R.color.caller_black_color_light);
                    TextView simIndexView = binding.timeText;
                    ViewUtils.setTextColorRes(simIndexView, R.color.caller_black_color_light);
                }
            } else {
                TextView titleView = binding.previewText;
                ViewUtils.setTextColorRes(titleView, R.color.caller_black_color_dark);
                TextView simIndexView = binding.timeText;
                ViewUtils.setTextColorRes(simIndexView, R.color.caller_black_color_dark);
            }
        } else if (ThemeHelper.isDarkMode()) {
            TextView titleView = binding.previewText;
            ViewUtils.setTextColorRes(titleView, R.color.caller_black_color_dark);
            TextView simIndexView = binding.timeText;
            ViewUtils.setTextColorRes(simIndexView, R.color.caller_black_color_dark);
        } else {
            TextView titleView = binding.previewText;
            ViewUtils.setTextColorRes(titleView, R.color.caller_black_color_light);
            TextView simIndexView = binding.timeText;
            ViewUtils.setTextColorRes(simIndexView, R.color.caller_black_color_light);
        }
        // Sets the previewText color again from isDarkMode alone; timeText keeps the color chosen
        // by the mode rules.
        if (ThemeHelper.isDarkMode()) {
            binding.previewText.setTextColor(Color.parseColor("#FFFFFF"));
        } else {
            binding.previewText.setTextColor(Color.parseColor("#000000"));
        }
        TextView dateView = binding.nameText;
        ViewUtils.setTextColorRes(dateView, R.color.subMessageColor);
        AppCompatImageView simView = binding.badgeIcon;
        // The badge icon's tint is replaced with gray_sim on every bind.
        simView.setImageTintList(ColorStateList.valueOf(ViewUtils.getColorCompat(R.color.gray_sim, this.activity)));
        // A new listener is created on each bind and holds this adapter and the bound
        // conversation, so a recycled row's listener refers to the conversation the row currently
        // shows.
        binding.getRootView().setOnClickListener(new AiChatClickListener(8, this, conversation));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // attachToRoot is false because RecyclerView attaches item views itself; the parent is
        // still passed so the root's layout params are created.
        View itemView = LayoutInflater.from(this.activity).inflate(R.layout.conversation_calldorado_list_item, parent, false);
        // missingId is moved to each id just before that id is looked up, so the exception at the
        // end names the first view that was not found.
        int missingId = R.id.avatars;
        RelativeLayout avatars = (RelativeLayout) ViewBindings.findChildViewById(itemView, R.id.avatars);
        if (avatars != null) {
            missingId = R.id.cl_conv_list;
            ConstraintLayout clConvList = (ConstraintLayout) ViewBindings.findChildViewById(itemView, R.id.cl_conv_list);
            if (clConvList != null) {
                missingId = R.id.cl_unread;
                ConstraintLayout clUnread = (ConstraintLayout) ViewBindings.findChildViewById(itemView, R.id.cl_unread);
                if (clUnread != null) {
                    // The row layout's root must be a ConstraintLayout, or this cast throws
                    // ClassCastException.
                    ConstraintLayout root = (ConstraintLayout) itemView;
                    missingId = R.id.date;
                    TextView date = (TextView) ViewBindings.findChildViewById(itemView, R.id.date);
                    if (date != null) {
                        missingId = R.id.flSim;
                        FrameLayout flSim = (FrameLayout) ViewBindings.findChildViewById(itemView, R.id.flSim);
                        if (flSim != null) {
                            missingId = R.id.iv_unread;
                            AppCompatImageView ivUnread = (AppCompatImageView) ViewBindings.findChildViewById(itemView, R.id.iv_unread);
                            if (ivUnread != null) {
                                missingId = R.id.pinned;
                                AppCompatImageView pinned = (AppCompatImageView) ViewBindings.findChildViewById(itemView, R.id.pinned);
                                if (pinned != null) {
                                    missingId = R.id.sim;
                                    AppCompatImageView sim = (AppCompatImageView) ViewBindings.findChildViewById(itemView, R.id.sim);
                                    if (sim != null) {
                                        missingId = R.id.simIndex;
                                        TextView simIndex = (TextView) ViewBindings.findChildViewById(itemView, R.id.simIndex);
                                        if (simIndex != null) {
                                            missingId = R.id.snippet;
                                            TextView snippet = (TextView) ViewBindings.findChildViewById(itemView, R.id.snippet);
                                            if (snippet != null) {
                                                missingId = R.id.title;
                                                TextView title = (TextView) ViewBindings.findChildViewById(itemView, R.id.title);
                                                if (title != null) {
                                                    missingId = R.id.tv_avtar;
                                                    TextView tvAvtar = (TextView) ViewBindings.findChildViewById(itemView, R.id.tv_avtar);
                                                    if (tvAvtar != null) {
                                                        missingId = R.id.tv_unread;
                                                        AppCompatTextView tvUnread = (AppCompatTextView) ViewBindings.findChildViewById(itemView, R.id.tv_unread);
                                                        if (tvUnread != null) {
                                                            missingId = R.id.view_divider;
                                                            View viewDivider = ViewBindings.findChildViewById(itemView, R.id.view_divider);
                                                            if (viewDivider != null) {
                                                                // Every lookup succeeded; the views are passed in
                                                                // this fixed order, which must match the
                                                                // ContactRowBinding constructor.
                                                                return new ConversationViewHolder(new ContactRowBinding(root, avatars, date, flSim, ivUnread, pinned, sim, simIndex, snippet, title, tvAvtar, tvUnread, viewDivider));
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
        // Reached only when a lookup returned null; getResourceName gives the full resource name
        // of the missing id.
        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
    }
}
