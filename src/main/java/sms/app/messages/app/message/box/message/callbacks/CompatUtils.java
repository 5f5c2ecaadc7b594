/*
 * One-line static wrappers over platform and JDK calls: reading the first locale, deleting a
 * shared-preferences file, zeroing a toolbar title margin, HashMap.compute with a remapping
 * function, and building MediaCodec crypto patterns.
 */
package sms.app.messages.app.message.box.message.callbacks;

import android.content.Context;
import android.media.MediaCodec;
import android.os.LocaleList;
import android.widget.Toolbar;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.internal.client.zzen;

import java.util.HashMap;
import java.util.Locale;

public abstract class CompatUtils {
    public static Locale firstLocale(LocaleList locales) {
        return locales.get(0);
    }

    public static void resetState() {
    }

    public static void deletePrefs(Context context, String name) {
        context.deleteSharedPreferences(name);
    }

    public static void clearTitleMargin(Toolbar toolbar) {
        toolbar.setTitleMarginStart(0);
    }

    public static void computeLoader(HashMap map, AdFormat adFormat, zzen remapper) {
        // compute passes the current value for adFormat, or null if it is absent, to remapper. A
        // null result from remapper removes the key, and any other result replaces the value.
        map.compute(adFormat, remapper);
    }

    public static MediaCodec.CryptoInfo.Pattern createDefaultPattern() {
        // Builds the same pattern as createPattern(0, 0).
        return new MediaCodec.CryptoInfo.Pattern(0, 0);
    }

    public static MediaCodec.CryptoInfo.Pattern createPattern(int encryptBlocks, int skipBlocks) {
        return new MediaCodec.CryptoInfo.Pattern(encryptBlocks, skipBlocks);
    }
}
