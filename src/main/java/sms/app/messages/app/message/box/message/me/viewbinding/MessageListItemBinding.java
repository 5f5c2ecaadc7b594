/*
 * Inflates the message_list_item_in row layout and gathers its views for a message row: the
 * attachments list, avatar, body, timestamp, status, star, SIM frame and OTP boxes. inflate checks
 * each required id in a fixed order inside a labelled block and stops at the first absent one,
 * throwing a NullPointerException named after that id. When all are present, it passes the found
 * views to the constructor, which also looks up the OTP code and copy views directly from the
 * root.
 */
package sms.app.messages.app.message.box.message.me.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import sms.app.messages.app.message.box.message.me.R;
import androidx.viewbinding.ViewBinding;
import sms.app.messages.app.message.box.message.me.common.customviews.AvatarView;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import androidx.viewbinding.ViewBindings;

public final class MessageListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set from the view found under id attachments, not from an id named mmsParts.
   */
  @NonNull
  public final RecyclerView mmsParts;

  @NonNull
  public final AvatarView avatar;

  @NonNull
  public final MessagesTextView body;

  @NonNull
  public final ConstraintLayout otpContainer;

  @NonNull
  public final ConstraintLayout clOtpViewLay;

  /**
   * The same ConstraintLayout as rootView, because inflate passes the inflated root for both.
   */
  @NonNull
  public final ConstraintLayout constraintMain;

  @NonNull
  public final FrameLayout flSim;

  @NonNull
  public final AppCompatImageView ivStar;

  @NonNull
  public final MessagesTextView simIndex;

  @NonNull
  public final MessagesTextView status;

  /**
   * Filled from id textView2. The view under textView2asd is checked by inflate but not kept.
   */
  @NonNull
  public final MessagesTextView textTwo;

  @NonNull
  public final MessagesTextView timestamp;

  /** The one-time code shown in the OTP box. */
  @NonNull
  public final MessagesTextView otpCode;

  /** Copies the one-time code. */
  @NonNull
  public final View copyOtp;

  /**
   * Parameter names differ from field names: attachmentsList becomes mmsParts, rootLayout becomes
   * constraintMain, and so on. The argument order must match the call in inflate, which passes
   * clOtpView as otpContainer.
   */
  public MessageListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView attachmentsList, @NonNull AvatarView avatarView,
      @NonNull MessagesTextView bodyText, @NonNull ConstraintLayout otpContainer,
      @NonNull ConstraintLayout otpViewLayout, @NonNull ConstraintLayout rootLayout,
      @NonNull FrameLayout simFrame, @NonNull AppCompatImageView starIcon,
      @NonNull MessagesTextView simIndexText, @NonNull MessagesTextView statusText,
      @NonNull MessagesTextView textTwo, @NonNull MessagesTextView timestampText) {
    this.rootView = rootView;
    // otpCode and copyOtp are read from the given root inside the constructor instead of being
    // passed in, so they are not among inflate's presence checks. findViewById gives null for an
    // id that is absent from the tree.
    this.otpCode = rootView.findViewById(R.id.otpCode);
    this.copyOtp = rootView.findViewById(R.id.copyOtp);
    this.mmsParts = attachmentsList;
    this.avatar = avatarView;
    this.body = bodyText;
    this.otpContainer = otpContainer;
    this.clOtpViewLay = otpViewLayout;
    this.constraintMain = rootLayout;
    this.flSim = simFrame;
    this.ivStar = starIcon;
    this.simIndex = simIndexText;
    this.status = statusText;
    this.textTwo = textTwo;
    this.timestamp = timestampText;
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // parent only supplies the LayoutParams type. attachToRoot is false, so the row comes back
    // unattached and the caller adds it.
    View root = inflater.inflate(R.layout.message_list_item_in, parent, false);
    int id;
    missingId: {
      id = R.id.attachments;
      RecyclerView attachments = (RecyclerView) ViewBindings.findChildViewById(root, id);
      if (attachments == null) {
        break missingId;
      }

      id = R.id.avatar;
      AvatarView avatar = (AvatarView) ViewBindings.findChildViewById(root, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.body;
      MessagesTextView body = (MessagesTextView) ViewBindings.findChildViewById(root, id);
      if (body == null) {
        break missingId;
      }

      // The view under cl_otp_view becomes the otpContainer field.
      id = R.id.cl_otp_view;
      ConstraintLayout clOtpView = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
      if (clOtpView == null) {
        break missingId;
      }

      id = R.id.cl_otp_view_lay;
      ConstraintLayout clOtpViewLay = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
      if (clOtpViewLay == null) {
        break missingId;
      }

      // The root is cast, not looked up, and becomes constraintMain. A root that is not a
      // ConstraintLayout fails here with ClassCastException.
      ConstraintLayout rootLayout = (ConstraintLayout) root;

      id = R.id.flSim;
      FrameLayout flSim = (FrameLayout) ViewBindings.findChildViewById(root, id);
      if (flSim == null) {
        break missingId;
      }

      id = R.id.ivStar;
      AppCompatImageView ivStar = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
      if (ivStar == null) {
        break missingId;
      }

      // sim must be present but is not passed on to the binding.
      id = R.id.sim;
      AppCompatImageView sim = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
      if (sim == null) {
        break missingId;
      }

      id = R.id.simIndex;
      MessagesTextView simIndex = (MessagesTextView) ViewBindings.findChildViewById(root, id);
      if (simIndex == null) {
        break missingId;
      }

      id = R.id.status;
      MessagesTextView status = (MessagesTextView) ViewBindings.findChildViewById(root, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.textView2;
      MessagesTextView textView2 = (MessagesTextView) ViewBindings.findChildViewById(root, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView2asd;
      MessagesTextView textView2asd = (MessagesTextView) ViewBindings.findChildViewById(root, id);
      if (textView2asd == null) {
        break missingId;
      }

      id = R.id.timestamp;
      MessagesTextView timestamp = (MessagesTextView) ViewBindings.findChildViewById(root, id);
      if (timestamp == null) {
        break missingId;
      }

      return new MessageListItemBinding((ConstraintLayout) root, attachments, avatar, body,
          clOtpView, clOtpViewLay, rootLayout, flSim, ivStar, simIndex, status, textView2, timestamp);
    }
    // For example, a row layout that lacks simIndex breaks out with id equal to R.id.simIndex, so
    // the message ends with id/simIndex, and the views after it in the order are never looked up.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
