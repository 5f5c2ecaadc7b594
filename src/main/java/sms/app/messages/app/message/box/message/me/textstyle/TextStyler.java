/*
 * Styles a TextView from the settings in the "ExitDialog" preferences. It first sets the typeface:
 * the bundled Roboto Regular, or Typeface.DEFAULT when "isSystemFont" is true. It keeps the view's
 * current bold or italic style. For CustomTextView only, it reads a size category from the view's
 * XML attributes. It then uses the stored "exitTextSize" level to pick a size in sp from a fixed
 * table. Other TextViews get only the font change.
 */
package sms.app.messages.app.message.box.message.me.textstyle;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import sms.app.messages.app.message.box.message.me.R;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.attrs.StyleAttrs;
import sms.app.messages.app.message.box.message.rate_us_feedback_exit_dialog_module.view.CustomTextView;

public final class TextStyler {
   /**
    * attrs is the AttributeSet the view was inflated with. It is read only for CustomTextView, to
    * find the size category.
    */
   public static void applyCustomStyle(TextView textView, AttributeSet attrs) {
      Intrinsics.checkNotNullParameter(textView, "textView");
      Context context = textView.getContext();
      Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
      SharedPreferences prefs = context.getSharedPreferences("ExitDialog", 0);
      Typeface loadedTypeface;
      // With the key missing or false, the bundled font is loaded. Only an explicit true leaves
      // loadedTypeface null.
      if (prefs != null && prefs.getBoolean("isSystemFont", false)) {
         loadedTypeface = null;
      } else {
         loadedTypeface = ResourcesCompat.getFont(context, R.font.roboto_regular);
         // ResourcesCompat returning null here throws instead of falling back to Typeface.DEFAULT.
         Intrinsics.checkNotNull(loadedTypeface);
      }

      // The DEFAULT fallback can only come from the system-font branch, because the other branch
      // has already asserted a non-null font.
      Typeface typeface = loadedTypeface;
      if (loadedTypeface == null) {
         typeface = Typeface.DEFAULT;
         Intrinsics.checkNotNullExpressionValue(typeface, "DEFAULT");
      }

      // Passing the current style changes only the font family. Without it, a bold or italic view
      // would lose that style.
      textView.setTypeface(typeface, textView.getTypeface().getStyle());
      if (textView instanceof CustomTextView) {
         TypedArray array = ((CustomTextView)textView).getContext().obtainStyledAttributes(attrs, StyleAttrs.customTextView);
         // Index 0 is the first attribute in StyleAttrs.customTextView. When it is unset the value
         // is -1, no case below matches, and the view keeps the text size it already had.
         int sizeCategory = array.getInt(0, -1);
         // The integer has already been read, so the array is recycled right away. It must not be
         // read after this call.
         array.recycle();
         Context viewContext = textView.getContext();
         Intrinsics.checkNotNullExpressionValue(viewContext, "getContext(...)");
         SharedPreferences sizePrefs = viewContext.getSharedPreferences("ExitDialog", 0);
         int sizeLevel;
         if (sizePrefs != null) {
            // The level is written by ExitDialogPrefs.setExitTextSize. A missing key counts as
            // level 0, the smallest size in each category.
            sizeLevel = sizePrefs.getInt("exitTextSize", 0);
         } else {
            sizeLevel = 0;
         }

         // Text size follows the view's size category and the user's chosen size level (0..3)
         float textSize;
         // For example, category 1 at level 2 gives 16 sp. A level outside 0 to 3 falls back to
         // the level 1 size in categories 1 to 5; for example, category 5 at level 7 gives 32 sp.
         // Category 0 instead falls back to 16, its level 0 size.
         switch (sizeCategory) {
            case 0:
               if (sizeLevel != 0) {
                  if (sizeLevel != 1) {
                     if (sizeLevel != 2) {
                        if (sizeLevel == 3) {
                           textSize = 22.0F;
                        } else {
                           textSize = 16.0F;
                        }
                     } else {
                        textSize = 20.0F;
                     }
                  } else {
                     textSize = 18.0F;
                  }
               } else {
                  textSize = 16.0F;
               }

               // The float overload of setTextSize uses sp units, so the result also scales with
               // the system font-size setting.
               textView.setTextSize(textSize);
               break;
            case 1:
               if (sizeLevel != 0) {
                  if (sizeLevel != 1) {
                     if (sizeLevel != 2) {
                        if (sizeLevel == 3) {
                           textSize = 18.0F;
                        } else {
                           textSize = 14.0F;
                        }
                     } else {
                        textSize = 16.0F;
                     }
                  } else {
                     textSize = 14.0F;
                  }
               } else {
                  textSize = 12.0F;
               }

               textView.setTextSize(textSize);
               break;
            case 2:
               if (sizeLevel != 0) {
                  if (sizeLevel != 1) {
                     if (sizeLevel != 2) {
                        if (sizeLevel == 3) {
                           textSize = 16.0F;
                        } else {
                           textSize = 12.0F;
                        }
                     } else {
                        textSize = 14.0F;
                     }
                  } else {
                     textSize = 12.0F;
                  }
               } else {
                  textSize = 10.0F;
               }

               textView.setTextSize(textSize);
               break;
            // In categories 3 and 4 the step from level 2 to level 3 is 4 sp, while the earlier
            // steps are 2 sp.
            case 3:
               if (sizeLevel != 0) {
                  if (sizeLevel != 1) {
                     if (sizeLevel != 2) {
                        if (sizeLevel == 3) {
                           textSize = 26.0F;
                        } else {
                           textSize = 20.0F;
                        }
                     } else {
                        textSize = 22.0F;
                     }
                  } else {
                     textSize = 20.0F;
                  }
               } else {
                  textSize = 18.0F;
               }

               textView.setTextSize(textSize);
               break;
            case 4:
               if (sizeLevel != 0) {
                  if (sizeLevel != 1) {
                     if (sizeLevel != 2) {
                        if (sizeLevel == 3) {
                           textSize = 24.0F;
                        } else {
                           textSize = 18.0F;
                        }
                     } else {
                        textSize = 20.0F;
                     }
                  } else {
                     textSize = 18.0F;
                  }
               } else {
                  textSize = 16.0F;
               }

               textView.setTextSize(textSize);
               break;
            // This is the largest category, from 28 to 40 sp in 4 sp steps. It is the last case,
            // so it needs no break.
            case 5:
               if (sizeLevel != 0) {
                  if (sizeLevel != 1) {
                     if (sizeLevel != 2) {
                        if (sizeLevel == 3) {
                           textSize = 40.0F;
                        } else {
                           textSize = 32.0F;
                        }
                     } else {
                        textSize = 36.0F;
                     }
                  } else {
                     textSize = 32.0F;
                  }
               } else {
                  textSize = 28.0F;
               }

               textView.setTextSize(textSize);
         }
      }

   }
}
