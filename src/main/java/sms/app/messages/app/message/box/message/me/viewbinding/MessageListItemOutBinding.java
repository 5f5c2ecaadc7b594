/*
 * Inflates message_list_item_out and keeps the views that display code writes to: the body, the
 * attachment list, status, timestamp, star, SIM frame and index, and a progress bar. inflate looks
 * up each required child in a fixed order and builds the binding only if every lookup succeeds.
 * The first missing child stops the chain and raises an exception naming it. The root layout
 * doubles as the main container field.
 */
package sms.app.messages.app.message.box.message.me.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import sms.app.messages.app.message.box.message.me.R;
import androidx.viewbinding.ViewBinding;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import androidx.viewbinding.ViewBindings;

public final class MessageListItemOutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Filled from the constructor's attachments argument, which inflate finds under the
     * attachments id.
     */
    @NonNull
    public final RecyclerView mmsParts;

    @NonNull
    public final MessagesTextView body;

    @NonNull
    public final ProgressBar cancel;

    /**
     * inflate passes the root itself here, so this field and getRoot refer to the same
     * ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout clMsgListItemOutMain;

    @NonNull
    public final FrameLayout flSim;

    @NonNull
    public final AppCompatImageView ivStar;

    @NonNull
    public final MessagesTextView simIndex;

    @NonNull
    public final MessagesTextView status;

    @NonNull
    public final MessagesTextView timestamp;

    /**
     * Arguments are stored in the order given, and several parameter names differ from their
     * fields: attachments goes to mmsParts, container to clMsgListItemOutMain, simFrame to flSim
     * and star to ivStar.
     */
    public MessageListItemOutBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView attachments, @NonNull MessagesTextView body, @NonNull ProgressBar cancel, @NonNull ConstraintLayout container, @NonNull FrameLayout simFrame, @NonNull AppCompatImageView star, @NonNull MessagesTextView simIndex, @NonNull MessagesTextView status, @NonNull MessagesTextView timestamp) {
        this.rootView = rootView;
        this.mmsParts = attachments;
        this.body = body;
        this.cancel = cancel;
        this.clMsgListItemOutMain = container;
        this.flSim = simFrame;
        this.ivStar = star;
        this.simIndex = simIndex;
        this.status = status;
        this.timestamp = timestamp;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public View getRootView() {
        return this.rootView;
    }

    /**
     * Inflates against parent without attaching, so the parent supplies LayoutParams while the
     * caller, such as a RecyclerView adapter, adds the view later. Throws NullPointerException
     * when a required child is missing, and ClassCastException if the root or a found view has a
     * type other than the one cast to.
     */
    @NonNull
    public static MessageListItemOutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent) {
        View rootView = inflater.inflate(R.layout.message_list_item_out, parent, false);
        // id always holds the view being looked up, so a missing one can be reported by name
        int id = R.id.attachments;
        RecyclerView attachments = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (attachments != null) {
            id = R.id.body;
            MessagesTextView body = (MessagesTextView) ViewBindings.findChildViewById(rootView, id);
            if (body != null) {
                id = R.id.cancel;
                ProgressBar cancel = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
                if (cancel != null) {
                    // cancelIcon, and later sim, must exist for inflate to succeed, but neither is
                    // stored in the binding.
                    id = R.id.cancelIcon;
                    AppCompatImageView cancelIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                    if (cancelIcon != null) {
                        // The root is used directly as the container, because findChildViewById
                        // searches the root's children and would not return the root itself.
                        ConstraintLayout container = (ConstraintLayout) rootView;
                        id = R.id.flSim;
                        FrameLayout simFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                        if (simFrame != null) {
                            id = R.id.ivStar;
                            AppCompatImageView ivStar = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                            if (ivStar != null) {
                                id = R.id.sim;
                                AppCompatImageView sim = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                                if (sim != null) {
                                    id = R.id.simIndex;
                                    MessagesTextView simIndex = (MessagesTextView) ViewBindings.findChildViewById(rootView, id);
                                    if (simIndex != null) {
                                        id = R.id.status;
                                        MessagesTextView status = (MessagesTextView) ViewBindings.findChildViewById(rootView, id);
                                        if (status != null) {
                                            id = R.id.timestamp;
                                            MessagesTextView timestamp = (MessagesTextView) ViewBindings.findChildViewById(rootView, id);
                                            if (timestamp != null) {
                                                // container is passed twice, once as the root and
                                                // once as clMsgListItemOutMain.
                                                return new MessageListItemOutBinding(
                                                        container,
                                                        attachments, body, cancel, container,
                                                        simFrame, ivStar,
                                                        simIndex, status, timestamp);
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
        // Reached when any lookup returns null. For example, if body and cancel exist but
        // cancelIcon does not, id is cancelIcon and the message ends with that id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
