package sms.app.messages.app.message.box.message.me.imagedecoder;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import sms.app.messages.app.message.box.message.me.themes.ThemeContextWrapper;
import androidx.core.content.ContextCompat;
import sms.app.messages.app.message.box.message.me.resources.ResourceConstants;
import sms.app.messages.app.message.box.message.me.resources.ResourcesCompatHelper;
import sms.app.messages.app.message.box.message.me.work.DbUtil;

public abstract class DrawableLoader {
    /**
     * Once the compat path hits NoClassDefFoundError this is cleared, and from then on every call
     * goes straight to the theme lookup below.
     */
    private static volatile boolean shouldCallAppCompatResources = true;

    public static Drawable loadDrawable(Context context, Context context2, int i, Resources.Theme theme) {
        try {
            if (shouldCallAppCompatResources) {
                return loadDrawableCompat(context2, i, theme);
            }
        } catch (NoClassDefFoundError e) {
            // Falls through to the theme lookup below.
            shouldCallAppCompatResources = false;
        } catch (IllegalStateException e2) {
            // When context2 comes from another package, load directly from context2. When it comes
            // from the same package, the error is rethrown.
            if (!context.getPackageName().equals(context2.getPackageName())) {
                return ContextCompat.getDrawable(context2, i);
            }
            throw e2;
        } catch (Resources.NotFoundException unused) {
        }
        // A null theme means the theme of context2.
        if (theme == null) {
            theme = context2.getTheme();
        }
        Resources resources = context2.getResources();
        int defaultId = ResourceConstants.DEFAULT_ID;
        return ResourcesCompatHelper.getDrawableForTheme(resources, i, theme);
    }

    public static Drawable loadDrawableCompat(Context context, int i, Resources.Theme theme) {
        if (theme != null) {
            ThemeContextWrapper themeContextWrapper = new ThemeContextWrapper(context, theme);
            themeContextWrapper.applyConfiguration(theme.getResources().getConfiguration());
            context = themeContextWrapper;
        }
        return DbUtil.getDrawableById(context, i);
    }
}
