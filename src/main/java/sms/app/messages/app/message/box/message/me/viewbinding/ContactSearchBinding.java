/*
 * Inflates and binds R.layout.activity_contact and exposes its views as fields. inflate builds the
 * view tree unattached, optionally adds it to the parent, then hands it to bind. bind fetches each
 * required view through requireView and passes them by position to the constructor. The
 * constructor then looks up four more views by id on the root. requireView is the only step that
 * checks for absent views, because the constructor's own lookups use plain findViewById.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import sms.app.messages.app.message.box.message.me.common.customviews.MessagesEditText;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import androidx.viewbinding.ViewBinding;
import sms.app.messages.app.message.box.message.me.presenter.contact.scroller.IndexFastScrollRecyclerView;

public final class ContactSearchBinding implements ViewBinding {
  @NonNull
  public final LinearLayout contactToolbarRow;

  @NonNull
  public final AppCompatImageView ivKeyboard;

  @NonNull
  public final AppCompatImageView aiChatBotView;

  @NonNull
  public final LinearLayout searchLayoutRow;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView backIcon;

    @NonNull
    public final AppCompatImageView cancel;

    @NonNull
    public final IndexFastScrollRecyclerView contacts;

    @NonNull
    public final FrameLayout emptyContainer;

    @NonNull
    public final MessagesTextView tvContactNoData;

    @NonNull
    public final FrameLayout flListAds;

    @NonNull
    public final MessagesEditText search;

    @NonNull
    public final AppCompatImageView ivDial;

    @NonNull
    public final ConstraintLayout searchLayout;

    @NonNull
    public final Toolbar toolbar;

    /**
     * The constructor's parameter names differ from the fields they fill: resultContainer goes to
     * flListAds, clearIcon to cancel, searchIcon to ivDial, searchInput to search, emptyText to
     * tvContactNoData and contactList to contacts. Match arguments by position and type, not by
     * name.
     */
    public ContactSearchBinding(@NonNull final ConstraintLayout rootView,
            @NonNull final ConstraintLayout searchLayout, @NonNull final AppCompatImageView backIcon,
            @NonNull final IndexFastScrollRecyclerView contactList, @NonNull final FrameLayout emptyContainer,
            @NonNull final FrameLayout resultContainer, @NonNull final AppCompatImageView clearIcon,
            @NonNull final AppCompatImageView searchIcon, @NonNull final MessagesEditText searchInput,
            @NonNull final Toolbar toolbar, @NonNull final MessagesTextView emptyText) {
        this.rootView = rootView;
    // These four fields are found by id on the root here rather than passed in, so bind has no
    // slot for them. findViewById returns null when the layout has no view with that id.
    this.contactToolbarRow = rootView.findViewById(R.id.contactToolbarRow);
    this.ivKeyboard = rootView.findViewById(R.id.ivKeyboard);
    this.aiChatBotView = rootView.findViewById(R.id.aiChatBotView);
    this.searchLayoutRow = rootView.findViewById(R.id.searchLayoutRow);
        this.backIcon = backIcon;
        this.cancel = clearIcon;
        this.contacts = contactList;
        this.emptyContainer = emptyContainer;
        this.tvContactNoData = emptyText;
        this.flListAds = resultContainer;
        this.search = searchInput;
        this.ivDial = searchIcon;
        this.searchLayout = searchLayout;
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
  public static ContactSearchBinding bind(@NonNull View rootView) {
    // Casting rootView to ConstraintLayout throws ClassCastException if the layout root is another
    // type. The arguments follow the constructor's positional order; for example, R.id.cancel
    // fills clearIcon and R.id.flListAds fills resultContainer.
    return new ContactSearchBinding((ConstraintLayout) rootView,
        (ConstraintLayout) requireView(rootView, R.id.searchLayout),
        (AppCompatImageView) requireView(rootView, R.id.backIcon),
        (IndexFastScrollRecyclerView) requireView(rootView, R.id.contacts),
        (FrameLayout) requireView(rootView, R.id.emptyContainer),
        (FrameLayout) requireView(rootView, R.id.flListAds),
        (AppCompatImageView) requireView(rootView, R.id.cancel),
        (AppCompatImageView) requireView(rootView, R.id.ivDial),
        (MessagesEditText) requireView(rootView, R.id.search),
        (Toolbar) requireView(rootView, R.id.toolbar),
        (MessagesTextView) requireView(rootView, R.id.tvContactNoData));
  }

  @NonNull
  public static ContactSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the inflated root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with false and adding the view afterwards still applies the parent's layout params
    // during inflation. It also ensures bind receives the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_contact, parent, false);
    // When attachToParent is true, the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private static View requireView(View rootView, int id) {
    // findChildViewById searches beneath rootView for the id; a null result means the inflated
    // layout lacks that view.
    View view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    return view;
  }
}
