/*
 * Wraps a ContentInfoSource and forwards clip, flags, source and toString to it, adding a null
 * check only when the platform ContentInfo is requested.
 */
package sms.app.messages.app.message.box.message.clipboard;

import android.content.ClipData;
import android.view.ContentInfo;

import androidx.annotation.NonNull;

import java.util.Objects;

public final class ContentInfoCompat {
    @NonNull
    private final ContentInfoSource mCompat;

    public ContentInfoCompat(ContentInfoSource compat) {
        mCompat = compat;
    }

    public final ContentInfo getContentInfo() {
        // A null ContentInfo from the source makes requireNonNull throw NullPointerException here,
        // so callers never receive null.
        return Objects.requireNonNull((ContentInfo) mCompat.getContentInfo());
    }

    public final ClipData getClip() {
        return mCompat.getClip();
    }

    public final int getFlags() {
        return mCompat.getFlags();
    }

    public final int getSource() {
        return mCompat.getSource();
    }

    @Override
    public final String toString() {
        return mCompat.toString();
    }
}
