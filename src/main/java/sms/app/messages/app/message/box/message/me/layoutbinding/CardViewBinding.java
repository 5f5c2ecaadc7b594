/*
 * Holds a card view together with its list and title views in final fields, so callers use typed
 * fields instead of repeated lookups. getCardView and getRoot return the same CardView, so either
 * can be used wherever the card is needed.
 */
package sms.app.messages.app.message.box.message.me.layoutbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import com.selrabex.common.utilities.subscription.customview.CustomTextView;

public final class CardViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  public final RecyclerView recyclerView;

  public final CustomTextView titleView;

  public CardViewBinding(CardView rootView, RecyclerView recyclerView,
      CustomTextView titleView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
  }

  public final CardView getCardView() {
    return rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
