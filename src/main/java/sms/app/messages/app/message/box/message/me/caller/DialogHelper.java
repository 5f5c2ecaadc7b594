/*
 * Shows a non-cancelable alert built from the common_dialog layout and remembers the dialog it
 * last showed, so the next call on the same helper first dismisses it. showDialog inflates the
 * view and sets the title and message in FontProvider's typeface. It wires the positive button to
 * the caller's ActionInvoker, and the negative button and cancel to fixed DialogStyle callbacks.
 * It then shows the dialog and restyles each present button's color, text size and font. Button
 * fonts come from ViewUtils with an AppPreference, while the title and message use FontProvider.
 */
package sms.app.messages.app.message.box.message.me.caller;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;
import android.content.DialogInterface;
import android.util.TypedValue;

import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.adconfig.DialogStyle;
import sms.app.messages.app.message.box.message.me.callbacks.ActionInvoker;
import androidx.core.content.ContextCompat;
import sms.app.messages.app.message.box.message.me.prefs.AppPreference;

public final class DialogHelper {
   private final Context context;
   private AlertDialog dialog;

   public DialogHelper(Activity context) {
      this.context = context;
   }

   /**
    * The method is static with the helper passed in, so only that helper's stored dialog is
    * replaced; two helpers never dismiss each other's dialogs. title, positiveText and
    * negativeText must be non-null, since their length is read.
    */
   public static void showDialog(DialogHelper helper, Activity activity, String title, String message, String positiveText, String negativeText, ActionInvoker onPositive) {
      DialogStyle onNegative = new DialogStyle(2);
      DialogStyle onCancel = new DialogStyle(4);
      Dialog previousDialog = helper.dialog;
      if (previousDialog != null) {
         previousDialog.dismiss();
         if (previousDialog.isShowing()) {
            previousDialog.dismiss();
         }
      }

      AppPreference preference = new AppPreference(helper.context);
      AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.FontMyOptionDialogTheme);
      // This dialog is created before setView; helper.dialog is set to the one shown below, so
      // the next showDialog call dismisses the visible one.
      helper.dialog = builder.create();
      View dialogView = activity.getLayoutInflater().inflate(R.layout.common_dialog, null);
      builder.setView(dialogView);
      TextView dialogTitle = (TextView)dialogView.findViewById(R.id.title);
      TextView dialogMessage = (TextView)dialogView.findViewById(R.id.message);
      // An empty title leaves the layout's own title text and typeface as they are; the message is
      // always set.
      if (title.length() > 0) {
         dialogTitle.setText(title);
         dialogTitle.setTypeface(new FontProvider(helper.context).getTypeface(), dialogTitle.getTypeface().getStyle());
      }

      dialogMessage.setText(message);
      dialogMessage.setTypeface(new FontProvider(helper.context).getTypeface(), dialogMessage.getTypeface().getStyle());
      int positiveLength = positiveText.length();
      // NORMAL is the positive button's fallback style when that button has no typeface, and it is
      // kept until the positive styling block at the end.
      int positiveStyle = Typeface.NORMAL;
      // An empty label drops that button and its styling block below. For example, an empty
      // negativeText gives a dialog with only the positive button.
      if (positiveLength > 0) {
         builder.setPositiveButton(positiveText, new DialogClickListener(onPositive, 0));
      }

      if (negativeText.length() > 0) {
         builder.setNegativeButton(negativeText, new DialogClickListener(onNegative, 1));
      }

      builder.setOnCancelListener(new DialogCancelListener(onCancel, 0));
      // Back presses and outside touches no longer cancel the dialog, so the cancel listener set
      // above runs only if code calls cancel() on it.
      builder.setCancelable(false);
      AlertDialog shownDialog = builder.show();
      helper.dialog = shownDialog;
      if (negativeText.length() > 0) {
         // The button exists only after show(), which is why styling comes
         // after builder.show().
         TextView negativeButton = shownDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
         if (negativeButton != null) {
            negativeButton.setTextColor(ContextCompat.getColor(activity, R.color.caller_color_app_theme));
         }

         // Each styling step fetches the button again and null-checks it, so an absent button
         // skips that step instead of throwing.
         TextView sizedButton = shownDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
         if (sizedButton != null) {
            // The size scales with the user's font setting.
            sizedButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15.5F);
         }

         TextView fontButton = shownDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
         if (fontButton != null) {
            Context dialogContext = shownDialog.getContext();
            // The button font comes from ViewUtils with the preference read once above, unlike the
            // title and message, which use FontProvider.
            Typeface font = ViewUtils.getFont(dialogContext, preference);
            TextView styleButton = shownDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
            Typeface currentTypeface;
            int negativeStyle;
            // Keeps the button's current bold or italic style when swapping the font, and falls
            // back to normal when there is no typeface.
            if (styleButton != null && (currentTypeface = styleButton.getTypeface()) != null) {
               negativeStyle = currentTypeface.getStyle();
            } else {
               negativeStyle = Typeface.NORMAL;
            }

            fontButton.setTypeface(font, negativeStyle);
         }
      }

      if (positiveText.length() > 0) {
         // The positive button gets the same color, size and font treatment as the negative
         // button.
         TextView positiveButton = shownDialog.getButton(DialogInterface.BUTTON_POSITIVE);
         if (positiveButton != null) {
            positiveButton.setTextColor(ContextCompat.getColor(activity, R.color.caller_color_app_theme));
         }

         TextView sizedButton = shownDialog.getButton(DialogInterface.BUTTON_POSITIVE);
         if (sizedButton != null) {
            sizedButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15.5F);
         }

         TextView fontButton = shownDialog.getButton(DialogInterface.BUTTON_POSITIVE);
         if (fontButton != null) {
            Context dialogContext = shownDialog.getContext();
            Typeface font = ViewUtils.getFont(dialogContext, preference);
            TextView styleButton = shownDialog.getButton(DialogInterface.BUTTON_POSITIVE);
            if (styleButton != null) {
               Typeface currentTypeface = styleButton.getTypeface();
               if (currentTypeface != null) {
                  positiveStyle = currentTypeface.getStyle();
               }
            }

            fontButton.setTypeface(font, positiveStyle);
         }
      }
   }
}
