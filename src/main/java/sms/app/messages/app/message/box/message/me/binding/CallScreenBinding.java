/*
 * Holds ready references to the views of a call screen, so callers reach each one through a public
 * field instead of repeated findViewById lookups. The constructor only stores what it is given.
 * The caller must therefore find every view in the same hierarchy first and pass them in parameter
 * order. getRoot and getRootView return the same root ConstraintLayout; getRoot types it as View
 * to satisfy ViewBinding.
 */
package sms.app.messages.app.message.box.message.me.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class CallScreenBinding implements ViewBinding {
   @NonNull
   public final FrameLayout frameContainer;
   @NonNull
   public final ConstraintLayout contentLayout;
   @NonNull
   public final TextView statusText;
   @NonNull
   public final CardView firstCard;
   @NonNull
   public final CardView secondCard;
   @NonNull
   public final ImageView iconImage;
   @NonNull
   public final TextView nameText;
   @NonNull
   public final TextView timeText;
   @NonNull
   public final CardView thirdCard;
   @NonNull
   public final ImageView avatarImage;
   @NonNull
   private final ConstraintLayout rootView;

   /**
    * Arguments are positional and several share a type, so swapping two TextViews or CardViews
    * still compiles. Follow this parameter order, which differs from the field order above.
    */
   public CallScreenBinding(@NonNull ConstraintLayout rootView, @NonNull TextView statusText, @NonNull ConstraintLayout contentLayout, @NonNull FrameLayout frameContainer, @NonNull CardView firstCard, @NonNull CardView secondCard, @NonNull ImageView iconImage, @NonNull TextView nameText, @NonNull TextView timeText, @NonNull CardView thirdCard, @NonNull ImageView avatarImage) {
      this.rootView = rootView;
      this.statusText = statusText;
      this.contentLayout = contentLayout;
      this.frameContainer = frameContainer;
      this.firstCard = firstCard;
      this.secondCard = secondCard;
      this.iconImage = iconImage;
      this.nameText = nameText;
      this.timeText = timeText;
      this.thirdCard = thirdCard;
      this.avatarImage = avatarImage;
   }

   @NonNull
   public final ConstraintLayout getRootView() {
      return this.rootView;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
