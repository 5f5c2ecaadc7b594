package sms.app.messages.app.message.box.message.me.binding;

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

/**
 * Holds the views of the home layout, whose root is a ConstraintLayout; fields are final and set
 * only in the constructor.
 */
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
    * The parameters are grouped by view type, not in field order, and many share a type (nine
    * ImageViews, four TextViews, four RelativeLayouts). A swapped argument still compiles, so
    * check positions against this signature when building the binding.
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

   /**
    * Typed accessor for the root; returns the same object as getRoot().
    */
   @NonNull
   public final ConstraintLayout getRootView() {
      return this.rootView;
   }

   /**
    * The generic root required by ViewBinding.
    */
   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
