/*
 * Fills in accessibility information for a TextInputLayout's edit field. When a node is
 * initialized, it merges the entered text, hint, placeholder, counter limit, error and label from
 * the layout into the node. It then hands the node to a helper reached through the layout.
 * Populated events are likewise passed to a helper after the default handling. The layout is fixed
 * at construction, and its values are read afresh on each call.
 */
package sms.app.messages.app.message.box.message.me.textfield;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.view.AccessibilityDelegateCompat;

public final class TextInputAccessibilityDelegate extends AccessibilityDelegateCompat {
    private final TextInputLayout layout;

    public TextInputAccessibilityDelegate(final TextInputLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(final View view, final AccessibilityNodeInfoCompat info) {
        super.onInitializeAccessibilityNodeInfo(view, info);
        final EditText editText = this.layout.getEditText();
        CharSequence text;
        if (editText != null) {
            text = editText.getText();
        }
        else {
            text = null;
        }
        final CharSequence hint = this.layout.getHint();
        final CharSequence error = this.layout.getError();
        final CharSequence placeholderText = this.layout.getPlaceholderText();
        final int counterMaxLength = this.layout.getCounterMaxLength();
        final CharSequence counterOverflowDescription = this.layout.getCounterOverflowDescription();
        // b is true when the field has text, n is 1 when the hint is non-empty, b2 is true when
        // the layout's OooO0oO returns false, and b4 is true when there is an error or a counter
        // overflow description.
        final boolean empty = TextUtils.isEmpty(text);
        final boolean b = true ^ empty;
        final boolean empty2 = TextUtils.isEmpty(hint);
        final int n = 1 ^ (empty2 ? 1 : 0);
        final boolean b2 = !this.layout.OooO0oO();
        final boolean b3 = TextUtils.isEmpty(error) ^ true;
        final boolean b4 = b3 || !TextUtils.isEmpty(counterOverflowDescription);
        String string;
        if (n != 0) {
            string = hint.toString();
        }
        else {
            string = "";
        }
        TextInputLayout.DxDJysLV5r(this.layout).OooOOOO(info);
        // Spoken text prefers the entered text, then the hint, then the placeholder; with hint
        // "Name", placeholder "Ann" and b2 true, an empty field reads "Name, Ann".
        if (b) {
            info.setText(text);
        }
        else if (!TextUtils.isEmpty((CharSequence)string)) {
            info.setText((CharSequence)string);
            if (b2 && placeholderText != null) {
                final StringBuilder sb = new StringBuilder();
                sb.append(string);
                sb.append(", ");
                sb.append(placeholderText);
                info.setText((CharSequence)sb.toString());
            }
        }
        else if (placeholderText != null) {
            info.setText(placeholderText);
        }
        if (!TextUtils.isEmpty((CharSequence)string)) {
            // From API 26 the hint goes in its own slot; before that it is joined to the text, so
            // entered text "Ann" with hint "Name" reads "Ann, Name", replacing any text set above.
            if (Build.VERSION.SDK_INT >= 26) {
                info.setHintText(string);
            }
            else {
                if (b) {
                    final StringBuilder sb2 = new StringBuilder();
                    sb2.append((Object)text);
                    sb2.append(", ");
                    sb2.append(string);
                    string = sb2.toString();
                }
                info.setText((CharSequence)string);
            }
            info.setShowingHintText(empty);
        }
        // The maximum length is reported only when the text is exactly at the counter limit; any
        // other length, or a missing edit text, reports -1.
        if (text != null && text.length() == counterMaxLength) {
            info.setMaxTextLength(counterMaxLength);
        }
        else {
            info.setMaxTextLength(-1);
        }
        if (b4) {
            CharSequence counterOverflowDescription2;
            // An error message takes precedence over the counter overflow description.
            if (b3) {
                counterOverflowDescription2 = error;
            }
            else {
                counterOverflowDescription2 = counterOverflowDescription;
            }
            info.setError(counterOverflowDescription2);
        }
        final TextView labelView = TextInputLayout.BsUTWEAMAI(this.layout).OooO0oo();
        // The node is linked to the label view only when the helper returns one.
        if (labelView != null) {
            info.setLabelFor(labelView);
        }
        TextInputLayout.eyd3OXAZgV(this.layout).OyIbF7L6XB().OooO0o0(info);
    }

    @Override
    public void onPopulateAccessibilityEvent(final View view, final AccessibilityEvent accessibilityEvent) {
        super.onPopulateAccessibilityEvent(view, accessibilityEvent);
        TextInputLayout.eyd3OXAZgV(this.layout).OyIbF7L6XB().OooO0o(accessibilityEvent);
    }
}
