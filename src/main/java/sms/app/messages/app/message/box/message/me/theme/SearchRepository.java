package sms.app.messages.app.message.box.message.me.theme;

import android.content.Context;
import android.content.SharedPreferences;

import sms.app.messages.app.message.box.message.me.R;

/**
 * Look of the search screen module (background colour, selection mark, font), stored like the
 * exit dialog's settings so the module reads them without the app's classes.
 */
public final class SearchRepository {
    private final Context context;

    public SearchRepository(Context context) {
        this.context = context;
    }

    private SharedPreferences.Editor edit() {
        // Mode 0 is MODE_PRIVATE. Each setter opens its own editor, and apply() writes to disk in
        // the background.
        return this.context.getSharedPreferences("SearchScreen", 0).edit();
    }

    public final void setColor(int color) {
        edit().putInt("searchBgColor", color).apply();
    }

    public final void setSelected() {
        // This stores a drawable resource id, and such ids can change between builds.
        edit().putInt("searchSelected", R.drawable.circle_checked).apply();
    }

    public final void setSystemFont(boolean isSystemFont) {
        edit().putBoolean("isSystemFont", isSystemFont).apply();
    }
}
