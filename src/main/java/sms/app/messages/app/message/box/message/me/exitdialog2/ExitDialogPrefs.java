/*
 * Stores exit-dialog display settings in the private SharedPreferences file "ExitDialog", using
 * the Context given at construction. Each setter opens that file, writes one key and calls
 * apply(), which updates the in-memory values at once and writes to disk in the background.
 * TextStyler reads "isSystemFont" and "exitTextSize" from this same file, so the file name and key
 * names must match on both sides.
 */
package sms.app.messages.app.message.box.message.me.exitdialog2;

import android.content.Context;
import android.content.SharedPreferences;

import sms.app.messages.app.message.box.message.me.R;
import kotlin.jvm.internal.Intrinsics;

public final class ExitDialogPrefs {
   private final Context context;

   public ExitDialogPrefs(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      this.context = context;
   }

   /**
    * The value is stored unchecked; TextStyler maps levels 0 to 3 to sizes, and any other value
    * gets a fallback size.
    */
   public final void setExitTextSize(int textSize) {
      Context context = this.context;
      Intrinsics.checkNotNullParameter(context, "context");
      SharedPreferences prefs = context.getSharedPreferences("ExitDialog", Context.MODE_PRIVATE);
      if (prefs != null) {
         SharedPreferences.Editor editor = prefs.edit();
         editor.putInt("exitTextSize", textSize);
         editor.apply();
      }

   }

   /**
    * TextStyler treats a missing key as false, so the bundled font stays in use until true is
    * stored here.
    */
   public final void setSystemFont(boolean isSystemFont) {
      Context context = this.context;
      Intrinsics.checkNotNullParameter(context, "context");
      SharedPreferences prefs = context.getSharedPreferences("ExitDialog", Context.MODE_PRIVATE);
      if (prefs != null) {
         SharedPreferences.Editor editor = prefs.edit();
         editor.putBoolean("isSystemFont", isSystemFont);
         editor.apply();
      }

   }

   public final void setExitBgColor(int color) {
      Context context = this.context;
      Intrinsics.checkNotNullParameter(context, "context");
      SharedPreferences prefs = context.getSharedPreferences("ExitDialog", Context.MODE_PRIVATE);
      if (prefs != null) {
         SharedPreferences.Editor editor = prefs.edit();
         editor.putInt("exitBgColor", color);
         editor.apply();
      }

   }

   /**
    * Takes no argument; it always stores the drawable id R.drawable.ic_star_1 under
    * "ratingBarSelected".
    */
   public final void setRatingBarSelected() {
      Context context = this.context;
      Intrinsics.checkNotNullParameter(context, "context");
      SharedPreferences prefs = context.getSharedPreferences("ExitDialog", Context.MODE_PRIVATE);
      if (prefs != null) {
         SharedPreferences.Editor editor = prefs.edit();
         editor.putInt("ratingBarSelected", R.drawable.ic_star_1);
         editor.apply();
      }

   }

   /**
    * The key is spelled "ratingBarUnSelected", with a capital S, and any reader must use that
    * exact spelling.
    */
   public final void setRatingBarUnselected() {
      Context context = this.context;
      Intrinsics.checkNotNullParameter(context, "context");
      SharedPreferences prefs = context.getSharedPreferences("ExitDialog", Context.MODE_PRIVATE);
      if (prefs != null) {
         SharedPreferences.Editor editor = prefs.edit();
         editor.putInt("ratingBarUnSelected", R.drawable.ic_star_2);
         editor.apply();
      }

   }
}
