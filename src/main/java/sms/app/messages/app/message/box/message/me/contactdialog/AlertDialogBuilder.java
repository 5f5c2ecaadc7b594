/*
 * Builds a dialog for the contact screen that lists phone numbers in a RecyclerView, with a title,
 * a subtitle and up to two buttons. The constructor inflates R.layout.dialog, binds its five
 * required child views and sets the root as the dialog's view. The setters then fill in text,
 * visibility and listeners. Button clicks go through DialogButtonClickListener to
 * handlePositiveClick or handleNegativeClick, which run the stored listener or else dismiss the
 * dialog. The positive and negative listener fields are each written by two setters, so whichever
 * setter runs last decides what a click does.
 */
package sms.app.messages.app.message.box.message.me.contactdialog;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import sms.app.messages.app.message.box.message.base_module.model.ContactItem;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.caller.DialogCancelListener;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import sms.app.messages.app.message.box.message.me.contact.callbacks.ContactActivityAction;
import sms.app.messages.app.message.box.message.me.contact.callbacks.DialogChoiceAction;
import sms.app.messages.app.message.box.message.me.contactpicker.PhoneNumberAdapter2;
import androidx.viewbinding.ViewBindings;
import kotlin.text.StringsKt;
import sms.app.messages.app.message.box.message.me.presenter.contact.activity.ContactActivity;
import sms.app.messages.app.message.box.message.me.viewbinding.DialogBinding;

public final class AlertDialogBuilder extends AlertDialog {
    private final Activity context;

    /**
     * Callers reach this field through two getter/setter pairs; the dialog's own methods never
     * read it.
     */
    private ContactItem contact;
    private PhoneNumberAdapter2 adapter;
    /**
     * Returned by getOnCancel, and also wrapped into the dialog's OnCancelListener whenever it is
     * set.
     */
    private Function0<Unit> cancelListener;
    private String subtitle;
    private String title;
    /**
     * Run by handleNegativeClick. When it is null, the negative button only dismisses the dialog.
     * Written by both setNegativeButtonListener and setOnJustOnce.
     */
    private Function0<Unit> negativeButtonListener;
    /**
     * Run by handlePositiveClick. When it is null, the positive button only dismisses the dialog.
     * Written by both setPositiveButtonListener and setOnAlways.
     */
    private Function0<Unit> positiveButtonListener;
    private Integer titleRes;
    private Integer negativeButton;
    private Integer positiveButton;


    private final DialogBinding binding;
    /**
     * Passed as the theme argument to AlertDialog. A value of 0 makes AlertDialog use the
     * context's default alert dialog theme.
     */
    public static final  int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }

    /**
     * Each required child is looked up in turn, and viewId always holds the id currently being
     * looked up. The first null lookup therefore falls through to the throw below with that id.
     * The layout is inflated without a parent, so the root gets no parent layout params.
     */
    public AlertDialogBuilder(ContactActivity context) {
        super(context, DEFAULT_FLAGS);
        this.context = context;
        View viewInflated = LayoutInflater.from(context).inflate(R.layout.dialog, null, false);
        int viewId = R.id.list;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(viewInflated, viewId);
        if (recyclerView != null) {
            viewId = R.id.negativeButton;
            MessagesTextView button1 = (MessagesTextView) ViewBindings.findChildViewById(viewInflated, viewId);
            if (button1 != null) {
                viewId = R.id.positiveButton;
                MessagesTextView button2 = (MessagesTextView) ViewBindings.findChildViewById(viewInflated, viewId);
                if (button2 != null) {
                    viewId = R.id.subtitle;
                    MessagesTextView footer = (MessagesTextView) ViewBindings.findChildViewById(viewInflated, viewId);
                    if (footer != null) {
                        viewId = R.id.title;
                        MessagesTextView title = (MessagesTextView) ViewBindings.findChildViewById(viewInflated, viewId);
                        if (title != null) {
                            // The root is cast to ConstraintLayout, so the layout's root view must
                            // be one.
                            binding = new DialogBinding((ConstraintLayout) viewInflated, recyclerView, button1, button2, footer, title);
                            ConstraintLayout layout = binding.getRootView();
                            setView(layout);
                            // Only a complete set of views gets here, and returning skips the
                            // error below.
                            return;
                        }
                    }
                }
            }
        }

        // viewId still names the failed lookup; for example, a layout without positiveButton
        // reports that id's resource name.
        String missingId = viewInflated.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Called by DialogButtonClickListener. If a listener is set, it runs and this method does not
     * dismiss the dialog. If no listener is set, the click just dismisses the dialog.
     */
    public static void handlePositiveClick(AlertDialogBuilder this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");

        Function0<Unit> positiveButtonListener = this$0.positiveButtonListener;
        if (positiveButtonListener != null) {

            positiveButtonListener.invoke();
        } else {

            this$0.dismiss();
        }

    }

    /**
     * Follows the same rule as handlePositiveClick, using the negative listener.
     */
    public static void handleNegativeClick(AlertDialogBuilder this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");

        Function0<Unit> negativeButtonListener = this$0.negativeButtonListener;
        if (negativeButtonListener != null) {

            negativeButtonListener.invoke();
        } else {

            this$0.dismiss();
        }

    }

    /**
     * Stores the action and registers it as the dialog's cancel callback, wrapped with code 2 as
     * setOnCancel also does.
     */
    public final void setCancelListener(ContactActivityAction cancelListener) {
        this.cancelListener = cancelListener;
        setOnCancelListener(new DialogCancelListener(cancelListener, 2));
    }

    public final void setAdapter(PhoneNumberAdapter2 adapter) {
        this.adapter = adapter;
        View view = binding.list;
        Intrinsics.checkNotNullExpressionValue(view, "list");
        // The list is made visible whenever an adapter is set, even a null one.
        view.setVisibility(View.VISIBLE);
        binding.list.setAdapter(adapter);
    }

    /**
     * Text is set only for a non-null resource. Colour, visibility and the click listener are
     * applied on every call, and each call replaces the earlier click listener.
     */
    public final void setNegativeButton(Integer negativeButton) {
        this.negativeButton = negativeButton;
        if (negativeButton != null) {
            binding.negativeButton.setText(negativeButton.intValue());
        }
        binding.negativeButton.setTextColor(ContextCompat.getColor(context, R.color.color_app_theme));
        View view = binding.negativeButton;
        Intrinsics.checkNotNullExpressionValue(view, "negativeButton");
        // A null resource hides the button and frees its space, and the old text
        // is not cleared.
        view.setVisibility(negativeButton != null ? View.VISIBLE : View.GONE);
        // Index 1 makes DialogButtonClickListener call handleNegativeClick; any index other than 0
        // does the same.
        binding.negativeButton.setOnClickListener(new DialogButtonClickListener(this, 1));
    }

    public final void setNegativeButtonListener(DialogChoiceAction negativeButtonListener) {
        this.negativeButtonListener = negativeButtonListener;
    }

    public final void setPositiveButtonListener(DialogChoiceAction positiveButtonListener) {
        this.positiveButtonListener = positiveButtonListener;
    }

    /**
     * Works like setNegativeButton: null hides the button with GONE and keeps the old text.
     */
    public final void setPositiveButton(Integer positiveButton) {
        this.positiveButton = positiveButton;
        if (positiveButton != null) {
            binding.positiveButton.setText(positiveButton.intValue());
        }
        binding.positiveButton.setTextColor(ContextCompat.getColor(context, R.color.color_app_theme));
        View view = binding.positiveButton;
        Intrinsics.checkNotNullExpressionValue(view, "positiveButton");

        view.setVisibility(positiveButton != null ? View.VISIBLE : View.GONE);
        // Index 0 routes clicks to handlePositiveClick.
        binding.positiveButton.setOnClickListener(new DialogButtonClickListener(this, 0));
    }

    public final ContactItem getContact() {
        return contact;
    }

    public final void setContact(ContactItem contact) {
        this.contact = contact;
    }

    /**
     * The text is set even when it will be hidden; for example, "  " becomes the view's text while
     * the view is GONE.
     */
    public final void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        binding.subtitle.setText(subtitle);
        View view = binding.subtitle;
        Intrinsics.checkNotNullExpressionValue(view, "subtitle");

        // Shown only when the text is present and not blank
        view.setVisibility(subtitle != null && !StringsKt.isBlank(subtitle) ? View.VISIBLE : View.GONE);
    }

    /**
     * Resolves the resource to a string through the activity. A null resource gives a null title,
     * which clears the text and hides the view, and a resource that resolves to blank text is
     * hidden as well.
     */
    public final void setTitleRes(Integer titleRes) {
        this.titleRes = titleRes;
        String string;
        if (titleRes != null) {
            string = context.getString(titleRes.intValue());
        } else {
            string = null;
        }

        title = string;
        binding.title.setText(string);
        View view = binding.title;
        Intrinsics.checkNotNullExpressionValue(view, "title");

        view.setVisibility(string != null && !StringsKt.isBlank(string) ? View.VISIBLE : View.GONE);
    }

    /**
     * The contact screen's names for the two choices and the cancel: "always" is the positive
     * button, "just once" the negative one.
     */
    public final Function0<Unit> getOnAlways() {
        return positiveButtonListener;
    }

    /**
     * Writes the same field as setPositiveButtonListener, so whichever setter ran last is the
     * listener handlePositiveClick invokes.
     */
    public final void setOnAlways(Function0<Unit> onAlways) {
        this.positiveButtonListener = onAlways;
    }

    public final Function0<Unit> getOnJustOnce() {
        return negativeButtonListener;
    }

    /**
     * Writes the same field as setNegativeButtonListener; whichever setter ran last wins.
     */
    public final void setOnJustOnce(Function0<Unit> onJustOnce) {
        this.negativeButtonListener = onJustOnce;
    }

    public final Function0<Unit> getOnCancel() {
        return cancelListener;
    }

    /**
     * Does the same as setCancelListener but accepts any Function0.
     */
    public final void setOnCancel(Function0<Unit> onCancel) {
        this.cancelListener = onCancel;
        setOnCancelListener(new DialogCancelListener(onCancel, 2));
    }

    /**
     * The contact item whose numbers the dialog lists.
     */
    public final ContactItem getSelectedItem() {
        return contact;
    }

    /**
     * Writes the same field as setContact.
     */
    public final void setItem(ContactItem item) {
        this.contact = item;
    }

    /**
     * The contact's name, shown under the title.
     */
    public final void setContactName(String name) {
        // Delegates to setSubtitle, so a null or blank name hides the subtitle line.
        setSubtitle(name);
    }
}
