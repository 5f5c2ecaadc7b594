/*
 * Binds a layout that has a ConstraintLayout root, an inner ConstraintLayout and a RecyclerView.
 * bind checks for both children by id through requireView and passes them to the constructor. The
 * constructor stores the one RecyclerView under three field names, so callers may use whichever
 * name they need.
 */
package sms.app.messages.app.message.box.message.me.viewbinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import sms.app.messages.app.message.box.message.me.R;
import androidx.viewbinding.ViewBindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ListContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout innerLayout;

  @NonNull
  public final RecyclerView itemList;

  /** The drawer's menu list, under the names the home screen uses; the same view as itemList. */
  @NonNull
  public final RecyclerView rvNavMenu;

  /**
   * A third name for itemList. An adapter or layout manager set through any of the three names
   * affects the single list they share.
   */
  @NonNull
  public final RecyclerView navMenu;

  public ListContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout innerLayout, @NonNull RecyclerView itemList) {
    this.rootView = rootView;
    this.innerLayout = innerLayout;
    this.itemList = itemList;
    this.rvNavMenu = itemList;
    this.navMenu = itemList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /** Looks up every view of the layout by id; a missing one throws with its resource name. */
  @NonNull
  public static ListContainerBinding bind(@NonNull View rootView) {
    // Casts the root to ConstraintLayout, so bind works only on the root of this layout.
    // innerLayout is looked up before itemList, so when both are missing the exception names
    // innerLayout.
    return new ListContainerBinding((ConstraintLayout) rootView,
        (ConstraintLayout) requireView(rootView, R.id.innerLayout),
        (RecyclerView) requireView(rootView, R.id.itemList));
  }

  /**
   * Throws NullPointerException carrying the view's resource name instead of returning null, so
   * bind never builds a binding with an absent child.
   */
  private static View requireView(View rootView, int id) {
    View view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    return view;
  }
}
