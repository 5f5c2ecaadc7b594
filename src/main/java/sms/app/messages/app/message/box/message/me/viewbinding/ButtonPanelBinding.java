/*
 * Holds typed references to a button panel whose root is a RelativeLayout, so callers reach the
 * action button and the three nested layouts without repeated id lookups. bind takes an already
 * inflated view, casts it as the root, resolves each child through requireView and passes
 * everything to the constructor. getRoot returns that same root so it can be attached to a parent.
 */
package sms.app.messages.app.message.box.message.me.viewbinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import sms.app.messages.app.message.box.message.me.R;
import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ButtonPanelBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    public final AppCompatButton actionButton;

    public final ConstraintLayout contentLayout;

    public final RelativeLayout innerLayout;

    public final ConstraintLayout footerLayout;

    public ButtonPanelBinding(
            RelativeLayout rootView,
            AppCompatButton actionButton,
            ConstraintLayout contentLayout,
            RelativeLayout innerLayout,
            ConstraintLayout footerLayout) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.contentLayout = contentLayout;
        this.innerLayout = innerLayout;
        this.footerLayout = footerLayout;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

  /** Looks up every view of the layout by id; a missing one throws with its resource name. */
  @NonNull
  public static ButtonPanelBinding bind(@NonNull View rootView) {
    // The casts assume the layout's view types. A root that is not a RelativeLayout fails with
    // ClassCastException before any lookup. The children are resolved left to right, so only the
    // first missing id is reported.
    return new ButtonPanelBinding((RelativeLayout) rootView,
        (AppCompatButton) requireView(rootView, R.id.actionButton),
        (ConstraintLayout) requireView(rootView, R.id.contentLayout),
        (RelativeLayout) requireView(rootView, R.id.innerLayout),
        (ConstraintLayout) requireView(rootView, R.id.footerLayout));
  }

  private static View requireView(View rootView, int id) {
    View view = ViewBindings.findChildViewById(rootView, id);
    // getResourceName turns the numeric id into its resource name, so the message names the view
    // instead of showing a raw integer.
    if (view == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    return view;
  }
}
