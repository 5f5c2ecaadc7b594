/*
 * Builds a hidden, focusable chip that shows a recipient. The constructor inflates the
 * contact_chip_detailed layout, looks up its four required child views and wraps them in a
 * ContactChipDetailedBinding, which setRecipient and setOnDeleteListener later write to. If any
 * child is missing, construction throws instead of leaving the binding null. The chip starts GONE,
 * so callers must make it visible themselves, and hideAnimated fades it back out and drops its
 * focus and clickability.
 */
package sms.app.messages.app.message.box.message.me.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.base_module.model.Contact;
import sms.app.messages.app.message.box.message.base_module.model.Recipient;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.common.customviews.AvatarView;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import sms.app.messages.app.message.box.message.me.databinding.ContactChipDetailedBinding;
import sms.app.messages.app.message.box.message.me.listeners5.ButtonClickListener;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * A contact chip which displays the contact avatar, name and address.
 */
public final class ContactChipView extends RelativeLayout {
    public ContactChipView(Context context) {
        super(context);
        // Passing this as the parent without attaching lets the layout root take RelativeLayout
        // layout params, and addView then attaches it.
        View view = LayoutInflater.from(context).inflate(R.layout.contact_chip_detailed, this, false);
        addView(view);
        // missingId holds the id of the lookup in progress, so the exception names the first
        // absent view. For example, if avatar and delete are found but info is not, it reports
        // info's resource name.
        int missingId = R.id.avatar;
        AvatarView avatar = (AvatarView) ViewBindings.findChildViewById(view, R.id.avatar);
        if (avatar != null) {
            // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
            ConstraintLayout root = (ConstraintLayout) view;
            missingId = R.id.delete;
            ImageView delete = (ImageView) ViewBindings.findChildViewById(view, R.id.delete);
            if (delete != null) {
                missingId = R.id.info;
                MessagesTextView info = (MessagesTextView) ViewBindings.findChildViewById(view, R.id.info);
                if (info != null) {
                    missingId = R.id.name;
                    MessagesTextView name = (MessagesTextView) ViewBindings.findChildViewById(view, R.id.name);
                    if (name != null) {
                        binding = new ContactChipDetailedBinding(root, avatar, delete, info, name);
                        // Registering a click listener also makes the view clickable; hideAnimated
                        // turns that off again.
                        setOnClickListener(new ButtonClickListener(this, 7));
                        setVisibility(View.GONE);
                        setFocusable(true);
                        setFocusableInTouchMode(true);
                        return;
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Hides the view and clears focus with an animation.
     */
    public final void hideAnimated() {
        Animation anim = new AlphaAnimation(1F, 0f);
        // Fades from fully opaque to transparent over 200 ms. Visibility is set to GONE right
        // after the animation starts.
        anim.setDuration(200);
        startAnimation(anim);
        setVisibility(View.GONE);
        clearFocus();
        setClickable(false);
    }

    public final void setOnDeleteListener(Function1<? super View, Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        // The listener goes on binding.image, not on the chip itself, so a tap on the chip still
        // reaches the listener set in the constructor.
        binding.image.setOnClickListener(new ButtonClickListener(listener, 8));
    }

    public final void setRecipient(Recipient recipient) {
        Intrinsics.checkNotNullParameter(recipient, "recipient");
        // recipient must be non-null, and the binding must exist, which a completed constructor
        // guarantees.
        binding.avatar.setRecipient(recipient);
        TextView textView = binding.subtitleText;
        Contact contact = recipient.getContact();
        String contactName = null;
        if (contact != null) {
            contactName = contact.getName();
        }
        // Falls back to the address when there is no contact, the contact has no name, or the name
        // fails the StringsKt.isBlank check; then both lines show the address.
        if (contactName != null && !StringsKt.isBlank(contactName)) {
            contactName = contactName;
        } else {
            contactName = recipient.getAddress();
        }
        textView.setText(contactName);
        // The title line always shows the raw address, whatever the contact's name is.
        binding.titleText.setText(recipient.getAddress());
    }

    private ContactChipDetailedBinding binding;

    public static final int DEFAULT_STATE = 0;
}
