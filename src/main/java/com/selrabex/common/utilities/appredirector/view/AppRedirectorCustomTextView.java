/*
 * A text view that applies the FontHelper typeface and, when collapse is enabled, shortens a
 * comma-separated list whose last line is ellipsized. On each layout it cuts the text at the last
 * comma still visible and appends ", +N", where N is the number of hidden entries. It keeps the
 * last collapsed text, cut position and hidden count. A collapsed string that is still too long is
 * then cut further, and its count grows instead of restarting.
 */
package com.selrabex.common.utilities.appredirector.view;

import kotlin.text.StringsKt;
import android.content.Context;
import android.text.Layout;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import sms.app.messages.app.message.box.message.me.typeface.FontHelper;


public final class AppRedirectorCustomTextView extends AppCompatTextView {

    /**
     * Off by default; onLayout leaves the text unchanged until setCollapseEnabled(true).
     */
    private boolean collapseEnabled;
    private FontHelper customTextviewStyler = new FontHelper();
    /**
     * Last string this view set, its cut index and hidden count; used to tell when onLayout sees
     * its own collapsed output again.
     */
    private String collapsedText;
    private int collapsedLength;
    private int hiddenCount;


    public AppRedirectorCustomTextView(final Context context, AttributeSet attrs) {
        super(context, attrs);
        try {
            if (!this.isInEditMode()) {
                Context context1 = getContext();
                // Keeps the current style while swapping the font; any exception leaves the
                // inflated typeface in place.
                setTypeface(FontHelper.getTypeface(context1), getTypeface().getStyle());
            }
        } catch (Exception e) {
            e.getMessage();
        }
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
                    int intValue = ellipsisCount;
                    CharSequence text = this.getText();
                    boolean recollapse = collapsedText != null && collapsedText.contentEquals(text);
                    // Example: "Ann, Bob, Cy, Dee" with 5 ellipsized characters keeps "Ann, Bob,
                    // Cy"; its last comma is at 8, the tail ", Cy, Dee" holds 2 commas, and the
                    // text becomes "Ann, Bob, +2".
                    int searchStart = StringsKt.getLastIndex(StringsKt.dropLast(text, intValue));
                    if (recollapse) {
                        // On its own output the search starts before the previous cut, so at least
                        // one more entry is dropped: "Ann, Bob, +2" is cut at 3 instead of 8.
                        searchStart = Math.min(searchStart, collapsedLength - 1);
                    }
                    // Last comma still visible before the ellipsis.
                    int lastCommaIndex = StringsKt.lastIndexOf(StringsKt.dropLast(text, intValue), ',', searchStart, false);
                    // With no visible comma nothing is collapsed, and the ellipsized text stays as
                    // it is.
                    if (lastCommaIndex >= 0) {
                        number = lastCommaIndex;
                    }
                    if (number != null) {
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
                        if (recollapse) {
                            // The comma from the old ", +N" is replaced by the N entries already
                            // hidden: ", Bob, +2" has 2 commas, and adding 2 - 1 gives "Ann, +3".
                            count += hiddenCount - 1;
                        }


                        CharSequence text3 = getText();
                        CharSequence ellipsisText = StringsKt.take(text3, intValue2);
                        String collapsed = ellipsisText + ", +" + count;
                        collapsedLength = intValue2;
                        hiddenCount = count;
                        collapsedText = collapsed;
                        setText(collapsed);


                    }
                }
            }
        }
    }

    @Override
    public void setTextColor(int color) {
        // Links take the same color as plain text.
        super.setTextColor(color);
        setLinkTextColor(color);
    }


    public final boolean getCollapseEnabled() {
        return this.collapseEnabled;
    }

    public final void setCollapseEnabled(boolean collapseEnabled) {
        this.collapseEnabled = collapseEnabled;
    }
}
