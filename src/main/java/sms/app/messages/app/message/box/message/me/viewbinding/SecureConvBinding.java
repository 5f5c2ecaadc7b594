package sms.app.messages.app.message.box.message.me.viewbinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.binding.ViewBinding;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import sms.app.messages.app.message.box.message.me.util.ViewFinder;

/**
 * Binding for the secure-conversation layout. Only bind verifies the views exist; the public
 * constructor accepts anything.
 */
public final class SecureConvBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    public final CardView secureCard;

    public final LinearLayout contentLayout;

    public final MessagesTextView learnMoreText;

    public SecureConvBinding(LinearLayout rootView, CardView secureCard,
            LinearLayout contentLayout, MessagesTextView learnMoreText) {
        this.rootView = rootView;
        this.secureCard = secureCard;
        this.contentLayout = contentLayout;
        this.learnMoreText = learnMoreText;
    }

    /**
     * Looks up each required child in order and stops at the first missing one, throwing with that
     * view's resource name. Views found but not kept (ivSecureConv, textView, tvDescription,
     * tvDescription1) are still required: a layout lacking any of them fails here.
     */
    public static SecureConvBinding bind(View rootView) {
        // id always holds the view being looked up, so a missing one can be named in the exception
        int id = R.id.cardView_secure;
        CardView secureCard = (CardView) ViewFinder.findChildViewById(R.id.cardView_secure, rootView);
        if (secureCard != null) {
            id = R.id.ivSecureConv;
            AppCompatImageView ivSecureConv = (AppCompatImageView) ViewFinder.findChildViewById(R.id.ivSecureConv, rootView);
            if (ivSecureConv != null) {
                // The root is cast unconditionally, so passing a view that is not a LinearLayout
                // throws ClassCastException rather than the missing-view exception.
                LinearLayout contentLayout = (LinearLayout) rootView;
                id = R.id.textView;
                MessagesTextView textView = (MessagesTextView) ViewFinder.findChildViewById(R.id.textView, rootView);
                if (textView != null) {
                    id = R.id.tvDescription;
                    MessagesTextView tvDescription = (MessagesTextView) ViewFinder.findChildViewById(R.id.tvDescription, rootView);
                    if (tvDescription != null) {
                        id = R.id.tvDescription1;
                        MessagesTextView tvDescription1 = (MessagesTextView) ViewFinder.findChildViewById(R.id.tvDescription1, rootView);
                        if (tvDescription1 != null) {
                            id = R.id.tv_learn_more;
                            MessagesTextView learnMoreText = (MessagesTextView) ViewFinder.findChildViewById(R.id.tv_learn_more, rootView);
                            if (learnMoreText != null) {
                                // The root is passed both as rootView and contentLayout, so those
                                // two fields always refer to the same object when built through
                                // bind.
                                return new SecureConvBinding(contentLayout, secureCard, contentLayout, learnMoreText);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; id then names the first missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
