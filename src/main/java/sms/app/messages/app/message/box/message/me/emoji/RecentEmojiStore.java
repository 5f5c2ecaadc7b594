package sms.app.messages.app.message.box.message.me.emoji;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import sms.app.messages.app.message.box.message.emojimodule.emoji.EmojiIcon;
import sms.app.messages.app.message.box.message.me.prefs.AppPreference;

/** The emojis picked last, newest first, kept in the app's preferences across openings. */
public final class RecentEmojiStore {
    /**
     * Preference key for the list, stored as one string with one emoji per line, newest first.
     */
    private static final String KEY = "recent_emojis";
    /**
     * Upper bound on saved emojis. addEmoji trims anything beyond it from the oldest end.
     */
    private static final int MAX = 40;

    private final AppPreference preferences;
    private final ArrayList<EmojiIcon> emojis = new ArrayList<>();

    private RecentEmojiStore(Context context) {
        preferences = new AppPreference(context.getApplicationContext());
        // Empty pieces are skipped, so an unset key gives an empty list rather than one blank
        // emoji.
        for (String emoji : preferences.getString(KEY, "").split("\n")) {
            if (!emoji.isEmpty()) {
                emojis.add(new EmojiIcon(emoji));
            }
        }
    }

    /** The saved list as it stands now (read again on each call). */
    public static RecentEmojiStore getInstance(Context context) {
        // Each call builds a new instance and reads the preferences again. Instances do not see
        // each other's later additions.
        return new RecentEmojiStore(context);
    }

    public List<EmojiIcon> getEmojis() {
        // This is the live list, not a copy. Changing it changes what the next addEmoji saves.
        return emojis;
    }

    /** Puts the emoji first (once) and saves the list, the oldest dropped beyond {@value #MAX}. */
    public void addEmoji(EmojiIcon emojiIcon) {
        // remove uses EmojiIcon.equals, so an equal earlier entry is moved to the front rather
        // than duplicated.
        emojis.remove(emojiIcon);
        emojis.add(0, emojiIcon);
        while (emojis.size() > MAX) {
            // Removing at index MAX drops from the tail, the oldest end, until MAX remain.
            emojis.remove(MAX);
        }
        StringBuilder saved = new StringBuilder();
        for (EmojiIcon emoji : emojis) {
            // Every emoji ends with a newline, so splitting the saved string on newlines gives
            // back the same entries.
            saved.append(emoji.getEmoji()).append('\n');
        }
        preferences.putString(KEY, saved.toString());
    }
}
