/*
 * Inflates message_list_item_in_trans, whose root is a LinearLayoutCompat, and binds its views in
 * one step. inflate looks up each required child by id in a fixed order inside a labelled block. A
 * missing view breaks out to shared code that throws with that view's resource name. Three of the
 * checked views are verified but not stored. When every view is found, the constructor maps the
 * kept views to fields with different names, and the three root getters return one object.
 */
package sms.app.messages.app.message.box.message.me.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import sms.app.messages.app.message.box.message.me.R;
import androidx.viewbinding.ViewBinding;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import androidx.viewbinding.ViewBindings;

public final class TransactionItemInBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MessagesTextView accountNumber;

  @NonNull
  public final MessagesTextView amount;

  @NonNull
  public final AppCompatImageView transArrow;

  @NonNull
  public final MessagesTextView body;

  @NonNull
  public final ConstraintLayout constBody;

  @NonNull
  public final FrameLayout flSim;

  @NonNull
  public final AppCompatImageView ivStar;

  @NonNull
  public final FrameLayout bodyContainer;

  @NonNull
  public final MessagesTextView simIndex;

  @NonNull
  public final View viewTransColor;

  @NonNull
  public final MessagesTextView body1;

  @NonNull
  public final MessagesTextView status;

  @NonNull
  public final MessagesTextView timestamp;

  @NonNull
  public final View divider;

  @NonNull
  public final MessagesTextView transactionType;

  /**
   * Parameter names differ from the fields they fill. bodyText fills body, secondaryBodyText
   * body1, bodyLayout constBody, simContainer flSim, starIcon ivStar, simIndexText simIndex,
   * statusText status and timestampText timestamp. arrowIcon fills transArrow, accountText
   * accountNumber, amountText amount, typeText transactionType, dividerLine divider and colorBar
   * viewTransColor.
   */
  public TransactionItemInBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MessagesTextView bodyText, @NonNull MessagesTextView secondaryBodyText,
      @NonNull ConstraintLayout bodyLayout, @NonNull FrameLayout simContainer,
      @NonNull AppCompatImageView starIcon, @NonNull FrameLayout bodyContainer,
      @NonNull MessagesTextView simIndexText, @NonNull MessagesTextView statusText,
      @NonNull MessagesTextView timestampText, @NonNull AppCompatImageView arrowIcon,
      @NonNull MessagesTextView accountText, @NonNull MessagesTextView amountText,
      @NonNull MessagesTextView typeText, @NonNull View dividerLine, @NonNull View colorBar) {
    this.rootView = rootView;
    this.body = bodyText;
    this.body1 = secondaryBodyText;
    this.constBody = bodyLayout;
    this.flSim = simContainer;
    this.ivStar = starIcon;
    this.bodyContainer = bodyContainer;
    this.simIndex = simIndexText;
    this.status = statusText;
    this.timestamp = timestampText;
    this.transArrow = arrowIcon;
    this.accountNumber = accountText;
    this.amount = amountText;
    this.transactionType = typeText;
    this.divider = dividerLine;
    this.viewTransColor = colorBar;
  }

  @NonNull
  public static TransactionItemInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Inflates with attachToRoot false, so parent, which may be null, only supplies layout params
    // and is never changed. The caller adds the returned root itself.
    View rootView = inflater.inflate(R.layout.message_list_item_in_trans, parent, false);
    // Assigned just before each lookup, so it always holds the id of the view being checked, and a
    // break leaves the first missing view's id in it.
    int id;
    // The labelled block lets every failed lookup jump to one shared throw below, and the block
    // ends in a return, so control reaches the throw only through a break. For example, if body
    // and body1 exist but bodyLay is absent, id equals R.id.bodyLay at the break and the message
    // names bodyLay.
    missingId: {
      id = R.id.body;
      MessagesTextView bodyText = (MessagesTextView) ViewBindings.findChildViewById(rootView, R.id.body);
      if (bodyText == null) {
        break missingId;
      }

      id = R.id.body1;
      MessagesTextView secondaryBodyText =
          (MessagesTextView) ViewBindings.findChildViewById(rootView, R.id.body1);
      if (secondaryBodyText == null) {
        break missingId;
      }

      // Required in the layout, but not kept in the binding
      id = R.id.bodyLay;
      LinearLayoutCompat transBodyLayout =
          (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, R.id.bodyLay);
      if (transBodyLayout == null) {
        break missingId;
      }

      id = R.id.constBody;
      ConstraintLayout bodyLayout =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.constBody);
      if (bodyLayout == null) {
        break missingId;
      }

      // The root is cast only after the first four lookups succeed. A root of the wrong type
      // therefore fails with ClassCastException, not the missing-view message, and only when those
      // four children exist.
      LinearLayoutCompat root = (LinearLayoutCompat) rootView;

      id = R.id.flSim;
      FrameLayout simContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.flSim);
      if (simContainer == null) {
        break missingId;
      }

      id = R.id.ivStar;
      AppCompatImageView starIcon =
          (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.ivStar);
      if (starIcon == null) {
        break missingId;
      }

      id = R.id.lnrBody;
      FrameLayout bodyContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.lnrBody);
      if (bodyContainer == null) {
        break missingId;
      }

      // Required in the layout, but not kept in the binding
      id = R.id.lnrTransDetails;
      LinearLayout transDetails =
          (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.lnrTransDetails);
      if (transDetails == null) {
        break missingId;
      }

      // Required in the layout, but not kept in the binding
      id = R.id.sim;
      AppCompatImageView simIcon =
          (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.sim);
      if (simIcon == null) {
        break missingId;
      }

      id = R.id.simIndex;
      MessagesTextView simIndexText =
          (MessagesTextView) ViewBindings.findChildViewById(rootView, R.id.simIndex);
      if (simIndexText == null) {
        break missingId;
      }

      id = R.id.status;
      MessagesTextView statusText =
          (MessagesTextView) ViewBindings.findChildViewById(rootView, R.id.status);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.timestamp;
      MessagesTextView timestampText =
          (MessagesTextView) ViewBindings.findChildViewById(rootView, R.id.timestamp);
      if (timestampText == null) {
        break missingId;
      }

      id = R.id.transArrow;
      AppCompatImageView arrowIcon =
          (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.transArrow);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.tvTransAc;
      MessagesTextView accountText =
          (MessagesTextView) ViewBindings.findChildViewById(rootView, R.id.tvTransAc);
      if (accountText == null) {
        break missingId;
      }

      id = R.id.tvTransAmount;
      MessagesTextView amountText =
          (MessagesTextView) ViewBindings.findChildViewById(rootView, R.id.tvTransAmount);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.tvTransType;
      MessagesTextView typeText =
          (MessagesTextView) ViewBindings.findChildViewById(rootView, R.id.tvTransType);
      if (typeText == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View dividerLine = ViewBindings.findChildViewById(rootView, R.id.viewLine);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.viewTransColor;
      View colorBar = ViewBindings.findChildViewById(rootView, R.id.viewTransColor);
      if (colorBar == null) {
        break missingId;
      }

      // Passes the kept views in the constructor's parameter order, and the views found only for
      // checking are dropped here.
      return new TransactionItemInBinding(root, bodyText, secondaryBodyText, bodyLayout,
          simContainer, starIcon, bodyContainer, simIndexText, statusText, timestampText,
          arrowIcon, accountText, amountText, typeText, dividerLine, colorBar);
    }
    // Reached only through a break, with id holding the failed lookup; getResourceName turns that
    // id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public LinearLayoutCompat getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /** The root view, typed as declared. */
  @NonNull
  public LinearLayoutCompat getRootView() {
    return rootView;
  }
}
