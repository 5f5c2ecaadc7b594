package sms.app.messages.app.message.box.message.me.layoutbinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import sms.app.messages.app.message.box.message.me.feedback.custom.CustomEditText;
import sms.app.messages.app.message.box.message.me.feedback.custom.CustomTextView;

/**
 * Holds every view of the settings layout, filled once through the constructor; fields are final,
 * so a binding never points at other views later.
 */
public final class SettingsLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  public final AppCompatImageView iconView;

  public final AppCompatTextView labelView;

  public final CheckBox checkBox;

  public final CustomTextView firstTextView;

  public final RecyclerView firstList;

  public final CustomTextView secondTextView;

  public final RecyclerView secondList;

  public final LinearLayoutCompat firstPanel;

  public final LinearLayoutCompat secondPanel;

  public final CustomTextView hintView;

  public final RelativeLayout contentLayout;

  public final CustomTextView summaryView;

  public final CustomTextView thirdTextView;

  public final LinearLayoutCompat footerPanel;

  public final CustomEditText inputField;

  /**
   * The argument order must match the field order the caller was written against; two
   * RecyclerViews, several CustomTextViews and panels share types, so swapped arguments still
   * compile.
   */
  public SettingsLayoutBinding(RelativeLayout rootView, AppCompatImageView iconView,
      AppCompatTextView labelView, CheckBox checkBox,
      CustomTextView firstTextView, RecyclerView firstList,
      CustomTextView secondTextView, RecyclerView secondList,
      LinearLayoutCompat firstPanel, LinearLayoutCompat secondPanel,
      CustomTextView hintView, RelativeLayout contentLayout,
      CustomTextView summaryView, CustomTextView thirdTextView,
      LinearLayoutCompat footerPanel, CustomEditText inputField) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.labelView = labelView;
    this.checkBox = checkBox;
    this.firstTextView = firstTextView;
    this.firstList = firstList;
    this.secondTextView = secondTextView;
    this.secondList = secondList;
    this.firstPanel = firstPanel;
    this.secondPanel = secondPanel;
    this.hintView = hintView;
    this.contentLayout = contentLayout;
    this.summaryView = summaryView;
    this.thirdTextView = thirdTextView;
    this.footerPanel = footerPanel;
    this.inputField = inputField;
  }

  public final RelativeLayout getRootView() {
    return rootView;
  }

  /**
   * Returns the same RelativeLayout as getRootView, typed only as View for the interface.
   */
  @Override
  public final View getRoot() {
    return rootView;
  }
}
