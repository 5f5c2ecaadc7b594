package sms.app.messages.app.message.box.message.me.viewbinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;

/**
 * Holds four cards and an inner layout under a LinearLayout root.
 */
public final class CardGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardOne;

  @NonNull
  public final CardView cardTwo;

  @NonNull
  public final CardView cardThree;

  @NonNull
  public final CardView cardFour;

  @NonNull
  public final LinearLayout innerLayout;

  public CardGroupBinding(@NonNull LinearLayout rootView, @NonNull CardView cardOne,
      @NonNull CardView cardTwo, @NonNull CardView cardThree, @NonNull CardView cardFour,
      @NonNull LinearLayout innerLayout) {
    this.rootView = rootView;
    this.cardOne = cardOne;
    this.cardTwo = cardTwo;
    this.cardThree = cardThree;
    this.cardFour = cardFour;
    this.innerLayout = innerLayout;
  }

  /**
   * Unlike the other bindings here, this class offers no typed getRootView, so callers get only a
   * plain View.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
