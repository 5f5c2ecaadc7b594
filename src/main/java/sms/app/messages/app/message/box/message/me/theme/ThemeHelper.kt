package sms.app.messages.app.message.box.message.me.theme

import android.content.Context
import android.content.res.Configuration

import androidx.appcompat.app.AppCompatDelegate

/**
 * The theme in force: 1 light, 2 dark. The "themeMode" preference picks it (0 follows the
 * system), applied through AppCompatDelegate's night mode.
 */
object ThemeHelper {
    /** 2 when the context shows the dark theme, else 1. */
    @JvmStatic
    fun getCurrentTheme(context: Context): Int {
        // The mask keeps only the night bits of uiMode. Both NO and UNDEFINED fall through to 1,
        // light.
        val night = context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        return if (night == Configuration.UI_MODE_NIGHT_YES) 2 else 1
    }

    /** Whether the app's night mode is set to always dark. */
    @JvmStatic
    fun isDarkMode(): Boolean = AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES
}
