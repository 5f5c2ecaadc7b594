/*
 * Builds a settings dialog for choosing an auto-delete period as a number of days. The user taps
 * one of four preset rows or types a number, then picks Cancel, Never or Save. The constructor
 * inflates the layout, checks that each required child view exists, wraps the views in a
 * ComposeBarBinding, and wires the buttons and rows to the two listener classes. Those listeners
 * call back into selectPeriod, selectNever, resetActivated and saveSelection. The text of the
 * input field is the shared state: selectPeriod writes it and highlights one matching view, and
 * saveSelection reads it back. The two callbacks passed in are the dialog's only output, each
 * receiving a whole day count.
 */
package sms.app.messages.app.message.box.message.me.autodeletesim;

import androidx.viewbinding.ViewBindings;
import kotlin.text.StringsKt;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesEditText;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import sms.app.messages.app.message.box.message.me.logging.AppUtils;
import sms.app.messages.app.message.box.message.me.logging.AppSettings;
import sms.app.messages.app.message.box.message.me.dialogs.ThemeOnShowListener;
import sms.app.messages.app.message.box.message.me.viewbinding.ComposeBarBinding;
import sms.app.messages.app.message.box.message.me.prefs.AppPreference;
import sms.app.messages.app.message.box.message.me.settings.SettingsValueCallback;
import sms.app.messages.app.message.box.message.me.presenter.setting.SettingsActivity;

public final class AutoDeleteDialog extends AlertDialog {
    public static final int defaultValue;
    private final AppPreference appPreference;
    /**
     * Receives the chosen day count on both Never (as 0) and Save, so it sees every committed
     * choice.
     */
    private final Function1<Integer, Unit> listener;
    /**
     * Invoked only by saveSelection, never by selectNever, so it fires only when the Save button
     * is pressed.
     */
    private final Function1<Integer, Unit> saveButtonCallback;
    private final ComposeBarBinding binding;

    static {
        defaultValue = 0;
    }

    /**
     * The layout must contain every id looked up below. The message, option, tv_* and text views
     * are checked only for presence and are not kept in the binding.
     */
    public AutoDeleteDialog(SettingsActivity settingsActivity, AppPreference appPreference, SettingsValueCallback settingsValueCallback, SettingsValueCallback settingsValueCallback2) {
        super(settingsActivity, R.style.FontMyOptionDialogTheme);
        this.appPreference = appPreference;
        this.listener = settingsValueCallback;
        this.saveButtonCallback = settingsValueCallback2;
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.settings_auto_delete_dialog, null, false);
        // Holds the id of the view currently being looked up, so the exception at the end names
        // the first view that was not found.
        int i = R.id.field;
        MessagesEditText messagesEditText = (MessagesEditText) ViewBindings.findChildViewById(inflate, R.id.field);
        if (messagesEditText != null) {
            i = R.id.ivDaily;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.ivDaily);
            if (appCompatImageView != null) {
                i = R.id.ivMonthly;
                AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.ivMonthly);
                if (appCompatImageView2 != null) {
                    i = R.id.ivWeekly;
                    AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.ivWeekly);
                    if (appCompatImageView3 != null) {
                        i = R.id.ivYearly;
                        AppCompatImageView appCompatImageView4 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.ivYearly);
                        if (appCompatImageView4 != null) {
                            i = R.id.llDaily;
                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.llDaily);
                            if (linearLayout != null) {
                                i = R.id.llMonthly;
                                LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.llMonthly);
                                if (linearLayout2 != null) {
                                    i = R.id.llWeekly;
                                    LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.llWeekly);
                                    if (linearLayout3 != null) {
                                        i = R.id.llYearly;
                                        LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.llYearly);
                                        if (linearLayout4 != null) {
                                            i = R.id.message;
                                            if (((MessagesTextView) ViewBindings.findChildViewById(inflate, R.id.message)) != null) {
                                                i = R.id.option;
                                                if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.option)) != null) {
                                                    i = R.id.tv_daily;
                                                    if (((MessagesTextView) ViewBindings.findChildViewById(inflate, R.id.tv_daily)) != null) {
                                                        i = R.id.tv_monthly;
                                                        if (((MessagesTextView) ViewBindings.findChildViewById(inflate, R.id.tv_monthly)) != null) {
                                                            i = R.id.tv_or_text;
                                                            if (((MessagesTextView) ViewBindings.findChildViewById(inflate, R.id.tv_or_text)) != null) {
                                                                i = R.id.tv_weekly;
                                                                if (((MessagesTextView) ViewBindings.findChildViewById(inflate, R.id.tv_weekly)) != null) {
                                                                    i = R.id.tv_yearly;
                                                                    if (((MessagesTextView) ViewBindings.findChildViewById(inflate, R.id.tv_yearly)) != null) {
                                                                        i = R.id.view_div;
                                                                        View findView = ViewBindings.findChildViewById(inflate, R.id.view_div);
                                                                        if (findView != null) {
                                                                            // Only these eleven views reach the binding; their
                                                                            // order here decides which binding field each one
                                                                            // becomes.
                                                                            this.binding = new ComposeBarBinding((ConstraintLayout) inflate, messagesEditText, appCompatImageView, appCompatImageView2, appCompatImageView3, appCompatImageView4, linearLayout, linearLayout2, linearLayout3, linearLayout4, findView);
                                                                            ConstraintLayout constraintLayout = this.binding.getRootView();
                                                                            setView(constraintLayout);
                                                                            Context context2 = getContext();
                                                                            MessagesTextView messagesTextView = new MessagesTextView(context2, null);
                                                                            int textSize = appPreference.getInt(1, "textSize");
                                                                            // Maps the stored size setting 0, 1, 2 and 3 to 14,
                                                                            // 16, 18 and 20; any other value falls back to 16.
                                                                            // For example, a stored 2 gives 18.
                                                                            messagesTextView.setTextSize(textSize != 0 ? textSize != 1 ? textSize != 2 ? textSize == 3 ? 20.0f : 16.0f : 18.0f : 16.0f : 14.0f);
                                                                            messagesTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.black_color));
                                                                            // View.setPadding takes pixels, so this title inset
                                                                            // does not scale with screen density.
                                                                            messagesTextView.setPadding(60, 30, 0, 0);
                                                                            Context context4 = getContext();
                                                                            // Swaps in the app's font while keeping the current
                                                                            // style, such as bold, of the default typeface.
                                                                            messagesTextView.setTypeface(new AppSettings(context4).getFont(), messagesTextView.getTypeface().getStyle());
                                                                            messagesTextView.setText(getContext().getString(R.string.settings_auto_delete));
                                                                            setCustomTitle(messagesTextView);
                                                                            // Uses the DialogInterface button positions: -3 is
                                                                            // neutral (Cancel, action 0), -2 is negative (Never,
                                                                            // action 1) and -1 is positive (Save, action 2).
                                                                            setButton(-3, getContext().getResources().getString(R.string.button_cancel), new DialogButtonClickListener(this, 0));
                                                                            setButton(-2, getContext().getResources().getString(R.string.settings_auto_delete_never), new DialogButtonClickListener(this, 1));
                                                                            setOnShowListener(new ThemeOnShowListener(this, 1));
                                                                            setButton(-1, getContext().getString(R.string.button_save), new DialogButtonClickListener(this, 2));
                                                                            // The row variables are not numbered in row order:
                                                                            // llDaily gets code 0 (1 day), llWeekly in
                                                                            // linearLayout3 gets 1 (7), llMonthly in
                                                                            // linearLayout2 gets 2 (30) and llYearly gets 3
                                                                            // (365). Check the ids before reordering these
                                                                            // lines.
                                                                            linearLayout.setOnClickListener(new DeletePeriodClickListener(this, 0));
                                                                            linearLayout3.setOnClickListener(new DeletePeriodClickListener(this, 1));
                                                                            linearLayout2.setOnClickListener(new DeletePeriodClickListener(this, 2));
                                                                            linearLayout4.setOnClickListener(new DeletePeriodClickListener(this, 3));
                                                                            return;
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null; getResourceName turns the id
        // in i into a readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Reports 0 through listener alone, then clears the highlights. The text in the input field is
     * left as it is.
     */
    public static void selectNever(AutoDeleteDialog autoDeleteDialog) {
        autoDeleteDialog.listener.invoke(0);
        autoDeleteDialog.resetActivated();
    }

    /**
     * Invoked from the Save button. It logs an analytics event named after the typed value, then
     * sends that value as an integer to both callbacks.
     */
    public static void saveSelection(AutoDeleteDialog autoDeleteDialog) {
        String valueOf = String.valueOf(autoDeleteDialog.binding.input.getText());
        // Branches on the hash first; equals then confirms the exact text. Any other text keeps
        // its raw form. For example, "30" becomes "monthly", "45" stays "45", and an empty field
        // logs "sett_gen_auto_delete_".
        switch (valueOf.hashCode()) {
            case 49:
                if (valueOf.equals("1")) {
                    valueOf = "daily";
                    break;
                } else {
                    valueOf = String.valueOf(autoDeleteDialog.binding.input.getText());
                    break;
                }
            case 55:
                if (valueOf.equals("7")) {
                    valueOf = "weekly";
                    break;
                } else {
                    valueOf = String.valueOf(autoDeleteDialog.binding.input.getText());
                    break;
                }
            case 1629:
                if (valueOf.equals("30")) {
                    valueOf = "monthly";
                    break;
                } else {
                    valueOf = String.valueOf(autoDeleteDialog.binding.input.getText());
                    break;
                }
            case 50738:
                if (valueOf.equals("365")) {
                    valueOf = "yearly";
                    break;
                } else {
                    valueOf = String.valueOf(autoDeleteDialog.binding.input.getText());
                    break;
                }
            default:
                valueOf = String.valueOf(autoDeleteDialog.binding.input.getText());
                break;
        }
        AppUtils.logFirebaseEvent(null, "sett_gen_auto_delete_".concat(valueOf));
        // Parses the untranslated field text again. Empty, non-numeric or out-of-range text gives
        // null and so 0, the same value Never sends; for example, "abc" saves 0.
        Integer valueOf2 = StringsKt.toIntOrNull(String.valueOf(autoDeleteDialog.binding.input.getText()));
        final int intValue = valueOf2 != null ? valueOf2.intValue() : 0;
        // Both callbacks get the same value, listener first.
        autoDeleteDialog.listener.invoke(Integer.valueOf(intValue));
        autoDeleteDialog.saveButtonCallback.invoke(Integer.valueOf(intValue));
    }

    /**
     * Clears the activated state on all four highlightable views. selectPeriod calls this first,
     * so at most one stays highlighted.
     */
    public final void resetActivated() {
        binding.attachButton.setActivated(false);
        binding.sendButton.setActivated(false);
        binding.emojiButton.setActivated(false);
        binding.yearlyButton.setActivated(false);
    }

    /**
     * Fills the input with the given day count and highlights the view tied to that preset. The
     * argument comes from DeletePeriodClickListener as 1, 7, 30 or 365.
     */
    public final void selectPeriod(int i) {
        View view;
        resetActivated();
        MessagesEditText messagesEditText = binding.input;
        if (i == 0) {
            // A value of 0 empties the field and highlights nothing.
            messagesEditText.setText(null);
        } else {
            messagesEditText.setText(String.valueOf(i));
            // Moves the cursor to the end so further typing appends; for example, "30" puts the
            // cursor at position 2.
            messagesEditText.setSelection(String.valueOf(i).length());
            if (i == 1) {
                view = binding.attachButton;
            } else if (i == 7) {
                view = binding.sendButton;
            } else if (i != 30) {
                // Values other than 1, 7, 30 and 365 fill the field but leave every view
                // unhighlighted; for example, 45 only shows "45".
                view = i != 365 ? null : binding.yearlyButton;
            } else {
                view = binding.emojiButton;
            }
            if (view != null) {
                view.setActivated(true);
            }
        }
    }
}
