/*
 * Holds typed references to the views of a layout whose root is a ConstraintLayout, so callers
 * reach child views through fields instead of repeated id lookups. The entry point is bind: it
 * resolves each constructor argument by id through requireView, which throws as soon as one id is
 * absent, then passes the views to the constructor in the order of its parameters. The constructor
 * stores those views and also resolves a second group of fields itself, with findViewById on the
 * root. getRoot returns the root the binding was built from. Nothing here inflates a layout, so
 * the caller must obtain the root view before calling bind.
 */
package sms.app.messages.app.message.box.message.me.viewbinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import sms.app.messages.app.message.box.message.me.R;
import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.imageview.ShapeableImageView;

import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import com.facebook.shimmer.ShimmerFrameLayout;
import androidx.viewbinding.ViewBinding;

/**
 * This binding only offers bind, with no inflate, so it always wraps a view tree the caller
 * already owns; the fields are final and keep pointing at that tree for the life of the binding.
 */
public final class ConversationScreenBinding implements ViewBinding {
  /**
   * The first sixteen fields are not constructor parameters. The constructor fills them itself
   * with findViewById on the root, so bind's requireView checks do not cover their ids, and a
   * layout change to these ids shows up only through these fields.
   */
  @NonNull
  public final LinearLayout homeTopBar;

  @NonNull
  public final AppCompatImageView ivLanguage;

  @NonNull
  public final AppCompatImageView ivSlideEffect;

  @NonNull
  public final LinearLayout llGamezone;

  @NonNull
  public final LinearLayout llSyncProgress;

  @NonNull
  public final ConstraintLayout defaultSmsBanner;

  @NonNull
  public final ConstraintLayout bigPermBanner;

  @NonNull
  public final ConstraintLayout smallPermBanner;

  @NonNull
  public final LinearLayout llNoPermission;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final ConstraintLayout conversationsView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvMessages;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final AppCompatImageView ivScrollUp;

  @NonNull
  public final LinearLayout homeExtras;

    /**
     * Holds the same object bind received, cast to ConstraintLayout; getRoot hands it back.
     */
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * From here on, every field is filled from a constructor parameter in declaration order, and
     * bind supplies each of those parameters through requireView.
     */
    public final FrameLayout frameLayout;
    public final ConstraintLayout conversationsList;
    /**
     * Kept as a plain View, so bind's cast accepts any view class under this id.
     */
    public final View hint;
    public final AppCompatButton cancel;
    public final AppCompatButton btnLogin;
    public final AppCompatButton btnRestore;
    public final AppCompatButton btnShare;
    public final ConstraintLayout emptyEmailLayout;
    public final ConstraintLayout texts;
    public final ConstraintLayout nav;
    public final ConstraintLayout parent;
    public final ExtendedFloatingActionButton fab;
    public final MessagesTextView chatInitialsOne;
    public final MessagesTextView tvLink;
    public final ConstraintLayout editTextPlaceholderLayout;
    public final MessagesTextView infoAddress;
    public final FrameLayout navigationFrame;
    public final Group listGroup;
    public final LottieAnimationView emptyScreenLottie;
    public final MaterialCardView cardView;
    public final ShapeableImageView receiptImageView;
    public final AppCompatImageView videoCallImg;
    public final ShapeableImageView homeScreenBGImage;
    public final ImageView arrowIcon;
    public final ShapeableImageView chipsDownloadFive;
    public final ShapeableImageView chipsDownloadFour;
    public final ShapeableImageView chatMessageInput;
    public final ShapeableImageView icSearch;
    public final AppCompatImageView chatInitialsTwo;
    public final ShapeableImageView icSendButton;
    public final AppCompatImageView menuIcon;
    public final ShapeableImageView checkSentGreen;
    public final ShapeableImageView checkSentSmall;
    public final ConstraintLayout bottomBarPlaceHolderLayout;
    public final LinearLayout chipDownload;
    public final ConstraintLayout chips;
    public final LinearLayout chipUpload;
    /**
     * Filled from the constructor parameter named recyclerView, which bind resolves from
     * R.id.quickRecyclerView, not from the field of that name.
     */
    public final RecyclerView quickRecyclerView;
    public final RecyclerView messagesRecyclerView;
    /**
     * A plain View, like hint, so its id may belong to any view class.
     */
    public final View rounded;
    public final ShimmerFrameLayout bottomBarLayout;
    public final ConstraintLayout disclaimertxt;
    public final MessagesTextView checkRead;
    public final MessagesTextView copyMessageText;
    public final AppCompatTextView translatedText;
    public final MessagesTextView tvShare;
    public final MessagesTextView chipsDownload;
    public final MessagesTextView shareScreenShotPath;


    /**
     * The parameters are the root plus the views bind resolved, in exactly the order bind lists
     * them. Many parameters share a type, so a reordering still compiles but wires views to the
     * wrong fields.
     */
    public ConversationScreenBinding(ConstraintLayout constraintLayout, FrameLayout frameLayout, ConstraintLayout constraintLayout2, View view, AppCompatButton appCompatButton, AppCompatButton appCompatButton2,
                                     AppCompatButton appCompatButton3, AppCompatButton appCompatButton4, ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout4,
                                     ConstraintLayout constraintLayout5, ConstraintLayout constraintLayout6, ExtendedFloatingActionButton extendedFloatingActionButton, MessagesTextView messagesTextView,
                                     MessagesTextView messagesTextView2, ConstraintLayout constraintLayout7, MessagesTextView messagesTextView3, FrameLayout frameLayout2,
                                     Group group, LottieAnimationView lottieAnimationView, MaterialCardView materialCardView, ShapeableImageView shapeableImageView, AppCompatImageView appCompatImageView, ShapeableImageView shapeableImageView2, ImageView imageView, ShapeableImageView shapeableImageView3,
                                     ShapeableImageView shapeableImageView4, ShapeableImageView shapeableImageView5, ShapeableImageView shapeableImageView6, AppCompatImageView appCompatImageView2, ShapeableImageView shapeableImageView7, AppCompatImageView appCompatImageView3, ShapeableImageView shapeableImageView8, ShapeableImageView shapeableImageView9, ConstraintLayout constraintLayout8,
                                     LinearLayout linearLayout, ConstraintLayout constraintLayout9, LinearLayout linearLayout2, RecyclerView recyclerView, RecyclerView recyclerView2, View view2, ShimmerFrameLayout localShimmerFrameLayout, ConstraintLayout constraintLayout10, MessagesTextView messagesTextView4,
                                     MessagesTextView messagesTextView5, AppCompatTextView appCompatTextView, MessagesTextView messagesTextView6, MessagesTextView messagesTextView7, MessagesTextView messagesTextView8) {
        // The lookups below read the constraintLayout parameter directly, so they do not depend on
        // rootView being assigned first.
        this.rootView = constraintLayout;
    // findViewById returns the first match in the root's subtree, the root itself included.
    this.homeTopBar = constraintLayout.findViewById(R.id.homeTopBar);
    this.ivLanguage = constraintLayout.findViewById(R.id.ivLanguage);
    this.ivSlideEffect = constraintLayout.findViewById(R.id.ivSlideEffect);
    this.llGamezone = constraintLayout.findViewById(R.id.llGamezone);
    this.llSyncProgress = constraintLayout.findViewById(R.id.llSyncProgress);
    this.defaultSmsBanner = constraintLayout.findViewById(R.id.defaultSmsBanner);
    this.bigPermBanner = constraintLayout.findViewById(R.id.bigPermBanner);
    this.smallPermBanner = constraintLayout.findViewById(R.id.smallPermBanner);
    this.llNoPermission = constraintLayout.findViewById(R.id.llNoPermission);
    this.shimmerLayout = constraintLayout.findViewById(R.id.shimmerLayout);
    this.conversationsView = constraintLayout.findViewById(R.id.conversationsView);
    // This line assigns the field. The unqualified recyclerView parameter is a different view,
    // taken from R.id.quickRecyclerView, and is stored later as quickRecyclerView.
    this.recyclerView = constraintLayout.findViewById(R.id.recyclerView);
    this.rvMessages = constraintLayout.findViewById(R.id.recyclerView);
    this.llEmpty = constraintLayout.findViewById(R.id.llEmpty);
    this.ivScrollUp = constraintLayout.findViewById(R.id.ivScrollUp);
    this.homeExtras = constraintLayout.findViewById(R.id.homeExtras);
        // The remaining lines copy the parameters one to one. The this. prefix matters where a
        // parameter shares a field's name, as frameLayout does here.
        this.frameLayout = frameLayout;
        this.conversationsList = constraintLayout2;
        this.hint = view;
        this.cancel = appCompatButton;
        this.btnLogin = appCompatButton2;
        this.btnRestore = appCompatButton3;
        this.btnShare = appCompatButton4;
        this.emptyEmailLayout = constraintLayout3;
        this.texts = constraintLayout4;
        this.nav = constraintLayout5;
        this.parent = constraintLayout6;
        this.fab = extendedFloatingActionButton;
        this.chatInitialsOne = messagesTextView;
        this.tvLink = messagesTextView2;
        this.editTextPlaceholderLayout = constraintLayout7;
        this.infoAddress = messagesTextView3;
        this.navigationFrame = frameLayout2;
        this.listGroup = group;
        this.emptyScreenLottie = lottieAnimationView;
        this.cardView = materialCardView;
        this.receiptImageView = shapeableImageView;
        this.videoCallImg = appCompatImageView;
        this.homeScreenBGImage = shapeableImageView2;
        this.arrowIcon = imageView;
        this.chipsDownloadFive = shapeableImageView3;
        this.chipsDownloadFour = shapeableImageView4;
        this.chatMessageInput = shapeableImageView5;
        this.icSearch = shapeableImageView6;
        this.chatInitialsTwo = appCompatImageView2;
        this.icSendButton = shapeableImageView7;
        this.menuIcon = appCompatImageView3;
        this.checkSentGreen = shapeableImageView8;
        this.checkSentSmall = shapeableImageView9;
        this.bottomBarPlaceHolderLayout = constraintLayout8;
        this.chipDownload = linearLayout;
        this.chips = constraintLayout9;
        this.chipUpload = linearLayout2;
        // The parameter shadows the field of the same name, which is why it goes to
        // quickRecyclerView and not to this.recyclerView.
        this.quickRecyclerView = recyclerView;
        this.messagesRecyclerView = recyclerView2;
        this.rounded = view2;
        this.bottomBarLayout = localShimmerFrameLayout;
        this.disclaimertxt = constraintLayout10;
        this.checkRead = messagesTextView4;
        this.copyMessageText = messagesTextView5;
        this.translatedText = appCompatTextView;
        this.tvShare = messagesTextView6;
        this.chipsDownload = messagesTextView7;
        this.shareScreenShotPath = messagesTextView8;
    }


    /**
     * Satisfies ViewBinding with the root typed as View; callers that need the ConstraintLayout
     * type can cast it.
     */
    @Override
    public final View getRoot() {
        return this.rootView;
    }

  /** Looks up every view of the layout by id; a missing one throws with its resource name. */
  @NonNull
  public static ConversationScreenBinding bind(@NonNull View rootView) {
    // Arguments are evaluated left to right. The root cast therefore runs first, and a root that
    // is not a ConstraintLayout throws ClassCastException before any lookup. When several ids are
    // missing, the message names the first of them in this list.
    return new ConversationScreenBinding((ConstraintLayout) rootView,
        (FrameLayout) requireView(rootView, R.id.frameLayout),
        (ConstraintLayout) requireView(rootView, R.id.conversationsList),
        (View) requireView(rootView, R.id.hint),
        (AppCompatButton) requireView(rootView, R.id.cancel),
        (AppCompatButton) requireView(rootView, R.id.btnLogin),
        (AppCompatButton) requireView(rootView, R.id.btnRestore),
        (AppCompatButton) requireView(rootView, R.id.btnShare),
        (ConstraintLayout) requireView(rootView, R.id.emptyEmailLayout),
        (ConstraintLayout) requireView(rootView, R.id.texts),
        (ConstraintLayout) requireView(rootView, R.id.nav),
        (ConstraintLayout) requireView(rootView, R.id.parent),
        (ExtendedFloatingActionButton) requireView(rootView, R.id.fab),
        (MessagesTextView) requireView(rootView, R.id.chatInitialsOne),
        (MessagesTextView) requireView(rootView, R.id.tvLink),
        (ConstraintLayout) requireView(rootView, R.id.editTextPlaceholderLayout),
        (MessagesTextView) requireView(rootView, R.id.infoAddress),
        (FrameLayout) requireView(rootView, R.id.navigationFrame),
        (Group) requireView(rootView, R.id.listGroup),
        (LottieAnimationView) requireView(rootView, R.id.emptyScreenLottie),
        (MaterialCardView) requireView(rootView, R.id.cardView),
        (ShapeableImageView) requireView(rootView, R.id.receiptImageView),
        (AppCompatImageView) requireView(rootView, R.id.videoCallImg),
        (ShapeableImageView) requireView(rootView, R.id.homeScreenBGImage),
        (ImageView) requireView(rootView, R.id.arrowIcon),
        (ShapeableImageView) requireView(rootView, R.id.chipsDownloadFive),
        (ShapeableImageView) requireView(rootView, R.id.chipsDownloadFour),
        (ShapeableImageView) requireView(rootView, R.id.chatMessageInput),
        (ShapeableImageView) requireView(rootView, R.id.icSearch),
        (AppCompatImageView) requireView(rootView, R.id.chatInitialsTwo),
        (ShapeableImageView) requireView(rootView, R.id.icSendButton),
        (AppCompatImageView) requireView(rootView, R.id.menuIcon),
        (ShapeableImageView) requireView(rootView, R.id.checkSentGreen),
        (ShapeableImageView) requireView(rootView, R.id.checkSentSmall),
        (ConstraintLayout) requireView(rootView, R.id.bottomBarPlaceHolderLayout),
        (LinearLayout) requireView(rootView, R.id.chipDownload),
        (ConstraintLayout) requireView(rootView, R.id.chips),
        (LinearLayout) requireView(rootView, R.id.chipUpload),
        (RecyclerView) requireView(rootView, R.id.quickRecyclerView),
        (RecyclerView) requireView(rootView, R.id.messagesRecyclerView),
        (View) requireView(rootView, R.id.rounded),
        (ShimmerFrameLayout) requireView(rootView, R.id.bottomBarLayout),
        (ConstraintLayout) requireView(rootView, R.id.disclaimertxt),
        (MessagesTextView) requireView(rootView, R.id.checkRead),
        (MessagesTextView) requireView(rootView, R.id.copyMessageText),
        (AppCompatTextView) requireView(rootView, R.id.translatedText),
        (MessagesTextView) requireView(rootView, R.id.tvShare),
        (MessagesTextView) requireView(rootView, R.id.chipsDownload),
        (MessagesTextView) requireView(rootView, R.id.shareScreenShotPath));
  }

  /**
   * Every argument of bind goes through here. It returns a plain View and leaves the cast to the
   * caller, so a view of the wrong class fails with ClassCastException in bind rather than with
   * this method's message.
   */
  private static View requireView(View rootView, int id) {
    // findChildViewById searches only among rootView's descendants, not rootView itself, so the
    // root's own id cannot satisfy a lookup.
    View view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      // getResourceName renders the id as package:type/entry. If the fab view is absent, for
      // example, the message ends in the package name followed by :id/fab.
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    return view;
  }
}
