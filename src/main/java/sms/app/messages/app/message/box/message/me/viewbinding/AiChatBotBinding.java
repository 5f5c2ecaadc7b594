/*
 * Holds the views of the AI chat screen under a ConstraintLayout root. Thirteen views arrive as
 * constructor arguments. The constructor looks up every other field by ID under the root, so a
 * root given to the public constructor must carry those IDs for them to be found. inflate builds
 * that tree and supplies the thirteen. When built by inflate, two pairs of fields name one view
 * each: etInput and queryMessage, and noInternetViewStrip and layoutContent. A caller sets the
 * content view from getRoot and then reaches each view through these fields.
 */
package sms.app.messages.app.message.box.message.me.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;

/**
 * Views of the AI chat screen (layout ai_chat_bot): toolbar title, welcome view, chat list, input
 * bar with attachments, search bar, no-internet strip, loading indicator and full-screen image.
 */
public final class AiChatBotBinding implements ViewBinding {
    /**
     * Returned by getRoot. Every ID lookup in the constructor runs under this view, including the
     * root itself.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This field and the twelve after it, through ivScrollDown, are set from constructor arguments
     * in this order. inflate finds each one by its matching ID.
     */
    @NonNull
    public final MessagesTextView tvLabel1;

    @NonNull
    public final MessagesTextView tvTop;

    @NonNull
    public final ConstraintLayout clWelComeView;

    @NonNull
    public final RecyclerView rvAiChat;

    @NonNull
    public final ProgressBar loading;

    /**
     * When built by inflate, this is the same object as layoutContent, so a visibility set through
     * either name shows on the one strip.
     */
    @NonNull
    public final LinearLayout noInternetViewStrip;

    @NonNull
    public final LinearLayout replyAndAttachmentView;

    @NonNull
    public final RecyclerView attachments;

    /**
     * When built by inflate, queryMessage holds this same view, so text read or cleared through
     * one name is seen through the other.
     */
    @NonNull
    public final AppCompatEditText etInput;

    @NonNull
    public final AppCompatEditText searchEditText;

    @NonNull
    public final AppCompatImageView ivFullScreenImageView;

    @NonNull
    public final AppCompatImageView ivSendQuery;

    @NonNull
    public final AppCompatImageView ivScrollDown;

    /**
     * From here on, each field is found by ID inside the constructor rather than passed in, so
     * callers of the public constructor never supply these.
     */
    @NonNull
    public final RecyclerView recyclerList;

    @NonNull
    public final LinearLayout layoutUnavailable;

    @NonNull
    public final LinearLayout cardPanel;

    @NonNull
    public final AppCompatImageView ivMic;

    @NonNull
    public final RecyclerView rvAiChatOption;

    @NonNull
    public final LinearLayout replyView;

    @NonNull
    public final TextView replyTitle;

    @NonNull
    public final TextView replyMessage;

    @NonNull
    public final AppCompatImageView ivCancel;

    @NonNull
    public final LinearLayout chatLayout;

    @NonNull
    public final AppCompatImageView actionButton;

    /**
     * Declared as its own field, but the constructor fills it from R.id.etInput, not from an ID of
     * its own.
     */
    @NonNull
    public final AppCompatEditText queryMessage;

    @NonNull
    public final TextView tvAvailableLimit;

    /**
     * The androidx Toolbar class, named in full because it is not imported.
     */
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    @NonNull
    public final MessagesTextView toolbarTitle;

    @NonNull
    public final MessagesTextView imgLimit;

    @NonNull
    public final MessagesTextView tvCanIHelp;

    @NonNull
    public final MessagesTextView tvChatDesc;

    @NonNull
    public final MessagesTextView tvEditingMessage;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final AppCompatImageView ivClose;

    @NonNull
    public final AppCompatImageView imgThumb;

    @NonNull
    public final AppCompatImageView searchUpBtn;

    @NonNull
    public final AppCompatImageView searchDownBtn;

    @NonNull
    public final AppCompatImageView searchCloseBtn;

    @NonNull
    public final AppCompatImageView ivAiStar;

    @NonNull
    public final AppCompatImageView ivAiBulb;

    @NonNull
    public final AppCompatImageView ivEdit;

    @NonNull
    public final AppCompatImageView ivCancelEdite;

    @NonNull
    public final AppCompatImageView imgPreview;

    @NonNull
    public final AppCompatImageView ivFullScreenImageViewClose;

    @NonNull
    public final LinearLayout layoutBody;

    @NonNull
    public final LinearLayout searchToolbar;

    @NonNull
    public final LinearLayout clConvClick;

    @NonNull
    public final LinearLayout noInternetView;

    @NonNull
    public final LinearLayout btnRefresh;

    @NonNull
    public final LinearLayout noServiceUnavailableView;

    /**
     * Filled from R.id.noInternetViewStrip, so it holds no view of its own.
     */
    @NonNull
    public final LinearLayout layoutContent;

    @NonNull
    public final LinearLayout etField;

    @NonNull
    public final RecyclerView recyclerGrid;

    /**
     * Stores the thirteen given views as they are, then searches the root for the rest. It checks
     * none of them, and two of the searches reuse IDs already passed in: etInput and
     * noInternetViewStrip.
     */
    public AiChatBotBinding(@NonNull ConstraintLayout rootView,
            @NonNull MessagesTextView tvLabel1,
            @NonNull MessagesTextView tvTop,
            @NonNull ConstraintLayout clWelComeView,
            @NonNull RecyclerView rvAiChat,
            @NonNull ProgressBar loading,
            @NonNull LinearLayout noInternetViewStrip,
            @NonNull LinearLayout replyAndAttachmentView,
            @NonNull RecyclerView attachments,
            @NonNull AppCompatEditText etInput,
            @NonNull AppCompatEditText searchEditText,
            @NonNull AppCompatImageView ivFullScreenImageView,
            @NonNull AppCompatImageView ivSendQuery,
            @NonNull AppCompatImageView ivScrollDown) {
        this.rootView = rootView;
        this.tvLabel1 = tvLabel1;
        this.tvTop = tvTop;
        this.clWelComeView = clWelComeView;
        this.rvAiChat = rvAiChat;
        this.loading = loading;
        this.noInternetViewStrip = noInternetViewStrip;
        this.replyAndAttachmentView = replyAndAttachmentView;
        this.attachments = attachments;
        this.etInput = etInput;
        this.searchEditText = searchEditText;
        this.ivFullScreenImageView = ivFullScreenImageView;
        this.ivSendQuery = ivSendQuery;
        this.ivScrollDown = ivScrollDown;
        // findViewById returns the first view in the root's tree that has the ID, so a view nested
        // in any child layout is still found.
        this.recyclerList = rootView.findViewById(R.id.recyclerList);
        this.layoutUnavailable = rootView.findViewById(R.id.layoutUnavailable);
        this.cardPanel = rootView.findViewById(R.id.cardPanel);
        this.ivMic = rootView.findViewById(R.id.ivMic);
        this.rvAiChatOption = rootView.findViewById(R.id.rvAiChatOption);
        this.replyView = rootView.findViewById(R.id.replyView);
        this.replyTitle = rootView.findViewById(R.id.replyTitle);
        this.replyMessage = rootView.findViewById(R.id.replyMessage);
        this.ivCancel = rootView.findViewById(R.id.ivCancel);
        this.chatLayout = rootView.findViewById(R.id.chatLayout);
        this.actionButton = rootView.findViewById(R.id.actionButton);
        // The typed question: the input bar's field, which the send path reads under both names.
        this.queryMessage = rootView.findViewById(R.id.etInput);
        this.tvAvailableLimit = rootView.findViewById(R.id.tvAvailableLimit);
        this.toolbar = rootView.findViewById(R.id.toolbar);
        this.toolbarTitle = rootView.findViewById(R.id.toolbarTitle);
        this.imgLimit = rootView.findViewById(R.id.imgLimit);
        this.tvCanIHelp = rootView.findViewById(R.id.tvCanIHelp);
        this.tvChatDesc = rootView.findViewById(R.id.tvChatDesc);
        this.tvEditingMessage = rootView.findViewById(R.id.tvEditingMessage);
        this.ivBack = rootView.findViewById(R.id.ivBack);
        this.ivClose = rootView.findViewById(R.id.ivClose);
        this.imgThumb = rootView.findViewById(R.id.imgThumb);
        this.searchUpBtn = rootView.findViewById(R.id.searchUpBtn);
        this.searchDownBtn = rootView.findViewById(R.id.searchDownBtn);
        this.searchCloseBtn = rootView.findViewById(R.id.searchCloseBtn);
        this.ivAiStar = rootView.findViewById(R.id.ivAiStar);
        this.ivAiBulb = rootView.findViewById(R.id.ivAiBulb);
        this.ivEdit = rootView.findViewById(R.id.ivEdit);
        this.ivCancelEdite = rootView.findViewById(R.id.ivCancelEdite);
        this.imgPreview = rootView.findViewById(R.id.imgPreview);
        this.ivFullScreenImageViewClose = rootView.findViewById(R.id.ivFullScreenImageViewClose);
        this.layoutBody = rootView.findViewById(R.id.layoutBody);
        this.searchToolbar = rootView.findViewById(R.id.searchToolbar);
        this.clConvClick = rootView.findViewById(R.id.clConvClick);
        this.noInternetView = rootView.findViewById(R.id.noInternetView);
        this.btnRefresh = rootView.findViewById(R.id.btnRefresh);
        this.noServiceUnavailableView = rootView.findViewById(R.id.noServiceUnavailableView);
        // What a send without a connection shows: the no-internet strip under the title.
        this.layoutContent = rootView.findViewById(R.id.noInternetViewStrip);
        this.etField = rootView.findViewById(R.id.etField);
        this.recyclerGrid = rootView.findViewById(R.id.recyclerGrid);
    }

    /**
     * Always returns the root given at construction, for setContentView or for adding to a parent.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates ai_chat_bot and feeds the constructor its thirteen argument views from the new
     * tree.
     */
    @NonNull
    public static AiChatBotBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the tree stays detached. The root's layout_
        // attributes are not applied until it is given a parent, as setContentView does.
        View root = inflater.inflate(R.layout.ai_chat_bot, null, false);
        // The cast needs ai_chat_bot's root element to be a ConstraintLayout. Arguments go by
        // position and several share a type, such as etInput before searchEditText, or rvAiChat
        // before attachments. Swapping two of the same type still compiles but binds each field to
        // the other's view.
        return new AiChatBotBinding((ConstraintLayout) root,
                root.findViewById(R.id.tvLabel1), root.findViewById(R.id.tvTop),
                root.findViewById(R.id.clWelComeView), root.findViewById(R.id.rvAiChat),
                root.findViewById(R.id.loading), root.findViewById(R.id.noInternetViewStrip),
                root.findViewById(R.id.replyAndAttachmentView), root.findViewById(R.id.attachments),
                root.findViewById(R.id.etInput), root.findViewById(R.id.searchEditText),
                root.findViewById(R.id.ivFullScreenImageView), root.findViewById(R.id.ivSendQuery),
                root.findViewById(R.id.ivScrollDown));
    }
}
