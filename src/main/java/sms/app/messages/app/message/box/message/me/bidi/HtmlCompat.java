package sms.app.messages.app.message.box.message.me.bidi;

import android.text.Html;
import android.text.Spanned;

/**
 * Thin static wrappers over android.text.Html. The int mode and option overloads need API level 24
 * or above.
 */
public abstract class HtmlCompat {
    /**
     * @see Html#fromHtml(String, int)
     */
    public static Spanned fromHtml(String htmlString, int mode) {
        // The mode flags go to the platform unchanged.
        return Html.fromHtml(htmlString, mode);
    }

    /**
     * @see Html#fromHtml(String, int, Html.ImageGetter, Html.TagHandler)
     */
    public static Spanned fromHtmlWithHandlers(String htmlString, int mode,
                                               Html.ImageGetter imageGetter,
                                               Html.TagHandler tagHandler) {
        // The imageGetter and tagHandler arguments go to the platform unchanged, together with the
        // mode.
        return Html.fromHtml(htmlString, mode, imageGetter, tagHandler);
    }

    /**
     * Serializes a Spanned instance back to HTML text.
     *
     * @param text   The Spanned instance to serialize.
     * @param option Determines how the text is serialized -- see
     *               {@link Html#TO_HTML_PARAGRAPH_LINES_CONSECUTIVE} or
     *               {@link Html#TO_HTML_PARAGRAPH_LINES_INDIVIDUAL}.
     * @return The HTML text representation of the Spanned instance.
     */
    public static String toHtml(Spanned text, int option) {
        return Html.toHtml(text, option);
    }
}
