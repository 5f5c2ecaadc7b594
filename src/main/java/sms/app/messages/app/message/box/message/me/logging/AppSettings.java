/*
 * Wraps an AppPreference built from the given Context and reads or writes a few flags under fixed
 * keys: ads-free status, a paywall migration marker and the system-font choice, which decides the
 * Typeface returned by getFont. The back icon depends only on the default locale's layout
 * direction, so it needs no instance.
 */
package sms.app.messages.app.message.box.message.me.logging;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;

import java.util.Locale;

import androidx.core.content.res.ResourcesCompat;

import kotlin.jvm.internal.Intrinsics;

import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.prefs.AppPreference;

public final class AppSettings {
    public AppSettings(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.appPreference = new AppPreference(context);
    }

    public static int getBackIconResource() {
        Locale locale = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
        // getLayoutDirectionFromLocale returns 0 for left-to-right locales such as English, giving
        // ic_back; right-to-left locales such as Arabic return 1 and get ic_back_right.
        return TextUtils.getLayoutDirectionFromLocale(locale) == 0 ? R.drawable.ic_back : R.drawable.ic_back_right;
    }

    public final void setPaywallMigrationTriggered() {
        // Only ever sets the flag to true; no method here clears it, so once set it stays until
        // the stored preferences are wiped.
        this.appPreference.putBoolean("is_paywall_migration_even_triggered", true);
    }

    public final void setAdsFree(boolean adsFree) {
        this.appPreference.putBoolean("ads_free", adsFree);
    }

    public final boolean isAdsFree() {
        return this.appPreference.getBoolean("ads_free", false);
    }

    public final Typeface getFont() {
        Context context = this.context;

        Typeface typeface = null;
        boolean systemFont = this.appPreference.getBoolean("systemFont",false);

        if (!systemFont) {
            Typeface load = ResourcesCompat.getFont(context, R.font.font_inter_regular);
            // Throws if the bundled font cannot be loaded, rather than falling back to the
            // default.
            Intrinsics.checkNotNull(load);
            typeface = load;
        }
        // With the system font selected, the platform default is used.
        if (typeface == null) {
            Typeface DEFAULT = Typeface.DEFAULT;
            Intrinsics.checkNotNullExpressionValue(DEFAULT, "DEFAULT");
            return DEFAULT;
        }
        return typeface;
    }

    public final boolean isPaywallMigrationTriggered() {
        return this.appPreference.getBoolean("is_paywall_migration_even_triggered", false);
    }

    private final AppPreference appPreference;
    private final Context context;

    public final boolean isAdFree() {
        // Same key and default as isAdsFree, so the two names always agree.
        return isAdsFree();
    }
}
