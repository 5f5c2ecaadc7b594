package sms.app.messages.app.message.box.message.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import sms.app.messages.app.message.box.message.me.R;

/** Binding of layout/activity_messages_reply (the quick-reply window). */
public final class ActivityMessagesReplyBinding implements ViewBinding {
    private final View rootView;
    public final Toolbar toolbar;
    public final TextView toolbarTitle;
    public final RecyclerView messages;
    public final ConstraintLayout clMessageLy;
    public final EditText message;
    public final ImageView send;
    public final FrameLayout flSim;
    public final ImageView sim;
    public final TextView simIndex;
    public final ShortCodeOtpTransBinding shortCodeOtpTrans;

    private ActivityMessagesReplyBinding(View rootView) {
        this.rootView = rootView;
        // No lookup is checked here. An id missing from activity_messages_reply leaves its field
        // null until first use.
        this.toolbar = rootView.findViewById(R.id.toolbar);
        this.toolbarTitle = rootView.findViewById(R.id.toolbarTitle);
        this.messages = rootView.findViewById(R.id.messages);
        this.clMessageLy = rootView.findViewById(R.id.clMessageLy);
        this.message = rootView.findViewById(R.id.message);
        this.send = rootView.findViewById(R.id.send);
        this.flSim = rootView.findViewById(R.id.flSim);
        this.sim = rootView.findViewById(R.id.sim);
        this.simIndex = rootView.findViewById(R.id.simIndex);
        // findViewById on the include's id returns the included layout's root, which
        // ShortCodeOtpTransBinding casts to LinearLayout. A missing include id gives null and
        // fails there with a NullPointerException.
        this.shortCodeOtpTrans = new ShortCodeOtpTransBinding(rootView.findViewById(R.id.shortCodeOtpTrans));
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMessagesReplyBinding inflate(@NonNull LayoutInflater inflater) {
        // The null parent means the XML root's layout parameters are not applied and nothing is
        // attached. The caller sets the returned root as content.
        return new ActivityMessagesReplyBinding(inflater.inflate(R.layout.activity_messages_reply, null, false));
    }

    /** The card shown instead of the input for senders that cannot be replied to. */
    public static final class ShortCodeOtpTransBinding {
        public final LinearLayout llParentShortCodeOtpTrans;
        public final CardView cardViewSecure;
        public final ImageView ivCall;

        ShortCodeOtpTransBinding(View root) {
            // The cast requires the included layout's root to be a LinearLayout, or construction
            // throws ClassCastException.
            this.llParentShortCodeOtpTrans = (LinearLayout) root;
            this.cardViewSecure = root.findViewById(R.id.cardViewSecure);
            this.ivCall = root.findViewById(R.id.ivCall);
        }
    }
}
