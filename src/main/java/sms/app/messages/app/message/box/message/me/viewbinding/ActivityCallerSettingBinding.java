/*
 * Holds the caller settings screen's views: a back button, five switches and two rows, each looked
 * up once by ID under a LinearLayout root. inflate builds the tree and the private constructor
 * fills every field, so inflate is the only way to get an instance.
 */
package sms.app.messages.app.message.box.message.me.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import sms.app.messages.app.message.box.message.me.R;

/**
 * The views of the caller settings screen (layout activity_caller_setting).
 */
public final class ActivityCallerSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final SwitchCompat missCallSwitch;

  @NonNull
  public final SwitchCompat completedCallSwitch;

  @NonNull
  public final SwitchCompat noAnswerCallSwitch;

  @NonNull
  public final SwitchCompat unknownCallSwitch;

  @NonNull
  public final SwitchCompat reminderNotificationSwitch;

  @NonNull
  public final View themeRow;

  @NonNull
  public final View overlayRow;

  /**
   * findViewById searches the root's whole subtree, so these views may sit at any depth of the
   * layout.
   */
  private ActivityCallerSettingBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.backButton = rootView.findViewById(R.id.caller_setting_back);
    this.missCallSwitch = rootView.findViewById(R.id.caller_setting_miss_call);
    this.completedCallSwitch = rootView.findViewById(R.id.caller_setting_completed_call);
    this.noAnswerCallSwitch = rootView.findViewById(R.id.caller_setting_no_answer_call);
    this.unknownCallSwitch = rootView.findViewById(R.id.caller_setting_unknown_call);
    this.reminderNotificationSwitch = rootView.findViewById(R.id.caller_setting_reminder_notification);
    this.themeRow = rootView.findViewById(R.id.caller_setting_theme);
    this.overlayRow = rootView.findViewById(R.id.caller_setting_overlay);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCallerSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root's layout_ attributes unapplied until it gets a
    // parent, for example through setContentView(getRoot()). The cast needs the layout's root
    // element to be a LinearLayout.
    return new ActivityCallerSettingBinding((LinearLayout) inflater.inflate(R.layout.activity_caller_setting, null, false));
  }
}
