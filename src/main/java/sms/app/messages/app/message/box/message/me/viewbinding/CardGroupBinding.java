/*
 * Wraps a LinearLayout that holds four CardViews and an inner LinearLayout. Unlike the inflating
 * bindings, it works on a view that is already inflated: bind looks up each child by id through
 * requireView, casts it to its view type and hands them all to the constructor.
 */
package sms.app.messages.app.message.box.message.me.viewbinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import sms.app.messages.app.message.box.message.me.R;
import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;

public final class CardGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardOne;

  @NonNull
  public final CardView cardTwo;

  @NonNull
  public final CardView cardThree;

  @NonNull
  public final CardView cardFour;

  @NonNull
  public final LinearLayout innerLayout;

  public CardGroupBinding(@NonNull LinearLayout rootView, @NonNull CardView cardOne,
      @NonNull CardView cardTwo, @NonNull CardView cardThree, @NonNull CardView cardFour,
      @NonNull LinearLayout innerLayout) {
    this.rootView = rootView;
    this.cardOne = cardOne;
    this.cardTwo = cardTwo;
    this.cardThree = cardThree;
    this.cardFour = cardFour;
    this.innerLayout = innerLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /** Looks up every view of the layout by id; a missing one throws with its resource name. */
  @NonNull
  public static CardGroupBinding bind(@NonNull View rootView) {
    // The root is cast, not looked up, so a root that is not a LinearLayout fails with
    // ClassCastException before any child is checked. Children are then checked in argument order,
    // cardOne first, and the first absent one ends the call.
    return new CardGroupBinding((LinearLayout) rootView,
        (CardView) requireView(rootView, R.id.cardOne),
        (CardView) requireView(rootView, R.id.cardTwo),
        (CardView) requireView(rootView, R.id.cardThree),
        (CardView) requireView(rootView, R.id.cardFour),
        (LinearLayout) requireView(rootView, R.id.innerLayout));
  }

  private static View requireView(View rootView, int id) {
    View view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      // For example, a layout without cardThree gives a message ending in id/cardThree, and
      // cardFour and innerLayout are never looked up.
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    return view;
  }
}
