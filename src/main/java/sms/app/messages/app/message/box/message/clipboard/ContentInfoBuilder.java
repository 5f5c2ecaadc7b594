/*
 * Collects a clip, source, flags, link URI and extras in public mutable fields, then build wraps
 * this builder in a ContentInfoImpl inside a new ContentInfoCompat.
 */
package sms.app.messages.app.message.box.message.clipboard;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

public final class ContentInfoBuilder implements NotificationManagerHelper {
    /**
     * No setter exists for clip or source, so callers assign them directly; if they don't, they
     * are still null and 0 when build runs.
     */
    public ClipData clip;
    public int source;
    public int flags;
    public Uri linkUri;
    public Bundle extras;

    @Override
    public final void setLinkUri(Uri uri) {
        linkUri = uri;
    }

    @Override
    public final void setFlags(int flags) {
        this.flags = flags;
    }

    @Override
    public final ContentInfoCompat build() {
        return new ContentInfoCompat(new ContentInfoImpl(this));
    }

    @Override
    public final void setExtras(Bundle extras) {
        this.extras = extras;
    }
}
