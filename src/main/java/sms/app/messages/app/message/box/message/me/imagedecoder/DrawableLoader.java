/*
 * Resolves a drawable resource id to a Drawable. It prefers AppCompat loading under the given
 * theme and falls back to ResourcesCompat when AppCompat classes are absent or the resource is not
 * found. loadDrawable drives the fallbacks and calls loadDrawableCompat for the AppCompat path,
 * and one static flag, once cleared, skips that path on every later call.
 */
package sms.app.messages.app.message.box.message.me.imagedecoder;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.appcompat.content.res.AppCompatResources;

public abstract class DrawableLoader {
    /**
     * Cleared for good on the first NoClassDefFoundError, and volatile so that other threads see
     * the change.
     */
    private static volatile boolean shouldCallAppCompatResources = true;

    public static Drawable loadDrawable(Context context, Context context2, int i, Resources.Theme theme) {
        try {
            if (shouldCallAppCompatResources) {
                return loadDrawableCompat(context2, i, theme);
            }
        } catch (NoClassDefFoundError e) {
            shouldCallAppCompatResources = false;
        } catch (IllegalStateException e2) {
            // Only a context2 from a different package than context gets the ContextCompat
            // fallback; for the same package the exception is rethrown.
            if (!context.getPackageName().equals(context2.getPackageName())) {
                return ContextCompat.getDrawable(context2, i);
            }
            throw e2;
        } catch (Resources.NotFoundException unused) {
        }
        if (theme == null) {
            theme = context2.getTheme();
        }
        Resources resources = context2.getResources();
        int defaultId = ResourcesCompat.ID_NULL;
        return ResourcesCompat.getDrawable(resources, i, theme);
    }

    public static Drawable loadDrawableCompat(Context context, int i, Resources.Theme theme) {
        if (theme != null) {
            ContextThemeWrapper themeContextWrapper = new ContextThemeWrapper(context, theme);
            themeContextWrapper.applyOverrideConfiguration(theme.getResources().getConfiguration());
            context = themeContextWrapper;
        }
        return AppCompatResources.getDrawable(context, i);
    }
}
