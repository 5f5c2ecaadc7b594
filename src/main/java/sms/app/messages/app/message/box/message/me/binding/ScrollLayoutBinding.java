/*
 * Holds a NestedScrollView root, a separate scrollView reference and six LinearLayout sections of
 * a scrolling screen. The constructor only stores views its caller has already found, and getRoot
 * and getRootView both hand back the root.
 */
package sms.app.messages.app.message.box.message.me.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;

public final class ScrollLayoutBinding implements ViewBinding {
   @NonNull
   public final LinearLayout actionsLayout;
   @NonNull
   public final LinearLayout detailsLayout;
   @NonNull
   public final LinearLayout extrasLayout;
   @NonNull
   public final NestedScrollView scrollView;
   @NonNull
   public final LinearLayout footerLayout;
   @NonNull
   public final LinearLayout headerLayout;
   @NonNull
   public final LinearLayout itemsLayout;
   @NonNull
   private final NestedScrollView rootView;

   /**
    * Six arguments share the LinearLayout type and two share the NestedScrollView type, so a swap
    * compiles silently. Follow this parameter order, which differs from the field order. getRoot
    * returns rootView, never scrollView.
    */
   public ScrollLayoutBinding(@NonNull NestedScrollView rootView, @NonNull LinearLayout actionsLayout, @NonNull LinearLayout detailsLayout, @NonNull LinearLayout extrasLayout, @NonNull LinearLayout footerLayout, @NonNull LinearLayout headerLayout, @NonNull LinearLayout itemsLayout, @NonNull NestedScrollView scrollView) {
      this.rootView = rootView;
      this.actionsLayout = actionsLayout;
      this.detailsLayout = detailsLayout;
      this.extrasLayout = extrasLayout;
      this.footerLayout = footerLayout;
      this.headerLayout = headerLayout;
      this.itemsLayout = itemsLayout;
      this.scrollView = scrollView;
   }

   @NonNull
   public final NestedScrollView getRootView() {
      return this.rootView;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
