/*
 * Builds the binding for the compose screen's pop-up menu by inflating compose_screen_custom_menu
 * and checking its required children one by one. It keeps two dividers and three menu rows:
 * forward, share and view details. Three further text views must exist for inflate to succeed but
 * are not stored. If any lookup fails it throws a NullPointerException that names the missing id.
 */
package sms.app.messages.app.message.box.message.me.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances are made either by inflate, which checks the layout first, or by the constructor
 * directly with no checks.
 */
public final class CustomMenuBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;
    public final View divider1;
    public final View divider2;
    public final LinearLayout menuForward;
    public final LinearLayout menuShare;
    public final LinearLayout menuViewDetails;

    public CustomMenuBinding(CardView rootView,
                              View divider1,
                              View divider2,
                              LinearLayout menuForward,
                              LinearLayout menuShare,
                              LinearLayout menuViewDetails) {
        this.rootView = rootView;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.menuForward = menuForward;
        this.menuShare = menuShare;
        this.menuViewDetails = menuViewDetails;
    }

    public static CustomMenuBinding inflate(LayoutInflater inflater) {
        // With no parent and attachToRoot false, the root is returned detached, and the caller
        // must add it to a parent or window.
        View root = inflater.inflate(R.layout.compose_screen_custom_menu, null, false);

        // i follows the id being checked, so the exception below names whichever lookup failed
        // first.
        int i = R.id.dvd1;
        View dvd1 = ViewBindings.findChildViewById(root, R.id.dvd1);
        if (dvd1 != null) {
            i = R.id.dvd2;
            View dvd2 = ViewBindings.findChildViewById(root, R.id.dvd2);
            if (dvd2 != null) {
                i = R.id.menu_forward;
                LinearLayout menuForward = (LinearLayout) ViewBindings.findChildViewById(root, R.id.menu_forward);
                if (menuForward != null) {
                    i = R.id.menu_share;
                    LinearLayout menuShare = (LinearLayout) ViewBindings.findChildViewById(root, R.id.menu_share);
                    if (menuShare != null) {
                        i = R.id.menu_view_details;
                        LinearLayout menuViewDetails = (LinearLayout) ViewBindings.findChildViewById(root, R.id.menu_view_details);
                        if (menuViewDetails != null) {
                            i = R.id.tvArchivedMenu;
                            // Checked for presence only; this view, like the two after it, is not
                            // kept in the binding.
                            if ((MessagesTextView) ViewBindings.findChildViewById(root, R.id.tvArchivedMenu) != null) {
                                i = R.id.tvGameMenu;
                                if ((MessagesTextView) ViewBindings.findChildViewById(root, R.id.tvGameMenu) != null) {
                                    i = R.id.tvMarkAllAsRead;
                                    if ((MessagesTextView) ViewBindings.findChildViewById(root, R.id.tvMarkAllAsRead) != null) {
                                        // The root is cast to CardView, so the layout's top
                                        // element must be one or this throws ClassCastException.
                                        return new CustomMenuBinding((CardView) root,dvd1, dvd2, menuForward, menuShare, menuViewDetails);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the full package:id/name form for the id held in i.
        String resourceName = root.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Returns the same object as getRoot, already typed as CardView.
     */
    public final CardView getRootView() {
        return rootView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
