/*
 * Binds the views of the activity_compose layout, which has a ConstraintLayout root. inflate
 * inflates that layout and passes the root to bind. bind finds each required child by id through
 * requireView, wraps the pickerView and settingsHelper subtrees in their own bindings, and hands
 * everything to the constructor. The constructor stores those views, fills alias fields that point
 * at views it was already given, and looks up seven more views directly under the root. After
 * construction callers only read the public fields.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;

public final class ConversationSettingsBinding implements ViewBinding {
  /**
   * message, inputMessage and searchInput are all set from the same searchInput argument, so text
   * or listeners set through one name are seen through the other two.
   */
  @NonNull
  public final AppCompatEditText message;

  @NonNull
  public final AppCompatEditText inputMessage;

  /**
   * Another name for infoCard, filled from the same constructor argument.
   */
  @NonNull
  public final CardView cvUnblockAlert;

  /**
   * Another name for messageList, filled from the same constructor argument.
   */
  @NonNull
  public final RecyclerView rvMessageList;

  /**
   * This field and the six declared after it are not constructor parameters. The constructor fills
   * them by calling findViewById on the root, so bind neither requires them nor checks for them.
   */
  @NonNull
  public final SwitchCompat sendAsGroup;

  @NonNull
  public final AppCompatImageView ivScrollDown;

  @NonNull
  public final MessagesTextView counter;

  @NonNull
  public final LinearLayout toolbarRow;

  @NonNull
  public final LinearLayout toolbarTexts;

  @NonNull
  public final LinearLayout infoRow;

  @NonNull
  public final LinearLayout inputLayoutRow;

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView avatarIcon;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final CardView infoCard;

  @NonNull
  public final View bottomBar;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final AppCompatButton sendButton;

  @NonNull
  public final RecyclerView chipList;

  @NonNull
  public final ConstraintLayout inputLayout;

  /**
   * emptyGroup, extraGroup and hiddenGroup are ConstraintLayout Group helpers, so a visibility
   * change on one of them applies to every view it references.
   */
  @NonNull
  public final Group emptyGroup;

  @NonNull
  public final Group extraGroup;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final View footerDivider;

  @NonNull
  public final MessagesTextView footerText;

  @NonNull
  public final Group hiddenGroup;

  @NonNull
  public final MessagesTextView hintText;

  @NonNull
  public final ImageView imageLeft;

  @NonNull
  public final ImageView imageRight;

  @NonNull
  public final AppCompatImageView iconEnd;

  @NonNull
  public final AppCompatImageView iconStart;

  @NonNull
  public final AppCompatImageView leadingIcon;

  @NonNull
  public final MessagesTextView labelText;

  @NonNull
  public final MessagesTextView unitText;

  @NonNull
  public final View divider;

  @NonNull
  public final MessagesTextView valueText;

  @NonNull
  public final RecyclerView messageList;

  @NonNull
  public final AppCompatEditText searchInput;

  /**
   * Nested binding that IncludedLayoutBinding.bind builds from the view with id settingsHelper; it
   * gives access to the views inside that included subtree.
   */
  @NonNull
  public final IncludedLayoutBinding settingsHelper;

  @NonNull
  public final MessagesTextView titleText;

  @NonNull
  public final RelativeLayout relativeContent;

  @NonNull
  public final RecyclerView secondaryList;

  @NonNull
  public final View separator;

  /**
   * Nested binding that CardGroupBinding.bind builds from the view with id pickerView.
   */
  @NonNull
  public final CardGroupBinding pickerView;

  @NonNull
  public final View overlay;

  @NonNull
  public final AppCompatImageView moreIcon;

  @NonNull
  public final SwitchCompat enableSwitch;

  @NonNull
  public final MessagesTextView subtitleText;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Arguments follow the order in which bind passes them, which groups the views differently from
   * the field declarations. Every argument is stored as given, and a few of them also fill the
   * alias fields.
   */
  public ConversationSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView avatarIcon, @NonNull View bottomBar,
      @NonNull RecyclerView chipList, @NonNull CardGroupBinding pickerView,
      @NonNull AppCompatImageView backButton, @NonNull AppCompatButton sendButton,
      @NonNull RecyclerView messageList, @NonNull ConstraintLayout inputLayout,
      @NonNull Group emptyGroup, @NonNull MessagesTextView footerText, @NonNull CardView infoCard,
      @NonNull AppCompatImageView closeIcon, @NonNull FrameLayout frameContainer,
      @NonNull ImageView imageLeft, @NonNull ImageView imageRight,
      @NonNull AppCompatImageView iconEnd, @NonNull AppCompatImageView iconStart,
      @NonNull AppCompatEditText searchInput, @NonNull View footerDivider,
      @NonNull MessagesTextView hintText, @NonNull RelativeLayout relativeContent,
      @NonNull RecyclerView secondaryList, @NonNull AppCompatImageView leadingIcon,
      @NonNull Group extraGroup, @NonNull View divider, @NonNull MessagesTextView labelText,
      @NonNull Group hiddenGroup, @NonNull View separator, @NonNull SwitchCompat enableSwitch,
      @NonNull IncludedLayoutBinding settingsHelper, @NonNull AppCompatImageView moreIcon,
      @NonNull MessagesTextView unitText, @NonNull Toolbar toolbar,
      @NonNull MessagesTextView valueText, @NonNull MessagesTextView titleText,
      @NonNull MessagesTextView subtitleText, @NonNull View overlay) {
    this.rootView = rootView;
    this.message = searchInput;
    this.inputMessage = searchInput;
    this.cvUnblockAlert = infoCard;
    this.rvMessageList = messageList;
    this.sendAsGroup = rootView.findViewById(R.id.sendAsGroup);
    this.ivScrollDown = rootView.findViewById(R.id.ivScrollDown);
    this.counter = rootView.findViewById(R.id.counter);
    this.toolbarRow = rootView.findViewById(R.id.toolbarRow);
    this.toolbarTexts = rootView.findViewById(R.id.toolbarTexts);
    this.infoRow = rootView.findViewById(R.id.infoRow);
    this.inputLayoutRow = rootView.findViewById(R.id.inputLayoutRow);
    this.avatarIcon = avatarIcon;
    this.bottomBar = bottomBar;
    this.chipList = chipList;
    this.pickerView = pickerView;
    this.backButton = backButton;
    this.sendButton = sendButton;
    this.messageList = messageList;
    this.inputLayout = inputLayout;
    this.emptyGroup = emptyGroup;
    this.footerText = footerText;
    this.infoCard = infoCard;
    this.closeIcon = closeIcon;
    this.frameContainer = frameContainer;
    this.imageLeft = imageLeft;
    this.imageRight = imageRight;
    this.iconEnd = iconEnd;
    this.iconStart = iconStart;
    this.searchInput = searchInput;
    this.footerDivider = footerDivider;
    this.hintText = hintText;
    this.relativeContent = relativeContent;
    this.secondaryList = secondaryList;
    this.leadingIcon = leadingIcon;
    this.extraGroup = extraGroup;
    this.divider = divider;
    this.labelText = labelText;
    this.hiddenGroup = hiddenGroup;
    this.separator = separator;
    this.enableSwitch = enableSwitch;
    this.settingsHelper = settingsHelper;
    this.moreIcon = moreIcon;
    this.unitText = unitText;
    this.toolbar = toolbar;
    this.valueText = valueText;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.overlay = overlay;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  /**
   * Returns the root typed as View for the ViewBinding contract; getRootLayout returns the same
   * object typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /** Looks up every view of the layout by id; a missing one throws with its resource name. */
  @NonNull
  public static ConversationSettingsBinding bind(@NonNull View rootView) {
    // Casts the root to ConstraintLayout, so a root of any other type fails with
    // ClassCastException before any child lookup. Java evaluates arguments left to right, so when
    // several views are absent, the exception names the first missing id in this list.
    return new ConversationSettingsBinding((ConstraintLayout) rootView,
        (AppCompatImageView) requireView(rootView, R.id.avatarIcon),
        (View) requireView(rootView, R.id.bottomBar),
        (RecyclerView) requireView(rootView, R.id.chipList),
        CardGroupBinding.bind(requireView(rootView, R.id.pickerView)),
        (AppCompatImageView) requireView(rootView, R.id.backButton),
        (AppCompatButton) requireView(rootView, R.id.sendButton),
        (RecyclerView) requireView(rootView, R.id.messageList),
        (ConstraintLayout) requireView(rootView, R.id.inputLayout),
        (Group) requireView(rootView, R.id.emptyGroup),
        (MessagesTextView) requireView(rootView, R.id.footerText),
        (CardView) requireView(rootView, R.id.infoCard),
        (AppCompatImageView) requireView(rootView, R.id.closeIcon),
        (FrameLayout) requireView(rootView, R.id.frameContainer),
        (ImageView) requireView(rootView, R.id.imageLeft),
        (ImageView) requireView(rootView, R.id.imageRight),
        (AppCompatImageView) requireView(rootView, R.id.iconEnd),
        (AppCompatImageView) requireView(rootView, R.id.iconStart),
        (AppCompatEditText) requireView(rootView, R.id.searchInput),
        (View) requireView(rootView, R.id.footerDivider),
        (MessagesTextView) requireView(rootView, R.id.hintText),
        (RelativeLayout) requireView(rootView, R.id.relativeContent),
        (RecyclerView) requireView(rootView, R.id.secondaryList),
        (AppCompatImageView) requireView(rootView, R.id.leadingIcon),
        (Group) requireView(rootView, R.id.extraGroup),
        (View) requireView(rootView, R.id.divider),
        (MessagesTextView) requireView(rootView, R.id.labelText),
        (Group) requireView(rootView, R.id.hiddenGroup),
        (View) requireView(rootView, R.id.separator),
        (SwitchCompat) requireView(rootView, R.id.enableSwitch),
        IncludedLayoutBinding.bind(requireView(rootView, R.id.settingsHelper)),
        (AppCompatImageView) requireView(rootView, R.id.moreIcon),
        (MessagesTextView) requireView(rootView, R.id.unitText),
        (Toolbar) requireView(rootView, R.id.toolbar),
        (MessagesTextView) requireView(rootView, R.id.valueText),
        (MessagesTextView) requireView(rootView, R.id.titleText),
        (MessagesTextView) requireView(rootView, R.id.subtitleText),
        (View) requireView(rootView, R.id.overlay));
  }

  @NonNull
  public static ConversationSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always passes attachToRoot false and adds the view by hand afterwards. A given parent
    // therefore only supplies layout params during inflation. The returned view is always the
    // inflated root, which bind needs because it casts that view to ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_compose, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * ViewBindings.findChildViewById searches the descendants of rootView. When a view is absent,
   * this throws instead of returning null, and getResourceName puts the full package:id/name form
   * into the message.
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
