/*
 * A text view that picks its font from a stored preference and, when collapse is enabled, shortens
 * a comma-separated list whose last line is ellipsized. The result is the visible entries followed
 * by ", +N". The constructor initializes FontPreferences before getPreferredTypeface reads the
 * shared preferences. onLayout remembers the text it set and its count. When that text is still
 * ellipsized, it drops the old suffix, cuts before another comma and adds to the count.
 */
package com.selrabex.common.utilities.subscription.customview;

import kotlin.text.StringsKt;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.text.Layout;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Objects;

import sms.app.messages.app.message.box.message.me.resources.FontLoader;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.prefs.PreferenceKeys;
import sms.app.messages.app.message.box.message.me.prefs.FontPreferences;


public class CustomTextView extends AppCompatTextView {

    private boolean collapseEnabled;
    private FontPreferences preference;
    /**
     * Last collapsed string set by onLayout and its hidden-entry count, used to recognize and
     * extend an earlier collapse.
     */
    private String collapsedText;
    private int collapsedCount;

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        preference = new FontPreferences(context);
        preference.initialize();

        try {
            if (!this.isInEditMode()) {
                setTypeface(
                        getPreferredTypeface(), // Our customized font
                        getTypeface() != null ? getTypeface().getStyle() : Typeface.NORMAL);
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Returns Typeface.DEFAULT when the stored flag is true, otherwise the bundled Roboto regular
     * font; requireNonNull throws if that font fails to load, and the constructor's catch absorbs
     * it.
     */
    public final Typeface getPreferredTypeface() {
        String key = PreferenceKeys.fontPreferenceKey();
        Typeface selectedTypeface = null;
        boolean useDefault = false;

        try {
            SharedPreferences preferences = FontPreferences.sharedPreferences;
            // A missing key reads as false, so the bundled font is the default choice.
            useDefault = preferences.getBoolean(key, false);
        } catch (Exception e) {
            // Unavailable preferences fall back to the bundled font.
        }

        if (!useDefault) {
            selectedTypeface = FontLoader.loadFont(R.font.roboto_regular, getContext());
            Objects.requireNonNull(selectedTypeface);
        }

        // selectedTypeface can be null here only when useDefault was true.
        return selectedTypeface != null ? selectedTypeface : Typeface.DEFAULT;
    }


    @Override public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (collapseEnabled) {
            Layout layout = getLayout();
            if (layout != null && layout.getLineCount() > 0) {
                int ellipsisCount = layout.getEllipsisCount(
                        layout.getLineCount() - 1);
                Number number = null;
                if (ellipsisCount > 0) {
                    CharSequence text = this.getText();
                    boolean collapsed = collapsedText != null && collapsedText.contentEquals(text);
                    // On its own output at least the ", +N" length is dropped before the search,
                    // so the old suffix comma is never the cut point: "Ann, Bob, +2" with 2
                    // ellipsized characters drops 4, leaving "Ann, Bob" and a cut at 3.
                    int suffixLength = collapsed ? (", +" + collapsedCount).length() : 0;
                    int intValue = Math.max(ellipsisCount, suffixLength);
                    // Last comma still visible before the ellipsis.
                    int lastCommaIndex = StringsKt.lastIndexOf(StringsKt.dropLast(text, intValue), ',', StringsKt.getLastIndex(StringsKt.dropLast(text, intValue)), false);
                    // With no visible comma nothing is collapsed, and the ellipsized text stays as
                    // it is.
                    if (lastCommaIndex >= 0) {
                        number = lastCommaIndex;
                    }
                    if (number != null) {
                        // Example: "Ann, Bob, Cy, Dee" with 5 ellipsized characters finds the
                        // comma at 8; the dropped tail ", Cy, Dee" has 2 commas, giving "Ann, Bob,
                        // +2".
                        int intValue2 = number.intValue();
                        CharSequence text2 = this.getText();
                        CharSequence subSequence = StringsKt.drop(text2, intValue2);

                        String input = subSequence.toString();
                        int count = 0;
                        for (int i = 0; i < input.length(); i++) {
                            char c = input.charAt(i);
                            if (c == ',') {
                                count++;
                            }
                        }
                        if (collapsed) {
                            // The suffix comma in the tail is swapped for the count already
                            // hidden: ", Bob, +2" has 2 commas, and adding 2 - 1 gives "Ann, +3".
                            count += collapsedCount - 1;
                        }


                        CharSequence text3 = getText();
                        CharSequence ellipsisText = StringsKt.take(text3, intValue2);
                        // Stored before setText, so the next layout recognizes this string as its
                        // own.
                        collapsedCount = count;
                        collapsedText = ellipsisText + ", +" + count;
                        setText(collapsedText);


                    }
                }
            }
        }
    }
}
