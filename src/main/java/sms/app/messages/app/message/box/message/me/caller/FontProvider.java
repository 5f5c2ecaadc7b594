/*
 * Chooses the typeface for caller dialogs and screens: the bundled font_inter_regular resource,
 * unless the systemFont preference is true, in which case the platform default is used.
 */
package sms.app.messages.app.message.box.message.me.caller;

import android.content.Context;
import android.graphics.Typeface;

import sms.app.messages.app.message.box.message.me.R;
import androidx.core.content.res.ResourcesCompat;
import sms.app.messages.app.message.box.message.me.prefs.AppPreference;

public final class FontProvider {
   private final AppPreference callerPreference;
   private final Context context;

   public FontProvider(Context context) {
      this.context = context;
      this.callerPreference = new AppPreference(context);
   }

   public final Typeface getTypeface() {
      Typeface typeface;
      if (this.callerPreference.getBoolean("systemFont", false)) {
         typeface = null;
      } else {
         typeface = ResourcesCompat.getFont(this.context, R.font.font_inter_regular);
      }

      // Never returns null: the systemFont branch yields null and ResourcesCompat.getFont can too,
      // and both fall back to Typeface.DEFAULT.
      if (typeface == null) {
         typeface = Typeface.DEFAULT;
      }

      return typeface;
   }
}
