/*
 * Holds the views of a settings screen under a ConstraintLayout root. These are twelve
 * PreferenceView rows, eight plain divider views, a header and a summary MessagesTextView, a
 * FrameLayout section and a nested ToolbarBinding. The constructor is the only way to build it,
 * and it stores each argument in the field of the same name. Callers then read the fields, and
 * getRoot and getRootLayout return the same root object.
 */
package sms.app.messages.app.message.box.message.me.viewbinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import sms.app.messages.app.message.box.message.me.common.customviews.PreferenceView;

public final class PreferencesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PreferenceView prefAbout;

  @NonNull
  public final PreferenceView prefAccount;

  @NonNull
  public final PreferenceView prefBackup;

  @NonNull
  public final PreferenceView prefEmoji;

  @NonNull
  public final PreferenceView prefFeedback;

  @NonNull
  public final PreferenceView prefFont;

  @NonNull
  public final PreferenceView prefHelp;

  @NonNull
  public final PreferenceView prefNotifications;

  @NonNull
  public final PreferenceView prefPrivacy;

  @NonNull
  public final PreferenceView prefRestore;

  @NonNull
  public final PreferenceView prefSound;

  @NonNull
  public final PreferenceView prefVibrate;

  /**
   * The dividers are numbered in constructor-parameter order, and each one follows a preference
   * there. divider1 follows prefBackup, divider2 prefEmoji, divider3 prefFeedback, divider4
   * prefHelp, divider5 prefNotifications, divider6 prefRestore, divider7 prefSound and divider8
   * prefVibrate.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final View divider5;

  @NonNull
  public final View divider6;

  @NonNull
  public final View divider7;

  @NonNull
  public final View divider8;

  @NonNull
  public final MessagesTextView headerText;

  @NonNull
  public final FrameLayout frameSection;

  @NonNull
  public final MessagesTextView summaryText;

  /**
   * A nested binding whose own fields reach the toolbar and its title. The caller builds it, for
   * example with ToolbarBinding.bind, before passing it in.
   */
  @NonNull
  public final ToolbarBinding toolbarBinding;

  /**
   * Arguments are interleaved so that each divider follows its preference, which differs from the
   * field order. Most parameters are PreferenceView or View, so a misplaced argument still
   * compiles and silently binds the wrong row.
   */
  public PreferencesBinding(@NonNull ConstraintLayout rootView,
      @NonNull PreferenceView prefAbout, @NonNull PreferenceView prefAccount,
      @NonNull PreferenceView prefBackup, @NonNull View divider1,
      @NonNull MessagesTextView headerText, @NonNull FrameLayout frameSection,
      @NonNull PreferenceView prefEmoji, @NonNull View divider2,
      @NonNull PreferenceView prefFeedback, @NonNull View divider3,
      @NonNull PreferenceView prefFont, @NonNull PreferenceView prefHelp, @NonNull View divider4,
      @NonNull PreferenceView prefNotifications, @NonNull View divider5,
      @NonNull PreferenceView prefPrivacy, @NonNull MessagesTextView summaryText,
      @NonNull PreferenceView prefRestore, @NonNull View divider6,
      @NonNull ToolbarBinding toolbarBinding, @NonNull PreferenceView prefSound,
      @NonNull View divider7, @NonNull PreferenceView prefVibrate, @NonNull View divider8) {
    this.rootView = rootView;
    this.prefAbout = prefAbout;
    this.prefAccount = prefAccount;
    this.prefBackup = prefBackup;
    this.divider1 = divider1;
    this.headerText = headerText;
    this.frameSection = frameSection;
    this.prefEmoji = prefEmoji;
    this.divider2 = divider2;
    this.prefFeedback = prefFeedback;
    this.divider3 = divider3;
    this.prefFont = prefFont;
    this.prefHelp = prefHelp;
    this.divider4 = divider4;
    this.prefNotifications = prefNotifications;
    this.divider5 = divider5;
    this.prefPrivacy = prefPrivacy;
    this.summaryText = summaryText;
    this.prefRestore = prefRestore;
    this.divider6 = divider6;
    this.toolbarBinding = toolbarBinding;
    this.prefSound = prefSound;
    this.divider7 = divider7;
    this.prefVibrate = prefVibrate;
    this.divider8 = divider8;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
