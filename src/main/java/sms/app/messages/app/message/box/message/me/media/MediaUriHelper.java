/*
 * Forwards reading and setting a media URI to MediaDescription and its Builder, with the same
 * pass-through, no-check behaviour as the other description helpers.
 */
package sms.app.messages.app.message.box.message.me.media;

import android.media.MediaDescription;
import android.net.Uri;

import androidx.annotation.Nullable;

public abstract class MediaUriHelper {
    @Nullable
    public static Uri getMediaUri(MediaDescription mediaDescription) {
        return mediaDescription.getMediaUri();
    }

    public static void setMediaUri(MediaDescription.Builder builder, @Nullable Uri mediaUri) {
        builder.setMediaUri(mediaUri);
    }
}
