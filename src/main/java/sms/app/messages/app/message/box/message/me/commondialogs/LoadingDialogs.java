/*
 * Manages one process-wide loading dialog, a spinner beside a message, held in a static field.
 * showLoading builds and shows a dialog only when the field is null, so repeated calls neither
 * stack dialogs nor change the text. dismissLoading closes the dialog and clears the field, so the
 * next show builds a fresh one. The remaining show and dismiss methods forward to these two.
 */
package sms.app.messages.app.message.box.message.me.commondialogs;

import android.app.Dialog;
import android.graphics.BlendMode;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.view.Gravity;

import sms.app.messages.app.message.box.message.base_module.activity.MessageBaseActivity;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import sms.app.messages.app.message.box.message.me.platform.RoleHelper;

public final class LoadingDialogs {
    /**
     * A null value means no loading dialog is held, and the next show call will build one.
     */
    private static AlertDialog dialog;

    public static void dismissLoading() {
        AppCompatDialog dialog = LoadingDialogs.dialog;
        if (dialog != null) {
            dialog.dismiss();
            // Clearing the field is what lets a later showLoading build a new dialog. Without it,
            // every later call would be skipped.
            LoadingDialogs.dialog = null;
        }
    }

    public static void showLoading(MessageBaseActivity activity, String message) {
        Window window;
        // While a dialog is held, a second call, even with a different message, returns without
        // changes.
        if (dialog == null) {
            LinearLayout layout = new LinearLayout(activity);
            // Centered row with the spinner left of the text.
            layout.setOrientation(LinearLayout.HORIZONTAL);
            // Padding values are raw pixels, not dp, so the spacing varies with screen density.
            layout.setPadding(30, 30, 30, 30);
            layout.setGravity(Gravity.CENTER);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.CENTER;
            layout.setLayoutParams(params);
            ProgressBar bar = new ProgressBar(activity);
            bar.setIndeterminate(true);
            bar.setPadding(0, 0, 30, 0);
            bar.setLayoutParams(params);
            // Throws if activity is null.
            Intrinsics.checkNotNull(activity);
            int color = ContextCompat.getColor(activity, R.color.colorPrimary);
            // API 29 and above tints through a BlendMode color filter. Older versions use the
            // PorterDuff overload. Both tint the spinner with colorPrimary using SRC_ATOP.
            if (Build.VERSION.SDK_INT >= 29) {
                Drawable indeterminateDrawable = bar.getIndeterminateDrawable();
                RoleHelper.doNothing();
                indeterminateDrawable.setColorFilter(RoleHelper.createBlendModeColorFilter(color, BlendMode.SRC_ATOP));
            } else {
                bar.getIndeterminateDrawable().setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
            }
            LinearLayout.LayoutParams textLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            textLayoutParams.gravity = Gravity.CENTER;
            MessagesTextView messageView = new MessagesTextView(activity, null);
            messageView.setText(message);
            int color2 = ContextCompat.getColor(activity, R.color.black_color);
            messageView.setTextColor(color2);
            // setTextSize(float) takes sp, so this is 16sp.
            messageView.setTextSize(16.0f);
            messageView.setLayoutParams(textLayoutParams);
            layout.addView(bar);
            layout.addView(messageView);
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            // Not cancelable, so back presses and outside touches leave it open, and only
            // dismissLoading closes it.
            builder.setCancelable(false);
            builder.setView(layout);
            AlertDialog create = builder.create();
            dialog = create;
            if (create != null) {
                create.show();
            }
            Dialog dialog2 = dialog;
            if ((dialog2 != null ? dialog2.getWindow() : null) != null) {
                // The window's current attributes are copied, then width and height are set to -2
                // (WRAP_CONTENT), so the window shrinks to the row's size. This runs after show(),
                // once the window exists.
                WindowManager.LayoutParams params2 = new WindowManager.LayoutParams();
                Dialog dialog3 = dialog;
                params2.copyFrom((dialog3 == null || (window = dialog3.getWindow()) == null) ? null : window.getAttributes());
                params2.width = -2;
                params2.height = -2;
                Dialog dialog4 = dialog;
                Window window2 = dialog4 != null ? dialog4.getWindow() : null;
                if (window2 == null) {
                    return;
                }
                window2.setAttributes(params2);
            }
        }
    }

    /** The same as showLoading, under the name the screens' helpers use. */
    public static void show(MessageBaseActivity activity, String message) {
        showLoading(activity, message);
    }

    /** The same as dismissLoading. */
    public static void dismiss() {
        dismissLoading();
    }

    /** The same as dismissLoading. */
    public static void hideLoading() {
        dismissLoading();
    }

    /** The same as dismissLoading: there is never more than one loading dialog. */
    public static void dismissAll() {
        dismissLoading();
    }
}
