/*
 * Binds the feedback screen's views: inflate builds the activity_feedback layout without a parent,
 * looks each view up by id and passes them to the constructor in a fixed order, then fills in the
 * progress bar. The fifteen child views in the constructor are final and set once; progressBar
 * alone is mutable and assigned after construction, so a binding built directly through the
 * constructor leaves it null until a caller sets it. getRoot and getRootView return the same
 * RelativeLayout.
 */
package sms.app.messages.app.message.box.message.me.layoutbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.feedback.custom.CustomEditText;
import com.selrabex.common.utilities.subscription.customview.CustomTextView;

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

  /** The loading indicator of the feedback screen; set by inflate. */
  public ProgressBar progressBar;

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

  @Override
  public final View getRoot() {
    return rootView;
  }

  /** The feedback screen (layout activity_feedback). */
  @NonNull
  public static SettingsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the inflated root is returned detached, and the
    // layout parameters declared on it are not resolved against any parent.
    RelativeLayout root = (RelativeLayout) inflater.inflate(R.layout.activity_feedback, null, false);
    // Ids map to fields by position, so their order must match the constructor; for example,
    // feedback_back becomes iconView, feedback_loading becomes contentLayout and feedback_submit
    // becomes thirdTextView. An id absent from the layout yields null, which is stored without a
    // check, and a view of the wrong type fails the implicit cast.
    SettingsLayoutBinding binding = new SettingsLayoutBinding(root,
        root.findViewById(R.id.feedback_back), root.findViewById(R.id.feedback_title),
        root.findViewById(R.id.feedback_backup_check), root.findViewById(R.id.feedback_type_label),
        root.findViewById(R.id.feedback_type_list), root.findViewById(R.id.feedback_image_label),
        root.findViewById(R.id.feedback_image_list), root.findViewById(R.id.feedback_type_panel),
        root.findViewById(R.id.feedback_backup_panel), root.findViewById(R.id.feedback_hint),
        root.findViewById(R.id.feedback_loading), root.findViewById(R.id.feedback_sub_hint),
        root.findViewById(R.id.feedback_submit), root.findViewById(R.id.feedback_links),
        root.findViewById(R.id.feedback_input));
    // Assigned here because the constructor takes no parameter for it.
    binding.progressBar = root.findViewById(R.id.feedback_progress);
    return binding;
  }
}
