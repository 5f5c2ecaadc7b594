/*
 * Builds and shows themed alert dialogs from the shared common_dialog layout, applying the app
 * font to the title, message and buttons. Each instance keeps its latest confirm dialog in one
 * field. The confirm path dismisses that dialog before showing a new one, and dismiss() closes it.
 * The static and instance show entry points all funnel into showConfirmDialog$default, which reads
 * a bit mask to decide which callbacks fall back to defaults and whether the dialog can be
 * cancelled. showSimpleDialog$default builds a one-button dialog and never reads or writes the
 * stored field.
 */
package sms.app.messages.app.message.box.message.me.commondialogs;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;
import android.util.TypedValue;

import com.facebook.login.DialogButtonClickListener;

import kotlin.jvm.functions.Function0;

import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.backup2.ClickEventDispatcher;
import sms.app.messages.app.message.box.message.me.caller.DialogCancelListener;
import sms.app.messages.app.message.box.message.me.caller.DialogClickListener;
import sms.app.messages.app.message.box.message.me.logging.AppSettings;
import sms.app.messages.app.message.box.message.me.logging.AppUtils;
import sms.app.messages.app.message.box.message.me.prefs.AppPreference;

public final class AlertDialogBuilder {
    /**
     * Latest dialog from the confirm path; null until the first confirm call. Each call replaces
     * it.
     */
    private AlertDialog dialog;
    private final Context context;

    public AlertDialogBuilder(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    /**
     * Bits of i select defaults: 64 replaces the positive callback, 128 the negative, 512 the
     * close callback, and 1024 makes the dialog cancelable. For example, i = 64|128|512|1024 =
     * 1728 uses all three default callbacks and allows cancelling, while i = 1024 keeps every
     * passed callback. Bit 256 is not read here. title, positiveText and negativeText must be
     * non-null, because length() is called on each.
     */
    public static void showConfirmDialog$default(AlertDialogBuilder alertBuilder, Activity activity, String title, String message, String positiveText,
            String negativeText, Function0 positiveCallback, Function0 negativeCallback, Function0 closeCallback, int i) {
        positiveCallback = (i & 64) != 0 ? new ClickEventDispatcher(5) : positiveCallback;
        negativeCallback = (i & 128) != 0 ? new ClickEventDispatcher(6) : negativeCallback;
        // The neutral callback has no parameter, so the default one is always used.
        ClickEventDispatcher neutralCallback = new ClickEventDispatcher(7);
        closeCallback = (i & 512) != 0 ? new ClickEventDispatcher(8) : closeCallback;
        // Without bit 1024 the dialog is not cancelable, so back and outside touches do nothing
        // and closeCallback is never reached through cancel.
        boolean cancelable = ((i & 1024) != 0);
        // Each check throws at once on null, before any dialog is built or dismissed.
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(positiveCallback, "onPositive");
        Intrinsics.checkNotNullParameter(negativeCallback, "onNegative");
        Intrinsics.checkNotNullParameter(neutralCallback, "onNeutral");
        Intrinsics.checkNotNullParameter(closeCallback, "onDialogClose");
        // The previous dialog from this instance is closed first, so repeated calls replace it
        // instead of stacking dialogs.
        Dialog dialog = alertBuilder.dialog;
        if (dialog != null) {
            dialog.dismiss();
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
        AppPreference appPreference = new AppPreference(alertBuilder.context);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.FontMyOptionDialogTheme);
        alertBuilder.dialog = builder.create();
        View rootView = activity.getLayoutInflater().inflate(R.layout.common_dialog, null);
        builder.setView(rootView);
        TextView titleTextView = (TextView) rootView.findViewById(R.id.title);
        TextView messageTextView = (TextView) rootView.findViewById(R.id.message);
        // An empty title leaves whatever text the layout's title view already has.
        if (title.length() > 0) {
            titleTextView.setText(title);
            titleTextView.setTypeface(new AppSettings(alertBuilder.context).getFont(), titleTextView.getTypeface().getStyle());
        }
        messageTextView.setText(message);
        messageTextView.setTypeface(new AppSettings(alertBuilder.context).getFont(), messageTextView.getTypeface().getStyle());
        // An empty label adds no button at all. The same checks at the styling steps below skip
        // styling for a button that does not exist.
        if (positiveText.length() > 0) {
            builder.setPositiveButton(positiveText, new DialogClickListener(positiveCallback, 3));
        }
        if (negativeText.length() > 0) {
            builder.setNegativeButton(negativeText, new DialogClickListener(negativeCallback, 4));
        }
        // Cancel fires on back press or outside touch when cancelable, not on button clicks, so
        // closeCallback covers only those exits.
        builder.setOnCancelListener(new DialogCancelListener(closeCallback, 1));
        builder.setCancelable(cancelable);

        // Buttons exist only once the dialog is shown, so every getButton-based styling step must
        // come after show().
        AlertDialog alertDialog = builder.show();
        alertBuilder.dialog = alertDialog;
        if (negativeText.length() > 0) {
            // -2 is DialogInterface.BUTTON_NEGATIVE. Each lookup is null-checked on its own.
            TextView button = alertDialog.getButton(-2);
            if (button != null) {
                button.setTextColor(ContextCompat.getColor(activity, R.color.color_app_theme));
            }
            TextView button2 = alertDialog.getButton(-2);
            if (button2 != null) {
                button2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15.5f);
            }
            TextView button3 = alertDialog.getButton(-2);
            if (button3 != null) {
                Context context = alertDialog.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                Typeface appTypeface = AppUtils.getAppTypeface(context, appPreference);
                TextView button4 = alertDialog.getButton(-2);
                Typeface currentTypeface = button4 != null ? button4.getTypeface() : null;
                // The app typeface is applied while keeping the button's current style (bold or
                // italic), falling back to 0 (normal) when the button has no typeface.
                button3.setTypeface(appTypeface, currentTypeface != null ? currentTypeface.getStyle() : 0);
            }
        }
        if (positiveText.length() > 0) {
            // -1 is DialogInterface.BUTTON_POSITIVE. It gets the same color, 15.5sp size and font
            // treatment as the negative button.
            TextView button5 = alertDialog.getButton(-1);
            if (button5 != null) {
                button5.setTextColor(ContextCompat.getColor(activity, R.color.color_app_theme));
            }
            TextView button6 = alertDialog.getButton(-1);
            if (button6 != null) {
                button6.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15.5f);
            }
            TextView button7 = alertDialog.getButton(-1);
            if (button7 != null) {
                Context context2 = alertDialog.getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
                Typeface appTypeface2 = AppUtils.getAppTypeface(context2, appPreference);
                TextView button8 = alertDialog.getButton(-1);
                Typeface currentTypeface2 = button8 != null ? button8.getTypeface() : null;
                button7.setTypeface(appTypeface2, currentTypeface2 != null ? currentTypeface2.getStyle() : 0);
            }
        }
    }

    /**
     * This builds a separate cancelable dialog without dismissing or storing into the instance's
     * dialog field, so dismiss() cannot close it. The title is set even when empty.
     */
    public static void showSimpleDialog$default(AlertDialogBuilder alertBuilder, Activity activity, String title, String message, String positiveText) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        AppPreference appPreference = new AppPreference(alertBuilder.context);

        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.FontMyOptionDialogTheme);
        AlertDialog alertDialog = builder.create();
        View rootView = activity.getLayoutInflater().inflate(R.layout.common_dialog, null);
        builder.setView(rootView);
        builder.setIcon(0);
        TextView titleTextView = (TextView) rootView.findViewById(R.id.title);
        TextView messageTextView = (TextView) rootView.findViewById(R.id.message);
        titleTextView.setText(title);
        titleTextView.setTypeface(new AppSettings(alertBuilder.context).getFont(), titleTextView.getTypeface().getStyle());
        messageTextView.setText(message);
        messageTextView.setTypeface(new AppSettings(alertBuilder.context).getFont(), messageTextView.getTypeface().getStyle());
        builder.setPositiveButton(positiveText, new DialogButtonClickListener(alertDialog, 3));
        builder.setNegativeButton("", new sms.app.messages.app.message.box.message.me.dialogs.DialogCancelListener(1));
        builder.setCancelable(true);
        AlertDialog alertDialog2 = builder.show();
        if (positiveText.length() > 0) {
            TextView button = alertDialog2.getButton(-1);
            if (button != null) {
                button.setTextColor(ContextCompat.getColor(activity, R.color.color_app_theme));
            }
            TextView button2 = alertDialog2.getButton(-1);
            if (button2 != null) {
                // The text is 15sp here, against 15.5sp in the confirm dialog.
                button2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15.0f);
            }
            TextView button3 = alertDialog2.getButton(-1);
            if (button3 != null) {
                Context context = alertDialog2.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                Typeface appTypeface = AppUtils.getAppTypeface(context, appPreference);
                TextView button4 = alertDialog2.getButton(-1);
                Typeface currentTypeface = button4 != null ? button4.getTypeface() : null;
                button3.setTypeface(appTypeface, currentTypeface != null ? currentTypeface.getStyle() : 0);
            }
        }
    }

    /**
     * Does nothing when no dialog exists or it is already hidden. The reference is kept after
     * dismissing.
     */
    public final void dismiss() {
        AlertDialog alertDialog = this.dialog;
        if (alertDialog == null || !alertDialog.isShowing()) {
            return;
        }
        AlertDialog alertDialog2 = this.dialog;
        if(alertDialog2 != null) {
            alertDialog2.dismiss();
        }
    }

    /** The same as showConfirmDialog$default, under the name the compose and reply screens call. */
    public static void show$default(AlertDialogBuilder alertBuilder, Activity activity, String title, String message, String positiveText,
            String negativeText, Function0 positiveCallback, Function0 negativeCallback, Function0 closeCallback, int i) {
        showConfirmDialog$default(alertBuilder, activity, title, message, positiveText, negativeText, positiveCallback, negativeCallback, closeCallback, i);
    }

    /** The same as showConfirmDialog$default (bits of [i] pick the default callbacks). */
    public static void showDialog(AlertDialogBuilder alertBuilder, Activity activity, String title, String message, String positiveText,
            String negativeText, Function0 positiveCallback, Function0 negativeCallback, Function0 closeCallback, int i) {
        showConfirmDialog$default(alertBuilder, activity, title, message, positiveText, negativeText, positiveCallback, negativeCallback, closeCallback, i);
    }

    /** A cancelable confirm dialog with the given callbacks (Kotlin callers' full form). */
    public final void showDialog(Activity activity, String title, String message, String positiveText, String negativeText,
            Function0 positiveCallback, Function0 negativeCallback, Function0 closeCallback) {
        // 256|1024 leaves the callbacks as passed and makes the dialog cancelable.
        showConfirmDialog$default(this, activity, title, message, positiveText, negativeText, positiveCallback, negativeCallback, closeCallback, 256 | 1024);
    }

    /** The same with only a positive callback (null keeps the default one that does nothing). */
    public final void showDialog(Activity activity, String title, String message, String positiveText, String negativeText, Function0 positiveCallback) {
        // With a null positive callback the mask is 64|128|256|512|1024, so every callback is a
        // default. With a non-null one, 64 is dropped and only that callback is kept.
        showConfirmDialog$default(this, activity, title, message, positiveText, negativeText, positiveCallback, null, null,
                (positiveCallback == null ? 64 : 0) | 128 | 256 | 512 | 1024);
    }
}
