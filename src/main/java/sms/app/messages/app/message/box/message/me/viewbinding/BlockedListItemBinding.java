/*
 * Holds one row of the blocked conversations list: a LinearLayout root with an avatar, a selection
 * icon, a title, a date, a reason and a SIM badge. inflate builds the row and the private
 * constructor finds each child by ID, so inflate is the only way to get an instance.
 */
package sms.app.messages.app.message.box.message.me.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import sms.app.messages.app.message.box.message.me.R;

/**
 * A row of the blocked conversations list (layout blocked_list_item).
 */
public final class BlockedListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View avatars;

  @NonNull
  public final ImageView icSelected;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView reason;

  @NonNull
  public final FrameLayout flSim;

  @NonNull
  public final TextView simIndex;

  private BlockedListItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.avatars = rootView.findViewById(R.id.blocked_avatars);
    this.icSelected = rootView.findViewById(R.id.blocked_ic_selected);
    this.title = rootView.findViewById(R.id.blocked_title);
    this.date = rootView.findViewById(R.id.blocked_date);
    this.reason = rootView.findViewById(R.id.blocked_reason);
    this.flSim = rootView.findViewById(R.id.blocked_fl_sim);
    this.simIndex = rootView.findViewById(R.id.blocked_sim_index);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockedListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent lets the root's layout_ attributes resolve for that parent's
    // type without attaching the row.
    View root = inflater.inflate(R.layout.blocked_list_item, parent, false);
    // When attachToParent is true, the row is added by hand, which needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return new BlockedListItemBinding((LinearLayout) root);
  }
}
