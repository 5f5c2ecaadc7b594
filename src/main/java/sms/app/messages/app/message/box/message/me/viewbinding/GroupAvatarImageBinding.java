/*
 * Binds the conversation_list_item layout, whose root is a ConstraintLayout, to typed fields.
 * inflate builds the view tree and hands it to bind. bind resolves fourteen child views through
 * requireView and passes them to the constructor, which also looks up eight more views by id on
 * the root. bind may also be called directly on any inflated ConstraintLayout that contains every
 * required id.
 */
package sms.app.messages.app.message.box.message.me.viewbinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import sms.app.messages.app.message.box.message.me.R;
import androidx.viewbinding.ViewBindings;
import android.widget.LinearLayout;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;
import sms.app.messages.app.message.box.message.me.common.customviews.GroupAvatarView;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;

public final class GroupAvatarImageBinding implements ViewBinding {
  /**
   * This is one of eight fields set by findViewById in the constructor rather than passed in.
   * findViewById returns null when an id is absent, and requireView does not check these eight.
   */
  @NonNull
  public final AppCompatImageView icSelected;

  @NonNull
  public final MessagesTextView simIndex;

  @NonNull
  public final GroupAvatarView avatars;

  @NonNull
  public final LinearLayout convRow;

  @NonNull
  public final FrameLayout convAvatarBox;

  @NonNull
  public final LinearLayout convTexts;

  @NonNull
  public final LinearLayout convTopRow;

  @NonNull
  public final LinearLayout convBottomRow;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final GroupAvatarView avatarGroup;

    @NonNull
    public final ShapeableImageView photoView;

    @NonNull
    public final MessagesTextView titleText;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final AppCompatImageView iconOne;

    @NonNull
    public final AppCompatImageView iconTwo;

    @NonNull
    public final AppCompatImageView iconThree;

    @NonNull
    public final AppCompatImageView iconFour;

    @NonNull
    public final MessagesTextView labelOne;

    @NonNull
    public final MessagesTextView labelTwo;

    @NonNull
    public final MessagesTextView labelThree;

    @NonNull
    public final MessagesTextView labelFour;

    @NonNull
    public final AppCompatTextView captionText;

    @NonNull
    public final View dividerView;

    /**
     * Stores the views it receives as they are. The eight fields declared first are the exception:
     * they are resolved here from rootView, so rootView must already hold its children when this
     * runs.
     */
    public GroupAvatarImageBinding(@NonNull ConstraintLayout rootView, @NonNull GroupAvatarView avatarGroup, @NonNull ShapeableImageView photoView, @NonNull MessagesTextView titleText, @NonNull FrameLayout frameLayout, @NonNull AppCompatImageView iconOne, @NonNull AppCompatImageView iconTwo, @NonNull AppCompatImageView iconThree, @NonNull AppCompatImageView iconFour, @NonNull MessagesTextView labelOne, @NonNull MessagesTextView labelTwo, @NonNull MessagesTextView labelThree, @NonNull MessagesTextView labelFour, @NonNull AppCompatTextView captionText, @NonNull View dividerView) {
        this.rootView = rootView;
    this.icSelected = rootView.findViewById(R.id.icSelected);
    this.simIndex = rootView.findViewById(R.id.simIndex);
    // Uses the same id that bind gives requireView for avatarGroup, so avatars and avatarGroup
    // normally reference one GroupAvatarView.
    this.avatars = rootView.findViewById(R.id.avatarGroup);
    this.convRow = rootView.findViewById(R.id.convRow);
    this.convAvatarBox = rootView.findViewById(R.id.convAvatarBox);
    this.convTexts = rootView.findViewById(R.id.convTexts);
    this.convTopRow = rootView.findViewById(R.id.convTopRow);
    this.convBottomRow = rootView.findViewById(R.id.convBottomRow);
        this.avatarGroup = avatarGroup;
        this.photoView = photoView;
        this.titleText = titleText;
        this.frameLayout = frameLayout;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.captionText = captionText;
        this.dividerView = dividerView;
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

  /** Looks up every view of the layout by id; a missing one throws with its resource name. */
  @NonNull
  public static GroupAvatarImageBinding bind(@NonNull View rootView) {
    // Arguments are resolved left to right, and each cast matches its constructor parameter. The
    // first missing id stops the call with an exception, and a view of another class fails at its
    // cast with a ClassCastException.
    return new GroupAvatarImageBinding((ConstraintLayout) rootView,
        (GroupAvatarView) requireView(rootView, R.id.avatarGroup),
        (ShapeableImageView) requireView(rootView, R.id.photoView),
        (MessagesTextView) requireView(rootView, R.id.titleText),
        (FrameLayout) requireView(rootView, R.id.frameLayout),
        (AppCompatImageView) requireView(rootView, R.id.iconOne),
        (AppCompatImageView) requireView(rootView, R.id.iconTwo),
        (AppCompatImageView) requireView(rootView, R.id.iconThree),
        (AppCompatImageView) requireView(rootView, R.id.iconFour),
        (MessagesTextView) requireView(rootView, R.id.labelOne),
        (MessagesTextView) requireView(rootView, R.id.labelTwo),
        (MessagesTextView) requireView(rootView, R.id.labelThree),
        (MessagesTextView) requireView(rootView, R.id.labelFour),
        (AppCompatTextView) requireView(rootView, R.id.captionText),
        (View) requireView(rootView, R.id.dividerView));
  }

  @NonNull
  public static GroupAvatarImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root is detached and has no
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupAvatarImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates with attachToParent false and adds the root afterwards only when asked.
    // Passing parent still lets the inflater create matching layout params. When attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.conversation_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional addView. A missing view therefore throws only after the root
    // has already been attached to parent.
    return bind(root);
  }

  /**
   * Shared lookup for bind: it returns the descendant that has the given id, or throws a
   * NullPointerException that carries the id's resource name.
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
