/*
 * Binds the views of the caller_end_layout screen. inflate builds the tree with no parent and
 * finds each child by its ce_ id. It hands them all positionally to the constructor, then fills
 * the two background fields, which the constructor does not take. Callers attach the tree through
 * getRoot or getRootView and reach children through the public fields.
 */
package sms.app.messages.app.message.box.message.me.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;

import androidx.viewbinding.ViewBinding;

import sms.app.messages.app.message.box.message.me.R;

public final class HomeLayoutBinding implements ViewBinding {
   @NonNull
   public final AppBarLayout appBarLayout;
   @NonNull
   public final ImageView backIcon;
   @NonNull
   public final TextView countText;
   @NonNull
   public final ImageView callIcon;
   @NonNull
   public final ConstraintLayout bottomBar;
   @NonNull
   public final FrameLayout container;
   @NonNull
   public final ImageView deleteIcon;
   @NonNull
   public final TextView dateText;
   @NonNull
   public final View divider;
   @NonNull
   public final ImageView editIcon;
   @NonNull
   public final RelativeLayout footerRow;
   @NonNull
   public final Guideline guideline;
   @NonNull
   public final RelativeLayout middleRow;
   @NonNull
   public final MotionLayout motionLayout;
   @NonNull
   public final ImageView moreIcon;
   @NonNull
   public final ViewPager2 pager;
   @NonNull
   public final ImageView searchIcon;
   @NonNull
   public final TextView subtitleText;
   @NonNull
   public final ImageView closeIcon;
   @NonNull
   public final RelativeLayout bottomRow;
   @NonNull
   public final RelativeLayout topRow;
   @NonNull
   public final TextView titleText;
   @NonNull
   public final ImageView shareIcon;
   @NonNull
   public final ImageView menuIcon;
   @NonNull
   private final ConstraintLayout rootView;

   /**
    * Order matters more than names here: inflate passes ce_tab_quote, ce_tab_reminder and
    * ce_tab_extra into middleRow, bottomRow and topRow. Because many parameters share a type, a
    * swapped pair of ImageViews or RelativeLayouts compiles without complaint.
    */
   public HomeLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBarLayout, @NonNull FrameLayout container, @NonNull Guideline guideline, @NonNull ImageView backIcon, @NonNull ImageView callIcon, @NonNull ImageView deleteIcon, @NonNull ImageView editIcon, @NonNull ImageView moreIcon, @NonNull ImageView searchIcon, @NonNull ImageView closeIcon, @NonNull ImageView shareIcon, @NonNull ImageView menuIcon, @NonNull TextView countText, @NonNull TextView dateText, @NonNull TextView subtitleText, @NonNull TextView titleText, @NonNull ConstraintLayout bottomBar, @NonNull MotionLayout motionLayout, @NonNull RelativeLayout footerRow, @NonNull RelativeLayout middleRow, @NonNull RelativeLayout bottomRow, @NonNull RelativeLayout topRow, @NonNull View divider, @NonNull ViewPager2 pager) {
      this.rootView = rootView;
      this.appBarLayout = appBarLayout;
      this.backIcon = backIcon;
      this.countText = countText;
      this.callIcon = callIcon;
      this.bottomBar = bottomBar;
      this.container = container;
      this.deleteIcon = deleteIcon;
      this.dateText = dateText;
      this.divider = divider;
      this.editIcon = editIcon;
      this.footerRow = footerRow;
      this.guideline = guideline;
      this.middleRow = middleRow;
      this.motionLayout = motionLayout;
      this.moreIcon = moreIcon;
      this.pager = pager;
      this.searchIcon = searchIcon;
      this.subtitleText = subtitleText;
      this.closeIcon = closeIcon;
      this.bottomRow = bottomRow;
      this.topRow = topRow;
      this.titleText = titleText;
      this.shareIcon = shareIcon;
      this.menuIcon = menuIcon;
   }

   /** The two header backgrounds that fade while the header collapses; set by inflate. */
   public View topBackground;
   public View upperBackground;

   /**
    * Inflates the after-call layout and binds its views.
    */
   @NonNull
   public static HomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
      // A null parent with attachToRoot false returns the layout's own root unattached, so its
      // layout_ attributes take effect only once a caller adds it to a container. The cast
      // requires that root to be a ConstraintLayout; otherwise it throws ClassCastException.
      View root = inflater.inflate(R.layout.caller_end_layout, null, false);
      // Every ce_ id must exist in caller_end_layout. findViewById returns null for an id absent
      // from the layout, and nothing here checks the value before it lands in a @NonNull field.
      // The generic findViewById casts to the parameter's type, so an id pointing at a different
      // view class fails with ClassCastException right here.
      HomeLayoutBinding binding = new HomeLayoutBinding((ConstraintLayout) root,
              root.findViewById(R.id.ce_app_bar), root.findViewById(R.id.ce_container),
              root.findViewById(R.id.ce_guideline), root.findViewById(R.id.ce_back),
              root.findViewById(R.id.ce_call), root.findViewById(R.id.ce_delete),
              root.findViewById(R.id.ce_edit), root.findViewById(R.id.ce_more),
              root.findViewById(R.id.ce_search), root.findViewById(R.id.ce_close),
              root.findViewById(R.id.ce_share), root.findViewById(R.id.ce_menu),
              root.findViewById(R.id.ce_count), root.findViewById(R.id.ce_date),
              root.findViewById(R.id.ce_subtitle), root.findViewById(R.id.ce_title),
              root.findViewById(R.id.ce_bottom_bar), root.findViewById(R.id.ce_motion),
              root.findViewById(R.id.ce_footer_row), root.findViewById(R.id.ce_tab_quote),
              root.findViewById(R.id.ce_tab_reminder), root.findViewById(R.id.ce_tab_extra),
              root.findViewById(R.id.ce_divider), root.findViewById(R.id.ce_pager));
      // These are looked up after the constructor runs because they are not among its parameters.
      // An id absent from the layout simply leaves the field null.
      binding.topBackground = root.findViewById(R.id.ce_top_background);
      binding.upperBackground = root.findViewById(R.id.ce_upper_background);
      return binding;
   }

   @NonNull
   public final ConstraintLayout getRootView() {
      return this.rootView;
   }

   /**
    * Returns the same object as getRootView, typed as View because ViewBinding requires it.
    */
   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
