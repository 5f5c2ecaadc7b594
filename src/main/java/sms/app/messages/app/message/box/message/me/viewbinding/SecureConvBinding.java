/*
 * Binds a secure-conversation notice whose root is a LinearLayout holding a card and several text
 * views. bind resolves six child ids in a fixed order but keeps only the card and the learn-more
 * text. It either builds the binding or throws an exception naming the first missing id. The
 * constructor can also be called directly with views found elsewhere.
 */
package sms.app.messages.app.message.box.message.me.viewbinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import sms.app.messages.app.message.box.message.me.R;
import androidx.viewbinding.ViewBinding;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import androidx.viewbinding.ViewBindings;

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
     * Every lookup must succeed, even for views that are not stored. A layout lacking
     * ivSecureConv, textView, tvDescription or tvDescription1 therefore cannot be bound.
     */
    public static SecureConvBinding bind(View rootView) {
        // id always holds the view being looked up, so a missing one can be named in the exception
        int id = R.id.cardView_secure;
        CardView secureCard = (CardView) ViewBindings.findChildViewById(rootView, R.id.cardView_secure);
        if (secureCard != null) {
            id = R.id.ivSecureConv;
            AppCompatImageView ivSecureConv = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.ivSecureConv);
            if (ivSecureConv != null) {
                // The cast runs only after the card and the image are found, so a root that is not
                // a LinearLayout fails here with ClassCastException. The same object becomes both
                // rootView and contentLayout.
                LinearLayout contentLayout = (LinearLayout) rootView;
                id = R.id.textView;
                MessagesTextView textView = (MessagesTextView) ViewBindings.findChildViewById(rootView, R.id.textView);
                if (textView != null) {
                    id = R.id.tvDescription;
                    MessagesTextView tvDescription = (MessagesTextView) ViewBindings.findChildViewById(rootView, R.id.tvDescription);
                    if (tvDescription != null) {
                        id = R.id.tvDescription1;
                        MessagesTextView tvDescription1 = (MessagesTextView) ViewBindings.findChildViewById(rootView, R.id.tvDescription1);
                        if (tvDescription1 != null) {
                            id = R.id.tv_learn_more;
                            MessagesTextView learnMoreText = (MessagesTextView) ViewBindings.findChildViewById(rootView, R.id.tv_learn_more);
                            if (learnMoreText != null) {
                                return new SecureConvBinding(contentLayout, secureCard, contentLayout, learnMoreText);
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null. For example, if tvDescription is absent, id equals
        // R.id.tvDescription and its resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
