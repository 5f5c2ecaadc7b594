/*
 * Inflates and binds R.layout.activity_mms_media. inflate builds the tree unattached, optionally
 * adds it to a parent, and passes it to bind. bind fetches the pager, toolbar and two tab texts
 * through requireView and hands them to the constructor. The constructor also finds toolbarTexts
 * by id on the root and stores secondTab a second time as toolbarSubtitle. Only the four views
 * fetched through requireView are checked for presence.
 */
package sms.app.messages.app.message.box.message.me.viewbinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import sms.app.messages.app.message.box.message.me.R;
import androidx.viewbinding.ViewBindings;
import android.widget.LinearLayout;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import androidx.viewbinding.ViewBinding;

public final class ViewPagerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout toolbarTexts;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MessagesTextView firstTab;

    @NonNull
    public final MessagesTextView secondTab;

    @NonNull
    public final ViewPager2 pager;

    @NonNull
    public final Toolbar toolbar;

    /** The toolbar's second line (the date of the page shown); the same view as secondTab. */
    @NonNull
    public final MessagesTextView toolbarSubtitle;

    public ViewPagerBinding(@NonNull final ConstraintLayout rootView, @NonNull final ViewPager2 pager,
            @NonNull final Toolbar toolbar, @NonNull final MessagesTextView firstTab,
            @NonNull final MessagesTextView secondTab) {
        this.rootView = rootView;
    // findViewById returns null when no view has R.id.toolbarTexts, so this field may hold null.
    this.toolbarTexts = rootView.findViewById(R.id.toolbarTexts);
        this.firstTab = firstTab;
        this.secondTab = secondTab;
        this.toolbarSubtitle = secondTab;
        this.pager = pager;
        this.toolbar = toolbar;
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

  /** Looks up every view of the layout by id; a missing one throws with its resource name. */
  @NonNull
  public static ViewPagerBinding bind(@NonNull View rootView) {
    // Casting rootView to ConstraintLayout fails with ClassCastException if the layout root is
    // another type. Each requireView result is cast to the matching constructor parameter type.
    return new ViewPagerBinding((ConstraintLayout) rootView,
        (ViewPager2) requireView(rootView, R.id.pager),
        (Toolbar) requireView(rootView, R.id.toolbar),
        (MessagesTextView) requireView(rootView, R.id.firstTab),
        (MessagesTextView) requireView(rootView, R.id.secondTab));
  }

  @NonNull
  public static ViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false and adding the view afterwards keeps the parent's layout params during
    // inflation, while bind still receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_mms_media, parent, false);
    // When attachToParent is true, the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private static View requireView(View rootView, int id) {
    // findChildViewById searches beneath rootView by id; null means the inflated layout has no
    // such view.
    View view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    return view;
  }
}
